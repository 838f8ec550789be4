package com.salesforce.feedsdk;

/**
 * Only one code is defined, for a failed removal.
 */
public enum OfflineQueueErrorCode {
    /**
     * Used to report removing an action has failed
     */

    REMOVE_ACTION_FAILURE,
    ;

}
