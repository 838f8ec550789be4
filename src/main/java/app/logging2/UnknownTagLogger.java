/*
 * LoggingDelegate that writes every line to android.util.Log with the tag prefixed by "unknown:".
 * The d, i, v, w, e and wtf methods only pick a level (3, 4, 2, 5, 6 and 6) and forward to
 * printLog, or to printLogWithThrowable when given a throwable. The minimum level lives in a
 * public field that is read only by isLoggable and getMinimumLoggingLevel. The print methods never
 * consult it, so filtering depends on callers checking isLoggable first, as Logs does.
 */
package app.logging2;

import app.text.StringUtils;

import android.util.Log;

import com.facebook.common.logging.LoggingDelegate;

public class UnknownTagLogger
        implements LoggingDelegate {
    public static final UnknownTagLogger INSTANCE = new UnknownTagLogger();
    /**
     * Defaults to 5, so isLoggable passes levels 5 and 6 and rejects 2 to 4 until
     * setMinimumLoggingLevel lowers it.
     */
    public int minimumLoggingLevel = 5;

    @Override
    public final void d(String tag, String message) {
        printLog(3, tag, message);
    }

    @Override
    public final void e(String tag, String message) {
        printLog(6, tag, message);
    }

    @Override
    public final void i(String tag, String message) {
        printLog(4, tag, message);
    }

    @Override
    public final void v(String tag, String message) {
        printLog(2, tag, message);
    }

    @Override
    public final void w(String tag, String message) {
        printLog(5, tag, message);
    }

    @Override
    public final void wtf(String tag, String message) {
        printLog(6, tag, message);
    }

    @Override
    public final void d(String tag, String message, Throwable throwable) {
        printLogWithThrowable(3, tag, message, throwable);
    }

    @Override
    public final void e(String tag, String message, Throwable throwable) {
        printLogWithThrowable(6, tag, message, throwable);
    }

    @Override
    public final void i(String tag, String message, Throwable throwable) {
        printLogWithThrowable(4, tag, message, throwable);
    }

    @Override
    public final void v(String tag, String message, Throwable throwable) {
        printLogWithThrowable(2, tag, message, throwable);
    }

    @Override
    public final void w(String tag, String message, Throwable throwable) {
        printLogWithThrowable(5, tag, message, throwable);
    }

    @Override
    public final void wtf(String tag, String message, Throwable throwable) {
        printLogWithThrowable(6, tag, message, throwable);
    }

    private UnknownTagLogger() {
    }

    public final void printLog(int level, String tag, String message) {
        // Prints unconditionally; the prefix is added on every call, so a tag "Net" appears as
        // "unknown:Net".
        Log.println(level, "unknown:" + tag, message);
    }

    public final void printLogWithThrowable(int level, String tag, String message,
                                   Throwable throwable) {
        String text;

        if (throwable == null) {
            text = "";
        } else {
            // Log.getStackTraceString renders the full trace, including causes, as text.
            text = Log.getStackTraceString(throwable);
        }
        // With a null throwable the message just gains a trailing newline, so "disk full" becomes
        // "disk full" followed by a line break; otherwise the stack trace follows that newline.
        text = message + '\n' + text;
        // Builds the same "unknown:" prefixed tag that printLog uses, here through
        // StringUtils.concat.
        Log.println(level, StringUtils.concat("unknown:", tag), text);
    }

    @Override
    public final int getMinimumLoggingLevel() {
        return minimumLoggingLevel;
    }

    @Override
    public final boolean isLoggable(int level) {
        // The comparison is inclusive: with a minimum of 5, level 5 passes and level 4 does not.
        return minimumLoggingLevel <= level;
    }

    @Override
    public final void log(int level, String tag, String message) {
        // Prints at the given level without checking isLoggable.
        printLog(level, tag, message);
    }

    @Override
    public final void setMinimumLoggingLevel(int level) {
        minimumLoggingLevel = level;
    }
}
