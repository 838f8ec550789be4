/*
 * V8 calls invoke with a receiver and an argument array. The callback refuses any arguments, calls
 * the stored reflective getter on the target object, and returns the converted result. Each
 * failure on the way is logged through m8_2 with the property name, and invoke then returns null
 * instead of throwing.
 */
package app.json;

import util.StringUtils;

import app.runtime.JSContext;

import com.eclipsesource.v8.JavaCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.salesforce.easdk.impl.bridge.js.jsc.JSHelperUtilsKt;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;

import java.lang.reflect.Method;

// Invoke getter method in the Java object as a V8 callback.
public final class GetterCallback implements JavaCallback {
    /**
     * Serves both as the owner of the log lines and as the context that convertToJS converts in.
     */
    public final JSContext logger;
    public final String propertyName;
    public final Method getter;
    public final Object target;

    public GetterCallback(JSContext logger, String propertyName, Method getter, Object target) {
        this.logger = logger;
        this.propertyName = propertyName;
        this.getter = getter;
        this.target = target;
    }

    @Override
    public Object invoke(V8Object v8Object, V8Array v8Array) {
        // A getter takes no arguments, so a call with even one argument, length 1, returns null
        // without the getter ever being run.
        if (v8Array.length() > 0) {
            m8_2.c(this.logger, "invoke", StringUtils.concat("Getter method for '", this.propertyName, "' not supposed to have arguments"), null);
            return null;
        }
        try {
            // The getter's result is converted by convertToJS in the logger context before it goes back to
            // V8.
            return JSHelperUtilsKt.convertToJS(this.logger, this.getter.invoke(this.target));
        } catch (Throwable e) {
            // Catching Throwable covers both an exception from the getter, which reflection wraps
            // in InvocationTargetException, and a failure in convertToJS.
            m8_2.g(this.logger, "invoke", StringUtils.concat("Unable to invoke getter for `", this.propertyName, "` via reflection"), e);
            return null;
        }
    }
}
