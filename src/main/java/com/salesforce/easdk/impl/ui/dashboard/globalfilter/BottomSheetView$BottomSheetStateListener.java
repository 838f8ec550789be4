package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

/**
 * Told when the global filter bottom sheet collapses: the sheet's users name it by its binary name.
 */
public interface BottomSheetView$BottomSheetStateListener {
    void onBottomSheetCollapsed();
}
