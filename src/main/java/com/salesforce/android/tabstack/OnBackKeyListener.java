package com.salesforce.android.tabstack;

/**
 * The tab stack manager listens for onBackKey events when one of its fragments is currently hosted. This interface can be
 * consumed by your fragments and are used to listen for back key events when your fragment is hosted by the tab stack manager.
 */
public interface OnBackKeyListener {

    /**
     * Callback when the back button on device is pressed
     *
     * @return true if back was consumed and should not continue on (to another back handler/listener/etc).
     */
    boolean onBackPressed();

}
