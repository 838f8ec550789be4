package app.logging;

import android.content.Context;

import com.salesforce.android.common.logging.LogFactory;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * The app's entry to java.util.logging: hands out per-class loggers from {@link LogFactory}, which
 * owns the log file, and reads the log back for crash reports.
 */
public final class LoggerFactory {

    /**
     * Non-null once the log file is open (LogFactory has been initialized); callers check it
     * before reading the log. Set when the first logger is handed out after initialization.
     */
    public static volatile Object instance;

    private LoggerFactory() {
    }

    private static void noteInitialized() {
        if (instance == null && LogFactory.isInitialized()) {
            instance = LogFactory.class;
        }
    }

    public static Logger getLogger(Class<?> c) {
        noteInitialized();
        return LogFactory.getLogger(c);
    }

    public static Logger getClassLogger(Class<?> c) {
        return getLogger(c);
    }

    /**
     * A logger whose records carry the "SBILogTool:" tag; it hands its records on to the class's
     * own logger, so they reach the same handlers.
     */
    public static Logger getSBILogger(Class<?> c) {
        TaggedLogger logger = new TaggedLogger(c.getSimpleName());
        logger.setParent(getLogger(c));
        return logger;
    }

    /**
     * The text of the log file, or null when there is none to read.
     */
    public static StringBuilder readLogContents(Context ctx) throws IOException {
        noteInitialized();
        LogFactory.LogContents contents = LogFactory.getLogContents(ctx);
        if (contents == null || contents.logText == null) {
            return null;
        }
        return new StringBuilder(contents.logText);
    }
}
