package com.salesforce.layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * The interface that View objects use to communicate events that occur to listeners.
 */
public interface CellClickListener {

    /**
     * Called when a cell is clicked.
     *
     * @param identifiers List of identifiers for the cell.
     * @param accessibilityLabel Accessibility label for the cell that has been clicked.
     * @return True if this click was handled. False otherwise.
     */
    boolean onCellClicked(@NonNull ArrayList<String> identifiers, @Nullable String accessibilityLabel);

    /**
     * Called when a cell is long-clicked.
     *
     * @param cellId The cell identifier.
     * @return True if this click was handled. False otherwise.
     */
    boolean onCellLongClicked(@NonNull String cellId);

    /**
     * Called when an action is called.
     *
     * @param action The action that needs to be performed.
     * @return True if this action was handled. False otherwise.
     */
    boolean onAction(@NonNull LayoutAction action);
}
