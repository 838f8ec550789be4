package gr;

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;

/**
 * The SDK's static log helpers under their own names: each call names the caller, its method and a
 * message. They hand on to the same helpers the shrunk callers use (m8_2).
 */
public final class Logger {
    private Logger() {
    }

    public static void logWarning(Object caller, String method, String message) {
        m8_2.f(caller, method, message);
    }

    public static void logError(Object caller, String method, String message) {
        m8_2.b(caller, method, message);
    }

    public static void logException(Throwable throwable, Object caller, String method) {
        m8_2.e(throwable, caller, method);
    }
}
