/*
 * Tracks the bound ProxyPrimingService and can abort native priming. ProxyServiceConnection fills
 * in service and isBound when binding completes. abortPriming then uses that service to drop its
 * pending results and priming queue.
 */
package com.salesforce.chatter.offline;

import app.component.AppComponentHolder;
import app.log.AppLogger;

import com.salesforce.chatter.ChatterApp;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;

import javax.inject.Inject;

public class NativePrimingController {

    public final ProxyServiceConnection connection;
    public ProxyPrimingService service;
    public boolean isBound;

    @Inject
    ChatterApp chatterApp;

    public NativePrimingController() {
        connection = new ProxyServiceConnection(this);
        AppComponentHolder.component().inject(this);
    }

    /**
     * Shared across all instances. It starts at -1, and abortPriming sets it to 2, which makes
     * ProxyPrimingService.sendResultToBridge stop forwarding results.
     */
    public static int primingState = -1;

    public final void abortPriming() {
        if (isBound) {
            // 2 marks priming as aborted
            primingState = 2;
            ProxyPrimingService service = this.service;
            ArrayList results = service.results;
            if (results != null) {
                results.clear();
            }
            ArrayBlockingQueue primingQueue = service.primingQueue;
            if (primingQueue != null) {
                primingQueue.clear();
                service.primingQueue = null;
            }
            return;
        }
        AppLogger.logWarning("Unable to abort Native Priming, No Connection To PrimingService");
    }
}
