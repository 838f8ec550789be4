/*
 * Cordova plugin that passes a file chooser's activity result to the WebView's ValueCallback. On
 * RESULT_OK (-1) the intent is parsed into URIs, falling back to the stored uri when parsing
 * yields null. Any other result code delivers null, which the WebView treats as a cancelled
 * choice.
 */
package com.salesforce.aura;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import org.apache.cordova.CordovaPlugin;

public final class FileChooserResultPlugin extends CordovaPlugin {
    public final ValueCallback<Uri[]> callback;
    public final Uri uri;

    public FileChooserResultPlugin(Uri uri, ValueCallback<Uri[]> valueCallback) {
        this.uri = uri;
        this.callback = valueCallback;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        Uri[] uriArr;
        if (i2 == -1) {
            uriArr = WebChromeClient.FileChooserParams.parseResult(i2, intent);
            if (uriArr == null) {
                uriArr = new Uri[]{this.uri};
            }
        } else {
            uriArr = null;
        }
        this.callback.onReceiveValue(uriArr);
    }
}
