package com.salesforce.chatter;

/**
 * Callback used to notify of the new button's visibility
 */
public interface NewButtonVisibilityCallback {
    /**
     * Called whenever the new button's visibility is available
     *
     * @param visible true if the button is visible, false otherwise
     */
    public void onVisibilityAvailable(boolean visible);
}
