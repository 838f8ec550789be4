/*
 * Starts a native priming run from aura data. It first records the batch id and start time on
 * PrimingXhrHelper and logs an analytics event. If the priming service is bound, it resets the
 * shared priming state to 0 and builds one PrimingRequest for the optional XHRZero object plus one
 * for each object in primingXHRs. That list replaces the service's results; the first request is
 * removed and sent at once on the IO pool, and the rest stay for PrimingControlRule to dispatch.
 * An unbound service only gets a warning.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.launchplan.MultiCallbackHandler;
import com.salesforce.chatter.offline.NativePrimingController;
import com.salesforce.chatter.offline.PrimingCallable;
import com.salesforce.chatter.offline.PrimingResultConsumer;
import com.salesforce.chatter.offline.PrimingXhrHelper;
import com.salesforce.chatter.offline.ProxyPrimingService;

import app.log.AppLogger;

import looper.MainThreadScheduler;

import analytics2.AnalyticsTracker;

import app.model.PrimingRequest;
import app.model.PrimingXhrBuilder;

import rx.TaskSingle;

import threading.WorkerPools;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StartPrimingRule extends AuraCallable {

    @Inject
    NativePrimingController primingController;

    public StartPrimingRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Object call() {
        JSONObject params = getData();

        if (params != null) {
            String batchId = params.optString("batchId");
            // The analytics event and batch bookkeeping happen before the binding check, so they
            // are recorded even when no request is sent.
            AnalyticsTracker.getInstance().logEvent("NativePriming.PrimingProcess", "performance", null);
            PrimingXhrHelper.lastBatchId = batchId;
            // lastBatchTime is the wall-clock start of this batch, in milliseconds since the
            // epoch.
            PrimingXhrHelper.lastBatchTime = System.currentTimeMillis();

            if (!primingController.isBound) {
                AppLogger.logWarning("Unable to Process XHRZero, No Connection To PrimingService");
            } else {
                // Resetting to 0 reopens the gate in PrimingControlRule, which dispatches the
                // remaining requests only at state 0.
                NativePrimingController.primingState = 0;
                ProxyPrimingService primingService = primingController.service;
                ArrayList<PrimingRequest> requests = new ArrayList<>();
                // This reads the same batchId key as above, and every request built below is
                // stamped with it.
                String requestBatchId = params.optString("batchId");
                String sessionId = params.optString("sid");
                // XHRZero is optional; when present it is added first, so it becomes the request
                // sent immediately.
                JSONObject xhrZero = params.optJSONObject("XHRZero");
                if (xhrZero != null) {
                    String url = xhrZero.optString("url");
                    JSONObject headers = xhrZero.optJSONObject("headers");
                    String body = xhrZero.optString("body");
                    String context = xhrZero.optString("context");
                    PrimingXhrBuilder builder = new PrimingXhrBuilder();
                    builder.duration = 0L;
                    builder.responseSize = 0L;
                    if (url == null) {
                        throw new NullPointerException("Null url");
                    }
                    builder.url = url;
                    if (requestBatchId == null) {
                        throw new NullPointerException("Null batchId");
                    }
                    builder.batchId = requestBatchId;
                    // xhrType records which part of the payload a request came from: XHRZero here,
                    // and primingXHRs in the loop below.
                    builder.xhrType = "XHRZero";
                    String headersJson = headers.toString();
                    if (headersJson == null) {
                        throw new NullPointerException("Null headers");
                    }
                    builder.headers = headersJson;
                    builder.sid = sessionId;
                    if (body == null) {
                        throw new NullPointerException("Null body");
                    }
                    builder.body = body;
                    if (context == null) {
                        throw new NullPointerException("Null context");
                    }
                    builder.context = context;
                    builder.statusCode = -1;
                    requests.add(builder.build());
                }
                JSONArray primingXhrs = params.optJSONArray("primingXHRs");
                if (primingXhrs != null) {
                    for (int i = 0; i < primingXhrs.length(); i++) {
                        // optJSONObject returns null for non-object entries, which are skipped, so
                        // an array like [{...}, 5, {...}] yields two requests.
                        JSONObject xhr = primingXhrs.optJSONObject(i);
                        if (xhr != null) {
                            String url = xhr.optString("url");
                            JSONObject headers = xhr.optJSONObject("headers");
                            String body = xhr.optString("body");
                            String context = xhr.optString("context");
                            PrimingXhrBuilder builder = new PrimingXhrBuilder();
                            builder.duration = 0L;
                            builder.responseSize = 0L;
                            if (url == null) {
                                throw new NullPointerException("Null url");
                            }
                            builder.url = url;
                            if (requestBatchId == null) {
                                throw new NullPointerException("Null batchId");
                            }
                            builder.batchId = requestBatchId;
                            builder.xhrType = "primingXHRs";
                            String headersJson = headers.toString();
                            if (headersJson == null) {
                                throw new NullPointerException("Null headers");
                            }
                            builder.headers = headersJson;
                            builder.sid = sessionId;
                            if (body == null) {
                                throw new NullPointerException("Null body");
                            }
                            builder.body = body;
                            if (context == null) {
                                throw new NullPointerException("Null context");
                            }
                            builder.context = context;
                            builder.statusCode = -1;
                            requests.add(builder.build());
                        }
                    }
                }
                // The built list becomes the service's shared pending list, which
                // PrimingControlRule iterates later.
                primingService.results = (ArrayList) requests;
                // send the first request now; the rest stay pending in the priming service
                if (!requests.isEmpty()) {
                    // The first request is removed before dispatch, so PrimingControlRule sends
                    // only the rest; for example, XHRZero plus 3 priming XHRs sends XHRZero now
                    // and leaves 3 pending.
                    PrimingRequest firstRequest = (PrimingRequest) primingService.results.remove(0);
                    PrimingCallable primingCallable = new PrimingCallable(primingService, firstRequest, 0);
                    // TaskSingle runs the callable on the IO pool, and PrimingResultConsumer
                    // handles its result on the main thread.
                    new TaskSingle(primingCallable, 2).subscribeOn(WorkerPools.IO).observeOn(MainThreadScheduler.get())
                            .subscribe(new PrimingResultConsumer(primingService, 0), new MultiCallbackHandler(4));
                }
            }
        }

        return null;
    }
}
