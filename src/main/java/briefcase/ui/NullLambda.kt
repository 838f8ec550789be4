/*
 * Singleton no-argument function object whose invocation always returns null.
 */
package briefcase.ui

object NullLambda : () -> Any? {
    override operator fun invoke(): Any? = null
}
