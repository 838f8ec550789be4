/*
 * Carries out one of several deferred jobs, picked by the integer kind, and reads its four untyped
 * slots differently for each kind. Kind 4 rebuilds a search list from a query. Kinds 5 and 6 hand
 * a result or selection message to a widget's presenter. Kind 7 builds chart data and posts it to
 * the current chart view. Every other kind calls a JavaScript function by dotted name in a V8
 * runtime and settles the outcome through a callback stored by id. Kind 5 marks the presenter as
 * having data, and kind 6 acts only in that state, so a result must be handled before a selection
 * takes effect.
 */
package app.tasks3

import android.os.Handler
import android.os.Looper
import android.text.Editable
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridge2.V8NimbusRuntime
import app.search2.SearchController
import app.text2.StringHelper
import app.ui.layout.ActionRunnable
import app.ui.layout.LoadState
import app.windowmetrics.StringUtils
import com.eclipsesource.v8.V8Object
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
import java.util.UUID

// Runs one of several deferred tasks, selected by kind.
class BridgeInvokeTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extras: Any?,
    @JvmField val callback: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                // A null query does nothing; the list is left unchanged.
                val query = target as Editable?
                if (query != null) {
                    val searchController = payload as SearchController
                    val refresher = searchController.listWrapper
                    val items = refresher.items
                    // The visible items are emptied first, so both branches below refill the list
                    // from the original groups rather than adding to what was shown.
                    items.clear()
                    val runnable = refresher.update
                    // The update runnable goes to the main looper 100 ms later, whichever thread
                    // runs this task.
                    Handler(Looper.getMainLooper()).postDelayed(runnable, 100L)
                    val groups = searchController.original
                    // A blank query restores every original group, including entries that are not
                    // AvatarItem.
                    if (StringHelper.isBlank(query)) {
                        items.addAll(groups)
                        refresher.refresh()
                    } else {
                        // Only AvatarItem entries with a non-null label stay, so the later
                        // contains check can assert non-null. The match is case-sensitive: for the
                        // query "an", "Dana" matches but "Anna" does not.
                        val list = groups.filterIsInstance<AvatarItem>()
                            .filter { (it.unit as ListUnit).label != null }
                        items.addAll(list.filter {
                            (it.unit as ListUnit).label?.contains(query)!!
                        })
                        refresher.refresh()
                        // The loaded count is reset to one page before loadMore, which also gets
                        // whether the filter left the list empty.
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
                // Nothing happens after the presenter unsubscribes.
                if (publisherCallback.presenter.subscribed) {
                    // ActionRunnable 1 is posted before the message is handled, and ActionRunnable
                    // 2 is posted afterwards on both the success and the error path, so the two
                    // posts bracket the work.
                    publisherCallback.presenter.mainHandler.post(ActionRunnable(presenter, 1))
                    if (!message.isError) {
                        m8_2.d(presenter, "onResult", "Going to process results " + publisherCallback.presenter.widgetName)
                        val owner = publisherCallback.presenter
                        // The state and last message are stored before the delegate and presenter
                        // hooks run. Kind 6 then accepts selections because it requires the DATA
                        // state.
                        owner.loadState = LoadState.DATA
                        owner.lastResultMessage = message
                        owner.delegate?.onProcessResultStart(presenter)
                        publisherCallback.presenter.onResultMessage(publisher, message)
                        publisherCallback.presenter.delegate?.onProcessResultEnd(presenter)
                    } else {
                        m8_2.b(presenter, "onResult", "Got error for " + publisherCallback.presenter.widgetName)
                        // On error, only the presenter's error handling runs, and the delegate
                        // start and end hooks are skipped.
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
                    // A selection that arrives before any result has been processed is only passed
                    // to m8_2.b and then dropped.
                    if (publisherCallback.presenter.loadState != LoadState.DATA) {
                        m8_2.b(
                            presenter,
                            "onSelection",
                            "onSelection called when we don't have data " + publisherCallback.presenter.loadState
                        )
                    } else {
                        // An exception thrown while handling the selection is caught and passed to
                        // m8_2.e, so it does not leave run.
                        try {
                            m8_2.d(presenter, "onSelection", "Going to process selection for " + publisherCallback.presenter.widgetName)
                            publisherCallback.presenter.onSelectionMessage(publisher, message)
                            publisherCallback.presenter.mainHandler.post {}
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
                    // With no selected records, no rendering options are passed, so the chart is
                    // built without selection options.
                    val createSelectedRecordsChartOptions =
                        if (list.isEmpty()) null else ChartRenderingOptions(list, ACLChartType.Flavor.EclairNG)
                    // The view is looked up by the current page, so only the page now shown gets
                    // the new data.
                    val widgetView = chartWidget.viewsByKey[chartWidget.currentPage] as ChartWidgetView?
                    val visualizationType = chartWidget.getVisualizationType()
                    val eclairNGScriptName = visualizationType.eclairNGScriptName
                    // No data is posted if that page has no view or if the visualization type has
                    // no script name.
                    if (widgetView != null && eclairNGScriptName != null) {
                        val eaSDKChartData = ChartData(eclairNGScriptName, payload as JSMap, extras as JSList<Int>, callback as JSList<JSMap>, createSelectedRecordsChartOptions)
                        val chartCellBinding = ChartCellBinding(eaSDKChartData)
                        chartWidget.mainHandler.post(DispatchRunnable(17, widgetView, chartCellBinding))
                    }
                }
            }
            else -> {
                // Every kind other than 4 to 7 lands here, so an unknown kind is treated as a
                // JavaScript invocation.
                val v8Nimbus = target as V8NimbusRuntime
                val functionName = payload as String
                val args = extras as Array<JSEncodable<*>?>
                val segmentedKeychain = functionName.split('.').toTypedArray()
                val runtime = v8Nimbus.javascriptEngine
                val logger = v8Nimbus.logger
                // With no engine attached, the call is only logged: no script runs and the
                // callback is never stored or called.
                if (runtime == null) {
                    logger.warn("Could not invoke {} with args {} because the V8 engine is not attached.", segmentedKeychain, args)
                } else {
                    val encodedArgs = ArrayList<V8Object?>(args.size)
                    for (encodable in args) {
                        // Each non-null argument is encoded and cast to V8Object, and a null
                        // argument stays null in the same position.
                        encodedArgs.add(if (encodable != null) encodable.encode() as V8Object? else null)
                    }
                    // The array is set as the global "parameters", which the script spreads into
                    // the call. use closes this handle once it has been added.
                    com.eclipsesource.v8.utils.V8ObjectUtils.toV8Array(runtime, encodedArgs).use {
                        runtime.add("parameters", it)
                    }
                    // A fresh id links this call to its callback. The id is put into the script
                    // even when no callback is stored.
                    val id = UUID.randomUUID().toString()
                    val resultCallback = callback as Function2<Any?, Any?, Unit>?
                    if (resultCallback != null) {
                        // The callback is stored before the script runs, so it is already there
                        // when resolvePromise or rejectPromise reports this id.
                        v8Nimbus.callbacksById.put(id, resultCallback)
                    }
                    val keychain = segmentedKeychain.joinToString(", ", "[", "]") { "\"" + it + "\"" }
                    logger.debug("Invoking {} with args {}", keychain, args)
                    // Walks the key path to the target function and settles the promise through the callback id.
                    runtime.executeScript(
                        StringUtils.concat(
                            "\n                let idSegments = ",
                            keychain,
                            ";\n                let promise = undefined;\n                try {\n                    let fn = idSegments.reduce((state, key) => {\n                        return state[key];\n                    }, this);\n                    promise = Promise.resolve(fn(...parameters));\n                } catch (error) {\n                    promise = Promise.reject(error);\n                }\n                promise.then((value) => {\n                    _nimbus.resolvePromise(\"",
                            id,
                            "\", value);\n                }).catch((err) => {\n                    _nimbus.rejectPromise(\""
                        ).append(id).append("\", err.toString());\n                });\n        ").toString()
                    )
                }
            }
        }
    }
}
