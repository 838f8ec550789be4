package widgetrunnables

/**
 * Runnable over a widget presenter; [kind] selects what it runs.
 *
 * Kind 1 (CallbackDispatcher, posted after a chart selection when selection is unlocked and the
 * current page is selected) has no branch: nothing in the tree shows its body.
 */
class PresenterRunnable(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {}
        }
    }
}
