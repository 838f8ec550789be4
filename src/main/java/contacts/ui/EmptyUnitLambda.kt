/*
 * A shared, stateless no-argument callback that does nothing and returns Unit.
 */
package contacts.ui

class EmptyUnitLambda : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val instance = EmptyUnitLambda()
    }
}
