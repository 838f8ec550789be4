package com.salesforce.easdk.impl.data;

import app.runtime.JSValue;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.salesforce.easdk.R;
import com.salesforce.easdk.api.EaSdkManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple class to denote an explorer grouping from the COLUMN_MAP
 * For example, "Dimensions", "Measures", "Filter", "Time"
 */
public class ExplorerSection {

    /**
     * Filled once in the static block and only read afterwards; keys are upper-case and matched
     * exactly.
     */
    private static final Map<String, Integer> STRING_INTEGER_HASH_MAP = new HashMap<>();

    // Denotes a column that is not specified in the known types
    public static final int COLUMN_UNKNOWN = 0;
    // Denotes a column of DIMENSION type
    public static final int COLUMN_DIMENSION = 1;
    // Denotes a column of MEASURE type
    public static final int COLUMN_MEASURE = 2;
    // Denotes a column of TIME type
    public static final int COLUMN_TIME = 3;
    // Denotes a column of COLUMN type
    public static final int COLUMN_COLUMN = 4;

    // Denotes a null state
    public static final int SORT_ORDER_UNDEFINED = -1;
    // No sort applied for this measure
    public static final int SORT_ORDER_NONE = 0;
    // Ascend sort applied for this measure
    public static final int SORT_ORDER_ASCENDING = 1;
    // Descend sort applied for this measure
    public static final int SORT_ORDER_DESCENDING = 2;
    /**
     * Cycles a measure's sort on each step: NONE to DESCENDING to ASCENDING and back to NONE.
     * UNDEFINED has no entry, so SparseIntArray.get returns 0, which is NONE.
     */
    @NonNull
    public static final SparseIntArray NEXT_STATE_MAP;

    @NonNull
    private List<ColumnData> mUsedColumnData = Collections.emptyList();

    /**
     * Parses the supplied string to one of the columnType constants.
     */
    public static int getColumnType(@NonNull String typeStr) {
        // Lookup is case-sensitive, so "measure" or an unknown string maps to COLUMN_UNKNOWN
        // rather than failing.
        Integer typeInt = STRING_INTEGER_HASH_MAP.get(typeStr);
        return (typeInt == null) ? ExplorerSection.COLUMN_UNKNOWN : typeInt;
    }

    /**
     * Enumeration of all known column types as DIMENSION, MEASURE, TIME, etc. This is not exhaustive.
     */
    @IntDef({COLUMN_UNKNOWN, COLUMN_DIMENSION, COLUMN_MEASURE, COLUMN_TIME, COLUMN_COLUMN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ColumnType { }

    /**
     * Enumeration of all known sort orders of a measure.
     */
    @IntDef({SORT_ORDER_UNDEFINED, SORT_ORDER_ASCENDING, SORT_ORDER_DESCENDING, SORT_ORDER_NONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExplorerMeasureSortOrder { }

    /**
     * Name of the grouped column
     */
    @NonNull
    public final String mName;
    /**
     * Label of the grouped column
     */
    @NonNull
    public final String mLabel;
    /**
     * Type of the grouped column
     */
    @ColumnType
    public final int mColumnType;
    /**
     * Min number of columns to select from this grouping
     */
    public final int mMinColumns;
    /**
     * Max number of columns to select from this grouping
     */
    public final int mMaxColumns;
    /**
     * Flag indicating whether the same column can be returned from this grouping
     */
    public final boolean mAllowDuplicates;

    static {
        // Put Column Type and its Integer representation into a static hash map
        STRING_INTEGER_HASH_MAP.put("DIMENSION", COLUMN_DIMENSION);
        STRING_INTEGER_HASH_MAP.put("MEASURE", COLUMN_MEASURE);
        STRING_INTEGER_HASH_MAP.put("TIME", COLUMN_TIME);
        STRING_INTEGER_HASH_MAP.put("COLUMN", COLUMN_COLUMN);

        //initialize the sort state map
        NEXT_STATE_MAP = new SparseIntArray(3);
        NEXT_STATE_MAP.put(SORT_ORDER_NONE, SORT_ORDER_DESCENDING);
        NEXT_STATE_MAP.put(SORT_ORDER_DESCENDING, SORT_ORDER_ASCENDING);
        NEXT_STATE_MAP.put(SORT_ORDER_ASCENDING, SORT_ORDER_NONE);
    }

    public ExplorerSection(@NonNull String name, @NonNull String label,
                           @ColumnType int columnType, int minColumns, int maxColumns,
                           boolean allowDuplicates) {
        mName = name;
        mLabel = label;
        mColumnType = columnType;
        mMinColumns = minColumns;
        mMaxColumns = maxColumns;
        mAllowDuplicates = allowDuplicates;
    }

    /**
     * Provides accessibility text based on grouping type
     */
    @SuppressLint("SwitchIntDef")
    public String getAccessibilityText() {
        // TIME sections reuse the dimension accessibility text; unknown types get an empty string
        // rather than null.
        switch (mColumnType) {
            case COLUMN_DIMENSION:
                // Needs EaSdkManager to already hold a context, since every known type resolves
                // its text through it.
                return EaSdkManager.getContext().getString(R.string.lens_explorer_accessibility_dimension_text);
            case COLUMN_MEASURE:
                return EaSdkManager.getContext().getString(R.string.lens_explorer_accessibility_measure_text);
            case COLUMN_TIME:
                return EaSdkManager.getContext().getString(R.string.lens_explorer_accessibility_dimension_text);
            case COLUMN_COLUMN:
                return EaSdkManager.getContext().getString(R.string.lens_explorer_accessibility_column_text);
            default:
                return "";
        }
    }

    @NonNull
    public List<ColumnData> getUsedColumnData() {
        return mUsedColumnData;
    }

    /**
     * Sets the List of columns used from this grouping
     */
    public void setUsedColumns(@NonNull List<ColumnData> usedColumnData) {
        // Keeps the caller's list itself, not a copy.
        mUsedColumnData = usedColumnData;
    }

    public static class ColumnData {
        @NonNull
        public final String mColumnName;
        @NonNull
        public final JSValue mColumnValue;
        private int mSortOrder;

        public ColumnData(@NonNull JSValue columnValue, @NonNull String columnName, int sortOrder) {
            mColumnName = columnName;
            mColumnValue = columnValue;
            // The value is stored without checking, so any int is accepted, including values
            // outside ExplorerMeasureSortOrder.
            setSortOrder(sortOrder);
        }

        public int getSortOrder() {
            return mSortOrder;
        }

        public void setSortOrder(int sortOrder) {
            mSortOrder = sortOrder;
        }
    }
}
