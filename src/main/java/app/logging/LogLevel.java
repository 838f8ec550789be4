package app.logging;

import java.util.logging.Level;

/**
 * The app's names for java.util.logging levels: ERROR and WARN/WARNING have the values of SEVERE
 * and WARNING, DEBUG that of FINE and TRACE that of FINEST, so handlers filter them as they do the
 * standard levels.
 */
public final class LogLevel extends Level {

    private static final long serialVersionUID = 1L;

    public static final LogLevel ERROR = new LogLevel("ERROR", Level.SEVERE.intValue());
    public static final LogLevel WARNING = new LogLevel("WARN", Level.WARNING.intValue());
    public static final LogLevel WARN = WARNING;
    public static final LogLevel DEBUG = new LogLevel("DEBUG", Level.FINE.intValue());
    public static final LogLevel TRACE = new LogLevel("TRACE", Level.FINEST.intValue());

    private LogLevel(String name, int value) {
        super(name, value);
    }
}
