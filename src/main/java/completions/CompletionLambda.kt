package completions

/**
 * Completion of an app model load; [kind] selects the handler, with the view model, runtime,
 * account request, session provider and activity of the load.
 */
class CompletionLambda(
    @JvmField val viewModel: Any?,
    @JvmField val runtime: Any?,
    @JvmField val request: Any?,
    @JvmField val sessionProvider: Any?,
    @JvmField val activity: Any?,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(status: Any?) {
        when (kind) {
            else -> {
            }
        }
    }
}
