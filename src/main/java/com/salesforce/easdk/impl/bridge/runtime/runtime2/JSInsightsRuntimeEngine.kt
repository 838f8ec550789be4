/*
 * Connects Kotlin callers to the JavaScript mobile dashboard runtime. Bootstrapping sets the
 * inputs as named properties on the root JS context, evaluates a constructor script that reads
 * them, clears them again, and stores the created dashboard in mJSMobileDashboard. Metadata,
 * state, step, widget and subscriber calls all delegate to that stored dashboard, so they are
 * meaningful only after bootstrap succeeds; until then it wraps a JS null value. Widget lists are
 * built separately from raw dashboard JSON by initWithRawContent and kept for later lookups.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.json.V8JsonConverter
import app.runtime.JSContext
import app.runtime.JSNullValue
import app.runtime.JSValue
import app.runtime.JsonMapper

import com.eclipsesource.v8.V8ScriptExecutionException
import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.MissingNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.foundation.JSContextFunction
import com.salesforce.analytics.foundation.JSFunction
import com.salesforce.analytics.foundation.datatype.JSMap
import com.salesforce.easdk.impl.bridge.runtime.JSRuntimeAppInstanceIdManager
import com.salesforce.easdk.impl.bridge.runtime.JSRuntimeGlobalFilterSubscriber
import com.salesforce.easdk.impl.bridge.runtime.RuntimeEngine
import com.salesforce.easdk.impl.bridge.runtime.RuntimeStepAdapter
import com.salesforce.easdk.impl.data.Component
import com.salesforce.easdk.impl.data.Dashboard
import com.salesforce.easdk.impl.data.DashboardBundle

import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Bridge to the JavaScript RuntimeEngine
 *
 * This class creates and maintains the connection between the Java and JavaScript code of a runtime.
 */
open class JSInsightsRuntimeEngine(): RuntimeEngine {

    /**
     * Filled by initWithRawContent from the dashboard state, and only while still empty.
     */
    private var mWidgets = emptyList<JSInsightsRuntimeWidget>()
    /**
     * Keyed by component name; an entry is added only the first time a name is seen and is never
     * replaced afterwards.
     */
    var mComponentWidgetMap: MutableMap<String, List<JSInsightsRuntimeWidget>> = HashMap()
    private val mRootContext: JSContext = JSRuntime.rootContext
    /**
     * Placeholder wrapping JS null; bootstrap replaces it only when the constructor script yields
     * a defined object.
     */
    private var mJSMobileDashboard: JSRuntimeMobileDashboard =
        JSRuntimeMobileDashboard(JSNullValue.getNullValue(mRootContext))

    companion object {
        private const val MOBILE_DASHBOARD_CONSTRUCTOR = "new window.MobileExport.Dashboard(%s, %s, %s, %s, %s, %s, %s, %s)"
        private const val ASSET_BUNDLE_PARAM = "assetBundle"
        private const val MOBILE_DELEGATE_PARAM = "mobileDelegate"
        private const val BOOTSTRAP_DONE_PARAM = "bootstrapDone"
        private const val LAYOUT_NAME_PARAM = "layoutName"
        private const val PAGE_NUMBER_PARAM = "pageNumber"
        private const val EXTERNAL_STATE_PARAM = "externalState"
        private const val SAVED_VIEW_PARAM = "savedView"
        private const val ID_MANAGER_PARAM = "idManager"
        private const val VISIBLE_WIDGET_IDS = "widgetIds"
        // Each placeholder becomes the name of a context property set during bootstrap, so the
        // script reads the values by name. The argument order here must match the JS Dashboard
        // constructor's parameter order.
        private val DASHBOARD_CREATION_SCRIPT = String.format(
            MOBILE_DASHBOARD_CONSTRUCTOR,
            ASSET_BUNDLE_PARAM,
            BOOTSTRAP_DONE_PARAM,
            LAYOUT_NAME_PARAM,
            PAGE_NUMBER_PARAM,
            EXTERNAL_STATE_PARAM,
            SAVED_VIEW_PARAM,
            ID_MANAGER_PARAM,
            VISIBLE_WIDGET_IDS
        )
    }

