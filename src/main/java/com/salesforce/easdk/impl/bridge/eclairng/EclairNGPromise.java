package com.salesforce.easdk.impl.bridge.eclairng;

import androidx.annotation.NonNull;

import com.salesforce.easdk.impl.bridge.js.jsc.JSExternalMethod;
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue;

// Promise-like object for JavaScript, already resolved: it calls its then callbacks right away and returns itself for chaining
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
        // The held value means no error has occurred, so the catch callback is never called;
        // returning this lets JavaScript keep chaining.
        return this;
    }
}
