/*
 * Returns the same NopLogger.INSTANCE for every name; the name is ignored.
 */
package logging3;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

public class NopLoggerFactory implements ILoggerFactory {
    @Override
    public final Logger getLogger(String name) {
        return NopLogger.INSTANCE;
    }
}
