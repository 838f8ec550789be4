/*
 * Wraps a runtime step JS object and turns its lens metadata and last query result into Java
 * structures for the explorer UI. The constructor reads the lens metadata once and keeps its JSON,
 * type and selection mode. Results and extended metadata are fetched again on every call, so they
 * follow the step's latest result. getAvailableMeasuresDimensionsDatesFromXmd sorts the result's
 * fields into measures, dimensions and dates, nesting date grains under their parent date as
 * AvailableColumnData children, while getDimensions builds a flat label and name list. Date
 * columns can later fill in their own time grains lazily, based on the explorer section's column
 * type.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import app.runtime.JSContext;
import app.runtime.JSNullFactory;
import app.runtime.JSValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.google.android.gms.internal.mlkit_vision_barcode.ErrorLogger;
import com.google.common.collect.ImmutableList;
import com.salesforce.easdk.R;
import com.salesforce.easdk.api.EaSdkManager;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeResultsMetadata;
import com.salesforce.easdk.impl.ui.data.WaveValue;
import com.salesforce.easdk.impl.ui.lens.chartbuilding.DateFormatMaps;
import com.salesforce.easdk.impl.ui.lens.chartbuilding.ExplorerSectionProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JSInsightsRuntimeStep {
    /**
     * Groups the columns offered for selection: top-level dates (each possibly carrying grains),
     * dimensions, measures and a single all-rows entry. The lists are stored as given, without
     * copying, and EMPTY uses three empty lists with the empty column data as its all-rows entry.
     */
    public static class AvailableColumns {
        @NonNull
        public static final AvailableColumns EMPTY = new AvailableColumns(Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), AvailableColumnData.EMPTY);

        @NonNull
        public final List<AvailableColumnData> mDateColumns;
        @NonNull
        public final List<AvailableColumnData> mDimensionColumns;
        @NonNull
        public final AvailableColumnData mAllRowsColumn;
        @NonNull
        public final List<AvailableColumnData> mMeasureColumns;

        public AvailableColumns(@NonNull List<AvailableColumnData> dateColumns,
                              @NonNull List<AvailableColumnData> dimensionColumns,
                              @NonNull List<AvailableColumnData> measureColumns,
                              @NonNull AvailableColumnData allRowsColumn) {
            mDateColumns = dateColumns;
            mDimensionColumns = dimensionColumns;
            mMeasureColumns = measureColumns;
            mAllRowsColumn = allRowsColumn;
        }
    }

    public static class AvailableColumnData {
        /**
         * Evaluated during class initialization from a null JS value and an empty name, and shared
         * as the all-rows entry of AvailableColumns.EMPTY.
         */
        static final AvailableColumnData EMPTY = new AvailableColumnData(
                JSNullFactory.getNullValue(JSRuntime.getRootContext()), "");

        /**
         * Child grains of a date column, filled either by addGrain during the XMD pass or lazily
         * by initializeChildDimensions. getChildDimensionList returns this list itself, so callers
         * see later additions.
         */
        @NonNull
        private final List<AvailableColumnData> mChildDimensionList = new ArrayList<>();
        /**
         * The grain key this entry stands for, such as "year" or "year-month"; empty for top-level
         * columns.
         */
        @NonNull
        public final String mDimensionGrain;
        @NonNull
        public final String mName;
        @NonNull
        public final String mLabel;
        @NonNull
        public final JSValue mValue;

        public AvailableColumnData(@NonNull JSValue value, @NonNull String name) {
            this(value, name, "");
        }

        public AvailableColumnData(@NonNull JSValue value, @NonNull String name,
                                   @NonNull String dimensionGrain) {
            mName = name;
            mValue = value;
            // The label is read from the JS value once, here, and toString falls back to mName
            // when it is empty.
            mLabel = value.invokeMethod("getLabel").asString();
            mDimensionGrain = dimensionGrain;
        }

        public void addGrain(@NonNull AvailableColumnData grain) {
            mChildDimensionList.add(grain);
        }

        @NonNull
        public List<AvailableColumnData> getChildDimensionList() {
            return mChildDimensionList;
        }

        /**
         * Populates the grains first, so the result depends on the provider's column type at the
         * first call that finds the list empty.
         */
        public boolean hasChildDimensionList(@NonNull ExplorerSectionProvider provider) {
            initializeChildDimensions(provider);
            return !mChildDimensionList.isEmpty();
        }

        public boolean isDerived() {
            return mValue.invokeMethod(IS_DERIVED).asBoolean();
        }

        @NonNull
        @Override
        public String toString() {
            return mLabel.isEmpty() ? mName : mLabel;
        }

        private void initializeChildDimensions(@NonNull ExplorerSectionProvider provider) {
            // A list that is already filled, whether by addGrain or by an earlier call, is kept as
            // is, so grains are never added twice. If nothing is added, the list stays empty and
            // the next call tries again.
            if (!mChildDimensionList.isEmpty()) {
                return;
            }

            final int columnType = provider.getExplorerSection().mColumnType;
            // Fiscal grains are added before the calendar grains, which fixes their order in the
            // child list.
            populateFiscalGrainFieldsForColumn(columnType);
            populateGrainFieldsForColumn(columnType);
        }

        /**
         * Populates fiscal grain fields for the given column and adds them to the child dimension list.
         *
         * @param columnType - the column type of the explorer section
         */
        private void populateFiscalGrainFieldsForColumn(int columnType) {
            List<String> fiscalGrains = ImmutableList.of("year_fiscal", "quarter_fiscal");
            List<String> fiscalCompoundGrains = ImmutableList.of("year_fiscal-quarter_fiscal");
            // Compound grains are left out for column type 4
            boolean isSeriesColumn = (columnType == 4);
            // For a non-series column that supports year_fiscal or quarter_fiscal, the list gains
            // those grains followed by the single year_fiscal-quarter_fiscal compound entry.
            populateGrainFieldsForColumn(!isSeriesColumn, fiscalGrains, fiscalCompoundGrains);
        }

        /**
         * Populates grain fields for the given column and adds them to the child dimension list.
         *
         * @param columnType - the column type of the explorer section
         */
        private void populateGrainFieldsForColumn(int columnType) {
            List<String> grains = ImmutableList.of(
                    "year", "quarter", "month",
                    "week", "day");

            List<String> compoundGrains = ImmutableList.of(
                    "year-month-day",
                    "year-week",
                    "year-month",
                    "year-quarter");

            // Compound grains are left out for column type 4
            boolean isSeriesColumn = (columnType == 4);
            populateGrainFieldsForColumn(!isSeriesColumn, grains, compoundGrains);
        }

        /**
         * Populates grain fields from a passed in set of grains and adds them to the child dimension list.
         *
         * @param includeNoneGrain - whether the compound grains should be added
         * @param grains - list of stringified grains
         * @param compoundGrains - list of stringified compound grains
         */
        private void populateGrainFieldsForColumn(final boolean includeNoneGrain, final List<String> grains, final List<String> compoundGrains) {
            // Runs the population as a block on the root JS context, which passes its context to
            // the callback.
            JSRuntime.getRootContext().runBlock(
                    jsContext -> populateGrainFieldsInContext(grains, includeNoneGrain, compoundGrains, jsContext));
        }

        public void populateGrainFieldsInContext(final List<String> grains, final boolean includeNoneGrain, final List<String> compoundGrains, JSContext jsContext) {
            // Grains are looked up by key on the column's supported-grains object, and a column
            // without one gets no children.
            final JSValue supportedGrains = mValue.invokeMethod("getSupportedGrains");
            if (supportedGrains.isUndefined()) {
                return;
            }
            boolean hasGrains = false;
            for (String grain : grains) {
                final JSValue grainValue = supportedGrains.get(grain);
                if (!grainValue.isUndefined()) {
                    JSValue gName = grainValue.invokeMethod(GET_NAME);
                    // A two-element name array is joined with an underscore, so elements A and B
                    // give "A_B"; any other value uses its string form.
                    String name = gName.isArray() && gName.getLength() == 2 ?
                            gName.getElement(0) + "_" + gName.getElement(1) :
                            gName.toString();
                    mChildDimensionList.add(new AvailableColumnData(grainValue, name, grain));

                    hasGrains = true;
                }
            }
            // Compound entries are added only when requested and when at least one simple grain
            // was supported, so a column with no matching grain gets none.
            if (!includeNoneGrain || !hasGrains) {
                return;
            }

            String fullFieldName = mValue.invokeMethod("getFullFieldName").toString();
            boolean isNewDate = mValue.invokeMethod("isNewDate").asBoolean();

            Map<?, ?> patternsMap;
            // The pattern table is chosen by whether the field uses the newer date form.
            if (isNewDate) {
                patternsMap = DateFormatMaps.compoundFieldPatterns;
            } else {
                patternsMap = DateFormatMaps.compoundPatterns;
            }

            for (String grain : compoundGrains) {
                String patternString = (String) patternsMap.get(grain);
                // Each compound entry is named by filling the pattern with the full field name,
                // and it is backed by a null JS value rather than a field object.
                String name = safeFormatCompositeDateString(patternString, fullFieldName);
                JSContext runtimeContext = JSRuntime.getRootContext();
                AvailableColumnData compoundGrain = new AvailableColumnData(JSNullFactory.getNullValue(runtimeContext), name, grain);
                mChildDimensionList.add(compoundGrain);
            }
        }

        @NonNull
        private String safeFormatCompositeDateString(String pattern, String fullField) {
            try {
                // String.format ignores extra arguments but throws when a placeholder has no
                // argument. Two arguments therefore cover patterns with up to two placeholders,
                // and a three-placeholder pattern falls through to the retry.
                return String.format(pattern, fullField, fullField);
            } catch (Exception e) {
                // If the first format fails, the pattern may have 3 token placeholders
                ErrorLogger.logError(this, "safeFormatCompositeDateString",
                        e.getMessage());
                try {
                    return String.format(pattern, fullField, fullField, fullField);
                } catch (Exception ee) {
                    // Catch all exceptions and fall back to an empty name instead of null
                    ErrorLogger.logError(this, "safeFormatCompositeDateString",
                            ee.getMessage());
                    // Reached when both attempts fail, including when the grain was not in the map
                    // and the pattern is null.
                    return "";
                }
            }
        }
    }

    @NonNull
    private String mStepType = "";

    private static final String IS_DERIVED = "isDerived";

    private static final String GET_NAME = "getName";
    private static final String GET_LABEL = "getLabel";
    private static final String GET_LAST_RESULT = "getLastResult";
    /**
     * Grain value of a date's full-field entry; hidden entries with this grain are not added as
     * grains.
     */
    private static final String INSIGHTS_DATE_FULL_FIELD_SCALE = "fullField";
    @NonNull
    private String mSelectionMode = "";

    /* Date field scales (e.g. hour, minute) that are not offered as selection options.
     * The fullField date scale is not in this list, so it stays selectable. */
    private static final List<String> UNSUPPORTED_DATE_SCALES = new ArrayList<>(5);

    /**
     * The JS step. With the no-argument constructor it is a null JS value, the JSON is a missing
     * node, and the type and select mode stay empty.
     */
    @NonNull
    private final JSValue mStep;

    @NonNull
    private final JsonNode mStepData;

    @NonNull
    private final JSValue mStepMetadata;

    static {
        UNSUPPORTED_DATE_SCALES.add("hour");
        UNSUPPORTED_DATE_SCALES.add("minute");
        UNSUPPORTED_DATE_SCALES.add("second");
        UNSUPPORTED_DATE_SCALES.add("epochDay");
        UNSUPPORTED_DATE_SCALES.add("epochSecond");
    }

    public JSInsightsRuntimeStep() {
        mStep = JSNullFactory.getNullValue(JSRuntime.getRootContext());
        mStepMetadata = JSNullFactory.getNullValue(JSRuntime.getRootContext());
        mStepData = MissingNode.getInstance();
    }

    public JSInsightsRuntimeStep(@NonNull JSValue step) {
        mStep = step;
        // Lens metadata is read once here, so the type and select mode do not follow later changes
        // to it.
        mStepMetadata = mStep.invokeMethod("getLensMetadata");
        mStepData = mStepMetadata.invokeMethod("getJson").getJsonNode();
        mStepType = mStepMetadata.invokeMethod("getType").asString();
        mSelectionMode = mStepMetadata.invokeMethod("getSelectMode").invokeMethod("getCode").asString();
    }

    @NonNull
    private JSValue getExtendedMetadata() {
        // Built from the step's current last result on each call; nothing here is cached.
        return new JSRuntimeResultMessage(getResults()).getExtendedMetadata();
    }

    /**
     * Finds the column whose name matches the given parent dimension name.
     *
     * @param availableColumnData columns to search
     * @param parentDimension     parent dimension name
     *
     * @return the matching column or null (if the parent dimension does not match any column)
     */
    @Nullable
    private static AvailableColumnData getParent(@NonNull List<AvailableColumnData> availableColumnData, @NonNull String parentDimension) {
        for (AvailableColumnData value : availableColumnData) {
            if (value.mName.equals(parentDimension)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Checks only the list's own entries, not their child grains.
     */
    private static boolean hasFieldName(@NonNull List<AvailableColumnData> availableColumnData, @NonNull String name) {
        for (AvailableColumnData value : availableColumnData) {
            if (value.mName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public AvailableColumns getAvailableMeasuresDimensionsDatesFromXmd() {
        JSValue extendedMetadata = getExtendedMetadata();
        // Holds the JS query utility object; the list returned by its removeSubMeas, not the raw
        // available measures, decides which measures are offered.
        JSValue removeSubMeasuresFromMeasureNames = JSRuntime.getRootContext().resolve("window.MobileExport.EclairQueryUtils");

        JSValue measureNamesWithMeasureSubType = extendedMetadata.invokeMethod("getAvailableMeasures");
        List<?> measureNames = removeSubMeasuresFromMeasureNames.invokeMethod("removeSubMeas",
                extendedMetadata, measureNamesWithMeasureSubType).asStandardList();

        int numMeasures = measureNames.size();
        List<AvailableColumnData> measures = new ArrayList<>(numMeasures);
        for (int i = 0; i < numMeasures; i++) {
            // Each measure name is resolved to its field object so the label can be read, and the
            // cast requires every name to be a String.
            JSValue field = extendedMetadata.invokeMethod("getField", measureNames.get(i));
            measures.add(new AvailableColumnData(field, (String) measureNames.get(i)));
        }

        List<AvailableColumnData> dates = new ArrayList<>();
        List<AvailableColumnData> dimensions = new ArrayList<>();
        JSValue allFields = extendedMetadata.invokeMethod("getFields");

        // Dates, their grains and dimensions are collected in a single pass
        for (int i = 0, len = allFields.getLength(); i < len; i++) {
            JSValue element = allFields.getElement(i);
            String name = element.invokeMethod(GET_NAME).toString();

            boolean canBeDisplayedInExplorer = element.invokeMethod("showInExplorer").asBoolean();
            boolean isDate = extendedMetadata.invokeMethod("isDateDimension", name).asBoolean();
            boolean isDimension = extendedMetadata.invokeMethod("isDimension", name).asBoolean();
            JSValue dimensionGrain = extendedMetadata.invokeMethod("getDimensionGrain", name);

            String dimensionGrainString = dimensionGrain.toString();

            // Routing works as follows. A shown non-date goes to dimensions only if it is a
            // dimension, and a shown date falls through. A hidden non-date is dropped. A hidden
            // date is dropped when it has no grain, has the fullField grain, or shares a name with
            // a top-level date already collected; otherwise it falls through.
            if (canBeDisplayedInExplorer) {
                if (!isDate) {
                    if (isDimension) {
                        dimensions.add(new AvailableColumnData(element, name, dimensionGrainString));
                    }
                    continue;
                }
            } else {
                if (!isDate) {
                    continue;
                }

                if (dimensionGrain.isEmpty() || INSIGHTS_DATE_FULL_FIELD_SCALE.equals(dimensionGrainString)) {
                    continue;
                }
                if (hasFieldName(dates, name)) {
                    continue;
                }
            }

            // A date without a grain becomes a top-level date, and one with a grain is attached to
            // the collected date named by getParentDimension. Because the parent is searched only
            // among dates gathered so far, a grain listed before its parent, or whose parent was
            // never added, is dropped.
            if (dimensionGrain.isEmpty()) {
                dates.add(new AvailableColumnData(element, name));
            } else {
                JSValue parentDimension = extendedMetadata.invokeMethod("getParentDimension", name);
                AvailableColumnData parent = getParent(dates, parentDimension.toString());
                if (parent != null) {
                    parent.addGrain(new AvailableColumnData(element, name, dimensionGrainString));
                }
            }
        }

        // The all-rows entry takes its label from an app string resource and has a null JS value
        // behind it.
        final String allRows = EaSdkManager.getContext().getString(R.string.insights_selection_all_rows);
        final AvailableColumnData allRowColumn = new AvailableColumnData(JSNullFactory.getNullValue(JSRuntime.getRootContext()),
                allRows);
        return new AvailableColumns(dates, dimensions, measures, allRowColumn);
    }

    @NonNull
    public JsonNode getDatasets() {
        // path never returns null: on the default constructor's missing node, or when there is no
        // datasets key, the result is a missing node.
        return mStepData.path("datasets");
    }

    @NonNull
    public List<WaveValue> getDimensions(@NonNull List<String> measures) {
        JSContext resolveContext = JSRuntime.getRootContext();
        JSValue extendedMetadata = getExtendedMetadata();
        JSValue getFieldsForExplorerDimension = extendedMetadata.invokeMethod("getFieldsForExplorer",
                resolveContext.resolve("window.MobileExport.FieldType.Dimension"));

        JSValue getFieldsForExplorerDate = extendedMetadata.invokeMethod("getFieldsForExplorer",
                resolveContext.resolve("window.MobileExport.FieldType.Date"));

        // This is only a capacity hint, since each date contributes one entry per supported scale
        // rather than one entry.
        int length = getFieldsForExplorerDimension.getLength() + getFieldsForExplorerDate.getLength();
        List<WaveValue> dimensions = new ArrayList<>(length);
        for (int i = 0; i < getFieldsForExplorerDimension.getLength(); i++) {
            JSValue gfd = getFieldsForExplorerDimension.getElement(i);

            // Derived fields and any name found in measures are left out, and the label falls back
            // to the name when it is empty.
            if (gfd.invokeMethod(IS_DERIVED).asBoolean()) {
                continue;
            }
            String value = gfd.invokeMethod(GET_NAME).toString();
            if (!measures.contains(value)) {
                String label = gfd.invokeMethod(GET_LABEL).toString();
                dimensions.add(new WaveValue(!label.isEmpty() ? label : value, value));
            }
        }

        for (int i = 0; i < getFieldsForExplorerDate.getLength(); i++) {
            JSValue gfd = getFieldsForExplorerDate.getElement(i);

            if (gfd.invokeMethod(IS_DERIVED).asBoolean()) {
                continue;
            }

            JSValue subDimensionFields = gfd.invokeMethod("getSubDimensionFields");
            // Each date expands into its sub-dimension fields by scale key, skipping the scales in
            // UNSUPPORTED_DATE_SCALES, and the same measures filter and label fallback apply.
            Set<String> keys = subDimensionFields.asMap().keySet();
            for (String dt : keys) {
                if (UNSUPPORTED_DATE_SCALES.contains(dt)) {
                    continue;
                }
                JSValue key = subDimensionFields.get(dt);
                String value = key.invokeMethod(GET_NAME).toString();
                if (!measures.contains(value)) {
                    String label = key.invokeMethod(GET_LABEL).toString();
                    dimensions.add(new WaveValue(!label.isEmpty() ? label : value, value));
                }
            }
        }

        return dimensions;
    }

    @NonNull
    public JSValue getQueryInfo() {
        return getResults().invokeMethod("getQueryInfo");
    }

    @NonNull
    public JSValue getResults() {
        // The JS step is asked on every call, so getQueryInfo, getResultsMetadata and the extended
        // metadata all follow the latest result.
        return mStep.invokeMethod(GET_LAST_RESULT);
    }

    @NonNull
    public JSRuntimeResultsMetadata getResultsMetadata() {
        return new JSRuntimeResultsMetadata(getResults().invokeMethod("getMetadata"));
    }

    @NonNull
    public String getSelectMode() {
        return mSelectionMode;
    }

    @NonNull
    public JSValue getStep() {
        return mStep;
    }

    @NonNull
    public JsonNode getStepData() {
        return mStepData;
    }

    @NonNull
    public String getType() {
        return mStepType;
    }
}
