package com.salesforce.util;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.salesforce.eula.EulaInterface;
import com.salesforce.eula.R;

/**
 * Holds the EULA source statically; it must be set before display or the view loads nothing.
 */
public class EulaUtil {
    private static EulaInterface eulaInterface;

    public static void displayEulaInWebView(Context ctx) {
        // Assumes the context is an Activity; any other context throws ClassCastException.
        if (ctx == null) { return; }
        ((Activity)ctx).setContentView(R.layout.eula);

        WebView eulaWebView = (WebView) ((Activity)ctx).findViewById(R.id.eula);
        if (eulaWebView != null && eulaInterface != null) {
            eulaWebView.loadUrl(eulaInterface.getEulaURL());
        }
    }

    public static void setEulaInterface(EulaInterface eulaInt) {
        eulaInterface = eulaInt;
    }

    public static EulaInterface getEulaInterface() {
        return eulaInterface;
    }
}
