/*
 * Logger that discards every message at every level and reports every level as disabled. Marker
 * variants reach these empty methods through DelegatingLogger. INSTANCE is a shared object, but
 * the class is public and non-final with an implicit public constructor, so other instances can
 * still be created.
 */
package logging3;

public class NopLogger extends DelegatingLogger {

    /**
     * Shared instance that NopLoggerFactory returns for every logger name.
     */
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public final String getName() {
        // Appears in DelegatingLogger's toString as logging3.NopLogger(NOP).
        return "NOP";
    }

    /**
     * Callers that guard with isTraceEnabled skip building their messages entirely.
     */
    @Override
    public final boolean isTraceEnabled() {
        return false;
    }

    @Override
    public final void trace(String msg) {
        // ignore
    }

    @Override
    public final void trace(String format, Object arg) {
        // ignore
    }

    @Override
    public final void trace(String format, Object arg1, Object arg2) {
        // ignore
    }

    /**
     * Arguments are never formatted, so their toString methods are never called.
     */
    @Override
    public final void trace(String format, Object... arguments) {
        // ignore
    }

    /**
     * The Throwable is dropped without its stack trace being printed anywhere.
     */
    @Override
    public final void trace(String msg, Throwable t) {
        // ignore
    }

    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final void debug(String msg) {
        // ignore
    }

    @Override
    public final void debug(String format, Object arg) {
        // ignore
    }

    @Override
    public final void debug(String format, Object arg1, Object arg2) {
        // ignore
    }

    @Override
    public final void debug(String format, Object... arguments) {
        // ignore
    }

    @Override
    public final void debug(String msg, Throwable t) {
        // ignore
    }

    /**
     * Like every other level check here, this returns false.
     */
    @Override
    public final boolean isInfoEnabled() {
        return false;
    }

    @Override
    public final void info(String msg) {
        // ignore
    }

    @Override
    public final void info(String format, Object arg) {
        // ignore
    }

    @Override
    public final void info(String format, Object arg1, Object arg2) {
        // ignore
    }

    @Override
    public final void info(String format, Object... arguments) {
        // ignore
    }

    @Override
    public final void info(String msg, Throwable t) {
        // ignore
    }

    /**
     * A guard on warn never passes.
     */
    @Override
    public final boolean isWarnEnabled() {
        return false;
    }

    @Override
    public final void warn(String msg) {
        // ignore
    }

    @Override
    public final void warn(String format, Object arg) {
        // ignore
    }

    @Override
    public final void warn(String format, Object arg1, Object arg2) {
        // ignore
    }

    @Override
    public final void warn(String format, Object... arguments) {
        // ignore
    }

    @Override
    public final void warn(String msg, Throwable t) {
        // ignore
    }

    @Override
    public final boolean isErrorEnabled() {
        // Even errors report disabled, so no level's guard ever lets a message through.
        return false;
    }

    @Override
    public final void error(String msg) {
        // ignore
    }

    @Override
    public final void error(String format, Object arg) {
        // ignore
    }

    @Override
    public final void error(String format, Object arg1, Object arg2) {
        // ignore
    }

    @Override
    public final void error(String format, Object... arguments) {
        // ignore
    }

    /**
     * The error with a Throwable is discarded like all the others.
     */
    @Override
    public final void error(String msg, Throwable t) {
        // ignore
    }

}
