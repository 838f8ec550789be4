package com.salesforce.aura;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import org.apache.cordova.CordovaInterface;

/**
 * Hands files the bridge web view is asked to download to the system DownloadManager, sending the
 * session cookies of the bridge's base URL with requests to that host so the org's server accepts it.
 */
public class SfdcDownloadListener implements DownloadListener {

    public final DownloadManager downloadManager;
    public final CordovaInterface cordova;
    /**
     * Null until the engine sets it; the download's own URL supplies the cookies meanwhile.
     */
    public String baseUrl;

    public SfdcDownloadListener(DownloadManager downloadManager, CordovaInterface cordova) {
        this.downloadManager = downloadManager;
        this.cordova = cordova;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        String cookies = CookieManager.getInstance().getCookie(isBaseHost(url) ? baseUrl : url);
        if (cookies != null) {
            request.addRequestHeader("Cookie", cookies);
        }
        request.addRequestHeader("User-Agent", userAgent);
        request.setMimeType(mimetype);
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadManager.enqueue(request);
    }

    private boolean isBaseHost(String url) {
        if (baseUrl == null) {
            return false;
        }
        String baseHost = Uri.parse(baseUrl).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }
}
