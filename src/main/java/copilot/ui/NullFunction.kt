/*
 * A single shared no-argument function object whose invoke always returns null.
 */
package copilot.ui

object NullFunction : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
