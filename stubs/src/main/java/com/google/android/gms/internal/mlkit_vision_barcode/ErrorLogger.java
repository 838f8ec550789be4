// Stands in for ErrorLogger, the app's static log helpers under their unshrunk name in the shrunk
// holder's package (the same helpers m8_2 holds): each call names the caller, its method and a
// message, and goes to android.util.Log with the caller's class as tag.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(Throwable throwable, Object caller, String method) {
        Log.e(tag(caller), text(method, throwable.getMessage()), throwable);
    }

    public static void logException(Throwable throwable, Object caller, String method) {
        logError(throwable, caller, method);
    }

    public static void logError(Object caller, String method, String message) {
        Log.e(tag(caller), text(method, message));
    }

    public static void logError(Object caller, String method, String message, Throwable throwable) {
        Log.e(tag(caller), text(method, message), throwable);
    }

    public static void error(Object caller, String method, String message, Throwable throwable) {
        logError(caller, method, message, throwable);
    }

    public static void logWarning(Object caller, String method, String message, Throwable throwable) {
        Log.w(tag(caller), text(method, message), throwable);
    }

    public static void logDebug(Object caller, String method, String message) {
        Log.d(tag(caller), text(method, message));
    }

    public static void debug(Object caller, String method, String message) {
        logDebug(caller, method, message);
    }

    private static String tag(Object caller) {
        if (caller == null) {
            return "App";
        }
        Class<?> type = caller instanceof Class ? (Class<?>) caller : caller.getClass();
        String name = type.getSimpleName();
        return name.isEmpty() ? type.getName() : name;
    }

    private static String text(String method, String message) {
        return method + ": " + message;
    }
}
