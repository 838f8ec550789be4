package com.salesforce.bootstrap;

import android.content.res.AssetManager;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class JavaScriptLocalResource {

    protected static final String TAG = JavaScriptLocalResource.class.getSimpleName();
    private static final String UTF8 = "UTF-8";
    private static final String ASSET_PATH = "file:///android_asset";
    private static final String LOCALHOST = "/jslocalhost";

    /**
     * @return Return null to signal Android that we haven't handled this input, so Android can generate its own response
     */
    public WebResourceResponse getWebResourceResponse(WebView webView, String urlStr) {
        try {
            InputStream is;
            final WebResourceResponse webResourceResponse;

            Uri url = Uri.parse(urlStr);
            // Comparing the remapped uri with a fresh parse of the input confirms that a remap
            // happened. Only the last path segment is opened, so /jslocalhost/lib/x.js reads the
            // asset x.js.
            url = remapUri(url);

            // Check if uri has been normalized.
            if (url != null && !Uri.parse(urlStr).equals(url)) {
                // May throw FileNotFoundException.
                AssetManager assets = webView.getContext().getAssets();
                is = assets.open(url.getLastPathSegment());
                webResourceResponse = new WebResourceResponse("text/javascript", UTF8, is);
                return webResourceResponse;
            }
        } catch (IOException e) {
            // A missing asset is expected and is not logged, while other read errors are; both
            // cases return null.
            if (!(e instanceof FileNotFoundException)) {
                BootstrapLogger.e(TAG, "Error occurred while loading a JS file (returning a 404).", e);
            }
            return null;
        }
        return null;
    }

    public boolean isLocalResourceUrl(String url) {
        final Uri uri = Uri.parse(url);
        final String urlPath = uri.getPath();
        // The same path-prefix test that remapUri uses, so any url accepted here is also remapped
        // there.
        return urlPath != null && urlPath.startsWith(LOCALHOST);
    }

    public Uri remapUri(Uri uri) {
        String urlPath = uri.getPath();
        if (urlPath == null) {
            return null;
        }
        if (urlPath.startsWith(LOCALHOST)) {
            // 12 is the length of LOCALHOST
            int fileNameStartPos = urlPath.indexOf(LOCALHOST) + 12;
            String filename = urlPath.substring(fileNameStartPos);
            BootstrapLogger.i(TAG, "remapUri", "Loading local file: " + filename);
            return Uri.parse(ASSET_PATH + filename);
        }
        return null;
    }
}
