/*
 * Stand-in for Cordova's CordovaChromeClient of the versions before 4.0, which no registry serves
 * (Maven Central has Cordova 10 and later only). The served 4.0+ counterpart is the system engine's
 * SystemWebChromeClient, so this class is that client, made the pre-4.0 way from the Cordova host
 * and the Cordova web view (whose engine must be a SystemWebViewEngine), and keeps the pre-4.0
 * members its subclasses use: the host, and the file chooser's pending value callback.
 */
package org.apache.cordova;

import android.net.Uri;
import android.webkit.ValueCallback;

import org.apache.cordova.engine.SystemWebChromeClient;
import org.apache.cordova.engine.SystemWebViewEngine;

public class CordovaChromeClient extends SystemWebChromeClient {

    protected CordovaInterface cordova;
    public ValueCallback<Uri> mUploadMessage;

    public CordovaChromeClient(CordovaInterface cordova, CordovaWebView view) {
        super((SystemWebViewEngine) view.getEngine());
        this.cordova = cordova;
    }

    public ValueCallback<Uri> getValueCallback() {
        return this.mUploadMessage;
    }
}
