/*
 * Builds the Observable chain that loads calendar event layouts and then the events that use them.
 * Any step other than 0 fetches the layouts and flatMaps them into step 0 through dispatcher 28;
 * on error it falls back to cached events through EventFetchStep step 2. Step 0 reads the cached
 * field-name mappings, or the parser defaults when there is no store. It passes them, with the
 * pending lookup names, through a DispatchLambda, then switches into the event fetch through
 * SwitchFunction. The result is cached by step 4, and errors fall back through step 5.
 */
package app.actions2

import app.dispatch.DispatchLambda
import app.cache.resolveOptional
import app.reactive.Observable2
import app.recentrecord.RecentRecordDispatcher
import app.resources.EventFieldParser
import app.rx.SalesforceApiProvider
import app.actions2.SwitchFunction as LayoutSwitchFunction
import io.requery.reactivex.ReactiveResult as CursorResult
import io.requery.reactivex.ReactiveEntityStore as DataStore
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.CalendarEventLayout
import com.salesforce.nitro.data.model.QualifiedApiNameMapping

class LayoutFetchStep(
    repository: CalendarEventRepository,
    restClient: SalesforceApiProvider,
    calendarData: CalendarEventParameters,
    step:Int
) : Function1<Any?, Any?> {

    val repository: CalendarEventRepository
    val restClient: SalesforceApiProvider
    val step: Int
    val calendarData: CalendarEventParameters

    init{
        this.repository = repository
        this.restClient = restClient
        this.step = step
        this.calendarData = calendarData
    }
    override fun invoke(o1: Any?): Any? {
        return when (step) {
            0 -> {
                val fields = o1 as List<CalendarEventLayout>
                // This is the same set that LayoutFieldConverter clears and refills, so its
                // contents depend on the most recent layout conversion.
                val desiredFieldNames = SyncRegistry.pendingSet
                val dataStore = RestComponentHolder.resolveOptional()
                // A read error from the store is logged by step 13 (adapter 18) and still
                // propagates, so it ends in the step 5 fallback below.
                val objectInfo =
                    if (dataStore.isPresent()) {
                        ((dataStore.get() as DataStore<Any>).select(QualifiedApiNameMapping::class.java).get() as CursorResult<*>).observableResult().map(CallbackAdapter(
                            EventFetchStep(repository, 12), 17
                        )).doOnError(CallbackAdapter(EventFetchStep(repository, 13), 18))
                    } else {
                        Observable2.just(EventFieldParser.getDefaults())
                    }
                // Each adapter's code selects its cast: 11 goes to DispatchLambda, 3 to
                // SwitchFunction, and 4 and 5 to EventFetchStep.
                objectInfo.map(CallbackAdapter(DispatchLambda(14,desiredFieldNames,repository), 11)).flatMap(
                    CallbackAdapter(LayoutSwitchFunction(0,repository, fields, restClient, calendarData), 3) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
                    .map(CallbackAdapter(EventFetchStep(repository,4), 4)).onErrorResumeNext(
                        CallbackAdapter(EventFetchStep(repository, calendarData,5), 5) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
            }
            else -> {
                repository.getCalendarEventLayouts().flatMap(RecentRecordDispatcher(LayoutFetchStep(repository, restClient, calendarData,0), 28))
                    .onErrorResumeNext(RecentRecordDispatcher(EventFetchStep(repository, calendarData, 2), 29))
            }
        }
    }

}
