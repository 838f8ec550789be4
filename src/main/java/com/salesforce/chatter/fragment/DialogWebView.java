/*
 * Shows a URL in a full-screen, untitled dialog holding a JavaScript-enabled WebView, and takes
 * over every navigation in it. The WebViewClient tests each URL in turn: a close-popup URL becomes
 * a fireEvent script loaded into the CordovaController instance and then dismisses the dialog. A
 * logout URL reloads the dialog's original URL through a front-door URL built for the current user
 * account. A popup-integration URL becomes a native:postMessage script sent the same way, and any
 * other URL loads in this WebView. History survives recreation through saveState and restoreState,
 * and the back key steps back through it.
 */
package com.salesforce.chatter.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.salesforce.androidsdk.accounts.UserAccount;
import app.userauth.UserProviderImpl;
import com.salesforce.aura.CookieSyncHelper;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.P1ModalSelectDialog;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

public class DialogWebView extends DialogFragment implements DialogInterface.OnKeyListener{
    /**
     * Argument key for the starting URL; the logout branch reads it again to rebuild the
     * front-door URL.
     */
    public static final String URL = "url";
    public static final String MESSAGE = "message";
    public static final String ORIGIN = "origin";
	public static final String EVENT_NAME = "eventName";
    public static final String EVENT_PARAMETERS = "eventParams";
	public static final String CLOSE_POPUP = "chatter://closePopup";
    public static final String POPUP_INTEGRATION = "chatter://popupintegration";
	/**
	 * The first %s takes the event name and the second the parameters, each passed through
	 * P1ModalSelectDialog.jsString before being formatted in.
	 */
	public static final String EVENT_JAVASCRIPT = "javascript:window.native.fireEvent(%s, JSON.parse(%s));";
    public static final String POST_MESSAGE_JAVASCRIPT = "javascript:window.native.fireEvent(\"native:postMessage\", {\"origin\":%s, \"message\":JSON.parse(%s)});";
    private static final String LOGOUT_URL = "secur/logout.jsp";
    private WebView webView;

    /**
     * Only stores the URL; nothing loads until onCreateView.
     */
    public static DialogWebView newInstance(final String url) {
        DialogWebView dialog = new DialogWebView();
        Bundle args = new Bundle();
        args.putString(URL, url);
        dialog.setArguments(args);
        return dialog;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the fragment's current theme while dropping the dialog's title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }
    
    @Override
    public void onSaveInstanceState(final Bundle outState) {
    	// Saving WebView history here is what lets onCreateView restore the page stack instead of
    	// loading the URL again.
    	webView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View dv = inflater.inflate(R.layout.webview_dialog, container, false);
        
        // Size the dialog and the webview explicitly to the full display.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        dv.setLayoutParams(new LinearLayout.LayoutParams(size.x, size.y));
        
        Bundle arguments = getArguments();
        // Without arguments webView stays null and no page loads; onKey checks for null for that
        // case.
        if (arguments != null) {
        	webView = (WebView)dv.findViewById(R.id.webview);
            webView.setLayoutParams(new LinearLayout.LayoutParams(size.x, size.y));
            
            webView.setWebViewClient(new SalesforceWebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            
            // A recreated dialog restores its saved pages; only a fresh one loads the argument
            // URL.
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(arguments.getString(URL));
            }
        }

        // Routes key presses through onKey so back can move through WebView history.
        getDialog().setOnKeyListener(this);
        return dv;
    }

    private class SalesforceWebViewClient extends WebViewClient {
    	    @SuppressLint("NewApi")
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            	// Branches are tested in this order, so a URL containing both the close-popup
            	// marker and the logout path takes the close-popup branch.
            	if (isChatterClosePopupUrl(url)) {
                    String eventJavaScript = getAuraEventForClosePopup(url);
                    if (eventJavaScript != null) {
                        CordovaController con = CordovaController.getInstance();
                        con.loadUrl(eventJavaScript);
                    }
                    DialogWebView.this.dismiss();
                } else if (url.contains(LOGOUT_URL)) {
                    Activity activity = getActivity();
                    // Returning true here still stops the WebView from loading the logout URL
                    // itself.
                    if (activity == null) { // potential async problem
                        return true;
                    }
                    UserAccount userAccount = ChatterApp.getCurrentUserAccount();
                    if (userAccount != null) {
                        CookieSyncHelper helper = new CookieSyncHelper(UserProviderImpl.UserInfoFactory.toUserInfo(userAccount));
                        // The front-door URL combines the account's auth token with the dialog's
                        // original URL, so the page is loaded again in place of the logout.
                        String frontDooredUrl = helper.buildFrontDoorUrl() + helper.buildFrontDoorParams(
                                userAccount.getAuthToken(), getArguments().getString(URL));
                        webView.loadUrl(frontDooredUrl);
                    }
                } else if (isChatterPopupIntegration(url)) {
                    String postMessageJavascript = getAuraEventForPopupIntegration(url);
                    if (postMessageJavascript != null) {
                        CordovaController con = CordovaController.getInstance();
                        con.loadUrl(postMessageJavascript);
                    }
                } else {
                    // Loading in the same view keeps plain links inside the dialog.
                    view.loadUrl(url);
                }
                
                // Every branch returns true, so the WebView loads a URL only through the explicit
                // loadUrl calls above.
                return true;                
    	    }
    }

    /**
     * Substring match, so the marker can appear anywhere in the URL.
     */
    public boolean isChatterClosePopupUrl(String url) {
    	return url.contains(CLOSE_POPUP);
    }

    public boolean isLogoutUrl(String url) {
        return url.contains(LOGOUT_URL);
    }

	public boolean isChatterPopupIntegration(String url) {
		return url.contains(POPUP_INTEGRATION);
	}
	
    /**
     * Returns null unless both eventName and eventParams query parameters are present; the caller
     * then sends no script but still dismisses.
     */
    public String getAuraEventForClosePopup(String url){
        Uri uri = Uri.parse(url);
        String eventName = uri.getQueryParameter(EVENT_NAME);
        String eventParams = uri.getQueryParameter(EVENT_PARAMETERS);
        
        if ((eventName != null) && (eventParams != null)) {
            return String.format(EVENT_JAVASCRIPT, P1ModalSelectDialog.jsString(eventName), P1ModalSelectDialog.jsString(eventParams));
        } else {
            return null;	
        }
    }
    
    /**
     * Returns null unless both origin and message are present; the caller then sends nothing and
     * the dialog stays open.
     */
    public String getAuraEventForPopupIntegration(String url){
        Uri uri = Uri.parse(url);
        String origin = uri.getQueryParameter(ORIGIN);
        String message = uri.getQueryParameter(MESSAGE);
        
        if ((origin != null) && (message != null)) {
            return String.format(POST_MESSAGE_JAVASCRIPT, P1ModalSelectDialog.jsString(origin), P1ModalSelectDialog.jsString(message));
        } else {
            return null;    
        }
    }

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		boolean result = false;
		
	    // Consumes back only while there is history to go back to; otherwise returns false and the
	    // dialog handles the key itself.
	    if (KeyEvent.KEYCODE_BACK == keyCode && webView != null && webView.canGoBack()){
	    	webView.goBack();
	    	result = true;
	    }
	    return result;
	}
}
