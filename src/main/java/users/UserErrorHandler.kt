package users

/**
 * Error handlers over [target]; [kind] selects the handler.
 *
 * Kind 0 (TaskDispatcher: an error while loading the user rows for a publisher) has no branch:
 * nothing in the tree shows its body.
 */
class UserErrorHandler(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        when (kind) {
            else -> {}
        }
    }
}
