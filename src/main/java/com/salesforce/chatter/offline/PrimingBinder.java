/*
 * Binder that carries its ProxyPrimingService, so a bound client can reach the service object
 * directly.
 */
package com.salesforce.chatter.offline;

import android.os.Binder;

public final class PrimingBinder extends Binder {
    public final ProxyPrimingService service;

    public PrimingBinder(final ProxyPrimingService service) {
        super();
        this.service = service;
    }
}
