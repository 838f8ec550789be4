/*
 * Serves a WebView's requests for local, bootstrap-managed and bridge resources, and keeps a
 * cached manifest current by scheduling background check and download work through WorkScheduler.
 * A bridge URL request starts an immediate manifest check. The resulting WorkManager states come
 * back through the static handleManifestCheckState and handleDownloadResourcesState methods, which
 * turn them into JavaScript status calls on the page. Those calls wait in a queue until
 * notifyJSReady flushes it, and the isJsReady flag decides whether each new call runs directly or
 * is queued. The key value store holding the manifest content and URL is shared with the resource
 * downloader, and it is swapped for a freshly opened store after a download that reports
 * resources.
 */
package com.salesforce.bootstrap;

import app.di3.ComponentBootstrap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.ExistingWorkPolicy;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.bootstrap.interfaces.BootstrapManagerInterface;
import com.salesforce.bootstrap.interfaces.JsInterface;
import com.salesforce.bootstrap.interfaces.KeyValueStoreInterface;
import com.salesforce.bootstrap.interfaces.ResourceDownloader;
import com.salesforce.bootstrap.processors.CacheControlProcessor;
import com.salesforce.bootstrap.processors.ServerPinningProcessor;
import com.salesforce.bootstrap.worker.WorkScheduler;
import com.salesforce.util.NetworkUtils;

import app.calendar.ui.CardObserver;
import app.userauth.UserAccountData;
import analytics2.AnalyticsTracker;
import diagnostics.memory.SearchPayloadFactory;
import app.encoding2.EventBusFactory;
import app.encoding2.ToStringHelper;
import strings.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of the Bootstrap Manager interface
 *
 * Downloading resources and checking the manifest are handed off to WorkManager workers
 * scheduled through WorkScheduler.
 */
public final class BootstrapManager implements BootstrapManagerInterface {

    public static final int MANIFEST_RESOURCE_TIME_OUT = 5;
    /**
     * Shared prefix of every generated script: the full script reads "if (window.mobile &&
     * window.mobile.bootstrapManagement&& typeof ... === 'function'){...}", so the call is skipped
     * when the page has not defined the function.
     */
    private static final String IS_WINDOW_MOBILE_BOOTSTRAP_MANAGEMENT = "if (window.mobile && window.mobile.bootstrapManagement";
    static final String TAG = BootstrapManager.class.getName();
    /**
     * Divisor that turns System.nanoTime values into milliseconds by integer division, e.g.
     * 2_500_000 ns becomes 2 ms.
     */
    private static final int NANO_TO_MILLI_SECONDS_CONVERSION = 1_000_000;
    /**
     * Filled by the members injector when the constructor calls inject; only getHostUrl reads it,
     * as the fallback base URL.
     */
    @Inject
    CordovaController cordovaController;
    @NonNull
    private final JsInterface bootstrapJSInterface;
    @NonNull
    private final BridgeAppResource bridgeAppResource;
    @NonNull
    private final JavaScriptLocalResource localResource;
    @NonNull
    private final BootstrapSettings bootstrapSettings;
    @NonNull
    private final BootstrapResource bootstrapResource;
    @NonNull
    private final ResourceDownloader resourceDownloader;
    /**
     * Not final because setKeyValueStore replaces it; holds the keys "content", "manifest_url" and
     * "state".
     */
    @NonNull
    private KeyValueStoreInterface keyValueStore;
    @NonNull
    private ServerPinningProcessor serverPinningProcessor;
    private WebView webView;
    /**
     * Null until setBaseUrl is called; getHostUrl may overwrite it with the controller's base URL
     * when it does not parse.
     */
    private String baseURL;
    private UserAccountData userAccount;
    /**
     * False until notifyJSReady; clear and every bridge URL request set it back to false so status
     * calls queue while the page reloads.
     */
    private boolean isJsReady;
    /**
     * Scripts held back while isJsReady is false, kept in the order they were requested.
     */
    private ArrayList<String> queuedJavascriptToExecute;

