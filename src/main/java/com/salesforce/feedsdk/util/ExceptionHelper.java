package com.salesforce.feedsdk.util;

import com.salesforce.feedsdk.FeedPlatform;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns a Throwable into text, logs it and reports it to the crash listener before returning.
 */
public class ExceptionHelper {
    /**
     * Gets exception message and the stack trace into a string so we can return it properly.
     * @param t the exception.
     * @return the stack trace as a string.
     */
    public static String getExceptionMessageAndStackTrace(Throwable t) {
        if (t == null) {
            return "Null throwable";
        }

        final String key = "ExceptionHelper";

        // Every non-null call logs and reports a crash, so use this only for exceptions that
        // really were caught.
        FeedPlatform.LOGGER.log(key, (short) 4, "C++ caught a pending Java exception: " + t.getMessage());

        FeedPlatform.getCrashListener().onCrash(t);

        StringWriter errorString = new StringWriter();

        try (PrintWriter errorPrinter = new PrintWriter(errorString)) {

            t.printStackTrace(errorPrinter);
            return errorString.toString();
        }
        catch (Throwable throwable) {
            // Falls back to the message alone if building the stack trace throws.
            return "Unable to obtain error message and stack trace from exception: " + t.getMessage(); }
    }
}
