package com.salesforce.aura;

import android.app.Activity;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

public interface CordovaProvider
{
    /* the CordovaWebView that any client of this interface will be expected to work from. */
    CordovaWebView getCordovaWebView();
    
    /* return the cordova interface */
    CordovaInterface getCordova();
    
    /* reset the cached cordova webview state */
    void resetCordovaWebView();
    
    /* set the activity that hosts the CordovaWebView */
    boolean setActivity(Activity newActivity);    
}
