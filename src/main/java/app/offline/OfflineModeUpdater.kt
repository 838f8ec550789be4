package app.offline

/**
 * Updates over a data store; [kind] selects the update.
 *
 * Kind 1 (ActionCallable: offline mode from the current connectivity when the org has offline
 * mode disabled) has no branch: nothing in the tree shows its body.
 */
class OfflineModeUpdater(private val value: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(store: Any?) {
        when (kind) {
            else -> {}
        }
    }
}
