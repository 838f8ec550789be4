/*
 * RxJava consumer that forwards priming results to ProxyPrimingService.sendPrimingResults, in a
 * mode picked at construction. Mode 0 takes a single PrimingRequest, wraps it in a one-item list
 * and never marks end of batch. Any other mode takes a whole list and decides end of batch from
 * the service's shared pendingRequests counter.
 */
package com.salesforce.chatter.offline;

import app.model.PrimingRequest;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PrimingResultConsumer implements Consumer {
    public final int mode;
    public final ProxyPrimingService service;

    public PrimingResultConsumer(ProxyPrimingService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void accept(Object object) {
        ProxyPrimingService service = this.service;
        switch(mode) {
            case 0: {
                PrimingRequest primingRequest = (PrimingRequest) object;
                int i = ProxyPrimingService.MODE_DEFAULT;
                // A null request is dropped and nothing is sent.
                if (primingRequest != null) {
                    List singletonList = new ArrayList();
                    singletonList.add(primingRequest);
                    service.sendPrimingResults(singletonList, false);
                }
                return;
            } default: {
                List list = (List)object;
                if (list != null) {
                    AtomicInteger atomicInteger = service.pendingRequests;
                    // Each non-null list counts down one pending request, and only the call that
                    // takes the counter to 0 flags end of batch. For example, with 3 pending, the
                    // third list sends true. A null counter always gives false.
                    boolean z = atomicInteger != null && atomicInteger.decrementAndGet() == 0;
                    service.sendPrimingResults(list, z);
                } else {
                    int i2 = ProxyPrimingService.MODE_DEFAULT;
                }
                return;
            }
        }
    }
}
