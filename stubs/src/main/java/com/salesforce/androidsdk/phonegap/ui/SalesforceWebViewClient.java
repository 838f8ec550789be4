/*
 * Stand-in for the platform's mobile SDK class SalesforceWebViewClient: the web view client of the
 * hybrid (Cordova) screens; works as Cordova's own.
 */
package com.salesforce.androidsdk.phonegap.ui;

import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

public class SalesforceWebViewClient extends SystemWebViewClient {

    public SalesforceWebViewClient(SystemWebViewEngine engine) {
        super(engine);
    }
}
