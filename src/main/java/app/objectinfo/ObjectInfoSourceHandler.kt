/*
 * Packs four callbacks of ObjectInfoDataSource into one function object, with arity choosing which
 * one runs. Arity 0 turns a cache cursor into a list and publishes it as Cached. Arity 1 publishes
 * a network list and writes it to the cache. Arity 2 falls back to cached data after a network
 * error. Any other arity publishes a network Failure.
 */
package app.objectinfo

import app.log.AppLogger
import app.logging4.SfdcLogger
import app.outcome.CacheMode
import app.outcome.Failure
import result.data.ListResult
import io.requery.query.Result as CursorResult
import com.salesforce.nitro.data.model.ObjectInfo

/**
 * Callbacks of [ObjectInfoDataSource]; [arity] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ObjectInfoSourceHandler(
    val owner: ObjectInfoDataSource,
    val arity: Int,
) : (Any?) -> Any {
    /**
     * The value is cast to the type that arity expects, so a mismatch throws.
     */
    override fun invoke(value: Any?): Any =
        when (arity) {
            0 -> {
                val result = value as CursorResult<ObjectInfo>
                AppLogger.logDebug("ObjectInfo successfully retrieved from cache")
                owner.publish(ListResult(CacheMode.Cached, result.toList()))
                result.toList()
            }
            1 -> {
                val list = value as List<ObjectInfo>
                owner.publish(ListResult(CacheMode.Network, list))
                // The list is published before the cache write starts, so subscribers see network
                // data without waiting for storage.
                owner.toCache(list)
                list
            }
            2 -> {
                val throwable = value as Throwable
                SfdcLogger.logWarning("Network error", throwable)
                // blockingFirst holds the calling thread until the cache observable emits its
                // first list.
                val cached = owner.fromCache(null).blockingFirst()
                cached
            }
            else -> {
                val throwable = value as Throwable
                owner.bus.publish(Failure(CacheMode.Network, throwable))
                Unit
            }
        }
}
