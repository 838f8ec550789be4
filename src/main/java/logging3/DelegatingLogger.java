/*
 * Implements every Marker-taking SLF4J Logger method by dropping the marker and calling the
 * matching marker-free overload. A subclass therefore needs only the plain level methods and level
 * checks. All these overrides are final, so no subclass can give markers a meaning of their own.
 */
package logging3;

import org.slf4j.Logger;
import org.slf4j.Marker;

@SuppressWarnings("serial")
public abstract class DelegatingLogger extends NamedLogger implements Logger {

    @Override
    public final void debug(Marker marker, String msg) {
        debug(msg);
    }

    @Override
    public final void error(Marker marker, String msg) {
        error(msg);
    }

    @Override
    public final void info(Marker marker, String msg) {
        info(msg);
    }

    @Override
    public final void trace(Marker marker, String msg) {
        trace(msg);
    }

    @Override
    public final void warn(Marker marker, String msg) {
        warn(msg);
    }

    @Override
    public final void debug(Marker marker, String format, Object arg) {
        debug(format, arg);
    }

    @Override
    public final void error(Marker marker, String format, Object arg) {
        error(format, arg);
    }

    @Override
    public final void info(Marker marker, String format, Object arg) {
        info(format, arg);
    }

    @Override
    public final void trace(Marker marker, String format, Object arg) {
        trace(format, arg);
    }

    @Override
    public final void warn(Marker marker, String format, Object arg) {
        warn(format, arg);
    }

    @Override
    public final void debug(Marker marker, String format, Object arg1, Object arg2) {
        debug(format, arg1, arg2);
    }

    @Override
    public final void error(Marker marker, String format, Object arg1, Object arg2) {
        error(format, arg1, arg2);
    }

    @Override
    public final void info(Marker marker, String format, Object arg1, Object arg2) {
        info(format, arg1, arg2);
    }

    @Override
    public final void trace(Marker marker, String format, Object arg1, Object arg2) {
        trace(format, arg1, arg2);
    }

    @Override
    public final void warn(Marker marker, String format, Object arg1, Object arg2) {
        warn(format, arg1, arg2);
    }

    /**
     * The args array is passed as the varargs array itself. Overload resolution picks
     * debug(String, Object...) over debug(String, Object), so the elements arrive unwrapped.
     */
    @Override
    public final void debug(Marker marker, String format, Object... args) {
        debug(format, args);
    }

    @Override
    public final void error(Marker marker, String format, Object... args) {
        error(format, args);
    }

    @Override
    public final void info(Marker marker, String format, Object... args) {
        info(format, args);
    }

    @Override
    public final void trace(Marker marker, String format, Object... args) {
        trace(format, args);
    }

    @Override
    public final void warn(Marker marker, String format, Object... args) {
        warn(format, args);
    }

    /**
     * Throwable is more specific than Object, so this resolves to the (String, Throwable)
     * overload. The exception stays an exception instead of becoming a format argument.
     */
    @Override
    public final void debug(Marker marker, String msg, Throwable e) {
        debug(msg, e);
    }

    @Override
    public final void error(Marker marker, String msg, Throwable e) {
        error(msg, e);
    }

    @Override
    public final void info(Marker marker, String msg, Throwable e) {
        info(msg, e);
    }

    @Override
    public final void trace(Marker marker, String msg, Throwable e) {
        trace(msg, e);
    }

    @Override
    public final void warn(Marker marker, String msg, Throwable e) {
        warn(msg, e);
    }

    /**
     * Level checks ignore the marker too, so a marker can never turn a level on or off by itself.
     */
    @Override
    public final boolean isDebugEnabled(Marker marker) {
        return isDebugEnabled();
    }

    @Override
    public final boolean isErrorEnabled(Marker marker) {
        return isErrorEnabled();
    }

    @Override
    public final boolean isInfoEnabled(Marker marker) {
        return isInfoEnabled();
    }

    @Override
    public final boolean isTraceEnabled(Marker marker) {
        return isTraceEnabled();
    }

    @Override
    public final boolean isWarnEnabled(Marker marker) {
        return this.isWarnEnabled();
    }

    /**
     * Combines the runtime class name with getName. For NopLogger this gives
     * logging3.NopLogger(NOP); a subclass that keeps NamedLogger's getName shows (null).
     */
    @Override
    public final String toString() {
        return this.getClass().getName() + "(" + this.getName() + ")";
    }
}
