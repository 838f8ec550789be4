/*
 * Exposes bootstrap management to JavaScript in a WebView under the name _bootstrapNative, with
 * bootstrapManagement.js as the script to inject. Each @JavascriptInterface method logs the call
 * and delegates to the shared BootstrapManager. These methods check whether a manifest is cached,
 * fetch a resource through the manager's downloader, accept a manifest JSON string, signal
 * readiness, or disable management. getResource packs its result into a JSON string.
 */
package com.salesforce.bootstrap;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.google.common.io.CharStreams;
import com.salesforce.bootstrap.interfaces.JsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of {@link JsInterface} to get resources and retrieve bootstrap manifest
 */
public class BootstrapManagementJsInterfaceImpl implements JsInterface {

    private static final String TAG = BootstrapManagementJsInterfaceImpl.class.getName();
    public static final String JS_INTERFACE_NAME = "_bootstrapNative";
    public static final String JS_FILE_NAME = "bootstrapManagement.js";

    @NonNull
    private final BootstrapManager bootstrapManager;

    public BootstrapManagementJsInterfaceImpl(BootstrapManager bootstrapManager) {
        this.bootstrapManager = bootstrapManager;
    }

    /**
     * Absolute https URLs pass through unchanged, root-relative paths get the manager's host
     * prepended, and anything else becomes an empty string. For example, "/a.js" with host "H"
     * gives "H/a.js".
     */
    private String getFullResourceUrl(String resourceUrl) {
        if(resourceUrl.startsWith("https")) {
            return resourceUrl;
        } else if(resourceUrl.startsWith("/")) {
            return bootstrapManager.getHostUrl() + resourceUrl;
        } else {
            return "";
        }
    }

    /**
     * Reads the whole stream into memory using the platform default charset.
     */
    private String streamToString(InputStream inputStream) throws IOException {
        return CharStreams.toString(new InputStreamReader(inputStream));
    }

    @JavascriptInterface
    public boolean isManifestCached() {
        boolean manifestCached = bootstrapManager.isManifestCached();
        BootstrapLogger.i(TAG, "isManifestCached called: " + manifestCached);
        return manifestCached;
    }

    @JavascriptInterface
    public String getResource(String resourceUrl, String options) throws InterruptedException, JSONException, IOException {
        BootstrapLogger.i(TAG, "getResource() called for " + resourceUrl + " with params " + options);

        // The URL is normalized first, so an unsupported form reaches the downloader as an empty
        // string.
        ResultData<InputStream> inputStreamResult =
                bootstrapManager.getResourceDownloader().getResource(getFullResourceUrl(resourceUrl), false);

        JSONObject resultObject = new JSONObject();
        // try-with-resources closes the stream on every path, including fetchOnly and a parse
        // failure of options.
        try (InputStream inputStream = inputStreamResult.getData()) {
            resultObject.put("isFromCache", inputStreamResult.isFromCache());
            // options must be valid JSON text, or JSONException is thrown to the caller. With
            // fetchOnly true the stream is closed unread and only the cache flag is returned, for
            // example {"isFromCache":true}.
            boolean fetchOnly = new JSONObject(options).optBoolean("fetchOnly", false);
            if (!fetchOnly) {
                resultObject.put("content", streamToString(inputStream));
            }
        }

        return resultObject.toString();
    }

    @JavascriptInterface
    public void notifyJSReady() {
        BootstrapLogger.i(TAG, "notifyJSReady called");
        bootstrapManager.notifyJSReady();
    }

    @JavascriptInterface
    public void setManifest(String manifestString) {
        BootstrapLogger.i(TAG, "setManifest called");
        BootstrapManifest myManifest = BootstrapManifest.getInstance(manifestString);


        // getInstance returns null for a manifest it cannot accept. In that case management is
        // neither enabled nor persisted; a valid manifest does both.
        if (myManifest == null) {
            BootstrapLogger.e(TAG, "invalid manifest JSON");
        } else {
            BootstrapLogger.i(TAG, "Bootstrap manifest has been set");
            bootstrapManager.enableBootstrapManagement();
            bootstrapManager.persistManifest(myManifest);
        }
    }

    @JavascriptInterface
    public void disableBootstrapManagement() {
        BootstrapLogger.i(TAG, "disableBootstrapManagement called");
        bootstrapManager.disableBootstrapManagement();
    }

    @Override
    public String getJsInterfaceName() {
        return JS_INTERFACE_NAME;
    }

    @Override
    public String getInjectedJavaScriptPath() {
        return JS_FILE_NAME;
    }

}
