/*
 * Adapts a Kotlin one-argument function into a JavaCallback that V8 JavaScript can call. The
 * action code picks the adapter that turns the JavaScript receiver and arguments into a call of
 * that function.
 */
package com.salesforce.lmr.workers;

import com.eclipsesource.v8.JavaCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;

import com.salesforce.nimbus.plugins.lds.v8.V8DraftQueue;

import kotlin.jvm.functions.Function1;

public final class V8FunctionCallback implements JavaCallback {

    public final int action;
    public final Function1 function;

    public V8FunctionCallback(Function1 function, int action) {
        this.action = action;
        this.function = function;
    }

    @Override
    public final Object invoke(V8Object receiver, V8Array parameters) {
        // Action 0 goes through the page reference resolver adapter. Any other code goes through
        // the draft queue adapter, and the chosen adapter's result is returned to JavaScript.
        switch (action) {
            case 0:
                return V8PageRefResolver.adaptThenCallback(function, receiver, parameters);
            default:
                return V8DraftQueue.invokeJsCallback(function, receiver, parameters);
        }
    }

}
