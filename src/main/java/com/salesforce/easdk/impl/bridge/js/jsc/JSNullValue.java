/*
 * Stands in for a JavaScript null as one shared JSValue: call, invokeMethod and get each pass a
 * message to r1_2.f and then return this same instance, so a chain of calls started on a missing
 * value ends in this object.
 */
package com.salesforce.easdk.impl.bridge.js.jsc;

import app.runtime.JSContext;
import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode.r1_2;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime;

/**
 * Special implementation of {@link JSValue} that is used to represent a null value.
 */
public class JSNullValue extends JSValue {
    /**
     * Built during class initialization, so it is bound to whatever root context JSRuntime returns
     * when the class is first used.
     */
    private static final JSNullValue INSTANCE = new JSNullValue(null, JSRuntime.getRootContext());
    @NonNull
    @Override
    public JSNullValue call(Object... args) {
        r1_2.f(this, "call", "Attempting to call JSNullValue");
        return this;
    }

    @NonNull
    @Override
    public JSNullValue invokeMethod(@NonNull String methodName, Object... args) {
        r1_2.f(this, "invokeMethod", String.format("Attempting to invoke method '%s' on JSNullValue", methodName));
        return this;
    }

    private JSNullValue(Object value, JSContext owningContext) {
        super(value, owningContext);
    }

    public static JSNullValue getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public JSValue get(@NonNull String name) {
        r1_2.f(this, "get", String.format("Attempting to invoke getter for '%s' on JSNullValue", name));
        return this;
    }
}
