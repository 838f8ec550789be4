/*
 * Adapts a V8 JavaCallback to DraftActionProcessor's resolved or rejected handler and forwards the
 * Pair and DraftDataListener stored at construction.
 */
package com.salesforce.nimbus.plugins.lds.v8;

import com.eclipsesource.v8.JavaCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;

import kotlin.Pair;

public final class V8ListenerCallback implements JavaCallback {
    public final int callbackId;
    public final Pair pair;
    public final DraftDataListener listener;

    public V8ListenerCallback(Pair pair, DraftDataListener draftDataListener, int i) {
        this.callbackId = i;
        this.pair = pair;
        this.listener = draftDataListener;
    }

    public final Object invoke(V8Object v8Object, V8Array v8Array) {
        // Id 0 means resolved; any other value means rejected, so an unexpected id is handled as a
        // rejection rather than failing.
        switch (this.callbackId) {
            case 0:
                return DraftActionProcessor.invokeResolvedCallback(this.pair, this.listener, v8Object, v8Array);
            default:
                return DraftActionProcessor.invokeRejectedCallback(this.pair, this.listener, v8Object, v8Array);
        }
    }
}
