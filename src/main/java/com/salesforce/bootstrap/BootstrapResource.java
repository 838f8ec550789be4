/*
 * Serves WebView requests whose url carries the native/bootman?resource= marker. It takes the
 * resource url that follows the marker and makes it absolute against the manager's host. It then
 * returns the download from the manager's resource downloader as a WebResourceResponse. If reading
 * runs out of memory, the BootstrapManager is told to bust and clear its cache.
 */
package com.salesforce.bootstrap;

import android.webkit.WebResourceResponse;

import java.io.InputStream;

public class BootstrapResource {

    // /native/bootman?resource=<resource url>
    private static final String PREFIX = "native/bootman?resource=";
    protected static final String TAG = BootstrapResource.class.getSimpleName();

    private final BootstrapManager bootstrapManager;

    public BootstrapResource(BootstrapManager bootstrapManager) {
        this.bootstrapManager = bootstrapManager;
    }

    private String getFullResourceUrl(String resourceUrl) {
        if (resourceUrl.startsWith("https")) {
            return resourceUrl;
        }
        if (resourceUrl.startsWith("/")) {
            return bootstrapManager.getHostUrl() + resourceUrl;
        }
        return "";
    }

    /**
     * Returns the actual resource path in the http call.
     *
     * @return if the url match the bootman resource pattern, return resource url. Otherwise return null.
     */
    public String getResourceFromUrl(String url) {
        String resourceUrl = null;
        final int idxOfPrefix = url.indexOf(PREFIX);
        if (idxOfPrefix > 0) {
            resourceUrl = url.substring(idxOfPrefix + PREFIX.length());
        }
        return resourceUrl;
    }

    public WebResourceResponse getWebResourceResponse(String url) {
        final String resourceUrl = getResourceFromUrl(url);

        String fullResourceUrl = getFullResourceUrl(resourceUrl);
        try {
            final ResultData<InputStream> streamResultData = bootstrapManager.getResourceDownloader().getResource(fullResourceUrl, false);

            // The mime type comes from the downloader for the same absolute url, and the charset
            // is always reported as UTF-8.
            String mimeType = bootstrapManager.getResourceDownloader().getMimeType(fullResourceUrl);
            return new WebResourceResponse(mimeType, "UTF-8", streamResultData.getData());
        } catch (InterruptedException e) {
            BootstrapLogger.e(TAG, "Failed to download url:" + url, e);
            // Restore interrupted state...
            Thread.currentThread().interrupt();
        } catch (OutOfMemoryError e) {
            // Running out of memory drops the whole cache after the reason is reported, and null
            // is returned for this request.
            BootstrapLogger.e(TAG, "OutOfMemoryError during cache read, purging cache.", e);
            bootstrapManager.sendCacheBustMarker(BootstrapManager.CacheBustReason.OUT_OF_MEMORY);
            bootstrapManager.clear();
        }

        return null;
    }

    /**
     * A plain substring test on the marker, with no parsing of the url.
     */
    public boolean isBootstrapResourceUrl(String url) {
        return (url.contains(PREFIX));
    }
}
