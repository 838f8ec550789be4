// Stands in for the shrunk holder r1_2, a second copy of the app's static log helpers (each call
// names the caller, its method and a message): hands each call on to m8_2, which logs it.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class r1_2 {
    private r1_2() {
    }

    public static void c(Object caller, String method, String message, Throwable throwable) {
        m8_2.c(caller, method, message, throwable);
    }

    public static void d(Object caller, String method, String message) {
        m8_2.d(caller, method, message);
    }

    public static void e(Throwable throwable, Object caller, String method) {
        m8_2.e(throwable, caller, method);
    }

    public static void f(Object caller, String method, String message) {
        m8_2.f(caller, method, message);
    }

    public static void g(Object caller, String method, String message, Throwable throwable) {
        m8_2.g(caller, method, message, throwable);
    }
}
