package com.salesforce.chatter;

/**
 * Lets a screen ask whether leaving would drop data still being uploaded, and be told when that
 * happens.
 */
public interface OnDataUnsavedListener {
    /**
     * Checks if there is any data that is not uploaded to the server.
     * @return true, if any data not uploaded to the server. Otherwise, returns false.
     */
    public boolean isDataUnsaved();
    /**
     * The method will be called if any activity tries to navigate away from itself during data
     * upload to the server.
     */
    public void onDataIsUnsaved();
}
