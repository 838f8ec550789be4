package copilot.ui

/**
 * An action with no arguments and no result that a VelveVexCallback runs on the target's behalf.
 */
fun interface VelveVexCallbackTarget {
    fun invoke()
}
