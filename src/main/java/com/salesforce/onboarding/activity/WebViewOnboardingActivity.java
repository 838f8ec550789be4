package com.salesforce.onboarding.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.salesforce.onboarding.R;

/**
 * Subclasses supply a layout holding the WebView and receive it after it is configured.
 */
public abstract class WebViewOnboardingActivity extends OnboardingActivity {
	private WebView mWebView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// create the layout
		LayoutInflater inflater = getLayoutInflater();
		View view = onCreateLayout(inflater);
		setContentView(view);

		// look for the R.id.onboarding_webView view in the layout
		mWebView = (WebView) findViewById(R.id.onboarding_webView);
		if(mWebView == null) {
			// Failing here stops the activity at once, rather than failing later on a null
			// WebView.
			throw new IllegalStateException("Layout must contain a WebView with id " + getResources().getResourceEntryName(R.id.onboarding_webView));
		}

		// configure the webview
		WebSettings settings = mWebView.getSettings();
		// Pages may run JavaScript and read other file URLs, but file pages get no universal
		// cross-origin access.
		settings.setJavaScriptEnabled(true);
		settings.setAllowUniversalAccessFromFileURLs(false);
		settings.setAllowFileAccessFromFileURLs(true);
		settings.setBlockNetworkImage(false);
		// Network loads and images stay allowed, so content may come from the web as well as local
		// files.
		settings.setBlockNetworkLoads(false);
		settings.setLoadsImagesAutomatically(true);

		// notify that its been configured
		onWebViewAttached(mWebView);
	}

	/**
	 * Create and return the Activity's layout using the given inflater.  The returned view should contain
	 * an {@link android.webkit.WebView} with id R.id.onboarding_webView.  The view is then set as the
	 * Activity's content and {@link #onWebViewAttached(WebView)} will be called.
	 */
	public abstract View onCreateLayout(LayoutInflater inflater);

	/**
	 * Called once the underlying WebView has been found and configured and is ready to be used.
	 */
	public abstract void onWebViewAttached(WebView webView);
}
