package com.salesforce.bootstrap.interfaces;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.salesforce.bootstrap.BootstrapManager;
import com.salesforce.bootstrap.BootstrapManifest;

public interface BootstrapManagerInterface {
    // region Web content methods
    /**
     * Retrieves a resource identified by the given resourceUrl from the filesystem. If the resource
     * found, returns a {@link WebResourceResponse} populated with this resource data to be used by
     * a {@link android.webkit.WebViewClient} in response to a {@link android.webkit.WebViewClient#shouldInterceptRequest(WebView, WebResourceRequest)}
     * @param resourceUrl an absolute url without query params
     * @return a WebResourceResponse to be used by a WebViewClient if the resource is found within
     * the set of boot resources, null otherwise
     */
    WebResourceResponse getResource(final String resourceUrl);
    /**
     * Base URL that resource lookups are resolved against.
     */
    void setBaseUrl(String baseUrl);
    void enableBootstrapManagement();
    void disableBootstrapManagement();
    void clear();
    // endregion

    WebView getWebView();
    /**
     * Stores the manifest so later launches can serve boot resources without refetching it.
     */
    void persistManifest(BootstrapManifest manifest);
    void addJavascriptInterface(WebView webView);
    void notifyJSReady();
    /**
     * Lets the web client decide whether a navigation or request may proceed.
     */
    boolean shouldAllowRequest(String url);
    void sendCacheBustMarker(BootstrapManager.CacheBustReason reason);
    void setKeyValueStore(KeyValueStoreInterface keyValueStore);
    KeyValueStoreInterface getKeyValueStore();
    /**
     * True when a manifest has already been persisted in the key-value store.
     */
    boolean isManifestCached();

    ResourceDownloader getResourceDownloader();
}
