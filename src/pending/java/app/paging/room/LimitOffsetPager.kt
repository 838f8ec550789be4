/*
 * Loads one page of a Room query by wrapping its SQL in a LIMIT/OFFSET subquery. The kind of
 * paging params sets the load size and the offset. The rewritten query goes through the supplied
 * query function. The keys then come from the rows returned and the total count the caller passes
 * in. The previous key is the page's offset, the next key is the position after its last row, and
 * either is null at the list's edge.
 */
package app.paging.room

import androidx.paging.PagingSource
import androidx.room.RoomRawQuery
import app.dashboard.async.DispatchFunction
import app.handlers.BoundedParams
import app.handlers.InitialParams
import app.handlers.PagingParams
import app.handlers.PrependParams

object LimitOffsetPager {

    suspend fun <Value : Any> loadPage(
        params: PagingParams,
        query: RoomRawQuery,
        countResult: Int,
        dataQueryFun: DispatchFunction
    ): PagingSource.LoadResult.Page<Int, Value> {
        var offset = params.startPosition() ?: 0

        // A bounded load ends at its start position. Starting at 30 with maxSize 20 loads 20 rows
        // from offset 10. Starting at 5 loads 5 rows from offset 0.
        var loadSize = when (params) {
            is BoundedParams -> {
                val maxSize = (params).maxSize
                if (offset < maxSize) {
                    offset
                } else {
                    maxSize
                }
            }
            else -> params.requestedLoadSize
        }

        when (params) {
            is BoundedParams -> {
                val maxSize = params.maxSize
                offset = if (offset < maxSize) {
                    0
                } else {
                    offset - maxSize
                }
            }
            is InitialParams -> {
            }
            is PrependParams ->
                // Keep the offset from starting past the last full page
                if (offset >= countResult - params.pageSize) {
                    offset = maxOf(0, countResult - params.pageSize);
                }
        }

        // The limit handed to the query function is capped at the rows left after the offset
        val limit = if (loadSize + offset > countResult) countResult - offset else loadSize

        // Create a copy so that we don't change limit and offset of the original query
        val modifiedQuery = RoomRawQuery(
            "SELECT * FROM ( " + query.sql + " ) "
                    + "LIMIT " + loadSize + " OFFSET " + offset, query.bindingFunction
        )

        // With 45 rows, offset 40 and load size 20, the limit passed here is 5.
        val data = dataQueryFun(modifiedQuery, limit) as List<Value>
        val nextPosToLoad = offset + data.size
        // With 45 rows, 5 rows read at offset 40 reach position 45, so nextKey is null. A page
        // shorter than loadSize also ends forward paging.
        val nextKey =
            if (data.isEmpty() || data.size < loadSize || nextPosToLoad >= countResult)
                null
            else
                nextPosToLoad

        val prevKey = if (offset <= 0 || data.isEmpty()) null else offset

        // The last two arguments are the counts of items before and after this page.
        return PagingSource.LoadResult.Page(
            data,
            prevKey,
            nextKey,
            offset,
            maxOf(0, countResult - nextPosToLoad)
        )
    }
}
