/*
 * Singleton function returning the shared EmptyUnitAction object, not a new lambda, on each call.
 */
package app.constants3

object ProvideEmptyUnitAction : () -> (() -> Unit) {
    override fun invoke(): () -> Unit = EmptyUnitAction
}
