/*
 * Wraps one widget's subscriber object from the JavaScript dashboard runtime and relays its events
 * to a Java widget callback. The static getRuntimeSubscriber formats the widget id and then
 * fetches the JS subscriber on the root JS context, returning null when the formatted id is empty.
 * Setting a callback handler registers the result, status, bindings and selection callback objects
 * with the JS subscriber on the first call only. The handle methods then store the latest result
 * or selection, clear the shared runtime state cache for results and selections, and pass a
 * message to the handler. Other methods read widget data or push filter updates through the same
 * JS subscriber.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import android.text.TextUtils;

import app.analytics.sdk.impl.bridge.runtime.callbacks.OnResultJSFunction;
import app.analytics.sdk.impl.bridge.runtime.callbacks.OnStatusChangeJSFunction;
import app.analytics.sdk.impl.bridge.runtime.callbacks.WidgetIdResolverTask;
import app.analytics.sdk.impl.bridge.runtime.callbacks.OnWidgetBindingsJSFunction;
import app.analytics.sdk.impl.bridge.runtime.callbacks.OnSelectionJSFunction;
import com.salesforce.easdk.impl.data.VisualizationType;
import com.salesforce.easdk.api.EaSdkManager;

import com.salesforce.easdk.impl.bridge.common.PAL;
import app.runtime.JSContext;
import com.salesforce.easdk.impl.bridge.js.jsc.JSFunction;
import com.salesforce.easdk.impl.bridge.js.jsc.JSNullValue;
import com.salesforce.easdk.impl.bridge.js.jsc.JSResultHolder;
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wrapper for Insights subscriber in Insights runtime.
 */
public class JSInsightsRuntimeSubscriber {
    public static final int NO_FLAGS = 0;
    private static final String TAG = JSInsightsRuntimeEngine.class.getSimpleName();
    private static final Logger LOGGER = EaSdkManager.INSTANCE.getLoggerProvider().provideLogger(JSInsightsRuntimeSubscriber.class);
    private static final String JS_METHOD_GET_FILTER_CONNECTOR = "getFilterConnector";
    private static final String JS_METHOD_UPDATE_FILTER = "updateFilter";
    /**
     * These callback objects are built with this subscriber and handed to the JS side in
     * initialize; the status-change one is a shared singleton instance.
     */
    private final JSFunction onResultJSFunction = new OnResultJSFunction(this);
    private final JSFunction onStatusChangeJSFunction = OnStatusChangeJSFunction.INSTANCE;
    private final JSFunction onWidgetBindingsJSFunction = new OnWidgetBindingsJSFunction(this);
    private final JSFunction onSelectionJSFunction = new OnSelectionJSFunction(this);
    private final JSValue mRuntimeSubscriber;
    private final JSInsightsRuntimeEngine mEngine;
    private final String mWidgetId;
    private final String mComponentName;
    /**
     * Set true at the end of initialize, so later calls to setWidgetCallbackHandler only swap the
     * handler without registering the callbacks again.
     */
    private boolean mInitialized;
    private JSInsightsRuntimeWidgetCallback mWidgetCallback;
    /**
     * Written by handleResult, handleWidgetBindings and triggerOnResult; getLastResult substitutes
     * the JS null value while this is still null.
     */
    private JSValue mLastResult;
    private JSValue mLastSelection;

    /**
     * Handles the runtime's onResult callback.
     */
    public Object handleResult(Object[] args) {
        // With no arguments the previous result is kept, and that older value, possibly null, is
        // what the handler receives.
        if (args.length > 0) {
            mLastResult = (JSValue) args[0];
        } else {
            PAL.getInstance().log("Did not receive result from runtime onResult");
        }

        // The shared state cache is cleared before the handler is notified; the bindings handler
        // below does not clear it.
        JSInsightsRuntimeStateCache.getInstance().clearCache();

        if (mWidgetCallback != null) {
            mWidgetCallback.onResult(this, new JSRuntimeResultMessage(mLastResult));
        }

        return null;
    }

    /**
     * Handles the runtime's onWidgetBindings callback.
     */
    public Object handleWidgetBindings(Object[] args) {
        // Bindings overwrite the same mLastResult field used for query results, so getLastResult
        // returns whichever of the two arrived last.
        if (args.length > 0) {
            mLastResult = (JSValue) args[0];
        } else {
            PAL.getInstance().log("Did not receive result from runtime onWidgetBindings");
        }

        if (mWidgetCallback != null) {
            mWidgetCallback.onWidgetBindings(this, new JSRuntimeResultMessage(mLastResult));
        }

        return null;
    }