    /**
     * Bootstrap the runtime.
     *
     *
     * @param externalState External state
     * @param savedView Saved view state
     * @param assetBundle Dashboard bundle information
     * @param pageNumber Page number to bootstrap
     * @param visibleWidgetIds List of visible widget Ids
     * @return boolean success value
     */
    open fun bootstrap(
        externalState: JSMap,
        layoutName: String?,
        savedView: Map<String, Any?>?,
        assetBundle: DashboardBundle,
        pageNumber: Int,
        visibleWidgetIds: List<String>?
    ): Boolean {
        val isBootstrapSuccess = AtomicBoolean(true)
        val success = WeakReference(isBootstrapSuccess)
        // Two count-downs are needed on success. One comes from the async bootstrap after
        // construction succeeds. The other comes through bootstrapDone when the JS side reports a
        // JSValue state.
        val bootStrapComplete = CountDownLatch(2)
        // The callbacks hold only weak references to the latch and flag; the local variables keep
        // them alive while this thread waits.
        val bootStrapCompleteRef = WeakReference(bootStrapComplete)

        // The success callback counts the latch down once per call; the error callback releases it completely
        bootstrap(
            externalState,
            layoutName,
            pageNumber,
            savedView,
            assetBundle,
            visibleWidgetIds,
            JSFunction { args -> bootstrapCompleteCallback(bootStrapCompleteRef, args) },
            JSFunction { args -> bootstrapErrorCallback(success, bootStrapCompleteRef, args) }
        )

        try {
            // await has no timeout, so this thread blocks until both success signals or one error
            // callback arrive.
            bootStrapComplete.await()
        } catch (e: InterruptedException) {
            isBootstrapSuccess.set(false)
            m8_2.b(
                this,
                "bootstrap",
                "Exception waiting for bootStrapComplete: " + e.message
            )
            Thread.currentThread().interrupt()
        }

        return isBootstrapSuccess.get()
    }

    open fun getWidgetJson(publisher: JSRuntimeWidgetPublisher?): JsonNode {
        if (publisher == null){
            // MissingNode lets callers chain path() calls without null checks.
            return MissingNode.getInstance()
        }
        return publisher.widget.invokeMethod("getJson").getJsonNode()
    }

    open fun bootstrap(
        externalState: JSMap,
        layoutName: String?,
        pageNumber: Int,
        savedView: Map<String, Any?>?,
        assetBundle: DashboardBundle,
        visibleWidgetIds: List<String>?,
        onBootstrapSuccess: JSFunction,
        onError: JSFunction
    ) {
        // Weak references stop the bootstrapDone function, which JS may keep, from holding the
        // caller's callbacks.
        val successRef = WeakReference(onBootstrapSuccess)
        val errorRef = WeakReference(onError)
        val onBootStrapAlreadyComplete = JSFunction { args ->
            bootstrapSuccessCallback(successRef, errorRef, args)
        }
        // The work runs later on the root context, so this method returns before the dashboard
        // exists; the results arrive only through the callbacks.
        JSContext.postWork(
            mRootContext, JSContextFunction { context: JSContext ->
                val objectNode: ObjectNode = JsonMapper.instance.valueToTree(assetBundle)
                val assetBundleJSValue: V8Value = V8JsonConverter.toV8Object(
                    context.v8Runtime, objectNode
                )
                context.setProperty(assetBundleJSValue, ASSET_BUNDLE_PARAM)
                context.setProperty(onBootStrapAlreadyComplete,BOOTSTRAP_DONE_PARAM)
                context.setProperty(layoutName, LAYOUT_NAME_PARAM)
                context.setProperty(pageNumber, PAGE_NUMBER_PARAM)
                context.setProperty(externalState, EXTERNAL_STATE_PARAM)
                context.setProperty(savedView, SAVED_VIEW_PARAM)
                context.setProperty(JSRuntimeAppInstanceIdManager.jsInstance, ID_MANAGER_PARAM)
                context.setProperty(visibleWidgetIds, VISIBLE_WIDGET_IDS)
                // Evaluates the constructor script, routing script errors to onError.
                val jsObj: JSValue = context.lookupObject(
                    DASHBOARD_CREATION_SCRIPT, "", onError
                )
                // Properties are cleared right after construction, whether or not it succeeded, so
                // later scripts cannot see or retain these inputs. The V8 bundle is released once
                // the constructor has run.
                clearBootstrapContext(context)
                assetBundleJSValue.close()
                // On failure the previous mJSMobileDashboard stays in place.
                if (jsObj.isUndefined()) {
                    onError.invoke(
                        arrayOf<Any?>(
                            JSInsightsRuntimeError("Error bootstrapping runtime: js mobile dashboard is undefined",
                                "BootstrapRuntimeError")
                        )
                    )
                }else {
                    mJSMobileDashboard = JSRuntimeMobileDashboard(jsObj)
                    // Exposes the new runtime to scripts as the context property _runtime.
                    context.setProperty(mJSMobileDashboard.getRuntime().jsValue, "_runtime");
                    onBootstrapSuccess.invoke(arrayOf())
                }
            }
        )
    }

