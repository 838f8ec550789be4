/*
 * Provides JS-backed helpers that widgets use to format measure values and labels, find result
 * columns, read dataset names, query limits and conditional formatting, and start a search. Most
 * calls take a JSRuntimeResultMessage and forward to its results formatter or metadata in the JS
 * runtime. A single shared instance is reached through getInstance and can be replaced in tests.
 * It keeps the root JS context taken when it was built and caches the default query limit after
 * the first lookup.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import app.json.JsonUtils;
import app.ui.layout.WidgetType;
import app.runtime.JSContext;
import app.runtime.JSValue;
import app.runtime.JSValues;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helper that contain methods related to Insights Runtime widget
 */
public class JSInsightsRuntimeWidgetHelper {
    private static final JSInsightsRuntimeWidgetHelper INSTANCE = new JSInsightsRuntimeWidgetHelper();
    /**
     * getInstance returns this field; setInstance swaps it, and passing null restores INSTANCE.
     */
    private static JSInsightsRuntimeWidgetHelper sInstance = INSTANCE;
    @NonNull
    private final JSContext mJSRuntimeContext = JSRuntime.getRootContext();
    private Integer mQueryLimit;

    @WorkerThread
    public String getValueLabelForMeasure(@NonNull JSInsightsRuntimeColumn column, double value, boolean abbreviate, @NonNull JSRuntimeResultMessage resultMessage) {
        return getValueLabelForMeasure(column, value, abbreviate, resultMessage.getResultsFormatter());
    }

    @WorkerThread
    public String getValueLabelForMeasure(final JSInsightsRuntimeColumn column, double value, boolean abbreviate, final JSValue resultsFormatter) {
        // A null column yields an empty string without calling the formatter.
        if (column == null) {
            return "";
        }
        return resultsFormatter.invokeMethod("formatMeasureValue", column.getJsValue(), value, abbreviate).asString();
    }

    public static JSInsightsRuntimeWidgetHelper getInstance() {
        return sInstance;
    }

    @VisibleForTesting
    public static void setInstance(JSInsightsRuntimeWidgetHelper instance) {
        if (instance == null) {
            sInstance = INSTANCE;
        } else {
            sInstance = instance;
        }
    }

    @Nullable
    public Object convertDisplayTemplateToJSArgument(@NonNull JsonNode displayTemplate) {
        // JSON arrays become Java lists, JSON null becomes null, and any other node becomes its
        // text.
        return displayTemplate.isArray() ? JsonUtils.nodeToList(displayTemplate) : displayTemplate.isNull() ? null : displayTemplate.asText();
    }

    @Nullable
    public JSInsightsRuntimeColumn getColumn(JSInsightsRuntimeColumnType type, JSRuntimeResultMessage resultMessage, String columnName) {
        JSValue metadata = resultMessage.getResultsMetadata().getJsValue();

        JSValue colMetaData = null;
        // An empty or null name skips the named lookup, which otherwise goes through the state
        // cache keyed on the metadata object.
        if (!TextUtils.isEmpty(columnName)) {
            colMetaData = JSInsightsRuntimeStateCache.getInstance().cachedCall(metadata,
                    JSInsightsRuntimeStateCache.CallStateType.INVOKE, "getColumn", columnName);
        }

        // Falls back to the first column of the requested type when no name was given or the
        // lookup found nothing, and returns null only when that type has no columns.
        if (colMetaData == null || colMetaData.isUndefined()) {
            List<JSInsightsRuntimeColumn> colMetadata = resultMessage.getResultsMetadata().getColumns(type, false);
            if (colMetadata.isEmpty()) {
                return null;
            }

            colMetaData = colMetadata.get(0).getJsValue();
        }

        return new JSInsightsRuntimeColumn(colMetaData);
    }

    @NonNull
    public String getDatasetName(@NonNull JSRuntimeResultMessage message) {
        JSValue datasources = message.getDataSources();
        // Only the first data source is read, and anything unusable gives an empty name.
        if (JSValues.isUsable(datasources)) {
            JSValue name = datasources.getElement(0);
            if (JSValues.isUsable(name)) {
                return name.invokeMethod("getName").asString();
            }
        }
        return "";
    }

