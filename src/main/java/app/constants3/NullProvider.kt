/*
 * Singleton no-argument function typed to return Any? that always returns null.
 */
package app.constants3

object NullProvider : () -> Any? {
    override fun invoke(): Any? = null
}
