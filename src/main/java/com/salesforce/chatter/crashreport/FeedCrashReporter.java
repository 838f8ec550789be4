package com.salesforce.chatter.crashreport;

import app.log.AppLogger;

import com.salesforce.feedsdk.crash.FeedCrashListener;

/**
 * Feed SDK crashes are only logged, and only with the throwable's message.
 */
public class FeedCrashReporter implements FeedCrashListener {

    @Override
    public final void onCrash(Throwable throwable) {
        AppLogger.logError("FeedSDK platform crash: " + throwable.getMessage());
    }
}
