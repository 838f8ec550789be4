package com.salesforce.chatter;

/**
 * Centralized list of integers for request codes used in chatter applications for system activities,
 * that need to be handled or set in multiple chatter activities.
 */

public class ActivityRequests {

    /**
     * Request codes must stay distinct, because one activity may receive results for several of
     * them in onActivityResult.
     */
    public static final int TAKE_PICTURE_REQUEST = 2;

    public static final int PICK_PICTURE_REQUEST = 3;

    public static final int POST_COMMENT_REQUEST = 9;

    public static final int CHOOSE_GROUP_REQUEST = 10;

    /***********************************************************************************************
     * Control Bundles
     ***********************************************************************************************
     */

    public static final int CB_CHOOSE_FILE = 50;

    /* Activity of selecting a file from the device */
    public static final int CHOOSE_DEVICE_FILE = 51;

    /**
     * Kept well above the other codes, so new codes can be added below it without a collision.
     */
    public static final int SEARCH_PEOPLE_REQUEST = 100;
}
