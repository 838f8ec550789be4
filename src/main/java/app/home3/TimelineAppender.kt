/*
 * Fetches a further activity timeline page and appends it to an already loaded response. The
 * loading state is set to LOADING first. It then becomes ERROR, NOT_AVAILABLE or NOT_LOADING
 * depending on the result. A successful merge also replaces the page state with a result marked as
 * coming from the server.
 */
package app.home3

import app.contacts.CacheTarget
import app.contacts.ErrorResult
import app.contacts.LoadedResult
import com.salesforce.android.salescloudmobile.components.viewmodel.ActivityTimelineViewModel
import com.salesforce.android.salescloudmobile.model.ActivityTimelineItemsAndStatus
import com.salesforce.android.salescloudmobile.model.ActivityTimelineResponse
import com.salesforce.mobilecustomization.components.data.DataProvider
import kotlinx.coroutines.CoroutineScope

class TimelineAppender(
    private val model: ActivityTimelineViewModel,
    private val parentId: String?,
    private val response: ActivityTimelineResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.loadingState.value = LoadState.LOADING
        // Requests offset 0 with a limit of 8 for the given parent, going to the network and
        // skipping the cache.
        val result = model.repository.getActivityTimeline(
            model.currentUserId,
            0,
            8,
            parentId,
            DataProvider.CachePolicy2.NetworkOnly
        )
        when (result) {
            is ErrorResult -> model.loadingState.value = LoadState.ERROR
            is LoadedResult -> {
                val m2 = result.data as ActivityTimelineResponse
                // Static items and metadata come from the existing response. The item lists are
                // joined, and the record, duplicate and limit counts are added together. The
                // status comes from the old page and the next page token from the new one. Both
                // responses must have paged items, or the non-null assertions throw.
                val newResponse = ActivityTimelineResponse(
                    response.staticItems,
                    ActivityTimelineItemsAndStatus(
                        response.pagedItems!!.activityTimelineItems + m2.pagedItems!!.activityTimelineItems,
                        response.pagedItems!!.recordCount + m2.pagedItems!!.recordCount,
                        response.pagedItems!!.status,
                        response.pagedItems!!.duplicateRecordCount + m2.pagedItems!!.duplicateRecordCount,
                        response.pagedItems!!.limit + m2.pagedItems!!.limit
                    ),
                    m2.nextPageToken,
                    response.metadata
                )
                model.pageState.value = LoadedResult(newResponse, CacheTarget.SERVER)
                // A page shorter than its limit means no more data. For example, 5 records against
                // a limit of 8 gives NOT_AVAILABLE, while 8 of 8 gives NOT_LOADING.
                model.loadingState.value = if (m2.pagedItems!!.recordCount < m2.pagedItems!!.limit)
                    LoadState.NOT_AVAILABLE
                else
                    LoadState.NOT_LOADING
            }
            else -> model.loadingState.value = LoadState.NOT_LOADING
        }
    }
}
