package applookup

import io.reactivex.functions.Action

/**
 * Action over an app id; [kind] selects what it runs.
 *
 * Kind 3 (CallbackDispatcher's app id lookup) has no branch: nothing in the tree shows its body.
 */
class AppIdCallable(private val value: Any?, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            else -> {}
        }
    }
}
