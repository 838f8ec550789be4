package auth

/**
 * Callbacks over [target] and [value]; [kind] selects the body.
 *
 * Kind 6 (NimbusPluginEventing.flush, after the plugin-call events complete, with the copied calls):
 * nothing in the tree shows its body, so it has no branch yet.
 */
class ProvideTokenFromAuthCodeActionLambda(
    private val kind: Int,
    private val target: Any?,
    private val value: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {}
        }
    }
}
