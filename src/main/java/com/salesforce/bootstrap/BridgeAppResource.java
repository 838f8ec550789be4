/*
 * Serves the bridge.app page to a WebView through the bootstrap manager's downloader, and uses
 * each load to keep the cache state in step. A fresh download while the key-value store already
 * holds data is reported as a changed bridge url. A cached bridge page with no cached manifest
 * causes the cache to be cleared. Each load also records the stored update state in an analytics
 * event and then resets that state to No Update. isBridgeUrl decides which requests take this
 * path.
 */
package com.salesforce.bootstrap;

import analytics2.AnalyticsTracker;

import di.AuraAppHolder;

import android.webkit.WebResourceResponse;

import com.salesforce.bootstrap.interfaces.BootstrapManagerInterface;
import com.salesforce.bootstrap.interfaces.KeyValueStoreInterface;
import com.salesforce.core.settings.FeatureManager;

import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeAppResource {

    protected static final String TAG = BridgeAppResource.class.getSimpleName();

    private final BootstrapManagerInterface bootstrapManager;

    public BridgeAppResource(BootstrapManagerInterface bootstrapManager) {
        this.bootstrapManager = bootstrapManager;
    }

    /* Fetches a bridge url from the native/bridge.app endpoint.
     * A change detected on the backend is reported with a cache bust marker.
     */
    public WebResourceResponse getWebResourceResponse(String url) {
        try {
            KeyValueStoreInterface keyValueStore = bootstrapManager.getKeyValueStore();
            ResultData<InputStream> streamResultData = bootstrapManager.getResourceDownloader().getResource(url, false);

            // The response is built before the cache checks, so it is still returned when the
            // cache is cleared below.
            WebResourceResponse response = new WebResourceResponse("text/html", "UTF-8", streamResultData.getData());

            // A fresh download while the store already holds values means the bridge changed.
            if (!keyValueStore.isEmpty() && !streamResultData.isFromCache()) {
                bootstrapManager.sendCacheBustMarker(BootstrapManager.CacheBustReason.BRIDGE_URL_CHANGED);
            }

            // The state is whatever was stored earlier under this key, or Initial Download when
            // nothing is stored yet. It is read and logged before being overwritten with No
            // Update, so the event reports the state this load started from. Saving it also puts a
            // value in the store that the isEmpty check above reads on later calls.
            String state = keyValueStore.getValue("state");
            if (state == null) {
                 state = "Initial Download";
            }

            logLoadedEvent(AnalyticsTracker.getInstance(), state);

            // set the state to no update
            keyValueStore.saveValue("state", "No Update");

            // Clear the cache only if we have a cached copy of bridge app,
            // but without an attached manifest.
            if (streamResultData.isFromCache() && !bootstrapManager.isManifestCached()) {
                BootstrapLogger.w(TAG, "Cached bridge.app does not have manifest. Clearing cache.");
                bootstrapManager.sendCacheBustMarker(BootstrapManager.CacheBustReason.BRIDGE_WITHOUT_MANIFEST);
                bootstrapManager.clear();
            }

            return response;

        } catch (InterruptedException e) {
            // On interruption the method returns null and sets the thread's interrupt flag again
            // for callers further up.
            BootstrapLogger.e(TAG, "Failed to download url:" + url, e);
            // Restore interrupted state...
            Thread.currentThread().interrupt();
        }
        return null;
    }

    public boolean isBridgeUrl(String url) {
        try {
            if (url != null) {
                final URI uri = new URI(url);

                if (uri.getPath() != null && uri.getPath().endsWith("native/bridge.app") && uri.getFragment() == null) {
                    return true;
                }
            }
        } catch (URISyntaxException e) {
            BootstrapLogger.w(TAG, "Could not parse url to check if it is bridge.app", e);
        }
        return false;
    }

    /**
     * Builds a user click event on the intelligentbootstrap-item target, with three feature
     * settings and the given state in its payload. If building it throws a JSONException, that is
     * logged and no event is tracked.
     */
    public void logLoadedEvent(AnalyticsTracker analyticsTracker, String state) {
        try {
            JSONObject context = new JSONObject();
            context.put("devNameOrId", "BridgeReloaded");
            JSONObject target = new JSONObject();
            target.put("target", "intelligentbootstrap-item");
            target.put("scope", "intelligentbootstrap");
            target.put("context", context);
            JSONObject payload = new JSONObject();
            // Feature values come from the app component at call time, so each event reflects the
            // settings in force at that moment.
            FeatureManager featureManager = AuraAppHolder.getComponent().feature();
            payload.put("hasLightningOnMobile", featureManager.isOfflineAllowed());
            payload.put("hasCustomTabBarOnMobile", featureManager.isPlatformNavEnabled());
            payload.put("intelligentBootstrapEnabled", featureManager.flagService.value("intelligentBootstrap"));
            payload.put("state", state);

            JSONObject impressionData = new JSONObject();
            impressionData.put("context", "native:intelligentbootstrap");

            BootstrapLogger.i(TAG, "Logging bridge reloaded with state " + state);
            analyticsTracker.track("user", target, impressionData, payload, "click");
        } catch (JSONException e) {
            BootstrapLogger.w(TAG, "Error sending bridge reloaded event", e);
        }
    }
}
