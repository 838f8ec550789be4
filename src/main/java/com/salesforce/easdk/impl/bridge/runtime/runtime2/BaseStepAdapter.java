/*
 * Adapts a JSInsightsRuntimeStep to the RuntimeStepAdapter interface by reading the step's dataset
 * list, step JSON, results metadata and JS step object on each call, without caching anything
 * itself. Jackson path() lookups keep missing keys from throwing, so absent data comes back as
 * empty text or a missing node. isCustomQuery checks the step JSON in two places: a query stored
 * as text, and per-column pigql queries. Subclasses such as CF1StepAdapter build on these
 * accessors and add the query-dependent parts, such as limit and sort handling.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import app.runtime.JSValue;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeStepAdapter;
import com.salesforce.easdk.impl.data.SelectMode;
import com.salesforce.easdk.impl.ui.data.WaveValue;

import java.util.List;

public abstract class BaseStepAdapter implements RuntimeStepAdapter {
    private static final String COLUMNS = "columns";
    private static final String QUERY = "query";
    @NonNull
    protected final JSInsightsRuntimeStep mJSInsightsRuntimeStep;

    public BaseStepAdapter(@NonNull JSInsightsRuntimeStep jsInsightsRuntimeStep) {
        this.mJSInsightsRuntimeStep = jsInsightsRuntimeStep;
    }

    @Override
    @NonNull
    public String getDatasetId() {
        // Only the first entry of the datasets array is read, and asText on a missing node yields
        // an empty string rather than null, so a step with no datasets still returns a non-null
        // id.
        return mJSInsightsRuntimeStep.getDatasets().path(0).path("id").asText();
    }

    @Override
    @NonNull
    public String getDatasetName() {
        return mJSInsightsRuntimeStep.getDatasets().path(0).path("name").asText();
    }

    @Override
    @NonNull
    public List<WaveValue> getDimensions(@NonNull List<String> columnNames) {
        return mJSInsightsRuntimeStep.getDimensions(columnNames);
    }

    @Override
    @NonNull
    public JSValue getLastResult() {
        return mJSInsightsRuntimeStep.getResults();
    }

    @Override
    @NonNull
    public JSInsightsRuntimeStep.AvailableColumns getMeasuresDimensionsDatesFromXmd() {
        return mJSInsightsRuntimeStep.getAvailableMeasuresDimensionsDatesFromXmd();
    }

    @Override
    public int getNumberOfGroupings() {
        // Counts the DIMENSION columns in the results metadata, so the grouping count follows the
        // last results rather than the step definition.
        return mJSInsightsRuntimeStep.getResultsMetadata().getColumns(JSInsightsRuntimeColumnType.DIMENSION, false).size();
    }

    @Override
    @NonNull
    public JSValue getSelectedRows() {
        // Invokes the JS step's own method on every call, so the returned rows reflect the JS
        // selection at that moment.
        return mJSInsightsRuntimeStep.getStep().invokeMethod("getSelectedRows");
    }

    @Override
    @NonNull
    public JSInsightsRuntimeStep getStep() {
        return mJSInsightsRuntimeStep;
    }

    @Override
    @NonNull
    public JsonNode getStepJson() {
        return mJSInsightsRuntimeStep.getStepData();
    }

    @Override
    @NonNull
    public SelectMode getStepSelectMode() {
        return SelectMode.safeValueOf(mJSInsightsRuntimeStep.getSelectMode());
    }

    @Override
    @NonNull
    public JSInsightsRuntimeStepType getType() {
        return JSInsightsRuntimeStepType.getStepTypeByCode(mJSInsightsRuntimeStep.getType());
    }

    @Override
    public boolean hasQueryValues() {
        // Only a missing node counts as absent, so a query whose values key is explicitly JSON
        // null still reports true.
        return !mJSInsightsRuntimeStep.getStepData().path("query").path("values").isMissingNode();
    }

    @Override
    public boolean isCustomQuery() {
        JsonNode stepData = mJSInsightsRuntimeStep.getStepData();
        JsonNode queryPath = stepData.path("query");
        // A query stored as plain text is custom when T5_2.a returns false for its text; an
        // object-form query, or text for which it returns true, falls through to the per-column
        // check.
        if ((queryPath instanceof TextNode) && !T5_2.a(queryPath.asText())) {
            return true;
        }
        // When the step has no columns key, path returns a missing node of size zero, the loop
        // does not run and the method returns false.
        JsonNode columnsNode2 = stepData.path("columns");
        int columnsSize = columnsNode2.size();
        for (int i = 0; i < columnsSize; i++) {
            // Comparing by identity works because Jackson's path returns the shared MissingNode
            // instance when a key is absent, so any column carrying query.pigql marks the step as
            // custom.
            if (columnsNode2.get(i).path("query").path("pigql") != MissingNode.getInstance()) {
                return true;
            }
        }
        return false;
    }
}
