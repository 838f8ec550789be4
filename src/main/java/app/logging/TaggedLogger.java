/*
 * Subclasses java.util.logging.Logger and overrides only the logp overloads. Each override adds
 * the prefix to the source class and passes the call, otherwise unchanged, to the base class.
 * Other Logger methods keep their inherited behaviour.
 */
package app.logging;

import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

// Logger that puts the "SBILogTool:" tag in front of its name and of the source class of every record,
// so all of the app's logging can be filtered by that tag.
public final class TaggedLogger extends Logger {

    @Override
    public final void logp(final Level level, final String sourceClass, final String sourceMethod, final String msg) {
        super.logp(level, "SBILogTool:" + sourceClass, sourceMethod, msg);
    }

    @Override
    public final void logp(final Level level, final String sourceClass, final String sourceMethod, final Supplier<String> msgSupplier) {
        super.logp(level, "SBILogTool:" + sourceClass, sourceMethod, msgSupplier);
    }

    @Override
    public final void logp(final Level level, final String sourceClass, final String sourceMethod, final String msg, final Object param1) {
        super.logp(level, "SBILogTool:" + sourceClass, sourceMethod, msg, param1);
    }

    @Override
    public final void logp(final Level level, final String sourceClass, final String sourceMethod, final String msg, final Object[] params) {
        super.logp(level, "SBILogTool:" + sourceClass, sourceMethod, msg, params);
    }

    @Override
    public final void logp(final Level level, final String sourceClass, final String sourceMethod, final String msg, final Throwable thrown) {
        super.logp(level, "SBILogTool:" + sourceClass, sourceMethod, msg, thrown);
    }

    @Override
    public final void logp(final Level level, final String sourceClass, final String sourceMethod, final Throwable thrown, final Supplier<String> msgSupplier) {
        super.logp(level, "SBILogTool:" + sourceClass, sourceMethod, thrown, msgSupplier);
    }

    /**
     * Example: the name "Sync" gives the logger name "SBILogTool:Sync"; the null argument means no
     * resource bundle.
     */
    public TaggedLogger(String name){
        super("SBILogTool:".concat(name), null);
    }

}