    private fun clearBootstrapContext(context: JSContext) {
        context.setProperty(null, ASSET_BUNDLE_PARAM);
        context.setProperty(null, MOBILE_DELEGATE_PARAM);
        context.setProperty(null, BOOTSTRAP_DONE_PARAM);
        context.setProperty(null, LAYOUT_NAME_PARAM);
        context.setProperty(null, PAGE_NUMBER_PARAM);
        context.setProperty(null, EXTERNAL_STATE_PARAM);
        context.setProperty(null, SAVED_VIEW_PARAM);
        context.setProperty(null, ID_MANAGER_PARAM);
        context.setProperty(null, VISIBLE_WIDGET_IDS);
    }

    /**
     * Invoked from JS as bootstrapDone. A JSValue first argument is unwrapped and passed to the
     * success callback. Any other first argument is reported as a BootstrapRuntimeError built from
     * its string form. A null first argument is not handled here, because args[0]!! throws on it.
     */
    private fun bootstrapSuccessCallback(
        successRef: WeakReference<*>?,
        errorRef: WeakReference<*>?,
        args: Array<out Any?>
    ): Any? {
        if (args.size < 1) {
            m8_2.f(this, "bootstrap", "Expected 1 argument")
        } else {
            if (args[0] is JSValue) {
                val state = (args[0] as JSValue).value
                val function = successRef?.get() as JSFunction?
                function?.invoke(arrayOf<Any?>(state))
            } else {
                val function = errorRef?.get() as JSFunction?
                function?.invoke(
                    arrayOf<Any?>(
                        JSInsightsRuntimeError("Error bootstrapping runtime: " +
                                args[0]!!.toString(), "BootstrapRuntimeError")
                    )
                )
            }
        }
        return null
    }

    private fun getStep(stepName: String?, definitionName: String?): JSInsightsRuntimeStep {
        // An empty step is returned without touching the runtime when stepName is null or T5_2.a
        // returns true for it.
        if (stepName == null || T5_2.a(stepName)) {
            return JSInsightsRuntimeStep()
        }
        val runtime =
            mJSMobileDashboard.getRuntime(definitionName)
        val jsValue = runtime.getLens(stepName)
        return JSInsightsRuntimeStep(jsValue)
    }

    /**
     * Counts the latch down once per call; returns null only because JSFunction needs a return
     * value.
     */
    private fun bootstrapCompleteCallback(latchRef: WeakReference<*>, args: Array<out Any?>): Any? {
        m8_2.d(this, "bootstrap", "bootstrap was successful")
        val bootstrapComplete = latchRef.get() as CountDownLatch?
        bootstrapComplete?.countDown()
        return null
    }

    private fun bootstrapErrorCallback(
        successRef: WeakReference<*>,
        latchRef: WeakReference<*>,
        args: Array<out Any?>
    ): Any? {
        // Two error shapes are logged: a V8 exception with its JS stack trace, or a
        // JSInsightsRuntimeError with its code. Either way, the steps below still mark failure and
        // release the latch.
        if (args[0] is V8ScriptExecutionException) {
            val e = args[0] as V8ScriptExecutionException
            var errorMessage = e.message
            val stackTrace = e.jsStackTrace
            errorMessage += " $stackTrace"
            m8_2.b(this, "bootstrap", "Error $errorMessage")
        }
        if (args[0] is JSInsightsRuntimeError) {
            val e = args[0] as JSInsightsRuntimeError
            var errorMessage: String = e.errorMessage
            val stackTrace = e.errorCode
            errorMessage += " $stackTrace"
            m8_2.b(this, "bootstrap", "Error $errorMessage")
        }

        val isBootStrapSuccess = successRef.get() as AtomicBoolean?
        isBootStrapSuccess?.set(false)
        val bootstrapComplete = latchRef.get() as CountDownLatch?
        bootstrapComplete?.countDown()
        bootstrapComplete?.countDown()
        return null
    }

    open fun getComponentWidgets(componentId: String): List<JSInsightsRuntimeWidget>? {
        return mComponentWidgetMap[componentId]
    }

    /**
     * Reads the date version from the metadata of the runtime chosen by definitionName.
     */
    override fun getDateVersion(definitionName: String?): JSValue =
        mJSMobileDashboard.getMetadata(definitionName).invokeMethod("getDateVersion")

    override fun getMobileDashboard(): JSRuntimeMobileDashboard = mJSMobileDashboard

