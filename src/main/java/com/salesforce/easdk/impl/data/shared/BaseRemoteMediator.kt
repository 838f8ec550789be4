/*
 * A shared paging RemoteMediator that loads forward pages from the network, using a next-page
 * token carried on each item. load chooses the token from the load type, calls fetchNetwork,
 * passes the result to insertList, and maps the outcome to a MediatorResult. Subclasses supply the
 * fetching and the storage.
 */
package com.salesforce.easdk.impl.data.shared

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.google.android.gms.internal.mlkit_vision_barcode.ErrorLogger
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.util.NetworkUtils
import androidx.paging.LoadType

@ExperimentalPagingApi
internal abstract class BaseRemoteMediator<Key : Any, Value : PagedItem>() : RemoteMediator<Key, Value>() {

    /**
     * No refresh runs automatically at start; existing data stays until a refresh is requested.
     */
    override suspend fun initialize(): InitializeAction = InitializeAction.SKIP_INITIAL_REFRESH

    override suspend fun load(loadType: LoadType, state: PagingState<Key, Value>): MediatorResult {
        // Offline loads fail at once with NoNetworkConnectionException and never reach
        // fetchNetwork.
        if (!NetworkUtils.isNetworkConnected(EaSdkManager.context)) return MediatorResult.Error(NoNetworkConnectionException())

        val nextToken =
            when (loadType) {
                LoadType.REFRESH -> null
                // Only forward paging exists, so prepend reports the end immediately.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    // Uses the last item of the last non-empty page; a null or blank token there
                    // ends pagination.
                    val lastItem = state.pages.findLast { it.data.isNotEmpty() }?.data?.lastOrNull()
                    // Without any loaded item, fetch from the first page.
                    lastItem?.let {
                        it.nextPageToken?.takeUnless { token -> token.isBlank() } ?:
                            return MediatorResult.Success(endOfPaginationReached = true)
                    }
                }
            }

        return try {
            // A refresh passes deleteStaleData as true. Pagination ends if the list is empty or
            // the last item's token is null or empty.
            fetchNetwork(nextToken).apply {
                insertList(this, loadType == LoadType.REFRESH)
            }.let { list ->
                MediatorResult.Success(endOfPaginationReached = list.lastOrNull()?.nextPageToken?.isEmpty() ?: true)
            }
        } catch (ex: Exception) {
            // Any exception from fetching or inserting is logged and returned as an error, not
            // thrown.
            ErrorLogger.logError(this, "BaseRemoteMediator::load", ex.message, null)
            MediatorResult.Error(ex)
        }
    }

    abstract suspend fun fetchNetwork(nextPageToken: String?): List<Value>

    abstract suspend fun insertList(values: List<Value>, deleteStaleData: Boolean)
}
