/*
 * Shows in-app help in a WebView. The page URL is built from a fixed prefix, the device's language
 * code and a fixed suffix. The WebView handles link clicks itself, so links open inside the
 * fragment. The resume and pause hooks connect to the app's lock screen: onResume may show it, and
 * onPause records the time of the last user action.
 */
package com.salesforce.chatter.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

public class HelpFragment extends Fragment {
    private static final String HELP_URL_FIRST_PART = "http://help.example/docs/";
    private static final String HELP_URL_SECOND_PART = "/android_tablet_chatter/";
    private String localeName;
    private HelpWebViewClient webClient;


    public HelpFragment(){
    	// Not retained, so the fragment and its WebView are recreated after a configuration
    	// change.
    	setRetainInstance(false);
    }

    @Override
    public void onResume() {
    	super.onResume();

    	ChatterApp.APP.getOrgSettingsHelper().showLockScreenIfNeeded(getActivity());
    }

    @Override
    public void onPause() {
    	super.onPause();

    	ChatterApp.APP.getOrgSettingsHelper().recordUserActionTime();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	View view = inflater.inflate(R.layout.help_fragment, null);
		WebView webView = (WebView) view.findViewById(R.id.settings_webview);

		// getLanguage returns only the language code, so a German locale gives "de" whatever its
		// country.
		localeName = getActivity().getResources().getConfiguration().locale.getLanguage();
		webClient = new HelpWebViewClient();
		webView.setWebViewClient(webClient);
	    webView.loadUrl(HELP_URL_FIRST_PART + localeName.trim() + HELP_URL_SECOND_PART);
		return view;
    }

    private static class HelpWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean urlOverloadSuccess = false;
            try {
            	view.loadUrl(url);
            	urlOverloadSuccess = true;
            }
            catch (Exception e){
            	//if help fails to load there is nothing to do
            }

            return urlOverloadSuccess;
        }
    }
}
