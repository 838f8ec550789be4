/*
 * Inflates the EULA layout and, when EulaUtil has an interface that returns HTML, loads the whole
 * stream into the layout's WebView; otherwise the WebView stays empty.
 */
package com.salesforce.chatterbox.lib.ui.eula;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.util.EulaUtil;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the End User License Agreement that the app hands to EulaUtil; EulaActivity's menu accepts it.
 */
public class EulaFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eula, container, false);
        WebView eulaWebView = (WebView) view.findViewById(R.id.eula);
        InputStream html = EulaUtil.getEulaInterface() != null ? EulaUtil.getEulaInterface().getEulaHtml() : null;
        if (html != null) {
            // With the \A (start of input) delimiter, next() returns the entire stream as one
            // token; an empty stream makes hasNext() false, so an empty page loads.
            Scanner reader = new Scanner(html, "UTF-8").useDelimiter("\\A");
            eulaWebView.loadDataWithBaseURL(null, reader.hasNext() ? reader.next() : "", "text/html", "UTF-8", null);
            reader.close();
        }
        return view;
    }
}
