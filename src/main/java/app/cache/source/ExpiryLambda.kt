/*
 * Adapts one function object to three stream callbacks chosen by kind. Kinds 0 and 1 turn an error
 * into the source's defaultExpire, and kind 1 also logs it. Any other kind takes the store holder
 * and saves a fresh expiry record.
 */
package app.cache.source

import app.tasks.AppTaskCallable
import com.salesforce.nitro.data.model.CacheExpiryModel
import logging.AppLogger
import storage.DatabaseHolder as OptionalResult
import reactive.ReactiveStream
import app.calendar.local.TaskDispatcher

class ExpiryLambda(
    private val source: DataSource,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Falls back to the default expiry on any error
            0 ->
                return (p1 as Throwable).let {
                    source.defaultExpire
                }

            1 ->
                return (p1 as Throwable).let {
                    AppLogger.logInfo("Error retrieving from cache ${source.datasourceId}: ${it.message}")
                    source.defaultExpire
                }

            // Stores a fresh expiry record for the data source
            else ->
                return (p1 as OptionalResult).let {
                    val expiry = CacheExpiryModel().apply {
                        datasetId = source.datasourceId
                        // Stamping the record with the current time restarts the age that
                        // SourceLambda compares with maxAge.
                        lastCached = System.currentTimeMillis()
                    }
                    if (it.isPresent())
                        // With a present store the record is written inside a transaction and
                        // returned as an observable. Otherwise a stream from AppTaskCallable(1) is
                        // returned, so switchMap still gets an observable.
                        it.get().runInTransaction(TaskDispatcher(14, source, expiry) as io.requery.util.function.Function<io.requery.BlockingEntityStore<Any>, Any?>).toObservable()
                    else
                        ReactiveStream.fromCallable(AppTaskCallable(1))
                }
        }
    }
}
