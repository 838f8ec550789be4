package app.compose.lambdas2

import android.content.Context
import androidx.fragment.app.Fragment
import app.contacts2.ExportToasts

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
            21 -> {
                // The multi-contact export from the list: one toast for the saved contacts and one
                // for the failed, as the single export shows them.
                ExportToasts().showExportToasts(target as Context, successCount as Int, failureCount as Int)
            }
            22 -> {
                // The selected records written as device contacts from the object list.
                ExportToasts().showExportToasts((target as Fragment).requireContext(), successCount as Int, failureCount as Int)
            }
            else -> {
            }
        }
    }
}
