/*
 * Shows a URL taken from the callback arguments in a web view dialog over the current activity.
 * Paths beginning with a slash are prefixed with the signed-in client's instance URL, and call
 * returns silently when that URL is unknown.
 */
package com.salesforce.chatter.aura;

import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.fragment.DialogWebView;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;

/** Opens the given url in a popup web view dialog. */
public class OpenPopupRule extends AuraCallable {
	private static Logger logger = LogFactory.getLogger(OpenPopupRule.class);

	/**
	 * Required to handle our callbacks properly.
	 * @param con A pointer to the CordovaController calling this rule.
	 */
	public OpenPopupRule(CordovaController con, AuraResult args) {
		super(con, args);
	}

	@Override
	public Void call() throws JSONException {
		// getString throws JSONException when url is absent, and call declares it rather than
		// catching it.
		String url = getArguments().data.getString("url");
		if (!TextUtils.isEmpty(url)) {
			// A relative path such as /apex/page with instance URL base becomes base/apex/page;
			// URLs not starting with a slash pass through unchanged.
			if (url.charAt(0) == '/') {
				RestClient.ClientInfo clientInfo = ChatterApp.getClientInfo();
				if (clientInfo != null && clientInfo.instanceUrl != null) {
					url = clientInfo.instanceUrl + url;
				} else {
					return null;
				}
			}

			DialogWebView dialog = DialogWebView.newInstance(url);
			try {
				// The activity is cast to FragmentActivity to reach its fragment manager; an
				// IllegalStateException from showing the dialog is only logged, and nothing is
				// displayed.
				dialog.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "dialog");
			} catch (IllegalStateException ex) {
				logger.logp(Level.WARNING, OpenPopupRule.class.getSimpleName(), "call", "error displaying webview dialog");
			}
		}
		return null;
	}

}
