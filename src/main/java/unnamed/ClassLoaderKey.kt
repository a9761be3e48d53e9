package unnamed

import java.lang.ref.WeakReference

/**
 * Holds a class loader weakly; two keys are equal when they refer to the same class loader instance.
 */
class ClassLoaderKey(classLoader: ClassLoader) {
    val classLoaderRef: WeakReference<ClassLoader> = WeakReference(classLoader)
    /**
     * Captured at construction, so the hash stays stable after the loader is collected.
     */
    val identityHashCode: Int = System.identityHashCode(classLoader)

    /**
     * Once both loaders are collected, two keys compare equal, because null === null.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassLoaderKey && classLoaderRef.get() === other.classLoaderRef.get()

    override fun hashCode(): Int = identityHashCode

    override fun toString(): String = classLoaderRef.get()?.toString() ?: "<null>"
}
