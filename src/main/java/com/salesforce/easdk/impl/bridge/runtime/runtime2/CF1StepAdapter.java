/*
 * Answers limit and sort questions for a step by reading the query built from the step's query
 * info under queryWithFilters. Sort information comes from one of two layouts: when the query has
 * columns, each column's order is paired with the measures entry at the same index; otherwise the
 * top-level order array is used. In both layouts the first usable sort entry wins and
 * SortInfo.EMPTY means no sort was found. isCF2Query always reports false for this adapter.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import app.runtime.JSValue;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;

import java.util.ArrayList;
import java.util.List;

public class CF1StepAdapter extends BaseStepAdapter {
    private static final String ASCENDING = "ascending";
    private static final String QUERY = "query";


    public CF1StepAdapter(@NonNull JSInsightsRuntimeStep jsInsightsRuntimeStep) {
        super(jsInsightsRuntimeStep);
    }

    @NonNull
    private SortInfo getSortedByColumnInfoCF1WithMeasures(JSRuntimeQuery jsRuntimeQuery) {
        // Columns and measures are walked in parallel by index, so column i is paired with
        // measures entry i.
        JsonNode queryColumns = jsRuntimeQuery.getQueryColumns();
        JsonNode queryMeasures = jsRuntimeQuery.getQueryMeasures();

        // Both must be arrays; any other shape means there is no sort to report.
        if (!queryColumns.isArray() || !queryMeasures.isArray()) {
            return SortInfo.EMPTY;
        }

        int colSize = queryColumns.size();
        for (int i = 0; i < colSize; i++) {
            JsonNode column = queryColumns.path(i);
            JsonNode measures = queryMeasures.path(i);
            JsonNode sort = column.path("query").path("order");

            if (sort != MissingNode.getInstance()) {
                int sortSize = sort.size();

                for (int j = 0; j < sortSize; j++) {
                    JsonNode sortEntry = sort.path(j);
                    if (sortEntry.size() > 0) {
                        // The direction comes from the ascending flag of the entry's last element;
                        // a missing flag reads as false, meaning descending.
                        boolean isSortDirectionAscending = sortEntry.path(sortEntry.size() - 1)
                                .path(ASCENDING).asBoolean();
                        // The sort key is the last element of this column's measures entry, for
                        // example measures [["sum","Amount"]] with order
                        // [["x",{"ascending":true}]] gives SortInfo("Amount", true); an empty or
                        // missing measures entry yields empty text, and the loop moves on.
                        String sortMeasure = measures.path(measures.size() - 1).asText();
                        if (!sortMeasure.isEmpty()) {
                            return new SortInfo(sortMeasure, isSortDirectionAscending);
                        }
                    }
                }
            }

        }

        return SortInfo.EMPTY;
    }

    @Override
    public int getLimit() {
        // asInt falls back to the widget helper's default query limit when the query has no limit
        // or it cannot be read as an integer.
        return getQuery().getLimit().asInt(JSInsightsRuntimeWidgetHelper.getInstance().getDefaultQueryLimit());
    }

    public JSRuntimeQuery getQuery() {
        // A new JSRuntimeQuery is built from the JS value on every call, so callers that need
        // several parts of the query fetch it once and pass it along.
        JSValue queryWithFilters = mJSInsightsRuntimeStep.getQueryInfo().get("queryWithFilters");
        return new JSRuntimeQuery(queryWithFilters.getJsonNode());
    }

    @Override
    @NonNull
    public SortInfo getSortedByColumnInfo() {
        JSRuntimeQuery jsRuntimeQuery = getQuery();

        // Queries that carry columns use the column-and-measure layout; only queries without
        // columns read the top-level order.
        if (!jsRuntimeQuery.getQueryColumns().isMissingNode()) {
            return getSortedByColumnInfoCF1WithMeasures(jsRuntimeQuery);
        }

        // For an order whose size is zero, or a missing one, isEmpty is true and no sort is
        // reported.
        JsonNode currentSortInfo = jsRuntimeQuery.getOrder();

        if (currentSortInfo.isEmpty()) {
            return SortInfo.EMPTY;
        }

        // Entries that are not arrays are skipped; the first array entry decides the result.
        for (JsonNode sortInfoJson : currentSortInfo) {
            if (sortInfoJson.isArray()) {
                JsonNode columnPath = sortInfoJson.path(0);
                JsonNode ascendingJsonNode = sortInfoJson.path(1).path(ASCENDING);
                if (columnPath.isArray()) {
                    List<String> groupByList = new ArrayList<>();
                    columnPath.forEach(id -> groupByList.add(id.asText()));
                    // A multi-column grouping key is joined with "~~~", for example
                    // [["Region","Country"],{"ascending":true}] gives SortInfo("Region~~~Country",
                    // true).
                    String sortByGroupByKey = String.join("~~~", groupByList);
                    return new SortInfo(sortByGroupByKey, ascendingJsonNode.asBoolean());
                } else {
                    return new SortInfo(columnPath.asText(), ascendingJsonNode.asBoolean());
                }
            }
        }
        return SortInfo.EMPTY;
    }

    @Override
    public boolean isCF2Query() {
        // Marks queries handled by this adapter as the CF1 form.
        return false;
    }
}
