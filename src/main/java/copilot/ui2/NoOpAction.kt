/*
 * A no-argument callback that does nothing, for required () -> Unit slots.
 */
package copilot.ui2

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
