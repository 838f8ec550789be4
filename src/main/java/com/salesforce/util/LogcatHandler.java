/*
 * Routes java.util.logging records to Android Logcat. publish formats each loggable record and
 * appends the stack trace of any attached throwable. It writes the result with the record's source
 * class name as the tag, at a Logcat priority mapped from the record's level.
 */
package com.salesforce.util;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 * A Handler for the logging framework (java.util.logging) which logs output to Android Logcat.
 */
public class LogcatHandler extends Handler {
    /**
     * Both are no-ops, because publish writes each record straight to Logcat and nothing is
     * buffered.
     */
    @Override
    public void close() {}

    @Override
    public void flush() {}

    @Override
    public void publish(LogRecord record) {
        if (isLoggable(record)) {
            // formatMessage only localizes the message and fills in its parameters; no timestamp
            // or level prefix is added.
            String message = new SimpleFormatter().formatMessage(record);
            if (record.getThrown() != null) {
                message += '\n' + Log.getStackTraceString(record.getThrown());
            }
            Log.println(getAdbLogLevel(record), record.getSourceClassName(), message);
        }
    }

    /**
     * SEVERE maps to ERROR and WARNING to WARN; FINE, FINER and FINEST all map to VERBOSE; INFO,
     * CONFIG and any other level map to INFO.
     */
    private int getAdbLogLevel(LogRecord record) {
        Level lvl = record.getLevel();
        if (lvl == Level.SEVERE) {
            return Log.ERROR;
        } else if (lvl == Level.WARNING) {
            return Log.WARN;
        } else if (lvl == Level.INFO) {
            return Log.INFO;
        } else if (lvl == Level.FINE) {
            return Log.VERBOSE;
        } else if (lvl == Level.FINER) {
            return Log.VERBOSE;
        } else if (lvl == Level.FINEST) {
            return Log.VERBOSE;
        } else if (lvl == Level.CONFIG) {
            return Log.INFO;
        }
        return Log.INFO;
    }
}
