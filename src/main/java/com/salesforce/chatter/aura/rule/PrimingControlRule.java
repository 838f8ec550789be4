/*
 * Controls native priming from aura. An abort flag stops priming through the injected controller.
 * Otherwise, pending requests held by the bound priming service are fanned out as parallel IO
 * tasks. Whenever the service is bound, a task collecting primed results is also scheduled on the
 * computation pool, with its output consumed on the main thread. The shared
 * NativePrimingController.primingState gates the fan-out: it runs only at state 0 and sets state
 * 1, while StartPrimingRule sets it back to 0. Without a bound service each step only logs a
 * warning.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import app.cache.source.PrimedResultsTask;

import app.log.AppLogger;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.launchplan.MultiCallbackHandler;
import com.salesforce.chatter.offline.NativePrimingController;
import com.salesforce.chatter.offline.PrimingCallable;
import com.salesforce.chatter.offline.PrimingResultConsumer;
import com.salesforce.chatter.offline.ProxyPrimingService;


import looper.MainThreadScheduler;

import app.model.PrimingRequest;

import rx.TaskSingle;

import io.reactivex.Completable;

import threading.WorkerPools;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.json.JSONObject;

public final class PrimingControlRule extends AuraCallable {

    @Inject
    NativePrimingController primingController;

    public PrimingControlRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Object call() {
        // Null data makes call a no-op that returns null.
        JSONObject params = getData();

        if (params != null) {
            if (params.optBoolean("abort", false)) {
                primingController.abortPriming();
            } else {
                // don't start priming if we are currently priming
                if (NativePrimingController.primingState == 0) {
                    if (primingController.isBound) {
                        // State 1 is set before dispatching, so a repeated call skips the fan-out
                        // until a new priming run resets the state.
                        NativePrimingController.primingState = 1;
                        ProxyPrimingService primingService = primingController.service;
                        ArrayList pendingRequests = primingService.results;
                        if (pendingRequests != null && !pendingRequests.isEmpty()) {
                            // A fresh queue of capacity 10 and a counter equal to the pending
                            // count are installed before any task starts; for example, 3 pending
                            // requests start the counter at 3.
                            primingService.primingQueue = new ArrayBlockingQueue<>(10);
                            primingService.pendingRequests = new AtomicInteger(primingService.results.size());
                            for (PrimingRequest request : primingService.results) {
                                PrimingCallable primingCallable = new PrimingCallable(primingService, request, 1);
                                // Each request becomes its own Completable on the IO pool, so
                                // requests run concurrently rather than one after another in list
                                // order.
                                Completable deferred = Completable.fromCallable(primingCallable).subscribeOn(WorkerPools.IO);
                                MultiCallbackHandler errorHandler = new MultiCallbackHandler(5);
                                deferred.subscribe(new MultiCallbackHandler(6), errorHandler);
                            }
                        }
                    } else {
                        AppLogger.logWarning("Unable to Process XHRs, No Connection To PrimingService");
                    }
                }

                // This step runs even when the fan-out was skipped because priming was under way,
                // so a repeat call still schedules delivery of primed results.
                if (!primingController.isBound) {
                    AppLogger.logWarning("Unable to Send Primed Results to Aura , No Connection To PrimingService");
                } else {
                    ProxyPrimingService primingService = primingController.service;
                    PrimedResultsTask primedResultsTask = new PrimedResultsTask(primingService, 10);
                    // The results task is computed on the computation pool and observed on the
                    // main thread, where PrimingResultConsumer handles its output.
                    new TaskSingle(primedResultsTask, 2).subscribeOn(WorkerPools.COMPUTATION).observeOn(MainThreadScheduler.get())
                            .subscribe(new PrimingResultConsumer(primingService, 1), new MultiCallbackHandler(7));
                }
            }
        }

        return null;
    }
}
