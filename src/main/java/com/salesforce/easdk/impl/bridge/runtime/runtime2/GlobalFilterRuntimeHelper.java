/*
 * Bridges Java callers to a JS global filter helper object, fetched once from the JS root context
 * and fetched again whenever the cached reference is no longer usable. Most methods ask that JS
 * helper to build filter data or a SAQL query string; the query-based ones then run the string
 * through DashboardCache.eventBus and shape the JSON rows into nodes or number pairs. Methods that
 * read a filter's current selection call getFilterValues directly on the filter reference instead.
 * Failures in query execution or value conversion are caught and turned into a missing node or
 * null rather than thrown. The helper itself is a process-wide instance that tests can replace
 * through setInstance.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import androidx.core.util.Pair;

import app.dashboard.async.DashboardCache;
import app.dashboard.async.QueryLanguage;

import app.runtime.JSValues;
import app.runtime.JSValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class GlobalFilterRuntimeHelper {

    private static final String GET_FILTER_VALUES = "getFilterValues";

    private static final GlobalFilterRuntimeHelper INSTANCE = new GlobalFilterRuntimeHelper();

    /**
     * The instance handed out by getInstance; it starts as the default and tests may swap it.
     */
    private static GlobalFilterRuntimeHelper sInstance = INSTANCE;

    /**
     * Cached reference to the JS-side helper, shared by all methods and filled lazily on first
     * use.
     */
    private static JSValue sJSInstance = null;

    private GlobalFilterRuntimeHelper() {
    }

    private static JSValue getGlobalFilterRuntimeJSInstance() {
        // Re-fetch the JS helper when the cached instance or its wrapped value is no longer usable
        JSValues companion = JSValues.INSTANCE;
        // The inner check runs only when the outer reference passes, so both the wrapper and the
        // value it holds must be usable before the cache is reused.
        if (!companion.isUsable(sJSInstance) || !companion.isUsable(sJSInstance.getValue())) {
            sJSInstance = JSRuntime.getRootContext().get("GlobalFilterRuntimeJSHelper").invokeMethod("getInstance");
        }
        return sJSInstance;
    }

    public static GlobalFilterRuntimeHelper getInstance() {
        return sInstance;
    }

    @VisibleForTesting
    public static void setInstance(GlobalFilterRuntimeHelper instance) {
        // Passing null restores the default instance, so a test can undo its replacement.
        if (instance == null) {
            sInstance = INSTANCE;
        } else {
            sInstance = instance;
        }
    }

    public void deleteExternalGlobalFilterItem(@NonNull GlobalFilterItem globalFilterItem) {
        getGlobalFilterRuntimeJSInstance().invokeMethod("deleteExternalGlobalFilterItem",
                Collections.singletonList(globalFilterItem.getJsFilterItem()));
    }

    @NonNull
    @WorkerThread
    public JsonNode getDimensionValuesForFilter(@NonNull JSValue filterRef,
                                                @NonNull String sortBy) {
        // Starts as a missing node so that a failed query still returns a non-null result.
        JsonNode filterValuesJson = MissingNode.getInstance();
        JSValue query = getGlobalFilterRuntimeJSInstance().invokeMethod("getDimensionValuesForFilterQuery",
                filterRef, sortBy);
        try {
            // The JS helper supplies the SAQL text, and the query runs here; an ExecutionException
            // is caught, leaving the missing node in place.
            filterValuesJson = DashboardCache.eventBus.runQuery(query.toString(), QueryLanguage.SAQL);
        } catch (ExecutionException e) {
            m8_2.b(this, "getDimensionValuesForFilter", "Exception running query " + e);
        }

        // A null query result is also normalised to a missing node, so callers never see null.
        if (filterValuesJson == null) {
            filterValuesJson = MissingNode.getInstance();
        }

        return filterValuesJson;
    }

    @NonNull
    public String getFilterValueJsonString(@NonNull JSValue filterRef) {
        return filterRef.invokeMethod(GET_FILTER_VALUES).toJsonString();
    }

    @NonNull
    public List<Object> getFilterValueList(@NonNull JSValue filterRef) {
        return filterRef.invokeMethod(GET_FILTER_VALUES).asStandardList();
    }

    @NonNull
    public List<GlobalFilterItem> getGlobalFilterData(@NonNull JSValue runtimeRef, boolean isEmbeddedApp) {
        JSValue result = getGlobalFilterRuntimeJSInstance().invokeMethod("getGlobalFilterData",
                runtimeRef, isEmbeddedApp);
        List<GlobalFilterItem> globalFilterItems = new ArrayList<>();

        // Each JS element becomes one GlobalFilterItem in the same order as the JS array.
        for (int i = 0; i < result.getLength(); i++) {
            globalFilterItems.add(GlobalFilterItem.create(result.getElement(i)));
        }
        return globalFilterItems;
    }

    @Nullable
    public Pair<Number, Number> getMeasureFilterRangeValues(@NonNull JSValue filterRef) {
        try {
            // The first element of the filter values is read as the list of selected numbers; an
            // empty list, a wrong element type or a failed JS call all end in the catch and a null
            // result.
            List<Number> selectedValues = (List<Number>) filterRef.invokeMethod(GET_FILTER_VALUES).asStandardList().get(0);
            // With two or more values the first two form the range and any further values are
            // ignored, for example [[10, 50]] gives (10, 50).
            if (selectedValues.size() > 1) {
                return new Pair<>(selectedValues.get(0), selectedValues.get(1));
            } else if (selectedValues.size() == 1) {
                // A single value becomes a zero-width range, for example [[7]] gives (7, 7); an
                // empty selection falls through to null.
                return new Pair<>(selectedValues.get(0), selectedValues.get(0));
            }
        } catch (Exception e) {
            m8_2.b(this, "getMeasureFilterRangeValues", "getMeasureFilterRangeValues failed " + e);

        }
        // Reached both when no values are selected and after any exception.
        return null;
    }

    @Nullable
    @WorkerThread
    public Pair<Number, Number> getMeasureRangeForFilter(@NonNull JSValue filterRef) {
        JSValue query = getGlobalFilterRuntimeJSInstance().invokeMethod("getMeasureRangeForFilterQuery",
                filterRef);
        try {
            JsonNode measureRangeJson = DashboardCache.eventBus.runQuery(query.toString(), QueryLanguage.SAQL);
            // Only the first row is read, for example [{"_min":0,"_max":120}] gives (0, 120).
            JsonNode minRangeJson = measureRangeJson.path(0).path("_min");
            JsonNode maxRangeJson = measureRangeJson.path(0).path("_max");
            // Both bounds must be numeric; a missing or non-numeric bound returns null instead of
            // a partial range.
            if (minRangeJson.isNumber() && maxRangeJson.isNumber()) {
                return new Pair<>(minRangeJson.numberValue(), maxRangeJson.numberValue());
            }
        } catch (ExecutionException e) {
            m8_2.b(this, "getMeasureRangeForFilter", "Exception running query " + e);
        }
        return null;
    }

    @NonNull
    @WorkerThread
    public String getMinMaxQueryForDateFilterQuery(@NonNull JSValue filterRef) {
        // Returns the query text only; unlike the measure range method, nothing is run here.
        return getGlobalFilterRuntimeJSInstance().invokeMethod("getMinMaxQueryForDateDimensionQuery",
                filterRef).toString();
    }

    @NonNull
    public List<GlobalFilterItem> getReportFilterData(@NonNull JSValue runtimeRef, @NonNull JSValue step,
                                                      boolean isEmbeddedApp) {
        JSValue result = getGlobalFilterRuntimeJSInstance().invokeMethod("getReportFilterData",
                runtimeRef, step, isEmbeddedApp);
        int resultsLength = result.getLength();
        // The list is sized up front from the JS array length read once before the loop.
        List<GlobalFilterItem> globalFilterItems = new ArrayList<>(resultsLength);

        for (int i = 0; i < resultsLength; i++) {
            globalFilterItems.add(GlobalFilterItem.create(result.getElement(i)));
        }
        return globalFilterItems;
    }


    public JsonNode getReportFilterInfo(@NonNull JSValue runtimeRef, int filterIndex) {
        return getGlobalFilterRuntimeJSInstance().invokeMethod("getReportFilterInfo", runtimeRef,
                filterIndex).getJsonNode();
    }

    @NonNull
    public List<String> getSelectedFilterValues(@NonNull JSValue filterRef) {
        // The values are treated as strings through a raw cast, so an element that is not a string
        // throws ClassCastException when the loop reads it.
        List<String> selectedFilterValues = (List) filterRef.invokeMethod(GET_FILTER_VALUES).asStandardList();

        List<String> result = new ArrayList<>(selectedFilterValues.size());
        for (String selectedFilterValue : selectedFilterValues) {
            // A null value becomes the text "null", so the returned list holds no null entries.
            if (selectedFilterValue == null) {
                selectedFilterValue = "null";
            }

            result.add(selectedFilterValue);
        }
        return result;
    }

}
