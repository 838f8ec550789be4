/*
 * Int codes for the status argument of FeedListener.showMessage, ranging from success to error.
 */
package com.salesforce.feedsdk.ui.listeners;

public @interface MessageStatus {
    int SUCCESS = 0;
    int INFO = 1;
    int WARNING = 2;
    int ERROR = 3;
}
