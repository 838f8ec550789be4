package com.salesforce.feedsdk;

/**
 * The order of the constants fixes their ordinal values, so inserting or reordering entries
 * changes them.
 */
public enum OfflineActionStatus {
    /**
     * Action execution is paused
     */

    PAUSED,

    WAITING,

    PENDING,
    /**
     * Action is running
     */

    RUNNING,
    /**
     * Action failed
     */

    FAILED,
    /**
     * Action completed successfully
     */

    COMPLETED,
    ;

}
