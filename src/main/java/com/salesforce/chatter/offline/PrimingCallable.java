/*
 * Callable that runs one priming request through ProxyPrimingService.primeXhr, with the mode fixed
 * at construction.
 */
package com.salesforce.chatter.offline;

import app.model.PrimingRequest;

import java.util.concurrent.Callable;

public final class PrimingCallable implements Callable {
    public final int mode;
    public final ProxyPrimingService service;
    public final PrimingRequest request;

    public PrimingCallable(ProxyPrimingService service, PrimingRequest request, int mode) {
        this.mode = mode;
        this.service = service;
        this.request = request;
    }

    @Override
    public final Object call() {
        PrimingRequest request = this.request;
        ProxyPrimingService service = this.service;
        // Mode 0 primes with a null queue; any other mode passes the service's primingQueue, which
        // is read when call runs, not when the callable is built.
        switch(mode) {
            case 0: {
                int i = ProxyPrimingService.MODE_DEFAULT;
                return service.primeXhr(request, null);
            } default: {
                return service.primeXhr(request, service.primingQueue);
            }
        }
    }
}
