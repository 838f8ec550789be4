/*
 * Bound service that performs priming XHR requests natively and forwards the results to the
 * JavaScript bridge. primeXhr posts one request to the URL from buildUrl, times it, reports
 * performance and returns a PrimingXhr, optionally also putting it on a queue. sendPrimingResults
 * wraps a result list into an AuraResult, and sendResultToBridge fires it as an
 * offline:primingResults event unless NativePrimingController.primingState marks priming as
 * aborted. Clients reach the instance through the binder from onBind.
 */
package com.salesforce.chatter.offline;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.io.ByteStreams;
import com.salesforce.aura.CookieSyncUtil;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.offline.interfaces.OfflineSyncManager;

import analytics2.AnalyticsTracker;
import app.component.AppComponentHolder;
import app.analytics4.LightningEventLogger;
import com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent;
import app.injection.S1ComponentHolder;
import app.log.AppLogger;
import app.model.PrimingRequest;
import app.model.PrimingXhr;
import app.model.PrimingXhrBuilder;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import app.encoding2.ToStringHelper;
import app.text2.StringHelper;
import app.userauth.UserAccountData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ProxyPrimingService extends IntentService {

    public static final int MODE_DEFAULT = 0;

    @Inject
    BridgeProvider bridgeProvider;

    /**
     * NativePrimingController.abortPriming clears this list but does not replace it.
     */
    public ArrayList<PrimingXhr> results;

    /**
     * abortPriming clears this queue and then sets it to null.
     */
    public ArrayBlockingQueue primingQueue;

    /**
     * Binder given to clients
     */
    public final PrimingBinder binder = new PrimingBinder(this);
    public AtomicInteger pendingRequests;

    @Inject
    NativePrimingController primingController;

    @Inject
    OfflineSyncManager offlineManager;

    /**
     * Dependencies are injected here through the app component, before Android calls any lifecycle
     * method on the service.
     */
    public ProxyPrimingService() {
        super("ProxyPrimingService");
        AppComponentHolder.component().inject(this);
    }

    /**
     * Intents delivered to this IntentService do nothing; the service is used through the binder
     * that onBind returns.
     */
    @Override
    public final void onHandleIntent(Intent intent) {
        // not implemented
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Prefixes the relative url with the first non-blank host of the current user: community URL,
     * then Lightning domain, then instance server. For "/aura" with a blank community URL and
     * Lightning domain D, the result is D followed by "/aura". The instance server is used without
     * a blank check.
     */
    public static String buildUrl(String url) {
        UserAccountData auraUserAccountData = AppComponentHolder.component().userProvider().getCurrentUserAccount();
        if (!StringHelper.isBlank(auraUserAccountData.getCommunityUrl())) {
            return ToStringHelper.appendToString(new StringBuilder(), auraUserAccountData.getCommunityUrl(), url);
        } else if (!StringHelper.isBlank(CookieSyncUtil.getLightningDomain(auraUserAccountData))) {
            return CookieSyncUtil.getLightningDomain(auraUserAccountData) + url;
        } else {
            return ToStringHelper.appendToString(new StringBuilder(), auraUserAccountData.getInstanceServer(), url);
        }
    }

    /**
     * Performs the XHR and, when a queue is given, puts the result on it.
     *
     * @param xhr
     * @param queue
     */
    public final PrimingXhr primeXhr(PrimingRequest xhr, final ArrayBlockingQueue queue) {

        // Returns null after an IOException, an interruption or an OutOfMemoryError. A null field
        // on xhr throws NullPointerException out of the method instead.
        HttpURLConnection con = null;

        OutputStreamWriter wr = null;

        try {

            // "XHRZero" logs NativePriming.XHRZero and any other type logs NativePriming.XHRN; the
            // same split picks the performance report below.
            if ("XHRZero".equals(xhr.getXhrType())) {
                AnalyticsTracker.getLogger().logEvent("NativePriming.XHRZero", "performance", null);
            } else {
                AnalyticsTracker.getLogger().logEvent("NativePriming.XHRN", "performance", null);
            }
            long then = System.currentTimeMillis();

            ObjectMapper objectMapper = new ObjectMapper();
            //Set Headers
            HashMap headers = objectMapper.readValue(xhr.getHeaders(), HashMap.class);

            URL url = new URL(buildUrl(xhr.getUrl()));
            con = (HttpURLConnection) url.openConnection();

            // Redirects are not followed, so a 3xx answer takes the non-200 branch below.
            con.setInstanceFollowRedirects(false);
            con.setDoOutput(true);
            for (Object o : headers.entrySet()) {
                Map.Entry pairs = (Map.Entry) o;
                con.setRequestProperty((String) pairs.getKey(), (String) pairs.getValue());
            }

            // User-Agent and Cookie are set after the supplied headers, so they replace any header
            // of the same name from the request.
            con.setRequestProperty("User-Agent", SelbeDexAbstractSDKManager.getInstance().getUserAgent());
            con.setRequestProperty("Cookie", "sid=" + xhr.getSid());

            con.setRequestMethod("POST");

            // The body is written with the platform default charset.
            wr = new OutputStreamWriter(con.getOutputStream());
            wr.write(xhr.getBody());
            wr.flush();

            int getResponseCode = con.getResponseCode();

            long responseSize;
            String response;
            // Only 200 counts as success. Any other code, 201 included, records a response size of
            // 0 and reads the error stream, or uses an empty string when there is none.
            if (getResponseCode == HttpURLConnection.HTTP_OK) {
                // Convert the input stream to a byte array
                byte[] data = ByteStreams.toByteArray(con.getInputStream());
                responseSize = data.length;
                response = new String(data);
            } else {
                // A 500 while the main fragment activity exists triggers re-authentication of the
                // current user through the Cordova controller before the error body is read.
                if (getResponseCode == HttpURLConnection.HTTP_INTERNAL_ERROR
                        && ((S1MainFragmentActivityComponent) S1ComponentHolder.Companion.getComponent()).s1MainFragmentActivity() != null) {
                    bridgeProvider.getCordovaController().authenticate(AppComponentHolder.component().userProvider().getCurrentUserAccount(), null);
                }
                InputStream errorStream = con.getErrorStream();
                byte[] responseError = errorStream != null ? ByteStreams.toByteArray(errorStream) : new byte[0];
                response = new String(responseError);
                responseSize = 0;
            }

            long now = System.currentTimeMillis();

            if ("XHRZero".equals(xhr.getXhrType())) {
                PrimingXhrHelper.reportXhrZeroPerformance(AnalyticsTracker.getLogger(), then, now, xhr.getBatchId(), responseSize);
            } else {
                PrimingXhrHelper.reportXhrNPerformance(AnalyticsTracker.getLogger(), then, now, xhr.getBatchId(), responseSize);
            }

            // The null checks below run after the request has been sent and timed, so a missing
            // field throws NullPointerException only after the network call.
            PrimingXhrBuilder builder = new PrimingXhrBuilder();
            builder.duration = 0L;
            builder.responseSize = 0L;
            String xhrType = xhr.getXhrType();
            if (xhrType == null) {
                throw new NullPointerException("Null XHRType");
            }
            builder.xhrType = xhrType;
            String batchId = xhr.getBatchId();
            if (batchId == null) {
                throw new NullPointerException("Null batchId");
            }
            builder.batchId = batchId;
            String xhrUrl = xhr.getUrl();
            if (xhrUrl == null) {
                throw new NullPointerException("Null url");
            }
            builder.url = xhrUrl;
            String xhrHeaders = xhr.getHeaders();
            if (xhrHeaders == null) {
                throw new NullPointerException("Null headers");
            }
            builder.headers = xhrHeaders;
            String body = xhr.getBody();
            if (body == null) {
                throw new NullPointerException("Null body");
            }
            builder.body = body;
            String context = xhr.getContext();
            if (context == null) {
                throw new NullPointerException("Null context");
            }
            builder.context = context;
            builder.response = response;
            builder.responseSize = responseSize;
            // The duration runs from before header parsing to after the response body is read:
            // then 1000 and now 1250 give 250 ms.
            builder.duration = now - then;
            // HttpURLConnection keeps the status after its first read, so this call sends no new
            // request.
            builder.statusCode = con.getResponseCode();
            builder.statusMessage = con.getResponseMessage();
            PrimingXhr result = builder.build();

            if (queue != null) {
                // put blocks while the queue is full. An interrupt there lands in the
                // InterruptedException catch, which restores the thread's interrupt flag and
                // returns null.
                queue.put(result);
            }
            return result;

        } catch (IOException e) {
            AppLogger.logErrorWithCause("PrimeXHR Failed ", e);

        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            AppLogger.logErrorWithCause("PrimeXHR Failed ", e);
        } catch (OutOfMemoryError e) {
            AppLogger.logErrorWithCause("PrimeXHR Failed OOM ", e);
        } finally {
            // The connection is disconnected before the writer is closed, and a failure while
            // closing the writer is only logged.
            if (con != null)
                con.disconnect();
            if (wr != null) {
                try {
                    wr.close();
                } catch (IOException e) {
                    AppLogger.logErrorWithCause("Could not close request stream ", e);
                }
            }
        }
        return null;
    }

    /**
     * Sends nothing when result is null or priming was aborted (state 2). A result with null data
     * still passes, and with markers on it still logs the process timing.
     */
    public final void sendResultToBridge(AuraResult result, boolean shouldAddPerformanceMarkers) {
        // priming state 2 means priming was aborted
        if (result != null && NativePrimingController.primingState != 2) {
            AppLogger.logDebug("Send PrimingXHR to Bridge ");
            JSONObject object = result.data;
            if (object != null) {
                // The JSON is inlined into a javascript: URL that the Cordova controller loads,
                // which fires offline:primingResults on window.native.
                String format = String.format("javascript:window.native.fireEvent(\"offline:primingResults\", %s);", object.toString());
                AppComponentHolder.component().bridgeProvider().getCordovaController().loadUrl(format);
            }
            if (shouldAddPerformanceMarkers) {
                // report AILTN perf marker for the priming process
                AnalyticsTracker analyticsTracker = AnalyticsTracker.getLogger();
                long primingProcessEndTime = System.currentTimeMillis();
                JSONObject perfJsonObject = null;
                try {
                    perfJsonObject = new JSONObject();
                    perfJsonObject.put("startTime", PrimingXhrHelper.lastBatchTime);
                    perfJsonObject.put("NativePriming.BatchID", PrimingXhrHelper.lastBatchId);
                    perfJsonObject.put("endTime", primingProcessEndTime);
                    // Measured from PrimingXhrHelper.lastBatchTime: a batch started at 5000 ms and
                    // ended at 8000 ms reports 3000.
                    perfJsonObject.put("duration", primingProcessEndTime - PrimingXhrHelper.lastBatchTime);

                    JSONObject event = new JSONObject()
                            .put("NativePriming.PrimingProcess", perfJsonObject);

                    analyticsTracker.logPerformanceEvent("NativePriming.PrimingProcess", event, LightningEventLogger.defaultPageJson(), null, "performance");


                } catch (JSONException e) {
                    AppLogger.logWarningWithCause("unable to get AILTN perf marker for XHR Priming Process ", e);
                }
            }
            AppLogger.logDebug("Successfully sent list of PrmingXHR to Bridge ");
        }

    }

    /**
     * A method to send the results from the fetched XHR request to the JavaScript Bridge
     *
     * @param results                     Results to send
     * @param shouldAddPerformanceMarkers True to also report the priming process performance marker
     */
    public final void sendPrimingResults(List<PrimingXhr> results, final boolean shouldAddPerformanceMarkers) {
        // An OutOfMemoryError while building or sending is shown as error 100, labelled foreground
        // when the state is MANUAL_AURA_INPROGRESS and background otherwise. The briefcase error
        // message is then displayed and the state is set back to BRIDGE_LOADED.
        try {
            AuraResult result = PrimingXhrHelper.buildPrimingResultResponse(results, shouldAddPerformanceMarkers);
            sendResultToBridge(result, shouldAddPerformanceMarkers);

        } catch (OutOfMemoryError e) {
            AppLogger.logErrorWithCause("offline:PrimingResults failed on OOM: ", e);
            offlineManager.showError(100,
                    offlineManager.getState().equals(OfflineSyncStateImpl.MANUAL_AURA_INPROGRESS) ? "Foreground out of memory" :
                            "Background out of memory");
            offlineManager.briefcaseCache.displayErrorMessage(null);
            offlineManager.setState(OfflineSyncStateImpl.BRIDGE_LOADED);
        }
    }
}
