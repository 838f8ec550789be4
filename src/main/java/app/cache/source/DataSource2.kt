/*
 * A base for a cached data set keyed by datasourceId. Subclasses supply the network and cache
 * streams, and automatic() chooses between them using the stored expiry record. getLastCached
 * reads that record through BackgroundTask only when the rest component holder resolves to a
 * present value; otherwise, or when the read fails, it yields defaultExpire. toCache switches to
 * ExpiryLambda kind 2 on the background scheduler, and that step writes a new expiry stamped with
 * the current time. publish sends outcomes to bus unless shouldPublish is false.
 */
package app.cache.source

import app.callbacks2.TaskDispatcher as LambdaAdapter
import app.calendar.BackgroundTask
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.CacheExpiryModel
import com.salesforce.nitro.data.parameters.ClientParameters
import app.di5.RestComponentProvider
import app.rx.EventBus2 as EventBus
import app.rx.RxBus
import app.cache.resolveOptional
import logging.AppLogger
import storage.DatabaseHolder as OptionalResult
import app.outcome.Outcome
import reactive.ReactiveStream
import schedulers.SchedulerProvider

abstract class DataSource {

    companion object {
        @JvmStatic
        fun queryCachedExpiry(dataStore: OptionalResult, source: DataSource): CacheExpiryModel {
            // Reads at most one expiry row whose DATASET_ID matches the source. With no matching
            // row it returns the source's defaultExpire.
            return dataStore.get().select(CacheExpiryModel::class.java)
                .where(CacheExpiryModel.DATASET_ID.eq(source.datasourceId))
                .limit(1)
                .get()
                .firstOr(source.defaultExpire)
        }
    }

    var bus: EventBus = RxBus
        internal set
    var shouldPublish: Boolean = true

    /**
     * The fallback record has lastCached 0, so with maxAge 60000 the sum 60000 is below any
     * current time and the data counts as stale.
     */
    internal val defaultExpire = CacheExpiryModel().apply {
        datasetId = datasourceId
        lastCached = 0
    }

    abstract val datasourceId: String

    open fun toCache(item: Any?) {
        val repo = RestComponentProvider.getRestComponent().store()
        // Errors in resolving the store are logged by CacheFailureLogger. Errors in clearing or
        // writing the expiry are logged by ExpiryClearFailureLogger. subscribe() is given no
        // handlers.
        ReactiveStream.fromCallable(DataStoreCallable(repo, 0))
            .doOnError(LambdaAdapter(CacheFailureLogger, 8))
            .switchMap(LambdaAdapter(ExpiryLambda(this, kind = 2), 9) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
            .doOnError(LambdaAdapter(ExpiryClearFailureLogger, 10))
            .doFinally(LambdaAdapter(this, 11))
            .subscribeOn(SchedulerProvider.background)
            .observeOn(SchedulerProvider.background)
            .subscribe()
    }

    abstract fun fromNetwork(parameters: ClientParameters? = null): ReactiveStream<*>

    abstract fun fromCache(parameters: ClientParameters? = null): ReactiveStream<*>

    @JvmOverloads
    open fun automatic(maxAge: Long, parameters: ClientParameters? = null): ReactiveStream<*> {
        // A failed expiry read becomes defaultExpire, so SourceLambda still receives a record to
        // choose a source from.
        return getLastCached().onErrorReturn(LambdaAdapter(ExpiryLambda(this, kind = 0), 12) as io.reactivex.functions.Function<Throwable, CacheExpiryModel>)
            .switchMap(LambdaAdapter(SourceLambda(maxAge, this, parameters), 13) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
    }

    open fun publish(event: Outcome) {
        AppLogger.logDebugIfVerbose("Publishing ${event::class.java.simpleName} with type ${event.result}")
        // When shouldPublish is false the event is logged but never reaches the bus.
        if (shouldPublish) {
            bus.publish(event)
        }
    }

    open fun getLastCached(): ReactiveStream<CacheExpiryModel> {
        return RestComponentHolder.resolveOptional()
            .run {
                if (isPresent())
                    ReactiveStream.fromCallable(BackgroundTask(4, this, this@DataSource) as java.util.concurrent.Callable<CacheExpiryModel>)
                        .onErrorReturn(LambdaAdapter(ExpiryLambda(this@DataSource, kind = 1), 14) as io.reactivex.functions.Function<Throwable, CacheExpiryModel>)
                else
                    ReactiveStream.just(defaultExpire)
            }
    }

    internal object CacheFailureLogger : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            AppLogger.logVerbose("Failed to handle db for caching ${p1.message}")
        }
    }

    internal object ExpiryClearFailureLogger : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            AppLogger.logVerbose("Failed to clear old expiry")
        }
    }
}
