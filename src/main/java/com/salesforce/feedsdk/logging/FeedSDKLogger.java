/*
 * Translates the SDK's short log levels into both a java.util.logging Level and an Android Log
 * priority, then writes each message to the injected Logger when one was given and to Android's
 * system log otherwise.
 */
package com.salesforce.feedsdk.logging;

import text.StringUtils;

import android.util.Log;

import androidx.annotation.Nullable;

import com.salesforce.feedsdk.LoggingPlatformService;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FeedSDKLogger extends LoggingPlatformService {

    private Logger logger;
    private static final String METHOD_NAME = "";

    public FeedSDKLogger() {
        this(null);
    }

    public FeedSDKLogger(@Nullable Logger logger) {
        this.logger = logger;
    }

    @Override
    public void log(String tag, short level, String message) {
        Level logLevel;
        int priority;
        // Levels 0, 1, 2 and 4 map to verbose, debug, info and error; 3 and every other value fall
        // to the default warning branch.
        switch (level) {
            case 0:
                logLevel = Level.FINER;
                priority = Log.VERBOSE;
                break;
            case 1:
                logLevel = Level.FINE;
                priority = Log.DEBUG;
                break;
            case 2:
                logLevel = Level.INFO;
                priority = Log.INFO;
                break;
            case 4:
                logLevel = Level.SEVERE;
                priority = Log.ERROR;
                break;
            default:
                logLevel = Level.WARNING;
                priority = Log.WARN;
                break;
        }

        if (logger != null) {
            // The Logger path passes the tag as the source class and also prefixes it to the
            // message text; the Android path passes tag and message separately.
            logger.logp(logLevel, tag, METHOD_NAME, StringUtils.concat(tag, " ", message));
        } else {
            Log.println(priority, tag, message);
        }
    }

}
