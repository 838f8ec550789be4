/*
 * Routes a V8 JavaCallback to one of two PrimingSessionFactory handlers, chosen by an integer id
 * fixed at construction, and passes the factory along with the receiver and arguments from V8.
 */
package com.salesforce.nimbus.plugins.lds.v8;

import com.eclipsesource.v8.JavaCallback;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;

public final class V8DelegatingCallback implements JavaCallback {
    public final int callbackId;
    public final PrimingSessionFactory factory;

    public V8DelegatingCallback(PrimingSessionFactory primingSessionFactory, int i) {
        this.callbackId = i;
        this.factory = primingSessionFactory;
    }

    public final Object invoke(V8Object v8Object, V8Array v8Array) {
        // Id 0 selects the error handler; every other id, negatives included, selects the success
        // handler, and the chosen handler's result is returned to V8.
        switch (this.callbackId) {
            case 0:
                return PrimingSessionFactory.CreatePrimingSessionLambda.handleError(this.factory, v8Object, v8Array);
            default:
                return PrimingSessionFactory.CreatePrimingSessionLambda.handleSuccess(this.factory, v8Object, v8Array);
        }
    }
}
