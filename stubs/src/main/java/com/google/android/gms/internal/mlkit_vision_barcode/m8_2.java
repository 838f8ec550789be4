// Stands in for the shrunk holder m8_2 that gathers the app's static log helpers (each call names
// the caller, its method and a message). Writes to android.util.Log with the caller's class as tag:
// b() and c() log errors, d() debug, e() an error with its exception, f() and g() warnings.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.util.Log;

public final class m8_2 {
    private m8_2() {
    }

    public static void b(Object caller, String method, String message) {
        Log.e(tag(caller), text(method, message));
    }

    public static void c(Object caller, String method, String message, Throwable throwable) {
        Log.e(tag(caller), text(method, message), throwable);
    }

    public static void d(Object caller, String method, String message) {
        Log.d(tag(caller), text(method, message));
    }

    public static void e(Throwable throwable, Object caller, String method) {
        Log.e(tag(caller), text(method, throwable.getMessage()), throwable);
    }

    public static void f(Object caller, String method, String message) {
        Log.w(tag(caller), text(method, message));
    }

    public static void g(Object caller, String method, String message, Throwable throwable) {
        Log.w(tag(caller), text(method, message), throwable);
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
