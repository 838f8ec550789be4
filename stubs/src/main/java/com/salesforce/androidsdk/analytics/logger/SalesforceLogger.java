/*
 * Stand-in for the platform's mobile SDK class SalesforceLogger: a named logger writing to the
 * device log at or above its level.
 */
package com.salesforce.androidsdk.analytics.logger;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SalesforceLogger {

    public enum Level {
        OFF,
        ERROR,
        WARN,
        INFO,
        DEBUG,
        VERBOSE
    }

    private static final Map<String, SalesforceLogger> LOGGERS = new HashMap<>();

    private final String component;
    private Level level = Level.INFO;

    private SalesforceLogger(String component) {
        this.component = component;
    }

    /** The logger of a component. */
    public static synchronized SalesforceLogger a(Context context, String componentName) {
        SalesforceLogger logger = LOGGERS.get(componentName);
        if (logger == null) {
            logger = new SalesforceLogger(componentName);
            LOGGERS.put(componentName, logger);
        }
        return logger;
    }

    public static SalesforceLogger getLogger(Context context, String componentName) {
        return a(context, componentName);
    }

    public void setLogLevel(Level level) {
        this.level = level;
    }

    public void log(Level level, String tag, String message) {
        b(level, tag, message);
    }

    /** Logs a message. */
    public void b(Level level, String tag, String message) {
        c(level, tag, message, null);
    }

    /** Logs a message with an exception. */
    public void c(Level level, String tag, String message, Throwable e) {
        // Writes only to the device log, and the context given to a is ignored; the SDK's
        // SalesforceLogger can also keep each message in a file logger of its component.
        if (level == Level.OFF || level.ordinal() > this.level.ordinal()) {
            return;
        }
        String fullTag = component + ":" + tag;
        switch (level) {
            case ERROR:
                Log.e(fullTag, message, e);
                break;
            case WARN:
                Log.w(fullTag, message, e);
                break;
            case INFO:
                Log.i(fullTag, message, e);
                break;
            case DEBUG:
                Log.d(fullTag, message, e);
                break;
            default:
                Log.v(fullTag, message, e);
                break;
        }
    }
}
