/*
 * Stand-in for the platform's mobile SDK class SalesforceIceCreamWebViewClient, which no registry
 * serves: the web view client of the hybrid container's Cordova web view. It keeps the Cordova host
 * it is made for and leaves page handling to Cordova's web view client (the system engine's client,
 * which the engine's web view requires of any client set on it).
 */
package com.salesforce.androidsdk.ui.sfhybrid;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewClient;

public class SalesforceIceCreamWebViewClient extends CordovaWebViewClient {

    protected final CordovaInterface cordova;

    public SalesforceIceCreamWebViewClient(CordovaInterface cordova, CordovaWebView view) {
        super(cordova, view);
        this.cordova = cordova;
    }
}
