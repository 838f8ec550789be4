package tasks

/**
 * Runnable; [kind] selects what it runs.
 *
 * Kind 4 (AuraRuleHandler, posted three seconds after an unknown use case) has no branch: nothing
 * in the tree shows its body.
 */
class DelayedTask(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {}
        }
    }
}
