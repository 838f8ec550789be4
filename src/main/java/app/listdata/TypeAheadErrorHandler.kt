/*
 * Builds the type-ahead error callbacks. One publishes a Failed outcome on the source's bus; the
 * other logs a warning, publishes an empty rows result marked Cached, and returns that same list.
 */
package app.listdata

import app.outcome.CacheMode
import app.outcome.Failure
import result.list.EmptyRowsResult
import app.log.Diagnostics as SourceLogger

internal class TypeAheadErrorHandler(val source: TypeAheadDataSource2) {
    fun getThrowable() = { t : Throwable ->
        source.bus.publish(Failure(CacheMode.Failed, t))
        Unit
    }
    fun getOnError() = { e : Throwable ->
        SourceLogger.logWarning("Network error", e)
        val emptyList = ArrayList<Any>()
        source.publish(EmptyRowsResult(CacheMode.Cached, emptyList))
        emptyList
    }
}
