package lifecycle

/**
 * Lifecycle handler of a hybrid container; [kind] selects the target's role. HybridViewFragment
 * reads [restoreScroll] to decide whether the WebView's scroll position is put back.
 */
class LifecycleHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) {
    @JvmField
    var restoreScroll: Boolean = false
}
