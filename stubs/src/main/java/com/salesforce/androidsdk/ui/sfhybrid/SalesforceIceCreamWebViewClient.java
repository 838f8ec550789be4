/*
 * Stand-in for the platform's mobile SDK class SalesforceIceCreamWebViewClient, which no registry
 * serves: the web view client of the hybrid container's Cordova web view. It keeps the Cordova host
 * and web view it is made for and leaves page handling to the platform's WebViewClient.
 */
package com.salesforce.androidsdk.ui.sfhybrid;

import android.webkit.WebViewClient;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

public class SalesforceIceCreamWebViewClient extends WebViewClient {

    protected final CordovaInterface cordova;
    protected final CordovaWebView appView;

    public SalesforceIceCreamWebViewClient(CordovaInterface cordova, CordovaWebView view) {
        this.cordova = cordova;
        this.appView = view;
    }
}
