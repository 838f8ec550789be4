/*
 * Points a sales card view model at a new API name, then starts loading that card without waiting
 * for the load to finish.
 */
package app.ui.components2

import app.contacts.AppScope
import coroutines.CoroutineLauncher
import com.salesforce.android.salescloudmobile.components.viewmodel.SalesCardViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.loadCollapsedStateAction as loadSelectedCard

suspend fun setApiNameSuspend(viewModel: SalesCardViewModel, apiName: String, forceRefresh: Boolean) {
    // The id is assigned before the launch, so it is already in place when the load begins.
    viewModel.cardId = apiName
    CoroutineLauncher.launch(AppScope.scope) {
        loadSelectedCard(viewModel, apiName, forceRefresh)
    }
}
