/*
 * Lets one JavaCallback class stand for two priming callbacks called from V8 JavaScript. The
 * action code chooses a static V8PrefetchConfig handler, which receives the stored owner and
 * inspector context along with the receiver and arguments.
 */
package com.salesforce.lmr.priming;

import com.eclipsesource.v8.JavaCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;

public final class PrimingV8Callback implements JavaCallback {

    public final int action;
    public final V8PrefetchConfig owner;
    public final DebugInspector context;

    public PrimingV8Callback(final V8PrefetchConfig owner, final DebugInspector context, int action) {
        this.action = action;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(V8Object receiver, V8Array parameters) {
        // Whatever the handler returns goes back to the JavaScript caller. Action 0 handles a
        // processed address, and any other code handles a state change.
        switch (action) {
            case 0:
                return V8PrefetchConfig.invokeAddressProcessedCallback(owner, context, receiver, parameters);
            default:
                return V8PrefetchConfig.invokeStateChangedCallback(owner, context, receiver, parameters);
        }
    }

}
