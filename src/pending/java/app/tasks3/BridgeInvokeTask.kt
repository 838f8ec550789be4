package app.tasks3

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.Surface
import androidx.camera.core.processing.f_2
import androidx.camera.core.processing.h_2
import androidx.camera.view.y_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.d_2
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.t_2
import androidx.work.impl.model.g_2
import app.bridge2.V8NimbusRuntime
import app.calendar.local.TaggedCallback
import app.core.BriefcaseStatus
import app.core.ClickHandlers
import app.data.BaseDbHelper
import app.search2.SearchController
import app.tabs.TabIconAdapter
import app.text2.StringHelper
import app.ui.layout.ActionRunnable
import app.ui.layout.LoadState
import app.windowmetrics.StringUtils
import com.eclipsesource.v8.V8Object
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.chart.eclairng.ChartData
import com.salesforce.analytics.chart.eclairng.ChartRenderingOptions
import com.salesforce.analytics.foundation.datatype.JSList
import com.salesforce.analytics.foundation.datatype.JSMap
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage
import com.salesforce.easdk.impl.data.repeater.ChartCellBinding
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter
import com.salesforce.easdk.impl.ui.widgets.WidgetPublisherCallback
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidget
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidgetView
import com.salesforce.nimbus.JSEncodable
import com.salesforce.nimbus.plugin.contactsservice.DispatchRunnable
import com.salesforce.nitro.interfaces.ListUnit
import listitems.AvatarItem
import java.util.Collections
import java.util.UUID

