package com.salesforce.feedsdk.logging;

import android.util.Log;

import com.salesforce.feedsdk.LoggingPlatformService;
import com.salesforce.layout.Logger;

/**
 * Writes a throwable's stack trace through the feed platform's logger (at the level given) or as a
 * warning through the layout logger; a null logger drops it.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void printStacktrace(String tag, short level, LoggingPlatformService logger, Throwable throwable) {
        if (logger != null) {
            logger.log(tag, level, Log.getStackTraceString(throwable));
        }
    }

    public static void printLayoutStacktraceAsWarning(String tag, Logger logger, Throwable throwable) {
        if (logger != null) {
            logger.logWarning(tag, Log.getStackTraceString(throwable));
        }
    }
}
