/*
 * Stand-in for the platform's mobile SDK class SalesforceWebViewEngine: the Cordova web view engine
 * of the hybrid screens.
 */
package com.salesforce.androidsdk.phonegap.ui;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

public class SalesforceWebViewEngine extends SystemWebViewEngine {

    public SalesforceWebViewEngine(SystemWebView webView, CordovaPreferences preferences) {
        super(webView, preferences);
    }

    public CordovaInterface getCordovaInterface() {
        return cordova;
    }
}