    public BootstrapManager(final WebView webView,
                            final String userAgent,
                            final UserAccountData userAccount) {
        // Injection runs first so cordovaController is set before any method of this instance can
        // reach getHostUrl.
        BridgeRegistrar.component().inject(this);
        this.userAccount = userAccount;
        bootstrapSettings = new BootstrapSettings(webView.getContext(), userAccount);
        BootstrapLogger.i(TAG, "constructor called with store: " + bootstrapSettings.getActiveStoreName());
        // The store is named after the settings' active store, and the downloader created next
        // shares this same instance.
        keyValueStore = new KeyValueEncryptedFileStore(webView.getContext(), bootstrapSettings.getActiveStoreName(), SelbeDexAbstractSDKManager.getEncryptionKey());
        resourceDownloader = new ResourceDownloaderImpl(webView.getContext(), userAgent, keyValueStore);

        this.webView = webView;
        bootstrapJSInterface = new BootstrapManagementJsInterfaceImpl(this);
        bridgeAppResource = new BridgeAppResource(this);
        localResource = new JavaScriptLocalResource();
        bootstrapResource = new BootstrapResource(this);
        isJsReady = false;
        queuedJavascriptToExecute = new ArrayList<>();
        // The pinning processor is kept as a field so clear can reset it; both processors are
        // registered on the downloader.
        serverPinningProcessor = new ServerPinningProcessor(keyValueStore);
        resourceDownloader.addResourceProcessor(serverPinningProcessor);
        resourceDownloader.addResourceProcessor(new CacheControlProcessor(bridgeAppResource));
    }

    /**
     * Must run on the UI thread, which evaluateJavaScript arranges; the null callback discards the
     * script's result.
     */
    public static void evaluateJavascriptNow(BootstrapManager manager, final String javascriptToEval) {
        manager.webView.evaluateJavascript(javascriptToEval, null);
    }

    public void scheduleManifestCheck(long delay) {
        scheduleManifestCheck(delay, false);
    }

    /**
     * Without cached manifest content there is nothing to check, so it reports downloading (which
     * busts the cache and turns management on) and schedules no work.
     */
    public void scheduleManifestCheck(long delay, boolean handle404Error) {
        String manifestContent = getCachedManifestContent();
        if (manifestContent == null) {
            BootstrapLogger.w(TAG, "No cached content found for manifest, skipping update check");
            sendManifestProcessStateEvent(ManifestProcessState.downloading);
            return;
        }

        // Only an immediate check reports the checking state and tests the network; delayed checks
        // skip both and schedule regardless of connectivity.
        if (delay == 0) {
            BootstrapLogger.i(TAG, "Scheduling manifest check to execute immediately");
            sendManifestProcessStateEvent(ManifestProcessState.checking);
            if (!NetworkUtils.isNetworkAvailable(webView.getContext())) {
                sendManifestProcessStateEvent(ManifestProcessState.noUpdate);
                return;
            }
        }

        String manifestUrl = getCachedManifestUrl();

        // The putString calls run in order, so getHostUrl runs before baseURL is read; any
        // fallback URL it assigns is the one passed as web_runtime_url. The worker gets the
        // non-active store as store_name and the active one as old_store_name.
        Data.Builder builder = new Data.Builder()
                .putString("manifest_user", userAccount.getAccountName())
                .putString("host_url", getHostUrl())
                .putString("web_runtime_url", baseURL)
                .putString("store_name", bootstrapSettings.getNonActiveStoreName())
                .putString("old_store_name", bootstrapSettings.getActiveStoreName())
                .putString("user_agent", resourceDownloader.getUserAgent())
                .putString("manifest_url", manifestUrl)
                .putString("manifest_content", manifestContent)
                .putBoolean("intelligent_bootstrap", EventBusFactory.featureManager(ComponentBootstrap.holder).flagService.value("intelligentBootstrap"));

        // The flag is only added when true; handleManifestCheckState reads it back from the output
        // data with a default of false.
        if (handle404Error) {
            builder.putBoolean("handle_404_error", true);
        }
        ((Activity) webView.getContext()).runOnUiThread(() -> {
            // Each call builds fresh observers, so the download progress counter starts again at
            // zero, and REPLACE drops any pending work under the same unique name.
            WorkScheduler.scheduleSync(webView.getContext(), builder, delay, ExistingWorkPolicy.REPLACE, getManifestCheckObserver(), getDownloadResourcesObserver());
        });
    }