    /**
     * Handles the runtime's selection callback.
     */
    public Object handleSelection(Object[] args) {
        // Selections are kept apart from results in mLastSelection; an empty argument list keeps
        // the prior selection.
        if (args.length > 0) {
            mLastSelection = (JSValue) args[0];
        } else {
            PAL.getInstance().log("Did not receive result from runtime onSelection");
        }

        JSInsightsRuntimeStateCache.getInstance().clearCache();

        if (mWidgetCallback != null) {
            mWidgetCallback.onSelection(this, new JSRuntimeSelectionMessage(mLastSelection));
        }

        return null;
    }

    private JSInsightsRuntimeSubscriber(JSValue runtimeSubscriber, JSInsightsRuntimeEngine engine, String widgetId, String componentName) {
        mRuntimeSubscriber = runtimeSubscriber;
        mEngine = engine;
        mWidgetId = widgetId;
        mComponentName = componentName;
    }

    /**
     * Given a widgetId, invoke the JavaScriptAPI and return a formatted widget id as a string
     * <p/>
     * See JSContext.accessSync() and the WidgetIdResolverTask to see how the input widgetId is passed into the
     * runtime.
     *
     * @return the formatted widget id, or null
     */
    private static String getFormattedWidgetId(final String widgetId) {
        // Null or empty input returns null without touching the JS context.
        if (TextUtils.isEmpty(widgetId)) {
            return null;
        }

        final JSResultHolder<String> jsResultHolder = new JSResultHolder<String>();
        final JSContext rootContext = JSRuntimeExecutor.getInstance().getRootContext();

        // The resolver task writes into the holder on the root context, and the holder is read
        // once accessSync returns.
        rootContext.accessSync(new WidgetIdResolverTask(widgetId, jsResultHolder));

        return jsResultHolder.getResult();
    }

    /**
     * Gets the runtime subscriber from the JavaScript runtime.
     * The runtime subscriber can be used to access the exposed API.
     */
    public static JSInsightsRuntimeSubscriber getRuntimeSubscriber(JSInsightsRuntimeEngine engine, JSRuntimeDashboardRuntime runtime, String widgetId, String componentName) {
        String formattedWidgetId = getFormattedWidgetId(widgetId);

        // An empty or null formatted id ends the lookup here with null.
        if (TextUtils.isEmpty(formattedWidgetId)) {
            return null;
        }

        final JSResultHolder<JSInsightsRuntimeSubscriber> jsResultHolder = new JSResultHolder<JSInsightsRuntimeSubscriber>();
        final JSContext rootContext = JSRuntimeExecutor.getInstance().getRootContext();

        rootContext.accessSync(jsContext -> {
            // The formatted id is used only for this lookup; the new subscriber keeps the raw
            // widgetId, which getWidget later uses for metadata.
            JSValue runtimeSubscriber = runtime.getSubscriber(formattedWidgetId);

            // For a null or undefined subscriber only a log entry is written and the holder's
            // result is never set.
            if (runtimeSubscriber.isNull() || runtimeSubscriber.isUndefined()) {
                LOGGER.logp(Level.SEVERE, TAG, "getRuntimeSubscriber", "Invalid JS subscriber");
            } else {
                jsResultHolder.setResult(new JSInsightsRuntimeSubscriber(runtimeSubscriber, engine, widgetId, componentName));
            }
        });

        return jsResultHolder.getResult();
    }

    private String getWidgetParameters() {
        JSValue widget = getWidget();

        // Null is returned when either the widget or its parameters are undefined; otherwise the
        // parameters are serialized to JSON.
        if (!widget.isUndefined()) {
            JSValue parameters = widget.invokeMethod("getParameters");

            if (!parameters.isUndefined()) {
                return parameters.toJsonString();
            }
        }

        return null;
    }

    /**
     * Runs inside accessSync on the root context when setWidgetCallbackHandler is called before
     * any registration.
     */
    private void initialize() {
        // Capacity 3 matches the three widget callbacks; the selection handler is attached
        // separately through addSelectionHandler.
        Map<String, JSFunction> callbacks = new HashMap<String, JSFunction>(3);

        callbacks.put("onResult", onResultJSFunction);
        callbacks.put("onStatusChange", onStatusChangeJSFunction);
        callbacks.put("onWidgetBindings", onWidgetBindingsJSFunction);

        mRuntimeSubscriber.invokeMethod("attachWidget", callbacks);
        mRuntimeSubscriber.invokeMethod("addSelectionHandler", onSelectionJSFunction);

        mInitialized = true;
    }

