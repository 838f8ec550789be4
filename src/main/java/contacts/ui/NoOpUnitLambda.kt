/*
 * A shared, stateless no-argument callback that does nothing and returns Unit, behaving the same
 * as EmptyUnitLambda.
 */
package contacts.ui

class NoOpUnitLambda : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val instance = NoOpUnitLambda()
    }
}
