package com.salesforce.easdk.impl.data;

import androidx.annotation.NonNull;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStep;

import java.util.Collections;
import java.util.List;

/**
 * A class the represents a single explorer definition (columnMap) with available columns
 */
public class ExplorerColumnMapDefinition {

    /**
     * Shared placeholder with no sections, empty column summary and no grain; because it is
     * shared, the list it holds must not be modified.
     */
    public static final ExplorerColumnMapDefinition EMPTY = new ExplorerColumnMapDefinition(
            Collections.<ExplorerSection>emptyList(),
            JSInsightsRuntimeStep.AvailableColumns.EMPTY,
            false);

    /**
     * A list representing each grouped section of explorer (Dimensions, Measures, Filter, Time)
     */
    @NonNull
    public final List<ExplorerSection> mExplorerSectionList;
    /**
     * Summary information about available columns to the user
     */
    @NonNull
    public final JSInsightsRuntimeStep.AvailableColumns mAvailableColumns;
    /**
     * Flag that indicates whether current columnMap definition is a group by, thus not showing row customizer layer
     */
    public final boolean mIsGrain;

    /**
     * Stores the list and summary as given without copying, so later changes made through the
     * caller's references show through here.
     */
    public ExplorerColumnMapDefinition(@NonNull List<ExplorerSection> explorerSectionList,
                                       @NonNull JSInsightsRuntimeStep.AvailableColumns availableColumns,
                                       boolean isGrain) {
        mExplorerSectionList = explorerSectionList;
        mAvailableColumns = availableColumns;
        mIsGrain = isGrain;
    }
}
