/*
 * A shared, stateless no-argument callback declared as returning Any? that always returns null.
 */
package contacts.ui

class NullResultLambda : () -> Any? {
    override fun invoke(): Nothing? = null

    companion object {
        val instance = NullResultLambda()
    }
}
