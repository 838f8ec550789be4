package com.salesforce.easdk.impl.ui.widgets.pillbox;

import androidx.annotation.NonNull;

import com.salesforce.easdk.impl.ui.data.WaveValue;
import com.salesforce.easdk.impl.ui.visibility.VisibilityListener;

import java.util.List;

/**
 * Contract between the pill box view and the widget that drives it.
 */
interface PillBoxContract {

    /**
     * Actions reported from the view back to the widget, along with visibility changes.
     */
    interface UserActionsListener extends VisibilityListener {
        /**
         * Notifies that a pill button was selected.
         */
        void onPillButtonSelected(@NonNull List<WaveValue> selectedValues);
    }

    /**
     * Operations the widget may call on the pill box view.
     */
    interface View {

        /**
         * Add pill button view.
         * @param waveValue Wave value to display
         * @param isLastTab Is last tab
         */
        void addPillButton(WaveValue waveValue, boolean isLastTab);

        /**
         * Adjust button widths.
         * @param maxWidth Max width to use
         */
        void adjustButtonWidths(int maxWidth);

        /**
         * Whether the available width exceeds the needed width.
         *
         * @return true if the current width is bigger than the width needed by the entire scrollview of chips
         */
        boolean isBiggerThanNeeded();

        /**
         * Set title.
         * @param mTitle Title
         */
        void setTitle(String mTitle);

        /**
         * Scroll to selection.
         */
        void scrollToSelection();
    }
}
