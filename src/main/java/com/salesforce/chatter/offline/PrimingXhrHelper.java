/*
 * Turns completed priming requests into the message returned as an AuraResult, and reports timing
 * of priming network requests to an AnalyticsTracker. buildPrimingResultResponse loops over the
 * results, converts each through buildXhrResult and wraps them in an array of action name, target
 * and payload. The two report methods build the same timing object under different event names. A
 * JSONException is logged and yields null or no event instead of propagating.
 */
package com.salesforce.chatter.offline;

import com.salesforce.aura.events.AuraResult;

import java.util.Iterator;
import java.util.List;

import analytics2.AnalyticsTracker;
import app.analytics4.LightningEventLogger;
import app.log.AppLogger;
import app.model.PrimingRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrimingXhrHelper {
    public static long lastBatchTime;
    public static String lastBatchId;

    /**
     * Returns null for an empty list, so callers must handle a null result.
     */
    public static AuraResult buildPrimingResultResponse(List resultResponses, boolean isEndOfBatch) {
        if (resultResponses.isEmpty()) {
            return null;
        }
        JSONArray primingXHRs = new JSONArray();
        JSONObject result = new JSONObject();
        JSONArray message = new JSONArray();
        JSONObject xhrZeroResponse = null;
        String batchID = null;

        try {
            Iterator it = resultResponses.iterator();
            while (it.hasNext()) {
                PrimingRequest resultResponse = (PrimingRequest) it.next();
                // batchID is overwritten on each item, so the payload carries the id of the last
                // request in the list.
                batchID = resultResponse.getBatchId();
                // XHRZero requests fill a single slot, so if there is more than one, only the last
                // is kept. Other requests are appended in list order, and any whose JSON could not
                // be built is skipped.
                if (resultResponse.getXhrType().equals("XHRZero")) {
                    xhrZeroResponse = buildXhrResult(resultResponse);
                } else {
                    JSONObject buildXhrResult = buildXhrResult(resultResponse);
                    if (buildXhrResult != null) {
                        primingXHRs.put(buildXhrResult);
                    }
                }
            }
            result.put("batchId", batchID);
            // When no XHRZero item exists, or its JSON failed, the value is null, and org.json's
            // put then removes the key instead of storing null.
            result.put("XHRZero", xhrZeroResponse);
            result.put("primingXHRs", primingXHRs);
            result.put("endOfBatch", isEndOfBatch);
            // Order matters here: the action name comes first, then the target, then the payload
            // object.
            message.put("offline:sendPrimingResults");
            message.put("native/bridge.app");
            message.put(result);
            return new AuraResult(message);
        } catch (JSONException e) {
            AppLogger.logExceptionToFile("PrimingXHRHelper buildPrimingResultResponse: JSONException", e);
        }
        return null;
    }

    /**
     * Builds {status:{code,message}, response, context, perfAttributes:{duration,responseSize}}
     * from one request. On a JSONException it returns null, and the caller skips that entry.
     */
    public static JSONObject buildXhrResult(PrimingRequest request) {
        try {
            JSONObject xhrResult = new JSONObject();
            JSONObject status = new JSONObject();
            JSONObject perfAttributes = new JSONObject();
            status.put("code", request.getStatusCode());
            status.put("message", request.getStatusMessage());
            perfAttributes.put("duration", request.getDuration());
            perfAttributes.put("responseSize", request.getResponseSize());
            xhrResult.put("status", status);
            xhrResult.put("response", request.getResponse());
            // putOpt leaves the context key out when the context is null.
            xhrResult.putOpt("context", request.getContext());
            xhrResult.put("perfAttributes", perfAttributes);
            return xhrResult;
        } catch (JSONException e) {
            AppLogger.logExceptionToFile("PrimingXHRHelper buildXHRResult: JSONException", e);
            return null;
        }
    }

    /**
     * Duration is endTime minus startTime; for example, 1500 and 2300 give 800, and a reversed
     * pair gives a negative value. The timing object is nested under the same name that is used as
     * the event name.
     */
    public static void reportXhrZeroPerformance(AnalyticsTracker tracker, long startTime, long endTime, String batchId, long responseSize) {
        try {
            JSONObject perfJSONObject = new JSONObject();
            perfJSONObject.put("startTime", startTime);
            perfJSONObject.put("NativePriming.BatchID", batchId);
            perfJSONObject.put("endTime", endTime);
            perfJSONObject.put("NativePriming.ResponseSize", responseSize);
            perfJSONObject.put("duration", endTime - startTime);
            JSONObject perfOuterJson = new JSONObject();
            perfOuterJson.put("NativePriming.XHRZero", perfJSONObject);
            // Sent with the default page JSON and the performance category. Only a JSONException
            // thrown while building is caught.
            tracker.track("NativePriming.XHRZero", perfOuterJson, LightningEventLogger.defaultPageJson(), null, "performance");
        } catch (JSONException e) {
            AppLogger.logWarningWithCause("unable to get AILTN perf marker for XHRZero Network Request ", e);
        }
    }

    /**
     * Same payload as reportXhrZeroPerformance, but keyed and tracked as NativePriming.XHRN.
     */
    public static void reportXhrNPerformance(AnalyticsTracker tracker, long startTime, long endTime, String batchId, long responseSize) {
        try {
            JSONObject perfJSONObject = new JSONObject();
            perfJSONObject.put("startTime", startTime);
            perfJSONObject.put("NativePriming.BatchID", batchId);
            perfJSONObject.put("endTime", endTime);
            perfJSONObject.put("NativePriming.ResponseSize", responseSize);
            perfJSONObject.put("duration", endTime - startTime);
            JSONObject perfOuterJson = new JSONObject();
            perfOuterJson.put("NativePriming.XHRN", perfJSONObject);
            tracker.track("NativePriming.XHRN", perfOuterJson, LightningEventLogger.defaultPageJson(), null, "performance");
        } catch (JSONException e) {
            AppLogger.logWarningWithCause("unable to get AILTN perf marker for XHRN Network Request ", e);
        }
    }
}