    /**
     * The counter is shared by every call from one observer. It counts progress events already
     * sent, so SUCCEEDED can top it up to the final total. States other than RUNNING, SUCCEEDED
     * and FAILED are ignored.
     */
    public static void handleDownloadResourcesState(BootstrapManager manager, AtomicInteger counter, WorkInfo workInfo) {
        if (workInfo != null) {
            BootstrapLogger.i(TAG, "DownloadResourceWorker.state: " + workInfo.getState());
            switch (workInfo.getState()) {
                case RUNNING:
                    Data progress = workInfo.getProgress();
                    String resourceUrl = progress.getString("download_url");
                    if (resourceUrl != null) {
                        BootstrapLogger.i(TAG, "DownloadResourceWorker url: " + resourceUrl);
                        // Falls back to a total of 1 when resources_count is missing or is not an
                        // Integer; e.g. with counter 2 and a count of 5, the event carries 3 of 5.
                        int downloadingResources = 1;
                        Object currentCount = progress.getKeyValueMap().get("resources_count");
                        if (currentCount instanceof Integer) {
                            downloadingResources = (Integer) currentCount;
                        }
                        manager.sendManifestProgressEvent(new ManifestProgressEvent(false, counter.incrementAndGet(), downloadingResources));
                    }
                    break;
                case SUCCEEDED:
                    int downloadedResources = 0;
                    Object resultCount = workInfo.getOutputData().getKeyValueMap().get("resources_count");
                    if (resultCount instanceof Integer) {
                        downloadedResources = (Integer) resultCount;
                    }
                    // A zero count sends no state event, so the page is not told an update is
                    // ready when nothing changed.
                    if (downloadedResources == 0) {
                        BootstrapLogger.i(TAG, "No resources downloaded.");
                        break;
                    }
                    BootstrapLogger.i(TAG, "Successfully downloaded resources");

                    // Send the progress events still missing up to the downloaded count
                    if (counter.get() < downloadedResources) {
                        // E.g. with counter 3 and 5 downloaded, this sends 4 of 5 and then 5 of 5.
                        while (counter.get() < downloadedResources) {
                            manager.sendManifestProgressEvent(new ManifestProgressEvent(false, counter.incrementAndGet(), downloadedResources));
                        }
                    }
                    // Re-reads the active store name from settings, and setKeyValueStore points
                    // both this manager and the downloader at the newly opened store.
                    manager.setKeyValueStore(new KeyValueEncryptedFileStore(manager.webView.getContext(), manager.bootstrapSettings.getActiveStoreName(), SalesforceSDKManager.Companion.getEncryptionKey()));
                    manager.sendManifestProcessStateEvent(ManifestProcessState.updateReady);
                    break;
                case FAILED:
                    BootstrapLogger.w(TAG, "Failed to download resources");
                    manager.sendManifestProcessStateEvent(ManifestProcessState.error);
                    break;
            }
        }
    }

