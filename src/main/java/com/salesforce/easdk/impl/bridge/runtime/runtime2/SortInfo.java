package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import androidx.annotation.NonNull;

/**
 * helper class for holding sort info for a column name along with sort direction
 */
public class SortInfo
{
    /**
     * Shared placeholder with an empty column name and descending order, for when no sort column
     * exists.
     */
    @NonNull public static final SortInfo EMPTY = new SortInfo("", false);
    @NonNull public final String mColumnName;
    public final boolean mIsAscending;

    /**
     * Create an immutable sort info object
     * @param columnName of the column used for sort
     * @param isAscending true if the column is sorted ascending, false if descending
     */
    public SortInfo(@NonNull final String columnName, final boolean isAscending)
    {
        // Both fields are final, so an instance never changes after construction.
        mColumnName = columnName;
        mIsAscending = isAscending;
    }
}
