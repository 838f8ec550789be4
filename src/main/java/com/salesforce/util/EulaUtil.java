/*
 * Shows an end-user license agreement. setEulaInterface stores one static source, and
 * displayEulaInWebView sets the activity's layout and loads that source's HTML stream into its
 * WebView. If no source is set, the layout is shown without content.
 */
package com.salesforce.util;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.salesforce.eula.EulaInterface;
import com.salesforce.eula.R;

public class EulaUtil {
    private static EulaInterface eulaInterface;

    public static void displayEulaInWebView(Context ctx) {
        // ctx must be an Activity; null returns before the layout changes.
        if (ctx == null) { return; }
        ((Activity)ctx).setContentView(R.layout.eula);

        WebView eulaWebView = (WebView) ((Activity)ctx).findViewById(R.id.eula);
        if (eulaWebView != null && eulaInterface != null) {
            // This version's EULA source gives the HTML itself rather than a URL.
            java.io.InputStream html = eulaInterface.getEulaHtml();
            if (html != null) {
                // The "\\A" delimiter makes the whole stream a single token, and an empty stream
                // loads "".
                java.util.Scanner reader = new java.util.Scanner(html, "UTF-8").useDelimiter("\\A");
                eulaWebView.loadDataWithBaseURL(null, reader.hasNext() ? reader.next() : "", "text/html", "UTF-8", null);
                reader.close();
            }
        }
    }

    public static void setEulaInterface(EulaInterface eulaInt) {
        eulaInterface = eulaInt;
    }

    public static EulaInterface getEulaInterface() {
        return eulaInterface;
    }
}
