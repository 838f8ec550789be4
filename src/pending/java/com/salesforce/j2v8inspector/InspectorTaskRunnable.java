/*
 * Defers a V8Messenger dispatch: run hands the stored target and payload to
 * V8Messenger.dispatchMessage.
 */
package com.salesforce.j2v8inspector;

import org.json.JSONObject;

public final class InspectorTaskRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public InspectorTaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Every kind value reaches the default branch, so a non-null target must be a V8Messenger
        // and a non-null payload a JSONObject, or the casts throw ClassCastException.
        switch (kind) {
            default:
                 V8Messenger.dispatchMessage(
                    (V8Messenger) target,
                    (JSONObject) payload
                );
        }
    }
}
