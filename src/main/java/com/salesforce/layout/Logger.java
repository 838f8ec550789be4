package com.salesforce.layout;

/**
 * Logging sink with error, info and warning methods, each taking a tag and a message.
 */
public interface Logger {
    void logError(String tag, String message);
    void logInfo(String tag, String message);
    void logWarning(String tag, String message);
}
