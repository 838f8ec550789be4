/*
 * Shared no-op () -> Unit for places that require a callback.
 */
package app.ui.components

object EmptyLambda : () -> Unit {

    override fun invoke() {
    }
}
