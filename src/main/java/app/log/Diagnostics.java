package app.log;

import app.logging.LogLevel;

import java.util.logging.Level;

/**
 * The app's logging entry points under the names these callers use; each hands on to
 * {@link app.log.AppLogger}. Debug and info messages are kept only while verbose logging is on.
 */
public final class Diagnostics {

    /** The level for error records written through java.util.logging. */
    public static final Level ERROR = LogLevel.ERROR;

    private Diagnostics() {
    }

    public static void logDebug(String message) {
        app.log.AppLogger.logDebug(message);
    }

    public static void debug(String message) {
        app.log.AppLogger.logDebug(message);
    }

    public static void logInfo(String message) {
        app.log.AppLogger.logDebug(message);
    }

    public static void logMessage(String message) {
        app.log.AppLogger.logDebug(message);
    }

    public static void logWarning(String message) {
        app.log.AppLogger.logWarning(message);
    }

    public static void warn(String message) {
        app.log.AppLogger.logWarning(message);
    }

    public static void logWarning(String message, Throwable exception) {
        app.log.AppLogger.logWarningWithCause(message, exception);
    }

    public static void warnWithCause(String message, Throwable exception) {
        app.log.AppLogger.logWarningWithCause(message, exception);
    }

    public static void logError(String message) {
        app.log.AppLogger.logError(message);
    }

    public static void logError(String message, Throwable exception) {
        app.log.AppLogger.logErrorWithCause(message, exception);
    }

    /** Logs the exception under its own message. */
    public static void logError(Throwable exception) {
        app.log.AppLogger.logErrorWithCause(String.valueOf(exception.getMessage()), exception);
    }

    public static void logErrorWithCause(String message, Throwable exception) {
        app.log.AppLogger.logErrorWithCause(message, exception);
    }

    public static void error(String message, Throwable exception) {
        app.log.AppLogger.logErrorWithCause(message, exception);
    }

    public static void logException(String message, Throwable exception) {
        app.log.AppLogger.logErrorWithCause(message, exception);
    }

    /**
     * The logger itself, for callers that name it as part of this class.
     */
    public static final class AppLogger {

        private AppLogger() {
        }

        public static void logDebug(String message) {
            app.log.AppLogger.logDebug(message);
        }

        public static void logError(String message) {
            app.log.AppLogger.logError(message);
        }

        public static void logErrorWithCause(String message, Throwable exception) {
            app.log.AppLogger.logErrorWithCause(message, exception);
        }

        public static void logWarning(String message) {
            app.log.AppLogger.logWarning(message);
        }

        public static void logWarningWithCause(String message, Throwable exception) {
            app.log.AppLogger.logWarningWithCause(message, exception);
        }
    }
}
