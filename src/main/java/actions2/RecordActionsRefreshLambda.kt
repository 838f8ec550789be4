/*
 * Wraps a record load as a suspend block that takes a CoroutineScope, so it can be passed where a
 * coroutine body is expected, such as LaunchedEffect; the scope is not used.
 */
package actions2

import com.salesforce.android.salescloudmobile.components.viewmodel.RecordActionsViewModel
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that loads [record] into [viewModel].
 */
class RecordActionsRefreshLambda(
    val viewModel : RecordActionsViewModel,
    val record : UIAPIRecord) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        viewModel.loadRecord(record, false)
    }
}
