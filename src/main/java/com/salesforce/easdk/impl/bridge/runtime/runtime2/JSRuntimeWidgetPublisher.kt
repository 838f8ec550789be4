/*
 * Wraps one JS widget subscriber object so Kotlin code can read its definition, step connector,
 * style and filters, and receive its events. createWidgetPublisher first turns the widget id into
 * a runtime id through JS, then looks up the subscriber on the dashboard runtime. subscribe then
 * attaches three JS handlers that feed onResult, onSelection and onWidgetBindings. Each of these
 * clears the JSInsightsRuntimeStateCache before telling the single Kotlin Callback. The last
 * result and selection messages are kept as state, so a callback always gets a message, even when
 * the JS event carried none.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import com.google.android.gms.internal.mlkit_vision_barcode.CallbackWrapper
import com.google.android.gms.internal.mlkit_vision_barcode.ErrorLogger
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage
import com.salesforce.easdk.impl.data.VisualizationType
import app.runtime.JSNullFactory as DeniedPermissionAction
import app.runtime.JSValue as FeedWidgetHost
import java.lang.ref.WeakReference

/**
 * This facade class interacts with the Javascript layer to retrieve certain
 * values of a JS runtime widget.
 */
class JSRuntimeWidgetPublisher private constructor(private val jsValue: FeedWidgetHost,
                                                   val widgetId: String, val isNewDateVersion : Boolean,
                                                   val componentName: String?) {

    /**
     * Takes the first JS argument as the message. When it is missing or not a FeedWidgetHost, a
     * warning is logged and the previous lastResultMessage is kept. The cache is still cleared and
     * the callback still runs, with the previous message or the initial null value.
     */
    private val onResult: (Array<*>?) -> Unit = { args: Array<*>? ->
        val message: FeedWidgetHost? = args?.firstOrNull() as? FeedWidgetHost
        if (message == null) {
            ErrorLogger.logWarning(
                this,
                "onResult",
                "No 'message' received in onResult callback",
                null
            )
        } else {
            lastResultMessage = message
        }
        JSInsightsRuntimeStateCache.getInstance().clearCache()
        callback?.onResult(this, JSRuntimeResultMessage(lastResultMessage))
    }
    /**
     * Ignores its arguments. It only clears the cache and tells the callback that the bindings
     * changed.
     */
    private val onWidgetBindings: (Array<*>?) -> Unit = { _: Array<*>? ->
        JSInsightsRuntimeStateCache.getInstance().clearCache()
        callback?.onWidgetBinding(this)
    }
    /**
     * Works like onResult but stores into lastSelection. A missing message resends the previous
     * selection.
     */
    private val onSelection: (Array<*>?) -> Unit = { args: Array<*>? ->
        val message = args?.firstOrNull() as? FeedWidgetHost
        if (message == null) {
            ErrorLogger.logWarning(
                this,
                "onSelection",
                "No 'message' received in onSelection callback",
                null
            )
        } else {
            lastSelection = message
        }
        JSInsightsRuntimeStateCache.getInstance().clearCache()
        callback?.onSelection(this, JSRuntimeSelectionMessage(lastSelection))
    }

    /**
     * Null until subscribe and again after unSubscribe. While it is null, events still update the
     * stored messages and clear the cache, but no one is told.
     */
    private var callback: Callback? = null

    /**
     * Returns runtime widget definition object.
     */
    val runtimeWidgetDefinition get(): RuntimeWidgetDefinition {
        // Each access queries JS again, with no caching. If the widget or its parameters are
        // undefined, null JSON goes to fromParameters.
        val parameters = widget.ifDefined?.invokeMethod("getParameters")?.ifDefined
        val parametersJson = parameters?.getJsonString()
        return RuntimeWidgetDefinition.fromParameters(parametersJson)
    }

    /**
     * Returns the last seen Result callback message.
     */
    var lastResultMessage: FeedWidgetHost = DeniedPermissionAction.getNullValue(JSRuntime.rootContext)
        /**
         * Starts as the root context's JS null value. It changes only through onResult and
         * triggerOnResult.
         */
        private set

    /**
     * The last seen selection message received.
     */
    private var lastSelection: FeedWidgetHost = DeniedPermissionAction.getNullValue(JSRuntime.rootContext)

    /**
     * Returns visualization type of Runtime widget. If not available, then defaults to Horizontal Bar chart.
     */
    fun getVisualizationType(defaultType: VisualizationType = VisualizationType.hbar) : VisualizationType {
        // Builds a fresh definition from JS on every call. For example, a widget with no type
        // falls back to hbar.
        return runtimeWidgetDefinition.getVisualizationType(defaultType)
    }

    /**
     * Returns step connector for JS widget.
     */
    val stepConnector get() = JSRuntimeStepConnector(jsValue.invokeMethod("getLensConnector"))

    /**
     * Returns widget info object
     */
    val widget get() = jsValue.invokeMethod("getWidget", jsValue.invokeMethod("_getWidget"))

    /**
     * Calls into JS on every access and returns the JSON node form of the collated style.
     */
    val widgetCollatedStyle get() = jsValue.invokeMethod("getWidgetCollatedStyle").getJsonNode()

    /**
     * Subscribe to updates from the JS Widget - namely onResult, onSelection,
     * and onWidgetBinding
     */
    fun subscribe(_callback: Callback) {
        // A second subscribe while a callback is set is ignored, even with a different callback.
        // After unSubscribe, calling subscribe again attaches another set of JS handlers.
        if (callback == null) {
            // The callback is set in the same block that registers the handlers on the root
            // context.
            JSRuntime.rootContext.execute {
                callback = _callback
                // JS handlers reach the callbacks only through weak references
                val onResultRef = WeakReference(onResult)
                val onWidgetBindingsRef = WeakReference(onWidgetBindings)
                val onSelectionRef = WeakReference(onSelection)
                // If the weak reference has been cleared, the handler does nothing. onStatusChange
                // is accepted but discarded.
                val widgetHandlers = CallbackWrapper.toJsValue(
                    mutableMapOf(
                        "onResult" to { args: Array<*>? -> onResultRef.get()?.invoke(args) },
                        "onStatusChange" to { _: Array<*>? -> }
                    ),
                    JSRuntime.rootContext
                )
                val selectionHandler = CallbackWrapper.toJsValue(
                    { args: Array<*>? -> onSelectionRef.get()?.invoke(args) },
                    JSRuntime.rootContext
                )
                val widgetBindingsHandler = CallbackWrapper.toJsValue(
                    { args: Array<*>? -> onWidgetBindingsRef.get()?.invoke(args) },
                    JSRuntime.rootContext
                )
                // Attaches the result handlers first, then the selection handler, then the
                // bindings handler.
                jsValue.invokeMethod("attachWidget", widgetHandlers)
                jsValue.invokeMethod("addSelectionHandler", selectionHandler)
                jsValue.invokeMethod("addWidgetBindingsHandler", widgetBindingsHandler)
            }
        }
    }

    /**
     * Replays a result without a JS event. It clears the cache before storing the message, and the
     * callback runs only if one is set.
     */
    fun triggerOnResult(lastResultMessage: FeedWidgetHost) {
        JSInsightsRuntimeStateCache.getInstance().clearCache()
        this.lastResultMessage = lastResultMessage
        callback?.onResult(this, JSRuntimeResultMessage(lastResultMessage))
    }

    /**
     * Unsubscribe from callbacks from the JS widget.
     */
    fun unSubscribe() {
        // Only drops the Kotlin callback. The JS handlers stay attached and keep updating the
        // stored messages and clearing the cache.
        callback = null
    }

    /**
     * Callback to listen to changes from the JS Widget
     */
    interface Callback {
        /**
         * Each method receives the publisher that raised the event, so one callback can serve
         * several widgets.
         */
        fun onResult(publisher: JSRuntimeWidgetPublisher, resultMessage: JSRuntimeResultMessage)
        fun onSelection(publisher: JSRuntimeWidgetPublisher, selectionMessage: JSRuntimeSelectionMessage)
        fun onWidgetBinding(publisher: JSRuntimeWidgetPublisher)
    }

    /**
     * Gets the filter connector anew on each call and passes the arguments to updateFilter
     * unchanged. The date and measure versions below differ only in the type of selectedValues.
     */
    fun updateGlobalFilterForDimension(filterItem: FeedWidgetHost, operator: String, selectedValues: List<String?>) {
        jsValue.invokeMethod(JS_METHOD_GET_FILTER_CONNECTOR).invokeMethod(
            JS_METHOD_UPDATE_FILTER,
            filterItem,
            operator,
            selectedValues
        )
    }

    fun updateGlobalFilterForDateDimension(filterItem: FeedWidgetHost, operator: String, selectedValues: List<*>) {
        jsValue.invokeMethod(JS_METHOD_GET_FILTER_CONNECTOR).invokeMethod(
            JS_METHOD_UPDATE_FILTER,
            filterItem,
            operator,
            selectedValues
        )
    }

    /**
     * Each inner list of numbers is passed to JS as given, with no checks on its size or order.
     */
    fun updateGlobalFilterForMeasure(filterItem: FeedWidgetHost, operator: String, selectedValues: List<List<Number>>) {
        jsValue.invokeMethod(JS_METHOD_GET_FILTER_CONNECTOR).invokeMethod(
            JS_METHOD_UPDATE_FILTER,
            filterItem,
            operator,
            selectedValues
        )
    }

    companion object {

        private const val JS_METHOD_GET_FILTER_CONNECTOR = "getFilterConnector"
        private const val JS_METHOD_UPDATE_FILTER = "updateFilter"

        /**
         * Creates a new [JSRuntimeWidgetPublisher].
         * @param dashboardRuntime dashboard with runtime widget
         * @param widgetId widget name on the dashboard
         * @return a [JSRuntimeWidgetPublisher] to talk to the JS layer
         */
        @JvmOverloads
        @JvmStatic
        fun createWidgetPublisher(dashboardRuntime: JSRuntimeDashboardRuntime, widgetId: String?,
            isNewDateVersion: Boolean = false, componentName: String? = null): JSRuntimeWidgetPublisher? {
            // A null, blank or unresolved id ends creation with null before any subscriber lookup.
            val subscriberId = widgetId?.toFormattedId() ?: return null

            var publisher: JSRuntimeWidgetPublisher? = null
            // The let block returns Unit, so the elvis branch runs only when the subscriber is
            // undefined. That case logs an error and returns null.
            dashboardRuntime.getSubscriber(subscriberId).ifDefined?.let {
                publisher = JSRuntimeWidgetPublisher(it, subscriberId, isNewDateVersion, componentName)
            } ?: ErrorLogger.logError(
                this,
                "createWidgetPublisher",
                "Invalid JS subscriber",
                null
            )

            return publisher
        }

        private fun String.toFormattedId(): String? {
            // Blank ids such as "  " skip the JS call entirely.
            if (isBlank()) return null // Invalid ID

            JSRuntime.rootContext.let {
                // Runs the lookup on the root context and waits for its result, the runtime id as
                // a string.
                return it.syncWithResult {
                    val publisherId = it.lookupObject("window.MobileExport.DashboardWidgetPublisher")
                            .invokeMethod("getWidgetRuntimeId", this@toFormattedId)
                            .asString

                    publisherId
                }
            }
        }
    }
}
