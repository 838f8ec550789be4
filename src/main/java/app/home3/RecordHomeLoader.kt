/*
 * Loads a record's UI data with the given cache policy and builds compact layout items from it. It
 * publishes the data and the items to the view model on the main thread, then reports whether the
 * data came from cache.
 */
package app.home3

import app.instrumentation2.SingleRecordUi
import app.status.RecordFieldsHelper
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordHomeViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordHomeLoader(
    private val viewModel: RecordHomeViewModel,
    private val fetchPolicy: DataProvider.CachePolicy2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val myData = viewModel.repository.getRecordUi(viewModel.query, fetchPolicy)
        val items = RecordFieldsHelper.buildCompactLayoutItems(myData)
        val record = myData.valueOrNull() as SingleRecordUi?
        if (record?.layout?.objectApiName == "Contact") {
            val contact = viewModel.fetchContact(viewModel.query)
            withContext(Dispatchers.Main) {
                RecordHomeStateUpdater(viewModel, contact).update()
            }
        }

        withContext(Dispatchers.Main) {
            viewModel.dataState = myData
            viewModel.items = items
        }
        // The call runs only after the main-thread assignments above have finished, so didLoad
        // sees the updated state.
        viewModel.didLoad(myData.isFromCache())
    }
}
