/*
 * Subclasses supply the JSValue through getJsValue. Each call to close logs the subclass name,
 * skips a value that reports itself released, closes any other value, and logs instead of
 * rethrowing a failure. finalize calls close, so this path also runs during finalization.
 */
package app.json;

import app.runtime.JSValue;

import androidx.annotation.CallSuper;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;

import java.io.Closeable;

import kotlin.jvm.internal.Reflection;

// Base class for objects that own a JSValue and release it when closed.
public abstract class CloseableJsValue implements Closeable {
    private static final String LOG_TAG = "CloseableJSValue";

    public abstract JSValue getJsValue();

    @CallSuper
    @Override
    public void close() {
        m8_2.d(this, LOG_TAG, Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + " finalize jsValue");
        JSValue jsValue;
        try {
            JSValue value = getJsValue();
            // This check matters because close can run twice, once explicitly and again from
            // finalize; the value is only closed when isReleased is false.
            if (value.isReleased()) {
                value = null;
            }
            jsValue = value;
            if (jsValue != null) {
                jsValue.close();
            }
        } catch (Throwable e) {
            // Catches any Throwable, including one thrown by getJsValue itself, so close never
            // propagates an error to its caller or to finalize.
            m8_2.g(this, LOG_TAG, "CloseableJSValue::finalize, " + e.getMessage(), null);
            return;
        }
    }

    @Override
    @VisibleForTesting(otherwise = 4)
    public final void finalize() {
        close();
    }
}
