package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.ObjectListsViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ObjectListsViewModel.loadObjectList launches: loads one list's records and display
 * info through ListLoadCoroutine, in the launching scope. The continuation argument is unused.
 */
class ListRecordsLoader(
    private val viewModel: ObjectListsViewModel,
    private val cachePolicy: CachePolicy2,
    private val objectApiName: String,
    private val listApiName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(ListLoadCoroutine(viewModel, cachePolicy, objectApiName, listApiName)) {
            scope.run()
        }
    }
}
