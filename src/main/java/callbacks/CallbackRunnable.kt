package callbacks

/**
 * Runnable handed on as a completion callback; [kind] selects the work on [target] (28 is
 * FileRenditionsFragment's listener on its rendition downloads).
 */
class CallbackRunnable(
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
