package com.salesforce.easdk.impl.bridge.eclairng;

import androidx.annotation.NonNull;

import com.salesforce.easdk.impl.bridge.js.jsc.JSExternalMethod;
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue;

// Promise-like object for JavaScript that calls its callbacks right away and returns itself for chaining
public class EclairNGPromise<T> {

    @NonNull
    private final T mValue;

    public EclairNGPromise(@NonNull T value) {
        mValue = value;
    }

    @JSExternalMethod
    public EclairNGPromise then(JSValue callbackFunction) {
        // Invokes the callback immediately with the held value, so chained calls run in order at
        // once; returning this lets JavaScript keep chaining.
        callbackFunction.call(mValue);
        return this;
    }

    @JSExternalMethod(name = "catch")
    public EclairNGPromise catchMethod(JSValue callbackFunction) {
        // The catch callback also runs at once with no arguments, even though no error has
        // occurred.
        callbackFunction.call();
        return this;
    }
}
