/*
 * A single shared no-argument function object whose invoke always returns null.
 */
package app.ui.components2

class NullResultLambda : () -> Nothing? {
    override fun invoke(): Nothing? = null
    companion object {
        val instance = NullResultLambda()
    }
}
