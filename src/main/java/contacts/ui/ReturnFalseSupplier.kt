/*
 * A stateless singleton supplier; every call to invoke returns false.
 */
package contacts.ui

internal object ReturnFalseSupplier : () -> Boolean {
    override fun invoke() = false
}