    public int getDefaultQueryLimit() {
        // Resolved once and kept; a non-number result stores 500, so later calls never ask the JS
        // side again.
        if (mQueryLimit == null) {
            JSValue queryLimit = mJSRuntimeContext.resolve("window.MobileExport.QueryUtils")
                    .invokeMethod("getDatasetDefaultGroupQueryLimit");
            mQueryLimit = queryLimit.getValue() instanceof Number ? queryLimit.getAsInt() : 500;// default value
        }
        return mQueryLimit;
    }

    @NonNull
    public String getLabel(final JSRuntimeResultMessage resultMessage, @Nullable JSInsightsRuntimeColumn column) {
        if (column == null) {
            return "";
        }
        return resultMessage.getResultsFormatter().invokeMethod("getColumnLabel", column.getJsValue()).asString();
    }

    @NonNull
    public JsonNode getNumberConditionalFormattingStyles(@NonNull final JSRuntimeResultMessage resultMessage, @NonNull final JSValue conditionalFormattingStyles) {
        List<? extends Map<String, Object>> resultRows = (List) resultMessage.getRecords().getStandard();
        // Only the first record is formatted, and with no records a missing node is returned.
        if (resultRows.isEmpty()) {
            return MissingNode.getInstance();
        }

        final Map<String, Object> row = resultRows.get(0);
        final JSValue resultsFormatter = resultMessage.getResultsFormatter();
        // Styles are limited to those the single-number widget supports.
        final JSValue widgetFormattingStyles = getSupportedConditionalFormattingStyles(WidgetType.SINGLE_NUMBER_WIDGET);
        JSValue formattedNumbers = resultsFormatter.invokeMethod("getConditionalFormattingStyles", row, conditionalFormattingStyles,
                        widgetFormattingStyles);
        return formattedNumbers.getJsonNode();
    }

    @NonNull
    public JSValue getSupportedConditionalFormattingStyles(@NonNull final WidgetType widgetType) {
        // The widget type name is upper-cased with the root locale to build the JS path to the
        // type's definition.
        final String gs = "window.MobileExport.DashboardWidgetType." + widgetType.typeName.toUpperCase(Locale.ROOT) + ".getDefinition().getSupportedConditionalFormattingStyles()";
        return mJSRuntimeContext.resolve(gs);
    }

    public void performSearch(@NonNull final String step, @NonNull final String column, @NonNull final JsonNode displayTemplate, @NonNull final JSRuntimeWidgetPublisher jsRuntimeWidgetPublisher,
                                     @NonNull final JSRuntimeResultMessage resultMessage) {
        // The search runs as a block on the root JS context, which hands its context to runSearch.
        mJSRuntimeContext.runBlock(context -> runSearch(resultMessage, displayTemplate, step, column, jsRuntimeWidgetPublisher, context));
    }

    private void runSearch(JSRuntimeResultMessage resultMessage, JsonNode displayTemplate, String step, String column, JSRuntimeWidgetPublisher jsRuntimeWidgetPublisher, JSContext context){
        JSInsightsRuntimeStateCache cache = JSInsightsRuntimeStateCache.getInstance();
        JSValue queryMetadata = resultMessage.getResultsMetadata().getJsValue();
        // window and MobileExport are fetched through the state cache, while the projection util
        // is read directly each time.
        JSValue window = cache.cachedCall(context, JSInsightsRuntimeStateCache.CallStateType.GET, "window");
        JSValue exp = cache.cachedCall(window, JSInsightsRuntimeStateCache.CallStateType.GET, "MobileExport");
        JSValue dashboardUtil = exp.get("DashboardWidgetProjectionUtil");
        Object insightsWidgetData = convertDisplayTemplateToJSArgument(displayTemplate);
        JSValue dimensions = dashboardUtil.invokeMethod("getProjectedDimensions", queryMetadata, insightsWidgetData);
        // The event is a three-element list in the order step, column, projected dimensions, and
        // it is passed to the step connector's invokeSearch.
        List<Object> dashboardWidgetEvent = new ArrayList<>(3);
        dashboardWidgetEvent.add(step);
        dashboardWidgetEvent.add(column);
        dashboardWidgetEvent.add(dimensions);
        jsRuntimeWidgetPublisher.getStepConnector().invokeSearch(dashboardWidgetEvent);
    }
}
