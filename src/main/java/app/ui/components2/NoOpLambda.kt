/*
 * A single shared no-argument function object whose invoke does nothing.
 */
package app.ui.components2

object NoOpLambda : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
