/*
 * Two static helpers that prefix the tag with "TRuntime." and print through android.util.Log only
 * when Log.isLoggable allows that tag at debug (3) or error (6).
 */
package app.trace;

import android.util.Log;

public final class TRuntimeLogger {
    
    private TRuntimeLogger() {
    }
    
    public static void logDebug(Object args, String info, String template) {
        info = "TRuntime.".concat(info);
        
        if (Log.isLoggable(info, 3)) {
            // args has static type Object, so String.format receives it as a single argument even
            // when it is an array at runtime.
            Log.d(info, String.format(template, args));
        }
    }
    
    public static void logError(String tag, String message, Exception exception) {
        tag = "TRuntime.".concat(tag);
        
        if (Log.isLoggable(tag, 6)) {
            Log.e(tag, message, exception);
        }
    }
}
