/*
 * Dispatches a V8 JavaCallback on an integer id to one of three paths, reading three untyped
 * fields whose meaning depends on that id. Ids 0 and 1 forward to V8DraftManager and V8LdsService
 * helpers. Any other id calls a Java Method by reflection, converting V8 arguments on the way in
 * and the return value on the way out through a JSContext.
 */
package com.salesforce.nimbus.plugins.lds.v8;

import app.runtime.JSContext;
import app.runtime.JSValues;

import com.eclipsesource.v8.JavaCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.salesforce.easdk.impl.bridge.js.jsc.JSHelperUtilsKt;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;

import util.StringUtils;

import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class V8ReflectiveCallback implements JavaCallback {
    public final int callbackId;
    public final Object first;
    public final Object second;
    public final Object third;

    public V8ReflectiveCallback(int i, Object obj, Object obj2, Object obj3) {
        this.callbackId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final Object invoke(V8Object v8Object, V8Array v8Array) {
        switch (this.callbackId) {
            case 0:
                // The casts assume first, second and third hold the types this id expects; a
                // mismatch throws ClassCastException.
                return V8DraftManager.executorCallback((Function1) this.first, (V8DraftManager) this.second, (Function2) this.third, v8Object, v8Array);
            case 1:
                return V8LdsService.onResultCallbackBridge((AdapterSession) this.first, (Pair) this.second, (V8LdsService) this.third, v8Object, v8Array);
            default:
                // On the reflective path, first is the Method, second the JSContext and third the
                // object the method is invoked on.
                Object obj = this.third;
                Method method = (Method) this.first;
                Object obj2 = null;
                int length = method.getParameterTypes().length;
                int length2 = v8Array.length();
                JSContext jSContext = (JSContext) this.second;
                // Too few JS arguments returns null before the Method runs, while extra ones are
                // ignored, so a two-parameter method called with three arguments gets the first
                // two.
                if (length2 < length) {
                    m8_2.c(jSContext, "invoke", "JS supplied less arguments than was declared in Java for " + method.getName(), null);
                    return null;
                }
                Object[] objArr = new Object[length];
                for (int i = 0; i < length; i++) {
                    Object obj3 = v8Array.get(i);
                    // A V8Object is not passed through raw; it is wrapped through JSValues.
                    if (obj3 instanceof V8Object) {
                        obj3 = JSValues.wrap(obj3, jSContext);
                    }
                    // A null argument is also passed through JSValues.wrap rather than being
                    // stored as null directly.
                    if (obj3 == null) {
                        obj3 = JSValues.wrap(obj3, jSContext);
                    }
                    objArr[i] = obj3;
                }
                try {
                    // The Method's result is converted for JS; any Throwable from the call or the
                    // conversion is caught, and null is returned.
                    obj2 = JSHelperUtilsKt.convertToJS(jSContext, method.invoke(obj, Arrays.copyOf(objArr, length)));
                    return obj2;
                } catch (Throwable th) {
                    m8_2.g(jSContext, "invoke", StringUtils.concat("Unable to invoke ", method.getName(), " via reflection"), th);
                    return null;
                }
        }
    }
}
