package com.salesforce.androidsdk.util;

import com.salesforce.androidsdk.analytics.logger.SalesforceLogger;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

/**
 * Class for logging
 */
public class SalesforceSDKLogger {

    /**
     * Logs a debug message.
     * @param tag Tag.
     * @param msg Message.
     */
    public static void logDebug(String tag, String msg) {
        // Debug messages are sent through the shared SDK logger. The variants that take a
        // Throwable use the c overload.
        getLogger().b(SalesforceLogger.Level.DEBUG, tag, msg);
    }

    /**
     * Logs an error message.
     * @param tag Tag.
     * @param msg Message.
     */
    public static void logError(String tag, String msg) {
        getLogger().b(SalesforceLogger.Level.ERROR, tag, msg);
    }

    /**
     * Logs an error message.
     * @param tag Tag.
     * @param msg Message.
     * @param t Throwable.
     */
    public static void logErrorWithThrowable(String tag, String msg, Throwable t) {
        getLogger().c(SalesforceLogger.Level.ERROR, tag, msg, t);
    }

    /**
     * The called form of logErrorWithThrowable.
     */
    public static void c(String tag, String msg, Throwable t) {
        logErrorWithThrowable(tag, msg, t);
    }

    /**
     * Returns the Logger.
     * @return Logger.
     */
    public static SalesforceLogger getLogger() {
        // Each call looks up the logger under the "SalesforceSDK" component name through the SDK
        // manager, so the manager has to be available before any log call.
        return SalesforceLogger.a(SalesforceSDKManager.Companion.d().b, "SalesforceSDK");
    }

    /**
     * Logs an informational message.
     * @param tag Tag.
     * @param msg Message.
     */
    public static void logInfo(String tag, String msg) {
        getLogger().b(SalesforceLogger.Level.INFO, tag, msg);
    }

    /**
     * Logs an informational message with an exception.
     * @param tag Tag.
     * @param msg Message.
     * @param e Exception.
     */
    public static void logInfoWithException(String tag, String msg, Exception e) {
        getLogger().c(SalesforceLogger.Level.INFO, tag, msg, e);
    }

    /**
     * Logs a warning.
     * @param tag Tag.
     * @param msg Message.
     */
    public static void logWarn(String tag, String msg) {
        getLogger().b(SalesforceLogger.Level.WARN, tag, msg);
    }

    /**
     * Logs a warning.
     * @param tag Tag.
     * @param msg Message.
     * @param t Throwable.
     */
    public static void logWarnWithThrowable(String tag, String msg, Throwable t) {
        getLogger().c(SalesforceLogger.Level.WARN, tag, msg, t);
    }
}
