/*
 * Callback that receives a throwable to be reported as a crash.
 */
package com.salesforce.feedsdk.crash;

public interface FeedCrashListener
{
    public void onCrash(Throwable crash);
}
