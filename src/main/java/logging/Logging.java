package logging;

import java.util.logging.Logger;

/**
 * Per-class java.util.logging loggers under the name these callers use; see
 * {@link app.logging.LoggerFactory}.
 */
public final class Logging {

    private Logging() {
    }

    public static Logger getLogger(Class<?> c) {
        return app.logging.LoggerFactory.getLogger(c);
    }
}
