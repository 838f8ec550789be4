package app.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Per-class loggers, and the app's error log, under the name these callers use.
 */
public final class Logging {

    /** The level for error records. */
    public static final Level ERROR = LogLevel.ERROR;

    private Logging() {
    }

    public static Logger getLogger(Class<?> c) {
        return LoggerFactory.getLogger(c);
    }

    /** Logs the message with its cause to the app's log. */
    public static void error(String message, Throwable cause) {
        app.log.AppLogger.logErrorWithCause(message, cause);
    }
}
