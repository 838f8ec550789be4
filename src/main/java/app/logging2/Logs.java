/*
 * Static logging helpers that route through the shared UnknownTagLogger. Each method first asks
 * the delegate whether its level passes, and only then formats the text with String.format and a
 * null locale. A null locale means no localization is applied, and filtered calls do no formatting
 * work. Tags come either from a class's simple name or from a given string.
 */
package app.logging2;

public class Logs {

    /**
     * Levels are android.util.Log priorities passed on to Log.println: 2 is verbose, 5 is warning
     * and 6 is error. With the delegate's default minimum of 5, the verbose helpers print nothing.
     */
    public static final UnknownTagLogger DELEGATE = UnknownTagLogger.INSTANCE;

    public static void logError(Class clazz, String info) {
        UnknownTagLogger logger = DELEGATE;

        if (logger.isLoggable(6)) {
            logger.e(clazz.getSimpleName(), info);
        }
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        UnknownTagLogger logger = DELEGATE;

        if (logger.isLoggable(6)) {
            logger.e(tag, message, throwable);
        }
    }

    public static void logVerbose(Class clazz, Object object, String formatString) {
        UnknownTagLogger logger = DELEGATE;

        if (logger.isLoggable(2)) {
            // The single object is wrapped in a one-element array, so the format string sees
            // exactly one argument.
            logger.printLog(2, clazz.getSimpleName(), String.format(null, formatString, new Object[] {object}));
        }
    }

    public static void logVerboseWithTwoArgs(Class clazz, String formatString, Integer first, Object second) {
        UnknownTagLogger logger = DELEGATE;

        if (logger.isLoggable(2)) {
            logger.printLog(2, clazz.getSimpleName(), String.format(null, formatString, new Object[] {first, second}));
        }
    }

    public static void logVerboseWithThreeArgs(Class clazz, String formatString, Integer first, Object second, Object third) {
        UnknownTagLogger logger = DELEGATE;

        if (logger.isLoggable(2)) {
            String message = String.format(null, formatString, new Object[] {first, second, third});
            // The level is tested again after formatting, so a minimum changed while the text was
            // being built still applies.
            logger = DELEGATE;

            if (logger.isLoggable(2)) {
                logger.printLog(2, clazz.getSimpleName(), message);
            }
        }
    }

    public static void logWarningWithException(Class clazz, Exception exception, String formatString, Object ... args) {
        UnknownTagLogger logger = DELEGATE;

        if (logger.isLoggable(5)) {
            // args is passed through as the varargs array, so its elements line up with the format
            // specifiers in order.
            String message = String.format(null, formatString, args);
            logger = DELEGATE;

            if (logger.isLoggable(5)) {
                logger.printLogWithThrowable(5, clazz.getSimpleName(), message, exception);
            }
        }
    }

    public static void logWarning(Class clazz, String formatString, Object ... args) {
        UnknownTagLogger logger = DELEGATE;

        if (logger.isLoggable(5)) {
            logger.printLog(5, clazz.getSimpleName(), String.format(null, formatString, args));
        }
    }

    public static void logWarningWithTag(String tag, String formatString, Object ... args) {
        UnknownTagLogger logger = DELEGATE;

        if (logger.isLoggable(5)) {
            logger.printLog(5, tag, String.format(null, formatString, args));
        }
    }

    public static void logWtf(String tag, String formatString, Object ... args) {
        UnknownTagLogger logger = DELEGATE;

        if (logger.isLoggable(6)) {
            // The delegate's wtf prints at level 6 through Log.println, just like an error, under
            // the same prefixed tag.
            logger.wtf(tag, String.format(null, formatString, args));
        }
    }
}
