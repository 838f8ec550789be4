/*
 * Stand-in for Cordova's CordovaWebViewClient of the versions before 4.0, which no registry serves
 * (Maven Central has Cordova 10 and later only). The served 4.0+ counterpart is the system engine's
 * SystemWebViewClient, so this class is that client, made the pre-4.0 way from the Cordova host and
 * the Cordova web view (whose engine must be a SystemWebViewEngine), and keeps the pre-4.0 member
 * its subclasses use: setWebView, which replaces the web view it serves.
 */
package org.apache.cordova;

import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

public class CordovaWebViewClient extends SystemWebViewClient {

    protected CordovaWebView appView;

    public CordovaWebViewClient(CordovaInterface cordova, CordovaWebView view) {
        super((SystemWebViewEngine) view.getEngine());
        this.appView = view;
    }

    public void setWebView(CordovaWebView view) {
        this.appView = view;
    }
}
