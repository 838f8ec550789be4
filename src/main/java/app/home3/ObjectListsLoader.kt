package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.ObjectListsViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ObjectListsViewModel.loadObjects launches: loads the object's lists under the given
 * cache policy through ObjectListStateCoroutine. The continuation argument is unused.
 */
class ObjectListsLoader(
    private val viewModel: ObjectListsViewModel,
    private val objectApiName: String,
    private val cachePolicy: CachePolicy2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ObjectListStateCoroutine(viewModel, objectApiName, cachePolicy).run()
    }
}
