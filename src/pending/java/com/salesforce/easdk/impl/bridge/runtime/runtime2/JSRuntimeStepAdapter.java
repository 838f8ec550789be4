/*
 * Adapts a JavaScript runtime step to RuntimeStepAdapter. Most methods forward to the wrapped
 * JSInsightsRuntimeStep. The sort, custom-query and query-value checks read Jackson trees, either
 * from the step's JSON or from the query info built from its results. getSortedByColumnInfo takes
 * the first sort column from a top-level order array or, for column-based queries, from each
 * column's own query order paired with the measure at the same index. One RuntimeNativeServiceImpl
 * is built per adapter from the metadata bundle.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeNativeServiceImpl;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeStepAdapter;
import com.salesforce.easdk.impl.data.SelectMode;
import com.salesforce.easdk.impl.ui.data.MetadataBundle;
import com.salesforce.easdk.impl.ui.data.WaveValue;
import com.salesforce.legacyruntime.swig.RuntimeNativeService;

import java.util.Collections;
import java.util.List;

import android.text.TextUtils;

public class JSRuntimeStepAdapter implements RuntimeStepAdapter {

    private static final String ASCENDING = "ascending";
    private static final String COLUMNS = "columns";
    private static final String QUERY = "query";
    @NonNull
    private final JSInsightsRuntimeStep mJSInsightsRuntimeStep;
    private final RuntimeNativeServiceImpl mRuntimeNativeServiceImpl;

    public JSRuntimeStepAdapter(@NonNull final JSInsightsRuntimeStep runtimeStep, @NonNull final MetadataBundle metadataBundle) {
        mJSInsightsRuntimeStep = runtimeStep;
        mRuntimeNativeServiceImpl = new RuntimeNativeServiceImpl(metadataBundle);
    }

    /**
     * Retrieves the left most "inner-most" array from the given JsonNode.
     *
     * @return The left most "inner-most" array if it exists from the given JsonNode, MissingNode.getInstance() otherwise.
     */
    private JsonNode getInnerMostArray(@NonNull final JsonNode parentNode) {
        if (!parentNode.isArray()) {
            return MissingNode.getInstance();
        }

        ArrayNode currentArrayNode = (ArrayNode) parentNode;

        // Follows first elements only. For [[["Sales", {"ascending": true}]]] it stops at
        // ["Sales", {"ascending": true}], whose first entry is not an array. An empty array is
        // returned as is.
        while (currentArrayNode.path(0).isArray()) {
            currentArrayNode = (ArrayNode) currentArrayNode.path(0);
        }

        return currentArrayNode;
    }

    @NonNull
    public JSValue getQueryWithFilters() {
        // Query info is rebuilt from whatever getResults returns at call time.
        return mJSInsightsRuntimeStep.getQueryInfo(mJSInsightsRuntimeStep.getResults()).get("queryWithFilters");
    }

    @NonNull
    public SortInfo getSortedByColumnInfo() {
        JSValue query = mJSInsightsRuntimeStep.getQueryInfo(mJSInsightsRuntimeStep.getResults()).get("queryWithFilters");
        JsonNode queryNode = query.toJson();

        final JsonNode columnsNode = queryNode.path(COLUMNS);
        // Identity comparison works because path returns the MissingNode singleton for an absent
        // field. A columns field that is present but not an array takes the else branch and yields
        // EMPTY.
        if (columnsNode == MissingNode.getInstance()) {
            final JsonNode orderNode = queryNode.path("order");
            if (!orderNode.isArray()) {
                return SortInfo.EMPTY;
            }

            // Returns on the first order entry that leads to an array. For [[["Amount",
            // {"ascending": false}]]] the result is "Amount", descending. Non-array entries are
            // skipped, and a missing ascending field reads as false.
            for (int i = 0, count = orderNode.size(); i < count; i++) {
                JsonNode currentOrderNode = orderNode.path(i);

                final JsonNode arrayNode = getInnerMostArray(currentOrderNode);

                if (arrayNode.isArray()) {
                    String columnName = arrayNode.path(0).asText();
                    boolean ascending = arrayNode.path(arrayNode.size() - 1).path(ASCENDING).asBoolean();
                    return new SortInfo(columnName, ascending);
                }
            }
        } else {

            final JsonNode measuresNode = queryNode.path("measures");

            // Both must be arrays because column i is paired with measure i.
            if (!columnsNode.isArray() || !measuresNode.isArray()) {
                return SortInfo.EMPTY;
            }

            for (int i = 0, count = columnsNode.size(); i < count; i++) {

                final JsonNode currentColumnNode = columnsNode.path(i);

                final JsonNode currentMeasureNode = measuresNode.path(i);

                final JsonNode innerQueryNode = currentColumnNode.path(QUERY);
                final JsonNode queryOrderNode = innerQueryNode.path("order");

                if (queryOrderNode == MissingNode.getInstance()) {
                    continue;
                }

                for (int j = 0, size = queryOrderNode.size(); j < size; j++) {

                    final JsonNode currentArrayNode = getInnerMostArray(queryOrderNode.path(j));

                    // A MissingNode from getInnerMostArray has size 0, so non-array order entries
                    // are skipped here.
                    if (currentArrayNode.size() > 0) {

                        // booleanValue is true only for a JSON true, so a string "true" or an
                        // absent field reads as false.
                        boolean ascending = currentArrayNode.path(currentArrayNode.size() - 1).path(ASCENDING).booleanValue();

                        // The column name is the last entry of the measure at the same index
                        String columnName = currentMeasureNode.path(currentMeasureNode.size() - 1).asText();
                        // A measure without a usable last entry lets the scan go on. Example:
                        // columns[1].query.order = [["x", {"ascending": true}]] with measures[1] =
                        // ["sum", "Amount"] gives SortInfo("Amount", true).
                        if (!columnName.isEmpty()) {
                            return new SortInfo(columnName, ascending);
                        }
                    }
                }
            }
        }

        // Reached when no order entry produced a column name.
        return SortInfo.EMPTY;
    }

    /**
     * A step counts as custom when its query field is non-empty text or any entry in columns has a
     * query.pigql field. size() is 0 for a missing columns node, so the loop then does nothing.
     */
    public boolean isCustomQuery() {
        JsonNode stepJsonNode = mJSInsightsRuntimeStep.getStepData();

        JsonNode customQueryNode = stepJsonNode.path(QUERY);

        // The type check keeps a JSON null, whose asText is "null", from counting as a query.
        if (customQueryNode instanceof TextNode) {

            String customQueryString = customQueryNode.asText();

            if (!TextUtils.isEmpty(customQueryString)) {
                return true;
            }
        }

        JsonNode isDynamicColumnsNode = stepJsonNode.path(COLUMNS);

        int size = isDynamicColumnsNode.size();

        for (int i = 0; i < size; i++) {
            JsonNode pigqlQueryNode = isDynamicColumnsNode.get(i).path(QUERY).path("pigql");

            if (pigqlQueryNode != MissingNode.getInstance()) {
                return true;
            }
        }

        return false;
    }

    @NonNull
    public JsonNode getAggregateFilters() {

        final JSRuntimeQuery query = getCurrentQuery();

        JsonNode aggregateFiltersNode = query.getAggregateFilters();

        return aggregateFiltersNode;
    }

    @NonNull
    @Override
    public JSRuntimeQuery getCurrentQuery() {
        // Wraps the step's current query in a fresh JSRuntimeQuery on each call.
        return new JSRuntimeQuery(mJSInsightsRuntimeStep.getCurrentQuery());
    }

    @NonNull
    @Override
    public String getDatasetId() {
        return mJSInsightsRuntimeStep.getDatasetId();
    }

    @Override
    public String getDatasetName() {
        return mJSInsightsRuntimeStep.getDatasetName();
    }

    @NonNull
    public List<WaveValue> getDimensions(@NonNull final List<String> tableColumnNames) {
        return mJSInsightsRuntimeStep.getDimensions(tableColumnNames);
    }

    @Override
    public boolean getHasStartValue() {
        return mJSInsightsRuntimeStep.hasStartValue();
    }

    @NonNull
    public JSValue getLastResult() {
        return mJSInsightsRuntimeStep.getResults();
    }

    @NonNull
    public JSInsightsRuntimeStep.AvailableColumns getMeasuresDimensionsDatesFromXmd() {
        return mJSInsightsRuntimeStep.getAvailableMeasuresDimensionsDatesFromXmd();
    }

    @Override
    public String getName() {
        return mJSInsightsRuntimeStep.getName();
    }

    @Override
    public int getNumberOfGroupings() {
        return mJSInsightsRuntimeStep.getGroupingCount();
    }

    @Override
    public int getQueryLimit() {
        return mJSInsightsRuntimeStep.getQueryLimit();
    }

    @Override
    public RuntimeNativeService getRuntimeNativeServiceImpl() {
        return mRuntimeNativeServiceImpl;
    }

    @NonNull
    @Override
    public List<WaveValue> getStaticValues() {
        // This adapter reports no static values.
        return Collections.emptyList();
    }

    @NonNull
    public JsonNode getStepJson() {
        return mJSInsightsRuntimeStep.getStepData();
    }

    @NonNull
    @Override
    public SelectMode getStepSelectMode() {
        return SelectMode.safeValueOf(mJSInsightsRuntimeStep.getSelectMode());
    }

    @Override
    public String getStepSelectionAsString() {
        return mJSInsightsRuntimeStep.getSelection();
    }

    @NonNull
    @Override
    public JSInsightsRuntimeStepType getType() {
        return JSInsightsRuntimeStepType.getStepTypeByCode(mJSInsightsRuntimeStep.getType());
    }

    @Override
    public boolean hasQueryValues() {
        // Only presence counts: a values field set to JSON null still returns true.
        final JsonNode queryNode = getStepJson().path("query");
        final JsonNode valuesNode = queryNode.path("values");

        return !valuesNode.isMissingNode();
    }

    /**
     * Column name and direction pair. EMPTY, with a blank name and ascending false, stands for no
     * sort found.
     */
    public static class SortInfo {
        @NonNull
        public static final SortInfo EMPTY = new SortInfo("", false);

        @NonNull
        public final String mColumnName;
        public final boolean mIsAscending;

        public SortInfo(@NonNull final String columnName, final boolean isAscending) {
            mColumnName = columnName;
            mIsAscending = isAscending;
        }
    }
}
