package com.salesforce.aura;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.salesforce.android.common.logging.LogFactory;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.cordova.CordovaResourceApi;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewClient;

/**
 * Custom WebViewClient for Cordova web views.
 */

public class SfdcCordovaWebViewClient extends CordovaWebViewClient {

    private final CordovaController controller;
    private CordovaWebView cordovaWebView;

    private static final String BRIDGE_APP = "bridge.app";
    private static final String CORDOVA_PLUGINS_REQUEST = "cordova_plugins.js";
    private static final String NOCACHE = "?nocache=";

    private static final Logger LOGGER = LogFactory.getLogger(SfdcCordovaWebViewClient.class);
    protected static final String TAG = SfdcCordovaWebViewClient.class.getSimpleName();

    private static final String LOCALHOST = "/localhost";
    private static final String WWW_DIR = "/android_asset/www";

    public SfdcCordovaWebViewClient(CordovaController cordova, CordovaWebView view) {
        super(cordova.cordovaProvider.getCordova(), view);
        this.controller = cordova;
        this.cordovaWebView = view;
    }

    @Override
    public void setWebView(CordovaWebView view) {
        super.setWebView(view);

        cordovaWebView = view;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        controller.sfdcUrlLoadListener.onPageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            WebBackForwardList list = view.copyBackForwardList();

            if (!AuraHelper.isBridgeUrl(url, true)) { // Currently loading a normal html page
                final Intent message = new Intent("com.salesforce.chatter.INCREMENT_HISTORY");
                int decrement = AuraHelper.isBridgeUrl(list.getItemAtIndex(0).getUrl(), true) ? -1 :0; //sometimes bridge is first in the history. 
                message.putExtra("historySize", list.getSize() + decrement);
                message.putExtra("url", url);

                LocalBroadcastManager.getInstance(controller.getCordovaContext()).sendBroadcast(message);
            } else { // If we're currently on bridge, this is the result of a complete refresh, so clear history
                if (isHardRefreshReload(list)) {
                    view.clearHistory();
                }
            }

        } catch (NullPointerException e) {
            LOGGER.logp(Level.WARNING, TAG, "onPageFinished", "NullPointerException thrown. Could not send INCREMENT_HISTORY message.", e);
        }

        if (isRedirectedBridge(url, controller.getBaseUrl())) {
            controller.setFallbackUrl(url);
        }

        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!AuraHelper.handleSpecialLinkUrl(controller, url)) {

            // Check the url wasn't returned to us with a bridge.app prefix
            // If so, we'll just let the web view load it internally
            if (!isBridgeNamespaceUrl(url)) {
                //Create the Intent with a universal resource locator
                Activity act = controller.getCordovaContext();
                if (act != null) {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        act.startActivity(appIntent);
                    } catch (ActivityNotFoundException e) {
                        LOGGER.logp(Level.WARNING, TAG, "shouldOverrideUrlLoading", "No activity found to handle url: " + url, e);
                    }
                    return true;
                }
            }

            // If this is a bridge url, update the current state to BRIDGE_LOADING
            if (AuraHelper.isBridgeUrl(url, true)) {
                controller.setBridgeState(CordovaController.States.BRIDGE_LOADING);
            }
            // Report all non-bridge urls
            else if (AuraHelper.checkAndReportLoginRedirect(controller, url)) {
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        return true;
    }

    /**
     * Method that intercepts a request for a resource from the HTML/CSS/JS of the current page in the Web View.
     * The request is first passed to the parent's interceptRequest method; if that gives no response,
     * the request is handled as a possible local Cordova resource.
     *
     * @param webView The Web View that sent the request
     * @param url The URL of the resource that the Web View needs
     * @return A WebResourceResponse containing the resource, or null
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        WebResourceResponse response = super.shouldInterceptRequest(webView, url);

        if (response == null) {
            response = shouldInterceptCordovaRequest(url);
        }
        return response;
    }

    /**
     * Serves urls whose path starts with "/localhost" from the local "/android_asset/www" directory.
     *
     * @param url The URL of the resource that the Web View needs
     * @return the local file's response, an empty text response if the file can't be read,
     *         or null if the url isn't a localhost url
     */
    WebResourceResponse shouldInterceptCordovaRequest(String url) {
        WebResourceResponse response = null;
        Uri origUri = Uri.parse(url);
        String path = origUri.getPath();

        if(path != null && path.startsWith(LOCALHOST)) {
            if (path.contains(CORDOVA_PLUGINS_REQUEST)) {
                AuraHelper.notifyBridgeLoad(controller.getCordovaContext());
            }

            path = path.substring(path.indexOf(LOCALHOST) + LOCALHOST.length());
            try {
                path = WWW_DIR + path;
                // Check that requested file is under assets/www
                if (!isFileUnder(path, WWW_DIR)) {
                    throw new IOException("Trying to access file outside assets/www");
                }

                Uri fileUri = Uri.parse("file://" + path);
                CordovaResourceApi cordovaResourceApi = cordovaWebView.getResourceApi();
                CordovaResourceApi.OpenForReadResult result = cordovaResourceApi.openForRead(
                        fileUri, true
                );

                LOGGER.logp(Level.INFO, TAG, "shouldInterceptRequest", "Loading local file: " + fileUri);
                response = new WebResourceResponse(result.mimeType, "UTF-8", result.inputStream);
            } catch (IOException e) {
                LOGGER.logp(Level.WARNING, TAG, "shouldInterceptRequest", "Invalid localhost url:" + url, e);
                response = new WebResourceResponse("text/plain", "UTF-8", null);
            }
        }
        return response;
    }

    private boolean isFileUnder(String filePath, String dirPath) throws IOException {
        File file = new File(filePath);
        File dir = new File(dirPath);
        String filePathCanonical = file.getCanonicalPath();
        String dirPathCanonical = dir.getCanonicalPath();
        return filePathCanonical.equals(dirPathCanonical)
                || filePathCanonical.startsWith(dirPathCanonical + File.separator);
    }

    /**
     * Method that checks whether the Web View has been redirected to a bridge URL other than
     * the current base URL.
     *
     * @param url Current URL of the WebView
     * @param baseUrl The controller's current bridge URL
     * @return True if the url is a bridge url that differs (ignoring case) from baseUrl, otherwise false
     */
    boolean isRedirectedBridge(String url, String baseUrl) {
        return url != null && AuraHelper.isBridgeUrl(url, false) && !url.equalsIgnoreCase(baseUrl);
    }

    /**
     * Checks whether the url belongs to the "bridge.app" namespace. Such urls are left for
     * the WebView to load instead of being opened externally.
     */
    boolean isBridgeNamespaceUrl(String url) {
        return url != null ? url.contains(BRIDGE_APP) : false;
    }

    /**
     *
     * @param list WebBackForwardList from the WebView instance
     * @return true if the previous history item's url contains the "?nocache=" marker
     */
    boolean isHardRefreshReload(@NonNull WebBackForwardList list) {
        final int previousItemIndex = list.getCurrentIndex() - 1;
        if (previousItemIndex >= 0) {
            final WebHistoryItem previousItem = list.getItemAtIndex(previousItemIndex);
            return previousItem != null && previousItem.getUrl() != null && previousItem.getUrl().contains(NOCACHE);
        }
        return false;
    }


}