    /**
     * Gets last result.
     */
    public JSValue getLastResult() {
        // Callers get the JS null singleton instead of Java null before any result or bindings
        // arrive.
        return mLastResult == null ? JSNullValue.getInstance() : mLastResult;
    }

    /**
     * Gets widget definition model from the runtime.
     */
    public RuntimeWidgetDefinition getRuntimeWidgetDefinition() {
        // Passes null to fromParameters when the widget or its parameters are undefined.
        return RuntimeWidgetDefinition.fromParameters(getWidgetParameters());
    }

    /**
     * Gets steps connector.
     */
    public JSValue getStepConnector() {
        return mRuntimeSubscriber.invokeMethod("getLensConnector");
    }

    /**
     * Gets the widget visualization type from the json string from the runtime.
     */
    public VisualizationType getVisualizationType(VisualizationType defaultType) {
        return getRuntimeWidgetDefinition().getVisualizationType(defaultType);
    }

    /**
     * Gets the widget for this subscriber's widget id and component.
     */
    public JSValue getWidget() {
        // Metadata is looked up with the raw widget id and component name, then passed to the JS
        // getWidget method.
        JSValue widgetMetadata = mEngine.getWidgetMetadata(mWidgetId, mComponentName);

        return mRuntimeSubscriber.invokeMethod("getWidget", widgetMetadata);
    }

    /**
     * Returns the collated style for the widget as JSON, or "{}" if it is undefined.
     */
    public String getWidgetCollatedStyle() {
        JSValue collatedStyle = mRuntimeSubscriber.invokeMethod("getWidgetCollatedStyle");

        // An undefined style yields an empty JSON object rather than null.
        if (!collatedStyle.isUndefined()) {
            return collatedStyle.toJsonString();
        }

        return "{}";
    }

    /**
     * Returns whether the component uses the new date version.
     */
    public boolean isNewDateVersion() {
        return mEngine.isNewDateVersion(mComponentName);
    }

    /**
     * Sets the widget callback handler.
     */
    public void setWidgetCallbackHandler(JSInsightsRuntimeWidgetCallback callback) {
        mWidgetCallback = callback;

        // The handler is stored before registration, and registration runs synchronously through
        // accessSync on the root JS context only when it has not already happened.
        if (!mInitialized) {
            JSRuntimeExecutor.getInstance().getRootContext().accessSync(jsContext -> initialize());
        }
    }

    /**
     * Trigger on result callback with result
     */
    public void triggerOnResult(JSValue result) {
        // Unlike handleResult, the result is stored only when a handler is set, while the cache is
        // cleared either way.
        JSInsightsRuntimeStateCache.getInstance().clearCache();

        if (mWidgetCallback != null) {
            mLastResult = result;
            mWidgetCallback.onResult(this, new JSRuntimeResultMessage(mLastResult));
        }
    }

    /**
     * Updates global filters for a date dimension field.
     */
    public void updateGlobalFilterForDateDimension(JSValue updatedFields, String valueToMergeType, List<Object> valueToMerge) {
        // Each update fetches the filter connector anew and calls its updateFilter; the three
        // overloads differ only in the element type of valueToMerge.
        mRuntimeSubscriber.invokeMethod(JS_METHOD_GET_FILTER_CONNECTOR).invokeMethod(JS_METHOD_UPDATE_FILTER, updatedFields, valueToMergeType, valueToMerge);
    }

    /**
     * Updates global filters for a dimension field.
     */
    public void updateGlobalFilterForDimension(JSValue updatedFields, String valueToMergeType, List<String> valueToMerge) {
        // Dimension values are passed as a list of strings.
        mRuntimeSubscriber.invokeMethod(JS_METHOD_GET_FILTER_CONNECTOR).invokeMethod(JS_METHOD_UPDATE_FILTER, updatedFields, valueToMergeType, valueToMerge);
    }

    /**
     * Updates global filters for a measure field.
     */
    public void updateGlobalFilterForMeasure(JSValue updatedFields, String valueToMergeType, List<List<Number>> valueToMerge) {
        // Measure values are passed as a list of number lists.
        mRuntimeSubscriber.invokeMethod(JS_METHOD_GET_FILTER_CONNECTOR).invokeMethod(JS_METHOD_UPDATE_FILTER, updatedFields, valueToMergeType, valueToMerge);
    }
}
