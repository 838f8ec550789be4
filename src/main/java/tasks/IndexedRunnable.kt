package tasks

/**
 * Runnable over [target]; [kind] selects what it runs.
 *
 * Kind 1 (ContactsSearchTask, posted after a toast for the toast's duration) has no branch:
 * nothing in the tree shows its body.
 */
class IndexedRunnable(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {}
        }
    }
}
