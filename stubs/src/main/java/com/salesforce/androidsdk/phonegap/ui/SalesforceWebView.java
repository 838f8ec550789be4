/*
 * Stand-in for the platform's mobile SDK class SalesforceWebView: the WebView of the hybrid
 * (Cordova) screens.
 */
package com.salesforce.androidsdk.phonegap.ui;

import android.content.Context;

import org.apache.cordova.engine.SystemWebView;

public class SalesforceWebView extends SystemWebView {

    public SalesforceWebView(Context context) {
        super(context);
    }
}
