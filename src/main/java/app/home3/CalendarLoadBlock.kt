package app.home3

import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block RecordListViewModel launches to load a list: runs calendarLoad in the launching scope.
 * The continuation argument is unused.
 */
class CalendarLoadLambda(
    private val model: RecordListViewModel,
    private val label: String,
    private val loadMode: CachePolicy2,
    private val shouldUpdateRange: Boolean,
    private val relatedRecords: ArrayList<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        scope.calendarLoad(model, label, loadMode, shouldUpdateRange, relatedRecords as ArrayList<Any?>)
    }
}
