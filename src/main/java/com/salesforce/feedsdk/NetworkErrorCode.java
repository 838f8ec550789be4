package com.salesforce.feedsdk;

/**
 * Only one code, OFFLINE, is defined so far.
 */
public enum NetworkErrorCode {
    /**
     * Used to report when network is offline
     */

    OFFLINE,
    ;

}
