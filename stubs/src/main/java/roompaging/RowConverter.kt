/*
 * Stands in for Room's limit/offset paging source (room-paging, which no registry here serves)
 * under its shrunk name: pages a query with LIMIT and OFFSET, handing each page's query to the
 * generated DAO's convertRows, and invalidates itself when one of its tables changes.
 */
package roompaging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.performSuspending
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Pages the source query by LIMIT and OFFSET as Room's limit/offset source does, but counts the
 * rows anew on every load, apart from the page's read, where Room's source counts once, in a
 * transaction with the first load, and keeps that count for later pages.
 */
abstract class RowConverter<Value : Any>(
    private val sourceQuery: RoomRawQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    private val registered = AtomicBoolean(false)

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    override val jumpingSupported: Boolean
        get() = true

    /** Reads the rows of one page; [limitOffset] already holds the page's LIMIT and OFFSET. */
    protected abstract suspend fun convertRows(limitOffset: RoomRawQuery, queryLimit: Int): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        if (registered.compareAndSet(false, true)) {
            db.invalidationTracker.addWeakObserver(observer)
        }
        val itemCount = countRows()
        val key = params.key ?: 0
        val limit = when (params) {
            is LoadParams.Prepend -> if (key < params.loadSize) key else params.loadSize
            else -> params.loadSize
        }
        val offset = when (params) {
            is LoadParams.Prepend -> if (key < params.loadSize) 0 else key - params.loadSize
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= itemCount) maxOf(0, itemCount - params.loadSize) else key
        }
        val pageQuery = RoomRawQuery(
            "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset",
            sourceQuery.getBindingFunction()
        )
        val data = convertRows(pageQuery, limit)
        if (invalid) {
            return LoadResult.Invalid()
        }
        val nextPos = offset + data.size
        val nextKey = if (data.isEmpty() || data.size < limit || nextPos >= itemCount) null else nextPos
        val prevKey = if (offset <= 0 || data.isEmpty()) null else offset
        return LoadResult.Page(data, prevKey, nextKey, offset, maxOf(0, itemCount - nextPos))
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private suspend fun countRows(): Int = performSuspending(db, true, false) { connection ->
        val stmt = connection.prepare("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )")
        try {
            sourceQuery.getBindingFunction().invoke(stmt)
            if (stmt.step()) stmt.getLong(0).toInt() else 0
        } finally {
            stmt.close()
        }
    }
}
