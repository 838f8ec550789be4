package com.salesforce.easdk.impl.bridge.common;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import app.runtime.JSContext;
import com.salesforce.easdk.impl.bridge.js.jsc.JSContextFunction;
import com.salesforce.easdk.impl.bridge.js.jsc.JSFunction;
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWindow;

import java.util.HashMap;
import java.util.Objects;

/**
 * General abstraction layer for interacting with a JS environment
 */
public abstract class BaseContext {

    @NonNull
    private final JSContext mContext;
    @NonNull
    private final JSRuntimeWindow mJSRuntimeWindow;

    public BaseContext(@NonNull JSContext jsContext) {
        mContext = jsContext;
        mJSRuntimeWindow = new JSRuntimeWindow();
    }

    // Installs native setTimeout and clearTimeout functions on the JS context.
    private void configureTimeout() {
        // Delays arrive as JS numbers cast through int, so a non-integer argument makes the cast
        // throw.
        JSFunction nativeSetTimeout = args -> {
            if (args.length < 2) {
                PAL.getInstance().log("Expected at least two parameters to setTimeout");
                return null;
            }

            JSValue jsHandler = (JSValue) args[0];
            // Widened to long because executeOnJSHandlerAsync takes a long delay.
            long msDelay = (long) ((int) args[1]);

            // Fails at once on a null handler rather than when the timer fires.
            Objects.requireNonNull(jsHandler);
            // The value returned becomes the timeout id that JS later passes to clearTimeout.
            return mContext.executeOnJSHandlerAsync(arg -> callJsValue(jsHandler, arg), msDelay);
        };

        JSFunction nativeClearTimeout = args -> {
            if (args.length < 1) {
                PAL.getInstance().log("Expected at least one parameters to clearTimeout");
                return null;
            }

            // Assumes the id comes back from JS as an int, matching what setTimeout returned.
            int timeoutId = (int) args[0];
            mContext.removeAsyncTask(timeoutId);
            return null;
        };

        // Overrides any setTimeout or clearTimeout the context already has.
        mContext.set("setTimeout", nativeSetTimeout);
        mContext.set("clearTimeout", nativeClearTimeout);
    }


    /**
     * Sets up the baseline JS environment: window, console and timeout functions.
     */
    @CallSuper
    public void setup() {
        // Subclasses that override setup must call this first so window, console and timers exist.
        mContext.set("window", mJSRuntimeWindow);

        // Setup some stubbed logging functions that simply forward to ours
        HashMap<String, JSFunction> consoleObj = new HashMap<>();
        JSFunction nativeLogger = args -> {
            if (args.length > 0) {
                // Only the first argument is logged; any others are dropped.
                PAL.getInstance().log(args[0].toString());
            }
            return null;
        };

        consoleObj.put("error", nativeLogger);
        consoleObj.put("warn", nativeLogger);
        consoleObj.put("alert", nativeLogger);
        consoleObj.put("log", nativeLogger);

        // Insert the JS console object.
        mContext.set("console", consoleObj);

        // Configure setTimeout and clearTimeout async functions
        configureTimeout();
    }

    /**
     * Runs the given function asynchronously on the JS handler.
     */
    public final void accessAsync(JSContextFunction val) {
        // A null function is accepted and does nothing once its turn on the handler comes.
        this.mContext.executeOnJSHandlerAsync(t -> {
            if (null != val) {
                val.execute(t);
            }
        });
    }

    /**
     * Runs the given function synchronously on the JS handler.
     */
    public final void accessSync(JSContextFunction val) {
        this.mContext.executeOnJSHandlerSync(t -> {
            if (null != val) {
                val.execute(t);
            }
        });
    }

    public static void callJsValue(JSValue val, Object self) {
        val.call(self);
    }

    /**
     * Getter for the context.
     */
    @NonNull
    public final JSContext getContext() {
        return mContext;
    }
}