    override fun getRuntimeState(
        addExternalState: Boolean,
        addFilterState: Boolean,
        definitionName: String?
    ): JsonNode {
        return mJSMobileDashboard.getDashboardState(
            addExternalState, addFilterState, definitionName)
    }

    open fun getRuntimeSubscriber(componentID: String?, definitionName: String?): JSRuntimeWidgetPublisher? {
        // The publisher is told whether the new date-time mode is enabled for the same definition.
        return JSRuntimeWidgetPublisher.createWidgetPublisher(mobileDashboard.getRuntime(definitionName),
            componentID, isNewDateVersion(definitionName), definitionName)
    }

    override fun createRuntimeStepAdapter(
        stepName: String,
        definitionName: String?
    ): RuntimeStepAdapter? {
        val step: JSInsightsRuntimeStep = getStep(stepName, definitionName)
        // An undefined lens means the step does not exist, so no adapter is created.
        return if (!step.step.isUndefined()) RuntimeStepAdapter.createStepAdapter(step) else null
    }

    open fun getStepJson(stepName: String, definitionName: String?): JsonNode? {
        val step: JSInsightsRuntimeStep = getStep(stepName, definitionName)
        return if (!step.step.isUndefined()) step.stepData else null
    }

    open fun getWidgetJson(widgetName: String?): JsonNode {
        if (T5_2.a(widgetName)) {
            return MissingNode.getInstance()
        }
        // Uses the default metadata and walks state.widgets.<widgetName>. Any missing level yields
        // MissingNode rather than null.
        return mJSMobileDashboard.getMetadata().invokeMethod("getJson", widgetName)
            .getJsonNode().path("state").path("widgets").path(widgetName)
    }

    override fun getWidgetMetadata(widgetName: String?, definitionName: String?): JSValue {
        if (T5_2.a(widgetName)) {
            // Returns a JS null value instead of querying metadata when T5_2.a returns true for
            // widgetName.
            return JSNullValue.getNullValue(JSRuntime.rootContext)
        }
        return mJSMobileDashboard.getMetadata(definitionName).invokeMethod("getWidget", widgetName)
    }

    open fun getWidgets(): List<JSInsightsRuntimeWidget> {
        return mWidgets
    }

    open fun initWithRawContent(dashboard: Dashboard, components: Map<String, Component>?) {
        // Repeated calls skip reprocessing once widgets exist. A dashboard with no widgets is
        // reprocessed on each call.
        if (mWidgets.isEmpty()) {
            mWidgets = processWidgets(dashboard.state)
        }

        components?.let {
            for ((componentName, component ) in it) {
                if (!mComponentWidgetMap.containsKey(componentName)) {
                    mComponentWidgetMap[componentName] = processWidgets(component.state)
                }
            }
        }
    }

    final override fun isNewDateVersion(definitionName: String?): Boolean {
        // Declared final, so subclasses cannot override it, because getRuntimeSubscriber depends
        // on this flag.
        return mJSMobileDashboard.getMetadata(definitionName).invokeMethod("isNewDateTimeEnabled")
            .asBoolean
    }

    /**
     * Process all widgets and put into a list for easy use
     * @param state State containing the widget data
     * @return List of processed JSInsightsRuntimeWidgets
     */
    open fun processWidgets(state: JsonNode): List<JSInsightsRuntimeWidget> {
        // For example, a state of {"widgets":{"chart_1":{"parameters":{"step":"lens_1"}}}} yields
        // one widget with id chart_1 and step lens_1. A widget without parameters.step gets ""
        // from asText.
        val widgetList: MutableList<JSInsightsRuntimeWidget> = ArrayList<JSInsightsRuntimeWidget>()
        val widgets = state.path("widgets")
        // A state without widgets produces an empty list.
        if (!widgets.isMissingNode) {
            val widgetIter = widgets.fields()
            while (widgetIter.hasNext()) {
                val (widgetId, widgetDef) = widgetIter.next()
                val widgetStepName: String = widgetDef.path("parameters").path("step").asText()
                widgetList.add(JSInsightsRuntimeWidget(widgetId, widgetDef, widgetStepName))
            }
        }
        return widgetList
    }

    open fun setGlobalFilterSubscriber(callback: JSInsightsGlobalFilterCallback) {
        val subscriber = JSRuntimeGlobalFilterSubscriber.getSubscriber(
            callback
        )
        if (subscriber == null) {
            m8_2.b(this, "setGlobalFilterSubscriber",
                "Failed to create Global Filter subscriber")
        } else {
            // The subscriber is attached to the default runtime, so bootstrap must have succeeded
            // first.
            mJSMobileDashboard.getRuntime().addSubscriber(subscriber)
        }
    }
}
