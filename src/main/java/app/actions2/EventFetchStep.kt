/*
 * A single function object whose step value picks its role as one link in the calendar-event
 * loading chain: a success mapper, an error fallback or a cache writer. Some steps build further
 * EventFetchStep instances with other step numbers and wrap them in CallbackAdapter or
 * RecentRecordDispatcher so they can be used as Rx operators. The error steps (2, 5, 11) log the
 * error and fall back to repository.getCachedEvents(). The cache steps read or write through the
 * requery store taken from RestComponentHolder. The input p1 is cast according to step, so each
 * caller must pass the matching type.
 */
package app.actions2

import app.cache.source.DataSourceException
import app.calendar.StoreUpsertAction
import app.di5.RestComponentProvider
import app.cache.resolveOptional
import app.reactive.Observable2
import app.recentrecord.RecentRecordDispatcher
import app.rx.convert
import io.requery.reactivex.ReactiveResult as CursorResult
import io.requery.reactivex.ReactiveEntityStore as DataStore
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.CalendarEvent
import com.salesforce.nitro.data.model.QualifiedApiNameMapping
import com.salesforce.nitro.data.model.UserInfo

/**
 * The repository supplies the logger and cache access; step selects the branch run by invoke.
 */
class EventFetchStep(
    val repository: CalendarEventRepository,
    val step:Int
) : Function1<Any?, Any?> {

    // the event parameters are accepted but not used
    constructor(
        repository: CalendarEventRepository,
        calendarData: CalendarEventParameters,
        step: Int
    ) : this(repository, step)

    override fun invoke(p1: Any?): Any? {
        // The logger may be null, so every log call below is null-safe and is simply skipped then.
        var logger: Logger? = repository.api.logger
                return when(step) {
                    // Fetches the layouts, then flatMaps them through dispatcher code 26 into step
                    // 1, which reads events from the cache.
                    0 -> repository.getCalendarEventLayouts().flatMap(RecentRecordDispatcher(EventFetchStep(repository, 1), 26))
                    1 -> {
                        val store = RestComponentHolder.resolveOptional()
                        // When there is no store, this emits an empty list instead of an error.
                        if (store.isPresent()) {
                            val calendarEvents = ((store.get() as DataStore<Any>).select(CalendarEvent::class.java).get() as CursorResult<*>).observableResult()
                            // Adapter code 2 runs step 3, which turns the query result into a
                            // list.
                            calendarEvents.map(CallbackAdapter(EventFetchStep(repository, 3), 2))
                        } else
                            Observable2.just(ArrayList<CalendarEvent>())
                    }
                    2 -> (p1 as Throwable).let {
                        logger?.w("Network error on getting the compactLayout", it)
                        repository.getCachedEvents()
                    }
                    3 -> (p1 as CursorResult<*>).let {
                        logger?.i("CalendarEvents successfully retrieved from cache")
                        it.toList()
                    }
                    // apply returns the same list, so events pass through unchanged after being
                    // written to the cache.
                    4 -> (p1 as List<CalendarEvent>).apply {
                        repository.toCache(this)
                    }
                    5 -> (p1 as Throwable).let {
                        logger?.w("Network error", it)
                        repository.getCachedEvents()
                    }
                    6 -> {
                        (p1 as List<QualifiedApiNameMapping>).run{
                            // An empty mapping list triggers a network fetch of the EVENT compact
                            // layout fields. blockingFirst blocks the calling thread, and the
                            // result is what step 8 returns (adapter code 12) after caching the
                            // mappings.
                            if(this.isEmpty()) {
                                val restContext = RestComponentProvider.getRestComponent().rest()
                                val api = restContext.getApi() ?: throw DataSourceException(
                                    "Rest client is not available, could not fetch compact layout fields"
                                )
                                api.getCompactLayoutFields(
                                    restContext.headers,
                                    "EVENT"
                                ).convert(restContext.newDataService().mapper, LayoutFieldConverter.instance).map(
                                    CallbackAdapter(EventFetchStep(repository,8), 12)
                                ).blockingFirst()
                            }else{
                                // A non-empty list is loaded into the repository's mappings;
                                // just(this).blockingFirst() returns the same list.
                                CalendarEventRepository.loadFieldNameMappings(this)
                                Observable2.just(this).blockingFirst()
                            }
                        }
                    }
                    // Adapter code 15 deletes every UserInfo row and upserts p1 inside one
                    // transaction. The outcome goes to CacheResultCallback 3 through adapter 16,
                    // not into this return value.
                    7 -> {
                        val dataStore = RestComponentHolder.resolveOptional().value
                        if(dataStore!=null) {
                            (dataStore as DataStore<Any>).runInTransaction(
                                CallbackAdapter(
                                    (p1 as UserInfo),
                                    15
                                ) as io.requery.util.function.Function<io.requery.BlockingEntityStore<Any>, Any?>
                            ).subscribe(
                                CallbackAdapter(
                                    CacheResultCallback(repository, 3),
                                    16
                                ) as io.reactivex.functions.BiConsumer<Any?, Any?>
                            )
                        }
                        p1 as UserInfo
                    }
                    // Writes the mappings with StoreUpsertAction 6 and reports the result to
                    // callback 4. The mappings are loaded into the repository even when no store
                    // exists.
                    8 -> {
                        val qualifiedApiNameMappings = p1 as List<QualifiedApiNameMapping>
                        val dataStore = RestComponentHolder.resolveOptional().value
                        if(dataStore!=null) {
                            (dataStore as DataStore<Any>).runInTransaction(
                                StoreUpsertAction(
                                    qualifiedApiNameMappings,
                                    6
                                )
                            ).subscribe(
                                CallbackAdapter(
                                    CacheResultCallback(repository, 4),
                                    19
                                ) as io.reactivex.functions.BiConsumer<Any?, Any?>
                            )
                        }
                        CalendarEventRepository.loadFieldNameMappings(qualifiedApiNameMappings)
                        qualifiedApiNameMappings
                    }
                    // Does the same as step 3.
                    9 -> (p1 as CursorResult<*>).let {
                        logger?.i("CalendarEvents successfully retrieved from cache")
                        it.toList()
                    }
                    // Works like step 8, but uses action 7 and callback 5 and does not load the
                    // mappings into the repository.
                    10 -> {
                        val qualifiedApiNameMappings = p1 as List<QualifiedApiNameMapping>
                        val dataStore = RestComponentHolder.resolveOptional().value
                        if(dataStore!=null) {
                            (dataStore as DataStore<Any>).runInTransaction(
                                StoreUpsertAction(
                                    qualifiedApiNameMappings,
                                    7
                                )
                            ).subscribe(CallbackAdapter(
                                CacheResultCallback(repository, 5),
                                21
                            ) as io.reactivex.functions.BiConsumer<Any?, Any?>)
                        }
                        qualifiedApiNameMappings
                    }
                    11 -> (p1 as Throwable).let {
                        logger?.w("Network error on getting userInfo", it)
                        repository.getCachedEvents()
                    }
                    12 -> (p1 as CursorResult<*>).let {
                        logger?.i("QualifiedApiName successfully retrieved from cache")
                        it.toList()
                    }

                    // Only logs the error. In LayoutFetchStep this step runs inside doOnError, so
                    // the error still flows downstream.
                    13 -> (p1 as Throwable).let {
                        logger?.w("Failed to get QualifiedApiName from cache", it)
                        Unit
                    }
                    else -> (p1 as UserInfo).apply {
                        // Any step not listed above, for example 14, comes here; it logs and
                        // returns the UserInfo unchanged.
                        logger?.i("UserInfo successfully retrieved from cache")
                    }
                }
    }

}
