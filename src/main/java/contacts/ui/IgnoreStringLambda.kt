/*
 * A shared, stateless string callback that ignores its argument and returns Unit.
 */
package contacts.ui

class IgnoreStringLambda : (String) -> Unit {
    override fun invoke(value: String) = Unit

    companion object {
        val instance = IgnoreStringLambda()
    }
}
