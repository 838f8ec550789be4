/*
 * Bridges a V8 JavaCallback to V8DraftManager's resolved, queue-item resolved or rejected handler,
 * each of which receives the manager, a Pair and a Function1 stored at construction.
 */
package com.salesforce.nimbus.plugins.lds.v8;

import com.eclipsesource.v8.JavaCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class V8TransformCallback implements JavaCallback {
    public final int callbackId;
    public final V8DraftManager manager;
    public final Function1 callback;
    public final Pair pair;

    public V8TransformCallback(V8DraftManager v8DraftManager, Function1 function1, Pair pair) {
        // Without an explicit id the callback is fixed to 2, which falls to the default branch and
        // so always takes the rejected path.
        this.callbackId = 2;
        this.manager = v8DraftManager;
        this.pair = pair;
        this.callback = function1;
    }

    public V8TransformCallback(V8DraftManager v8DraftManager, Function1 function1, Pair pair, int i) {
        this.callbackId = i;
        this.manager = v8DraftManager;
        this.callback = function1;
        this.pair = pair;
    }

    public final Object invoke(V8Object v8Object, V8Array v8Array) {
        // Ids 0 and 1 pick the two resolved handlers; every other id, 2 included, picks the
        // rejected handler.
        switch (this.callbackId) {
            case 0:
                return V8DraftManager.resolvedV8Callback(this.manager, this.pair, this.callback, v8Object, v8Array);
            case 1:
                return V8DraftManager.resolvedV8QueueItemCallback(this.manager, this.pair, this.callback, v8Object, v8Array);
            default:
                return V8DraftManager.rejectedV8Callback(this.manager, this.pair, this.callback, v8Object, v8Array);
        }
    }
}
