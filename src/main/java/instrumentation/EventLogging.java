package instrumentation;

import java.util.logging.Logger;

/**
 * The logger that event-tagging code writes its failures to, and the source class name it hands
 * to logp with them.
 */
public final class EventLogging {

    public static final String sourceClass = EventLogging.class.getSimpleName();

    public static final Logger logger = Logger.getLogger(EventLogging.class.getName());

    private EventLogging() {
    }
}
