/*
 * Implements a declaration container for local declarations that refuses reflection. Constructor,
 * function and property lookups throw KotlinReflectionInternalError, and so does asking for the
 * Java class. The one exception is getLocalProperty, which returns null.
 */
package unnamed

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Default implementation of [KDeclarationContainerImpl] which throws [KotlinReflectionInternalError] on any attempt to introspect local declarations.
 */
internal object LocalDeclarations : KDeclarationContainerImpl() {
    override fun getConstructorDescriptors(): Collection<ConstructorDescriptor> =
            throwLocalUnsupported()

    override fun getFunctions(name: Name): Collection<FunctionDescriptor> =
            throwLocalUnsupported()

    override fun getProperties(name: Name): Collection<PropertyDescriptor> =
            throwLocalUnsupported()

    /**
     * Returns null without throwing, so callers asking for a local property get "not found"
     * instead of an error.
     */
    override fun getLocalProperty(index: Int): PropertyDescriptor? {
        return null
    }

    override fun getJClass(): Class<*> =
            throwLocalUnsupported()

    /**
     * Returns Nothing, so it can serve as the expression body of overrides with any return type.
     */
    fun throwLocalUnsupported(): Nothing {
        throw KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables " +
                "and typealiases is not yet fully supported in Kotlin reflection")
    }
}