// Runs one of several deferred tasks, selected by kind.
class BridgeInvokeTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extras: Any?,
    @JvmField val callback: Any?
) : Runnable {

    /**
     * Fixes kind 1; the empty map fills the extras slot, which that branch never reads.
     */
    constructor(processor: h_2, range: BriefcaseStatus, completer: CallbackToFutureAdapter.Completer<*>) :
        this(1, processor, range, Collections.emptyMap<Any?, Any?>(), completer)

    /**
     * Fixes kind 8; extras is filled the same way and is unused.
     */
    constructor(helper: BaseDbHelper, range: BriefcaseStatus, completer: CallbackToFutureAdapter.Completer<*>) :
        this(8, helper, range, Collections.emptyMap<Any?, Any?>(), completer)

    /**
     * Each kind reads the four slots as its own types; a kind paired with the wrong objects throws
     * ClassCastException. Any kind outside 0–8 is treated as a runtime invoke.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val context = payload as TransportContext
                val scheduleCallback = extras as TransportScheduleCallback
                val event = callback as EventInternal
                val scheduler = target as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    val backend: TransportBackend? = scheduler.backendRegistry.get(context.backendName)
                    // An unregistered backend name is reported through the callback, not thrown.
                    if (backend == null) {
                        val message = "Transport backend '" + context.backendName + "' is not registered"
                        logger.warning(message)
                        scheduleCallback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decorated = backend.decorate(event)
                        scheduler.guard.runCriticalSection(TaggedCallback(1, scheduler, context, decorated))
                        // Success is signalled only after the critical section returns.
                        scheduleCallback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    scheduleCallback.onSchedule(e)
                }
            }
            1 -> {
                val range = payload as BriefcaseStatus
                val completer = callback as CallbackToFutureAdapter.Completer<Void>
                val processor = target as h_2
                try {
                    // Only RuntimeException is routed to the completer; the future is set to null
                    // on success.
                    processor.a.e(range)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            2 -> {
                val textureView = target as y_2
                ClickHandlers.debug("TextureViewImpl", "Safe to release surface.")
                val listener = textureView.l
                // The listener is told the surface is unused and cleared before the surface is
                // released, so it fires at most once.
                if (listener != null) {
                    listener.onSurfaceNotInUse()
                    textureView.l = null
                }
                (payload as Surface).release()
                // Identity checks clear these fields only if they still hold this task's objects,
                // so a value set after this task was queued is left in place.
                if (textureView.g === extras) {
                    textureView.g = null
                }
                if (textureView.h === callback) {
                    textureView.h = null
                }
            }
            3 -> {
                val schedulers = target as List<Scheduler>
                // Every scheduler cancels the work id before the same list is passed on to t_2.b.
                for (scheduler in schedulers) {
                    scheduler.cancel((payload as g_2).a)
                }
                t_2.b(extras as d_2, callback as WorkDatabase, schedulers)
            }
            4 -> {
                val query = target as Editable?
                if (query != null) {
                    val searchController = payload as SearchController
                    val refresher = searchController.listController
                    val items = refresher.items
                    // The list is emptied at once, and the f_2 runnable is posted to the main
                    // looper 100 ms later.
                    items.clear()
                    val runnable = f_2(refresher, 14)
                    Handler(Looper.getMainLooper()).postDelayed(runnable, 100L)
                    val groups = searchController.original
                    // A blank query restores every group, including non-AvatarItem entries, and
                    // skips paging.
                    if (StringHelper.isBlank(query)) {
                        items.addAll(groups)
                        refresher.refresh()
                    } else {
                        val list = groups.filterIsInstance<AvatarItem>()
                            .filter { (it.unit as ListUnit).label != null }
                        items.addAll(list.filter {
                            (it.unit as ListUnit).label?.contains(query)!!
                        })
                        refresher.refresh()
                        // Paging is reset to one page before loading more; the last argument tells
                        // loadMore whether the filter matched nothing.
                        searchController.loadedCount = searchController.pageSize
                        searchController.loadMore(
                            extras as LinearLayoutManager,
                            callback as String,
                            items.isEmpty()
                        )
                    }
                }
            }
            5 -> {
                val publisherCallback = target as WidgetPublisherCallback
                val presenter = payload as BaseWidgetPresenter
                val message = extras as JSRuntimeResultMessage
                val publisher = callback as JSRuntimeWidgetPublisher
                // Results that arrive after unsubscribing are dropped without any posting.
                if (publisherCallback.presenter.subscribed) {
                    // ActionRunnable 1 and 2 bracket the handling on the main thread, and both are
                    // posted on the error path as well.
                    publisherCallback.presenter.mainHandler.post(ActionRunnable(presenter, 1))
                    if (!message.isError) {
                        m8_2.d(presenter, "onResult", "Going to process results " + publisherCallback.presenter.widgetName)
                        val owner = publisherCallback.presenter
                        // State and last result are stored before processResult, so a selection
                        // handled later sees DATA.
                        owner.loadState = LoadState.DATA
                        owner.lastResult = message
                        owner.delegate?.onProcessResultStart(presenter)
                        publisherCallback.presenter.processResult(publisher, message)
                        publisherCallback.presenter.delegate?.onProcessResultEnd(presenter)
                    } else {
                        m8_2.b(presenter, "onResult", "Got error for " + publisherCallback.presenter.widgetName)
                        publisherCallback.presenter.handleError()
                    }
                    publisherCallback.presenter.mainHandler.post(ActionRunnable(presenter, 2))
                }
            }
            6 -> {
                val publisherCallback = target as WidgetPublisherCallback
                val presenter = payload as BaseWidgetPresenter
                val publisher = extras as JSRuntimeWidgetPublisher
                val message = callback as JSRuntimeSelectionMessage
                if (publisherCallback.presenter.subscribed) {
                    // Selections that arrive before a result has set the state to DATA are logged
                    // and dropped.
                    if (publisherCallback.presenter.loadState != LoadState.DATA) {
                        m8_2.b(
                            presenter,
                            "onSelection",
                            "onSelection called when we don't have data " + publisherCallback.presenter.loadState
                        )
                    } else {
                        // Failures while processing a selection are logged, not rethrown; the
                        // main-thread post runs only after processing succeeds.
                        try {
                            m8_2.d(presenter, "onSelection", "Going to process selection for " + publisherCallback.presenter.widgetName)
                            publisherCallback.presenter.processSelection(publisher, message)
                            publisherCallback.presenter.mainHandler.post(TabIconAdapter(6))
                        } catch (e: Exception) {
                            m8_2.e(e, presenter, "onSelection")
                        }
                    }
                }
            }
            7 -> {
                val chartWidget = target as ChartWidget
                if (chartWidget.subscribed) {
                    val list = chartWidget.getSelectedRecords()
                    val createSelectedRecordsChartOptions =
                        if (list.isEmpty()) null else ChartRenderingOptions(list, ACLChartType.Flavor.EclairNG)
                    val widgetView = chartWidget.viewsByKey[chartWidget.currentPage] as ChartWidgetView?
                    val visualizationType = chartWidget.getVisualizationType()
                    val eclairNGScriptName = visualizationType.eclairNGScriptName
                    // Nothing is posted when the current page has no view or the visualization has
                    // no EclairNG script.
                    if (widgetView != null && eclairNGScriptName != null) {
                        val eaSDKChartData = ChartData(eclairNGScriptName, payload as JSMap, extras as JSList<Int>, callback as JSList<JSMap>, createSelectedRecordsChartOptions)
                        val chartCellBinding = ChartCellBinding(eaSDKChartData)
                        chartWidget.mainHandler.post(DispatchRunnable(17, widgetView, chartCellBinding))
                    }
                }
            }
            8 -> {
                val range = payload as BriefcaseStatus
                val completer = callback as CallbackToFutureAdapter.Completer<Void>
                val helper = target as BaseDbHelper
                try {
                    helper.renderer.e(range)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            else -> {
                val v8Nimbus = target as V8NimbusRuntime
                val functionName = payload as String
                val args = extras as Array<JSEncodable<*>?>
                // For example "a.b.c" splits into the three keys a, b and c, which are walked in
                // that order.
                val segmentedKeychain = functionName.split('.').toTypedArray()
                val runtime = v8Nimbus.javascriptEngine
                val logger = v8Nimbus.logger
                // With no engine attached the call is only logged, and the result callback is
                // never invoked or stored.
                if (runtime == null) {
                    logger.warn("Could not invoke {} with args {} because the V8 engine is not attached.", segmentedKeychain, args)
                } else {
                    val encodedArgs = ArrayList<V8Object?>(args.size)
                    for (encodable in args) {
                        // A null argument stays a null entry, so argument positions are kept.
                        encodedArgs.add(if (encodable != null) encodable.encode() as V8Object? else null)
                    }
                    // The encoded array is bound to the global name "parameters" that the script
                    // spreads into the call; use closes this handle once it is registered.
                    com.eclipsesource.v8.utils.V8ObjectUtils.toV8Array(runtime, encodedArgs).use {
                        runtime.add("parameters", it)
                    }
                    val id = UUID.randomUUID().toString()
                    val resultCallback = callback as Function2<Any?, Any?, Unit>?
                    if (resultCallback != null) {
                        // The callback is registered under the id before the script runs, so the
                        // id is already mapped whenever the runtime settles the promise; a null
                        // callback registers nothing.
                        v8Nimbus.callbacksById.put(id, resultCallback)
                    }
                    val keychain = segmentedKeychain.toList().toString()
                    logger.debug("Invoking {} with args {}", keychain, args)
                    // Walks the key path to the target function and settles the promise through the callback id.
                    runtime.executeScript(
                        StringUtils.concat(
                            "\n                let idSegments = ",
                            keychain,
                            ";\n                let promise = undefined;\n                try {\n                    let fn = idSegments.reduce((state, key) => {\n                        return state[key];\n                    });\n                    promise = Promise.resolve(fn(...parameters));\n                } catch (error) {\n                    promise = Promise.reject(error);\n                }\n                promise.then((value) => {\n                    _nimbus.resolvePromise(\"",
                            id,
                            "\", value);\n                }).catch((err) => {\n                    _nimbus.rejectPromise(\""
                        ).append(id).append("\", err.toString());\n                });\n        ").toString()
                    )
                }
            }
        }
    }
}
