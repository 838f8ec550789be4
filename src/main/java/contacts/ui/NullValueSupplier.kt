/*
 * A function object that returns null each time it is invoked.
 */
package contacts.ui

object NullValueSupplier : () -> Any? {
    override fun invoke(): Any? = null
}
