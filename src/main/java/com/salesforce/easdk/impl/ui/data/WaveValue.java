package com.salesforce.easdk.impl.ui.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * A single selectable value with its display label; identity is the label plus field name, not the
 * JSON value or measure.
 */
public class WaveValue
{
    private final String mFormattedLabel;
    private final JsonNode mValue;
    private final String mMeasureValue;
    @NonNull private String mFieldName;
    /**
     * Volatile so a selection change made on one thread is seen by readers on another.
     */
    private volatile boolean mIsSelected;
    @Nullable
    private ExplorerFilterItem mFilterItemData;

    /**
     * The label comes from the filter item's display name, and the filter item is kept for later
     * lookup.
     */
    public WaveValue(@NonNull ExplorerFilterItem filterItemData) {
        this(filterItemData.getDisplayName());
        mFilterItemData = filterItemData;
    }

    public WaveValue(String formattedLabel) {
        this(formattedLabel, MissingNode.getInstance(), "");
    }

    public WaveValue(String formattedLabel, boolean isSelected) {
        this(formattedLabel, MissingNode.getInstance(), "");
        mIsSelected = isSelected;
    }

    public WaveValue(final String formattedLabel, @Nullable final JsonNode value, final String measureValue) {
        mFormattedLabel = formattedLabel;
        mValue = value;
        mMeasureValue = measureValue;
        mFieldName = "";
    }

    /**
     * Value and measure are left null here; getMeasureValue then returns an empty string, while
     * getValue returns null.
     */
    public WaveValue(final String formattedLabel, @NonNull final String fieldName) {
        this(formattedLabel, null, null);
        mFieldName = fieldName;
    }

    /**
     * Shallow copy: the JSON value and filter item are shared with the source, while the selected
     * flag is copied and can change independently.
     */
    public WaveValue(@NonNull WaveValue waveValue) {
        mFormattedLabel = waveValue.mFormattedLabel;
        mValue = waveValue.mValue;
        mMeasureValue = waveValue.mMeasureValue;
        mFieldName = waveValue.mFieldName;
        mIsSelected = waveValue.mIsSelected;
        mFilterItemData = waveValue.mFilterItemData;
    }

    /**
     * @param masterList The master list from which we need the copies of the {@link WaveValue} objects. Each object
     * in the list needs to be a unique instance.
     *
     * @return A list of copies of objects in the master list.
     */
    public static List<WaveValue> createWaveValuesCopy(@NonNull List<WaveValue> masterList) {
        List<WaveValue> waveValueCopy = new ArrayList<>();
        for(WaveValue v : masterList) {
            waveValueCopy.add(new WaveValue(v));
        }
        return waveValueCopy;
    }

    /**
     * Given a query string, return matching {@link WaveValue}s. A match is any
     * object whose formatted label contains the query, ignoring case.
     *
     * @param query The query string to match against.
     * @param itemsToMatch The collection of {@link WaveValue}s to find matches in.
     * @return All {@link WaveValue}s that match the query. If no matches are found or this
     * method is passed a null query string, an empty list is returned.
     */
    @NonNull
    public static List<WaveValue> matches(String query, List<WaveValue> itemsToMatch) {
        // A null query yields an immutable empty list, whereas no matches yields a new mutable
        // list.
        if(query == null) return Collections.emptyList();
        ArrayList<WaveValue> matches = new ArrayList<>(itemsToMatch.size());
        for(WaveValue candidate: itemsToMatch) {
            // Labels and query are both lowered in the default locale, so matching is
            // case-insensitive only as that locale defines it; null labels never match.
            if(candidate.mFormattedLabel != null && candidate.mFormattedLabel.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault())))
                matches.add(candidate);
        }
        return matches;
    }

    /**
     * Given a list of WaveValues and the list of selected Values, set the selected flag in all the WaveValues that are in
     * the selected list.
     *
     * @param selectedValues The list of selected values
     * @param waveValues All the items to check to see if they are in the selected values list
     */
    public static void setSelectedValues(List<WaveValue> selectedValues, List<WaveValue> waveValues) {

        // Only sets flags to true and never clears them, so values selected earlier stay selected;
        // a null list on either side does nothing.
        if (waveValues != null && selectedValues != null) {
            for (WaveValue value : waveValues) {
                for (WaveValue selectedValue : selectedValues) {
                    if (value.equals(selectedValue)) {
                        value.setSelected(true);
                    }
                }
            }
        }
    }

    /**
     * The field name is always non-null after construction, so calling equals on it directly is
     * safe.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WaveValue waveValue = (WaveValue) o;

        return Objects.equals(this.mFormattedLabel, waveValue.mFormattedLabel)
            && this.mFieldName.equals(waveValue.mFieldName);
    }

    @NonNull
    public String getFieldName() {
        return mFieldName;
    }

    @Nullable
    public ExplorerFilterItem getFilterItemData() {
        return mFilterItemData;
    }

    @NonNull public String getFormattedLabel() {
        return mFormattedLabel == null ? "" : mFormattedLabel;
    }

    @NonNull
    public String getMeasureValue() {
        return mMeasureValue == null ? "" : mMeasureValue;
    }

    public JsonNode getValue() {
        return mValue;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mFormattedLabel, mFieldName);
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        this.mIsSelected = selected;
    }

    @NonNull
    @Override
    public String toString() {
        // May return null when the label was constructed as null, unlike getFormattedLabel.
        return mFormattedLabel;
    }
}
