package widgetrunnables

/**
 * Runnable posted to a chart widget presenter's delegate after a selection; [kind] is 0 when no
 * selection is left and 1 otherwise.
 */
class DelegateRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            else -> {
            }
        }
    }
}
