/*
 * Loads and stores a list of users under the id "UserSource", preferring a local database read and
 * falling back to the network. fromCache reads inside a database transaction, or emits an empty
 * list when no database resolves, then maps the result and switches to fromNetwork on any error.
 * toCache writes through its own transaction. The base class toCache is reached only from
 * onCacheWritten after that write reports rows, so it depends on the local write finishing first.
 */
package app.calendar

import app.colorspace.ActionCallable
import app.cache.source.DataSource2
import app.calendar.BackgroundTask as UserCallable
import io.requery.reactivex.ReactiveEntityStore as LocalDatabase
import app.cache.resolveOptional
import app.logging4.SfdcLogger
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.parameters.ClientParameters
import io.reactivex.functions.BiConsumer
import java.util.ArrayList

/**
 * Data source with the id "UserSource": reads users from the local database when it is
 * available and falls back to the network.
 */
class UserDataSource : DataSource2<List<Any?>>() {

    override fun getDatasourceId(): String = "UserSource"

    override fun fromCache(parameters: ClientParameters): io.reactivex.Observable<List<Any?>> {
        val params = parameters as UserParameters
        val lookup = RestComponentHolder.resolveOptional()
        val cached: io.reactivex.Observable<List<Any?>> = if (lookup.isPresent()) {
            val source = (lookup.get() as LocalDatabase<Any>).runInTransaction(ActionCallable(params) as io.requery.util.function.Function<io.requery.BlockingEntityStore<Any>, Any?>)
            // ItemMapper case 0 logs the failure as a warning; the error still reaches
            // onErrorResumeNext below.
            source.doOnError(RxFunctionAdapter(ItemMapper(0), 0)).toObservable() as io.reactivex.Observable<List<Any?>>
        } else {
            // With no database the chain emits an empty list into the mapping step instead of
            // failing.
            io.reactivex.Observable.just(ArrayList<Any?>())
        }
        // fromNetwork() is called while the chain is assembled, but fromCallable defers the
        // network call itself until the fallback is subscribed after an error.
        return cached.map(RxFunctionAdapter(UserSourceFunction(this, 1), 2))
            .onErrorResumeNext(fromNetwork())
    }

    override fun fromNetwork(parameters: ClientParameters?): io.reactivex.Observable<List<Any?>> =
        io.reactivex.Observable.fromCallable(UserCallable(0, this, parameters as UserParameters?) as java.util.concurrent.Callable<List<Any?>>)
            .doOnError(RxFunctionAdapter(UserSourceFunction(this, 0), 1))

    override fun toCache(data: List<Any?>) {
        val database = RestComponentHolder.resolveOptional().value
        if (database != null) {
            val source = (database as LocalDatabase<Any>).runInTransaction(UserDbCallable(data, 0))
            // The dispatcher's case 0 routes the row count and error to onCacheWritten together
            // with this same data.
            val callback = LambdaDispatcher(0, this, data)
            source.subscribe(RxFunctionAdapter(callback, 3) as BiConsumer<Any?, Any?>)
        }
    }

    private fun superToCache(data: List<Any?>) {
        super.toCache(data)
    }

    companion object {
        @JvmStatic
        fun onCacheWritten(
            dataSource: UserDataSource,
            data: List<Any?>,
            rows: Int?,
            error: Throwable?,
        ): Unit {
            // Example: a write reporting 3 rows calls the base toCache, while 0 rows or a null
            // count skips it; any error is logged either way.
            if (rows != null && rows > 0) {
                dataSource.superToCache(data)
            }
            error?.let { SfdcLogger.logError("Failed to cache", it) }
            return Unit
        }
    }
}
