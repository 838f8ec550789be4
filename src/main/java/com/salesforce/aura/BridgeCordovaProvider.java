/*
 * Builds and holds the Cordova interface and web view for one Android activity. getCordovaWebView
 * creates the web view on its first call from config.xml preferences and plugin entries, and sets
 * BridgeWebViewEngine as the engine. setActivity rebinds the interface and discards a web view
 * built for another activity, so the next getCordovaWebView builds a fresh one.
 */
package com.salesforce.aura;

import android.app.Activity;

import androidx.annotation.Nullable;

import logging.Logging;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginEntry;

public class BridgeCordovaProvider implements CordovaProvider {
    public static final String logTag = "BridgeCordovaProvider";
    public static final Logger logger = Logging.getLogger(BridgeCordovaProvider.class);

    public BridgeCordovaInterfaceImpl cordovaInterface;
    public CordovaWebViewImpl cordovaWebView;
    public Activity activity;

    @Override
    public CordovaInterface getCordova() {
        return cordovaInterface;
    }

    @Override
    public CordovaWebView getCordovaWebView() {
        // The web view is built lazily. While no activity is known, nothing is built and null is
        // returned, so a later call after setActivity builds it.
        if (cordovaWebView == null) {
            ConfigXmlParser parser = new ConfigXmlParser();
            if (cordovaInterface == null) {
                cordovaInterface = new BridgeCordovaInterfaceImpl(this.activity);
            }
            if (cordovaInterface.getActivity() != null) {
                parser.parse(cordovaInterface.getActivity());
                CordovaPreferences prefs = parser.getPreferences();
                prefs.setPreferencesBundle(cordovaInterface.getActivity().getIntent().getExtras());
                ArrayList<PluginEntry> pluginEntries = parser.getPluginEntries();
                // This must come before createEngine, which picks the engine class from the
                // "webview" preference.
                prefs.set("webview", BridgeWebViewEngine.class.getCanonicalName());
                // 110000 ms, that is 110 seconds, under Cordova's page-load timeout preference.
                prefs.set("LoadUrlTimeoutValue", 110000);

                CordovaWebViewEngine engine = CordovaWebViewImpl.createEngine(cordovaInterface.getActivity(), prefs);
                cordovaWebView = new CordovaWebViewImpl(engine);
                cordovaWebView.init(cordovaInterface, pluginEntries, prefs);
            }
        }
        return cordovaWebView;
    }

    @Override
    public void resetCordovaWebView() {
        // Only the reference is dropped, without handleDestroy, and the next getCordovaWebView
        // builds a new web view.
        cordovaWebView = null;
    }

    @Override
    public boolean setActivity(@Nullable Activity activity) {
        this.activity = activity;

        if (cordovaInterface == null) {
            cordovaInterface = new BridgeCordovaInterfaceImpl(activity);
        } else {
            cordovaInterface.setActivity(activity);
        }
        // The check compares by identity. Rebinding the same activity keeps the web view and
        // returns false. A different or null activity destroys it, and a failing handleDestroy is
        // only logged before the reference is cleared and true is returned.
        if (cordovaWebView != null && cordovaWebView.getContext() != activity) {
            try {
                cordovaWebView.handleDestroy();
            } catch (Exception e) {
                logger.logp(Level.INFO, logTag, "setActivity", "Could not handle destroy of WebView: " + e.getMessage());
            }
            cordovaWebView = null;
            return true;
        }
        return false;
    }
}
