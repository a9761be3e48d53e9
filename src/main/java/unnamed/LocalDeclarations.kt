package unnamed

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * Default implementation of [KDeclarationContainerImpl] which throws [KotlinReflectionInternalError] on any attempt to introspect local declarations.
 */
internal object LocalDeclarations : KDeclarationContainerImpl() {
    override fun o0oOOoo(): Collection<bs2> =
            throwLocalUnsupported()

    override fun O0000O0O(name: t13): Collection<ls2> =
            throwLocalUnsupported()

    override fun o0OOO0oo(name: t13): Collection<ws2> =
            throwLocalUnsupported()

    override fun oOooOOo(index: Int): ws2? {
        return null
    }

    override fun oooOOooO(): Class<*> =
            throwLocalUnsupported()

    fun throwLocalUnsupported(): Nothing {
        throw KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables " +
                "and typealiases is not yet fully supported in Kotlin reflection")
    }
}
