// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.calendar.local

import G5.a_2
import So.r_2
import coil3.fetch.Fetcher
import kotlin.reflect.KClass
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import app.cache.SharedCacheMonitor
import app.details.BasicInfoItem
import app.instrumentation.EventCategory
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.TelemetryEventType
import app.search.SearchUiState
import app.transaction.TelemetrySchemaService
import com.salesforce.android.lanmera.components.SearchViewModel
import com.salesforce.easdk.impl.data.collection.CollectionRepoImpl
import com.salesforce.tesdk.data.model.BasicInfo

/**
 * The Function0 runs the work selected by type. receiver and argument are cast separately in each
 * case.
 */
class DispatchFunction(
    val type: Int,
    val receiver: Any?,
    val argument: Any?
) : Function0<Any?> {

    /**
     * The secondary constructor fixes type 7 and keeps only factory and factories. testFactory is
     * not stored.
     */
    constructor(
        factory: MainDispatcherFactory,
        factories: ArrayList<*>,
        testFactory: TestMainDispatcherFactory
    ) : this(7, factory, factories)

    override fun invoke(): Any? {
        return when (type) {
            7 -> {
                val factory = receiver as MainDispatcherFactory
                val factories = argument as ArrayList<MainDispatcherFactory>
                // If createDispatcher throws, hintOnError runs and the original error is rethrown.
                // The inner catch then wraps it as the cause of the IllegalStateException. If
                // hintOnError throws, its exception becomes the cause instead.
                val dispatcher = try {
                    factory.createDispatcher(factories)
                } catch (e: Throwable) {
                    try {
                        factory.hintOnError()
                        throw e
                    } catch (cause: Throwable) {
                        throw IllegalStateException(
                            "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                            cause
                        )
                    }
                }
                // A dispatcher is rejected only when its e() result is an r_2. For any other
                // result the dispatcher is returned as it is.
                if (dispatcher.e() !is r_2) {
                    return dispatcher
                }
                // Dispatching to the missing dispatcher yields the failure used as the cause.
                val failure = runCatching { dispatcher.a(dispatcher, a_2(3)) }.exceptionOrNull()
                // failure is null when the dispatch call returns normally. The
                // IllegalStateException is thrown in either case.
                throw IllegalStateException(
                    "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                    failure
                )
            }
            // Returns a one-element list that pairs the factory with its class.
            12 -> listOf((receiver as Fetcher.Factory<*>) to (argument as KClass<*>))
            // ...
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
class DispatchFunction(
    val type: Int,
    val receiver: Any?,
    val argument: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            // The argument string is passed to loadCollection, and its result is returned.
            9 -> (receiver as CollectionRepoImpl).loadCollection(argument as String)
            11 -> {
                // The item's basicInfo goes to the receiver callback. The callback's own result is
                // discarded and Unit is returned.
                val info: BasicInfo = (argument as BasicInfoItem).basicInfo
                (receiver as Function1<BasicInfo, Any?>).invoke(info)
                Unit
            }
            13 -> {
                // Starts a PERF transaction in the USER category named "Shared Cache Runtime" with
                // no attributes. The transaction is stored on the monitor and also returned.
                val monitor = receiver as SharedCacheMonitor
                val event = InstrumentationEvent2(
                    "Shared Cache Runtime",
                    emptyMap(),
                    TelemetryEventType.PERF,
                    EventCategory.USER
                )
                val transaction = (argument as TelemetrySchemaService).startTransaction(event)
                monitor.transaction = transaction
                transaction
            }
            14 -> {
                // A null request is allowed. When a request is present, it is marked handled
                // before the search runs.
                val request = receiver as SearchRequest?
                if (request != null) {
                    request.handled = true
                }
                val model = argument as SearchViewModel
                // Runs the search again with the query currently held in the view model's UI
                // state. uiState.value must be a SearchUiState, or the cast throws.
                model.search((model.uiState.value as SearchUiState).query)
                Unit
            }
        }
    }
}
