package app.compose.screens

/**
 * The screens' no-argument actions; [kind] selects the action, [target] and [flag] are what its
 * site captured (6 is BaseSalesScreenFragment.loadLayout's layout error action, with [target] the
 * screen and [flag] whether the load was a forced reload: what it does is shown nowhere).
 */
class ActionLambda(
    private val target: Any?,
    private val flag: Boolean,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            else -> {}
        }
    }
}
