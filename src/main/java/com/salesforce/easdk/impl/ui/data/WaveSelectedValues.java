/*
 * Wraps a selection either as a JSON array of values or as a JSValue date range, and renders the
 * array as a JSON string for the runtime engine. The array comes from a JSON node or a list of
 * WaveValue, or stays empty. applyStartValueReplacements swaps placeholder tokens for the current
 * user's id or display name from WaveClient. Equality and hashing look only at the array, so
 * instances with different date ranges but equal arrays compare equal.
 */
package com.salesforce.easdk.impl.ui.data;

import app.json.JsonUtils;
import app.runtime.JSValue;
import app.runtime.JsonMapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeAbstractDateRange;
import com.salesforce.easdk.impl.network.WaveClient;

import java.util.List;
import java.util.Objects;

/**
 * Holds selected values as a JSON array, or a selected date range.
 */
public class WaveSelectedValues
{
    private static final String USER_ID = "!{user.Id}";
    private static final String USER_NAME = "!{user.name}";
    /**
     * Shared by every caller, so its array and state should not be changed.
     */
    public static final WaveSelectedValues EMPTY_SELECTED_VALUES = new WaveSelectedValues();

    @NonNull private ArrayNode mSelectedValues = JsonMapper.instance.createArrayNode();
    @Nullable private JSValue mSelectedDateRange;
    private boolean mHasStartValueReplacements = false;
    private final WaveClient mWaveClient = WaveClient.getInstance();

    public WaveSelectedValues(@NonNull JsonNode selectionJson) {
        // A non-array node, such as an object or scalar, is dropped in favour of an empty array;
        // an array is kept by reference, not copied.
        mSelectedValues = selectionJson instanceof ArrayNode
            ? (ArrayNode) selectionJson
            : JsonMapper.instance.createArrayNode();
    }

    public WaveSelectedValues(List<WaveValue> selectionList) {
        if (selectionList != null && !selectionList.isEmpty()) {
            for (WaveValue value : selectionList) {
                // A null or empty list leaves the default empty array; otherwise each value's JSON
                // node is appended in list order.
                mSelectedValues.add(value.getValue());
            }
        }
    }

    public WaveSelectedValues(@Nullable JSRuntimeAbstractDateRange dateRange) {
        // Only the date range is set here; the array stays empty.
        this.mSelectedDateRange = dateRange == null ? null : dateRange.getJsValue();
    }

    private WaveSelectedValues() {
        //no-op
    }

    /**
     * Builds the replaced array for every value but swaps it in only if replaceStartValue matched
     * a placeholder, so otherwise the original node types survive; once any placeholder matches,
     * asText turns every element into a string, e.g. a number 5 becomes "5".
     */
    public void applyStartValueReplacements() {
        ArrayNode newValues = JsonMapper.instance.createArrayNode();
        for (JsonNode value : mSelectedValues) {
            newValues.add(replaceStartValue(value.asText()));
        }

        if (mHasStartValueReplacements) {
            mSelectedValues = newValues;
        }
    }

    /**
     * Retrieves the selected values in JSON array form as the core data type.
     *
     * @return The selected values stored as a JSON array.
     */
    @NonNull public ArrayNode asArrayNode() {
        return mSelectedValues;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        WaveSelectedValues that = (WaveSelectedValues) o;

        return Objects.equals(this.mSelectedValues, that.mSelectedValues);
    }

    @Nullable
    public JSValue getSelectedDateRange() {
        return mSelectedDateRange;
    }

    @NonNull
    public String getStringForRuntimeEngine() {
        return JsonUtils.toJsonString(mSelectedValues);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mSelectedValues);
    }

    @VisibleForTesting
    public String replaceStartValue(String value) {
        // Matching ignores case, so "!{USER.ID}" also maps to the user id; the flag set here is
        // what applyStartValueReplacements reads.
        if (USER_ID.equalsIgnoreCase(value)) {
            mHasStartValueReplacements = true;
            return mWaveClient.getUserId();
        }

        if (USER_NAME.equalsIgnoreCase(value)) {
            mHasStartValueReplacements = true;
            return mWaveClient.getDisplayName();
        }

        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return mSelectedValues.toString();
    }
}
