/*
 * Runs a single layout request inside the view model's shared layout coroutine context and
 * suspends the caller until that request returns.
 */
package app.renbevex.list

import com.salesforce.android.salescloudmobile.ui.RenbeVexScreenViewModel
import kotlinx.coroutines.withContext

/**
 * Runs [RequestLayoutAction] in the view model's layout coroutine context.
 */
class LoadLayoutLauncher(
    private val viewModel: RenbeVexScreenViewModel,
    private val onError: () -> Unit,
    private val layout: RenbeVexLayout,
    private val forceRefresh: Boolean
) {
    suspend fun run() {
        withContext(RenbeVexScreenViewModel.layoutContext) {
            RequestLayoutAction(viewModel, onError, layout, forceRefresh).run()
        }
    }
}
