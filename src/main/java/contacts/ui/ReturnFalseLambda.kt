/*
 * A stateless singleton function object whose invoke always returns false.
 */
package contacts.ui

internal object ReturnFalseLambda : () -> Boolean {
    override fun invoke() = false
}
