/*
 * A singleton no-argument function whose invoke always returns null.
 */
package contacts.ui

object NullLambda : () -> Any? {
    override fun invoke(): Any? = null
}
