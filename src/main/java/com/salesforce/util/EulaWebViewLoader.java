/*
 * Shows the EULA in a WebView. loadEula sets the EULA layout on the activity, reads the HTML
 * stream from the static app, which serves as the EulaInterface, and decodes it as UTF-8. It then
 * loads the text into the view.
 */
package com.salesforce.util;

import android.app.Activity;
import android.webkit.WebView;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.eula.EulaInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class EulaWebViewLoader {

    public static ChatterApp app;

    public static void loadEula(Activity activity) {
        activity.setContentView(R.layout.eula_activity);
        WebView eulaWebView = activity.findViewById(R.id.eula_web_view);
        // If app is still null or the layout has no web view, only the empty layout is shown, so
        // app must be set before this call.
        if (eulaWebView != null && app != null) {
            EulaInterface eulaInterface = app;
            try (InputStream inputStream = eulaInterface.getEulaHtml()) {
                // The stream is read until its end so that the whole EULA is loaded.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int count;
                // Copies the stream in 8 KB chunks until read returns -1; the try block closes the
                // stream on every path.
                while ((count = inputStream.read(buffer)) != -1) {
                    bytes.write(buffer, 0, count);
                }
                String htmlContentInStringFormat = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
                eulaWebView.getSettings().setDefaultTextEncodingName(StandardCharsets.UTF_8.name());
                eulaWebView.loadData(htmlContentInStringFormat, "text/html; charset=utf-8", StandardCharsets.UTF_8.name());
            } catch (IOException e) {
                // Any read failure becomes an unchecked exception with a fixed message.
                throw new RuntimeException("EULA could not be loaded");
            }
        }
    }
}
