// Kinds of another version that nothing in this tree builds; kept out of the build.
package draft.ui

import com.salesforce.briefcase.components.BriefcaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import app.priming2.QuickActionPrimer

class ListFlowCollector private constructor(
    private val kind: Int,
    private val viewModel: ComponentViewModel?,
    private val objectInfos: LinkedHashSet<ObjectRepresentation>?,
    private val quickActionPrimer: QuickActionPrimer?
) : suspend (Any?, Any?) -> Any? {

    /**
     * This constructor always builds kind 1, which handles a failure while priming quick actions.
     */
    constructor(quickActionPrimer: QuickActionPrimer) : this(1, null, null, quickActionPrimer)

    /**
     * Kind 1 logs the error through the primer's view model logger, if there is one, then cancels
     * the job. Kind 2 passes the stored object infos to the view model's objectInfos. Any other
     * kind does nothing.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            1 -> {
                val error = second as Throwable
                (quickActionPrimer as QuickActionPrimer).viewModel.logger?.e(
                    "Failed on priming quick actions " + error.message
                )
                // Cancelling the current job stops the surrounding coroutine, with the error as
                // the cause; a null message becomes "Failed".
                currentCoroutineContext().job.cancel(CancellationException(error.message ?: "Failed", error))
                return Unit
            }
            2 -> {
                (viewModel as BriefcaseViewModel).objectInfos.j(objectInfos)
                return Unit
            }
        }
        return Unit
    }
}
