package callbacks

/**
 * Runs before a launchable is shown; [kind] selects what it runs.
 *
 * Kind 5 (NavMenuNavigationPlan's flexipage tab) has no branch: nothing in the tree shows its body.
 */
class BeforeLaunchAction(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {}
        }
    }
}
