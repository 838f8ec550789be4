package log;

import app.log.AppLogger;

/**
 * The app's logging entry points under the name these callers use; each hands on to
 * {@link AppLogger}.
 */
public final class Diagnostics {

    private Diagnostics() {
    }

    public static void logError(String message) {
        AppLogger.logError(message);
    }

    public static void logErrorWithCause(String message, Throwable exception) {
        AppLogger.logErrorWithCause(message, exception);
    }

    public static void logDebug(String message) {
        AppLogger.logDebug(message);
    }

    public static void logWarning(String message) {
        AppLogger.logWarning(message);
    }

    public static void logExceptionToFile(String message, Throwable exception) {
        AppLogger.logExceptionToFile(message, exception);
    }
}
