package app.compose.lambdas2

/**
 * Completion of a contacts import or export, called with the success and failure counts; [kind]
 * selects the handler on [target] (22 is SalesObjectFragment's import, 21 the export's activity).
 */
class ContinuationLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(successCount: Any?, failureCount: Any?) {
        when (kind) {
            else -> {
            }
        }
    }
}
