/*
 * Shared do-nothing action for slots that need a () -> Unit.
 */
package contacts.ui

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
