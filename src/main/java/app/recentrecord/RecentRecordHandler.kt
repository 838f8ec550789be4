/*
 * Holds one callback class that chooses its behaviour by an integer kind. The return value is cast
 * to R without a check, so each kind must be paired with a matching R: List for kinds 0 and 2,
 * Unit for 1 and every other value.
 */
package app.recentrecord

import app.di5.RestComponentProvider
import app.http.NetworkResponse
import io.requery.query.Result as CursorResult

/**
 * Callbacks used by [RecentRecordDataSource]: 0 maps the cached records, 1 logs a failed cache read,
 * 2 parses and caches the network response, any other value logs a failed network read.
 */
class RecentRecordHandler<R>(private val source: RecentRecordDataSource, private val kind: Int) : (Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): R {
        return when (kind) {
            0 -> {
                val cursorResult = param as CursorResult<*>
                source.platformApi.logger?.i("NativeRecentRecord successfully retrieved from cache")
                // Reads the requery result into a List, which is returned as R.
                cursorResult.toList()
            }
            1 -> {
                val e = param as Throwable?
                source.platformApi.logger?.w("Failed to get data from NativeRecentRecord", e!!)
                Unit
            }
            2 -> {
                val response = param as NetworkResponse
                // The ObjectMapper comes from a new data service of the current REST component.
                val objectMapperConfig = RestComponentProvider.getRestComponent().rest().newDataService()
                val converter = RecentRecordConverter()
                val node = objectMapperConfig.mapper.readTree(response.body)
                val recentRecords = converter.convertList(objectMapperConfig.mapper, node)
                // toCache is called before the list is returned. Its write runs through a
                // subscription, so it may not have finished when the list is emitted.
                source.toCache(recentRecords)
                recentRecords
            }
            else -> {
                val e = param as Throwable?
                source.platformApi.logger?.w("fromNetwork failed RecentRecordDataSource", e!!)
                Unit
            }
        } as R
    }
}