    /**
     * manifest_state must be the name of a ManifestProcessState constant, since valueOf throws
     * IllegalArgumentException for any other text.
     */
    public static void handleManifestCheckState(BootstrapManager manager, WorkInfo workInfo) {
        if (workInfo != null) {
            BootstrapLogger.i(TAG, "CheckManifestWorker worker state: " + workInfo.getState());
            Data data = workInfo.getOutputData();
            String manifestState = data.getString("manifest_state");
            if (manifestState != null) {
                BootstrapLogger.i(TAG, "CheckManifestWorker process state: " + manifestState);
                manager.sendManifestProcessStateEvent(ManifestProcessState.valueOf(manifestState));
                if (manifestState.equals(ManifestProcessState.error.name())) {
                    // An error flagged as a 404 triggers an immediate re-check with the flag set
                    // again.
                    if (data.getBoolean("handle_404_error", false)) {
                        manager.scheduleManifestCheck(0, true);

                    } else if (data.getBoolean("clear_cache_on_error", false)) {
                        // Cache clearing is also gated by a feature flag; clear wipes the cached
                        // manifest, so the reloaded page starts without one.
                        if (EventBusFactory.featureManager(ComponentBootstrap.holder).flagService.value("CacheBustOnManifestError4xx")) {
                            BootstrapLogger.w(TAG, "Manifest download error, clearing cache and reloading");
                            manager.clear();
                            manager.webView.reload();
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when there is no WebView; the script gets a "javascript:" prefix and is posted
     * to the UI thread.
     */
    private void evaluateJavaScript(String content) {
        if (webView != null) {
            final String javascriptToEval = StringUtils.concat("javascript:", content);
            ((Activity) webView.getContext()).runOnUiThread(() -> {
                evaluateJavascriptNow(BootstrapManager.this, javascriptToEval);
            });
        }
    }

    private void evaluateJavaScriptIfWebViewReady(String elem) {
        if (isJsReady) {
            evaluateJavaScript(elem);
        } else {
            queuedJavascriptToExecute.add(elem);
        }
    }

    /**
     * Queued scripts run as a single evaluation joined by ";", e.g. "a" and "b" run as "a;b" in
     * queue order.
     */
    private void flushQueueJavaScriptToExecute() {
        BootstrapLogger.i(TAG, "flushQueueJavaScriptToExecute called: " + queuedJavascriptToExecute.size() + " elements in queue");
        if (!queuedJavascriptToExecute.isEmpty()) {
            String javaScript = TextUtils.join(";", queuedJavascriptToExecute);
            evaluateJavaScript(javaScript);
            queuedJavascriptToExecute.clear();
        }
    }

    /**
     * Each observer gets its own counter starting at 0; the raw cast adapts the observer's type to
     * Observer<WorkInfo>.
     */
    private Observer<WorkInfo> getDownloadResourcesObserver() {
        return (Observer) new MultiTargetObserver(0, new AtomicInteger(0), this);
    }

    private Observer<WorkInfo> getManifestCheckObserver() {
        return (Observer) new CardObserver(this, 10);
    }

    /**
     * Progress returns before any script is built, because progress reaches the page through
     * sendManifestProgressEvent instead. Every other state first runs its side effect, then passes
     * its jsStateCode to updateStatus.
     */
    private void sendManifestProcessStateEvent(ManifestProcessState state) {
        BootstrapLogger.i(TAG, "sendManifestProcessStateEvent: " + state.name());
        switch (state) {
            case progress:
                return;
            case updateReady:
                bridgeAppResource.logLoadedEvent(AnalyticsTracker.getTracker(), "Foreground Update");
                // After an update is ready, the stored state is reset to "No Update".
                keyValueStore.saveValue("state", "No Update");
                break;
            case obsolete:
                disableBootstrapManagement();
                break;
            case downloading:
                sendCacheBustMarker(CacheBustReason.MANIFEST_CHANGED);
                bootstrapSettings.setBootstrapManagement(true);
                break;
        }
        // The numeric code becomes the only argument, e.g. a code of 3 produces updateStatus(3).
        String stateString = "" + state.jsStateCode;
        String elem = StringUtils.concat3(IS_WINDOW_MOBILE_BOOTSTRAP_MANAGEMENT + "&& typeof window.mobile.bootstrapManagement.updateStatus === 'function'){window.mobile.bootstrapManagement.updateStatus(",
                stateString, ");}");

        evaluateJavaScriptIfWebViewReady(elem);
        BootstrapLogger.i(TAG, StringUtils.concatToBuilder("Notifying bridge.app: calling updateStatus(", stateString, ") queued: ").append(!isJsReady).toString());

    }

    private boolean shouldAllowRequestForBridgeUrl(String url) {
        // Bridge URLs are allowed only while bootstrap management is on; local and bootstrap URLs
        // do not depend on that setting.
        return bootstrapSettings.isUsingBootstrapManagement() && bridgeAppResource.isBridgeUrl(url);
    }

    private void stopDownloadingResources() {
        BootstrapLogger.i(TAG, "stopDownloadingResources called");
        // Cancel the unique "bootstrap_worker" work on the work task thread
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(webView.getContext());
        // Cancels all work enqueued under the unique name "bootstrap_worker" by running
        // WorkManager's cancel runnable on its task executor rather than on the calling thread.
        androidx.work.impl.utils.CancelWorkRunnable cancelWork = androidx.work.impl.utils.CancelWorkRunnable.forName("bootstrap_worker", workManager, true);
        workManager.getWorkTaskExecutor().executeOnTaskThread(cancelWork);
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(WebView webView) {
        // Exposes the interface object to page scripts under the name it supplies itself.
        webView.addJavascriptInterface(bootstrapJSInterface, bootstrapJSInterface.getJsInterfaceName());
    }

    @Override
    public void clear() {
        BootstrapLogger.i(TAG, "clear called");
        // Resetting the flag first makes any status call sent after clearing wait for the next
        // notifyJSReady.
        isJsReady = false;
        stopDownloadingResources();
        keyValueStore.deleteAll();
        bootstrapSettings.clear();
        serverPinningProcessor.clear();
    }

    @Override
    public void disableBootstrapManagement() {
        BootstrapLogger.i(TAG, "disableBootstrapManagement called");
        // The store is wiped on every call, but the cache bust marker is logged only on an actual
        // switch from on to off.
        keyValueStore.deleteAll();
        if (bootstrapSettings.isUsingBootstrapManagement()) {
            sendCacheBustMarker(CacheBustReason.BOOTMAN_DISABLED);
            bootstrapSettings.setBootstrapManagement(false);
        }
    }

    @Override
    public void enableBootstrapManagement() {
        // Calling it again while management is already on changes nothing.
        if (!bootstrapSettings.isUsingBootstrapManagement()) {
            BootstrapLogger.i(TAG, "Enabling bootstrap management");
            bootstrapSettings.setBootstrapManagement(true);
        }
    }

    @VisibleForTesting
    public BootstrapSettings getBootstrapSettings() {
        return bootstrapSettings;
    }

    @VisibleForTesting
    public String getCachedManifestContent() {
        // Null means no manifest has been persisted; scheduleManifestCheck treats that as a first
        // download.
        return keyValueStore.getValue("content");
    }

    @VisibleForTesting
    public String getCachedManifestUrl() {
        return keyValueStore.getValue("manifest_url");
    }

    public String getHostUrl() {
        URL url;
        try {
            url = new URL(baseURL);
        } catch (MalformedURLException e) {
            BootstrapLogger.e(TAG, "Error getting base url: " + baseURL, e.getMessage());
            baseURL = cordovaController.getBaseUrl();
            try {
                url = new URL(baseURL);
            } catch (MalformedURLException e2) {
                BootstrapLogger.e(TAG, "Error getting base url: " + baseURL, e2.getMessage());
                return "";
            }
        }
        String formattedUrl = url.getProtocol() + "://" + url.getHost();
        if (url.getPort() >= 0) {
            formattedUrl = ToStringHelper.concatWith(formattedUrl, ":").append(url.getPort()).toString();
        }
        return formattedUrl;
    }

    @Override
    public KeyValueStoreInterface getKeyValueStore() {
        return this.keyValueStore;
    }

    public String getManifestUrl(BootstrapManifest manifest) {
        // The manifest path is appended directly to the host, so it needs its own leading slash.
        return getHostUrl() + manifest.getUrl();
    }

    @Override
    public WebResourceResponse getResource(@NonNull String url) {
        // Local resources are checked first, then bootstrap resources, then the bridge URL; null
        // means the URL is none of the three.
        if (localResource.isLocalResourceUrl(url)) {
            return localResource.getWebResourceResponse(webView, url);
        } else if (bootstrapResource.isBootstrapResourceUrl(url)) {

            // Taken before the response is built, so the measured load time includes building it.
            long startTime = System.nanoTime();

            WebResourceResponse webResourceResponse = bootstrapResource.getWebResourceResponse(url);

            // Resources not served from cache report download progress
            if (webResourceResponse != null && (webResourceResponse.getData() instanceof WatchableByteArrayInputStream)) {
                WatchableByteArrayInputStream inputStream = (WatchableByteArrayInputStream) webResourceResponse.getData();
                final boolean fromCache = inputStream.isFromCache();
                if (!fromCache) {
                    // Progress events with null counts mark a network load without a known total.
                    sendManifestProgressEvent(new ManifestProgressEvent(true, null, null));
                }
                inputStream.addWatcher(() -> {
                    String resource = bootstrapResource.getResourceFromUrl(url);
                    long endTime = System.nanoTime();
                    // E.g. start 5_000_000_000 ns and end 5_250_000_000 ns give start 5000 ms and
                    // load 250 ms; both come from nanoTime, not wall-clock time.
                    long startTimeMillis = startTime / NANO_TO_MILLI_SECONDS_CONVERSION;
                    long loadTimeMillis = (endTime - startTime) / NANO_TO_MILLI_SECONDS_CONVERSION;
                    sendMetricsEvent(resource, startTimeMillis, loadTimeMillis, fromCache);
                });
            }

            return webResourceResponse;
        } else if (bridgeAppResource.isBridgeUrl(url)) {
            // The page behind the bridge URL is loading again, so status calls queue until it
            // reports ready; the check then runs immediately.
            isJsReady = false;
            scheduleManifestCheck(0);
            return bridgeAppResource.getWebResourceResponse(url);
        }
        return null;
    }

    @Override
    public ResourceDownloader getResourceDownloader() {
        return resourceDownloader;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @VisibleForTesting
    public boolean isJsReady() {
        return isJsReady;
    }

    @Override
    public boolean isManifestCached() {
        // Reads the same "content" key as getCachedManifestContent.
        return keyValueStore.getValue("content") != null;
    }

    @Override
    public void notifyJSReady() {
        BootstrapLogger.i(TAG, "notifyJSReady called");
        // Flushing does not depend on the flag, so the backlog runs once, and calls made after the
        // flag is set run directly.
        flushQueueJavaScriptToExecute();
        isJsReady = true;

    }

    @SuppressWarnings("Duplicates")
    @Override
    public void persistManifest(BootstrapManifest manifest) {
        keyValueStore.saveValue("content", manifest.getContent().getContentJson());
        String manifestUrl = getManifestUrl(manifest);
        BootstrapLogger.i(TAG, "persisting manifest url and content: " + manifestUrl);
        keyValueStore.saveValue("manifest_url", manifestUrl);
        // Persisting a manifest turns management on, then schedules the next check with a delay
        // that WorkScheduler computes from the current time until midnight.
        bootstrapSettings.setBootstrapManagement(true);

        // Schedule the next manifest check for midnight
        scheduleManifestCheck(WorkScheduler.millisecondsToMidnight(Calendar.getInstance()));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void sendCacheBustMarker(CacheBustReason reason) {
        BootstrapLogger.i(TAG, "sendCacheBustMarker called: " + reason.bustReason);
        String event = "click";

        // Append the attributes for the cache bust to the event
        JSONObject attributes = new JSONObject();
        JSONObject payload = SearchPayloadFactory.nativeTargetJson();
        JSONObject context = new JSONObject();

        // If a put fails, the error is logged and the event is still sent with whatever was added
        // before the failure.
        try {
            context.put("devNameOrId", "cache bust");
            payload.put("context", context);

            payload.put("target", "bootman-item");
            payload.put("scope", "bootman");
            attributes.put("reason", reason);
        } catch (JSONException e) {
            BootstrapLogger.e(TAG, "Unable to package attributes for bust event");
        }

        AnalyticsTracker.getTracker().logEvent("user", payload, null, attributes, event);
    }

    public void sendManifestProgressEvent(ManifestProgressEvent progressEvent) {
        BootstrapLogger.i(TAG, "sendManifestProgressEvent: " + progressEvent);
        // The event's string form follows the progress state code as further arguments to
        // updateStatus, so it must render as valid JavaScript arguments.
        String stateCode = "" + ManifestProcessState.progress.jsStateCode + ", " + progressEvent + "";
        String elem = StringUtils.concat3(IS_WINDOW_MOBILE_BOOTSTRAP_MANAGEMENT + "&& typeof window.mobile.bootstrapManagement.updateStatus === 'function'){window.mobile.bootstrapManagement.updateStatus(",
                stateCode, ");}");
        evaluateJavaScriptIfWebViewReady(elem);
        BootstrapLogger.i(TAG, StringUtils.concatToBuilder("Notifying bridge.app: calling updateStatus(", stateCode, ") queued: ").append(!isJsReady).toString());
    }

    public void sendMetricsEvent(String resource, long loadTimeStamp, long loadTimeMillis, boolean fromCache) {
        // The resource name is quoted and escaped as a JavaScript string literal
        String stateCodeString = JSONObject.quote(String.valueOf(Uri.parse(resource).getLastPathSegment())) + ", " + loadTimeStamp + "," + loadTimeMillis + "," + fromCache;
        String elem = StringUtils.concat3(IS_WINDOW_MOBILE_BOOTSTRAP_MANAGEMENT + "&& typeof window.mobile.bootstrapManagement.reportResourceMetrics === 'function'){window.mobile.bootstrapManagement.reportResourceMetrics(",
                stateCodeString, ");}");
        evaluateJavaScriptIfWebViewReady(elem);
        BootstrapLogger.i(TAG, StringUtils.concatToBuilder("Notifying bridge.app: calling reportResourceMetrics(", stateCodeString, ") queued:").append(!isJsReady).toString());
    }

    @Override
    public void setBaseUrl(String newBaseUrl) {
        BootstrapLogger.i(TAG, "setBaseUrl called with: " + newBaseUrl);
        // No validation here; getHostUrl handles a malformed value when the URL is used.
        baseURL = newBaseUrl;
    }

    /**
     * Assigns the key value store used by this manager and by the resource downloader.
     */
    @Override
    public void setKeyValueStore(KeyValueStoreInterface keyValueStore) {
        BootstrapLogger.i(TAG, "setKeyValueStore called with store: " + keyValueStore.getStoreName());
        // Both references change together so the manager and the downloader keep reading and
        // writing the same store.
        this.keyValueStore = keyValueStore;
        resourceDownloader.setKeyValueStore(keyValueStore);
    }

    @Override
    public boolean shouldAllowRequest(String url) {
        // True if the URL matches any one of the three kinds that getResource can serve.
        return shouldAllowRequestForBridgeUrl(url) || localResource.isLocalResourceUrl(url) || bootstrapResource.isBootstrapResourceUrl(url);
    }

    public enum CacheBustReason {

        BOOTMAN_DISABLED("BootMan disabled"),
        BRIDGE_URL_CHANGED("Bridge.app URL changed"),
        MANIFEST_CHANGED("Manifest changed"),
        MANIFEST_NOT_FOUND("Manifest not found"),
        BRIDGE_WITHOUT_MANIFEST("Bridge.app cached without manifest"),
        OUT_OF_MEMORY("OutOfMemory during cache read");

        /**
         * Readable text that sendCacheBustMarker writes to the log.
         */
        final String bustReason;

        CacheBustReason(String bustString) {
            this.bustReason = bustString;
        }
    }
}
