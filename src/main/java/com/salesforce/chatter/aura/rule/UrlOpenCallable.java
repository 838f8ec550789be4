/*
 * Opens a URL sent by Aura, trying in-app handling before an external tab. A relative URL is
 * prefixed with the instance URL and shown in a web view dialog when the result looks scheme-like.
 * An absolute URL is first offered to UrlRouter's external handling, then shown in the dialog if
 * allowed. Any URL still unhandled posts an OpenExternalEvent and opens in a custom tab.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.bridge.UrlRouter;
import com.salesforce.chatter.fragment.DialogWebView;
import analytics.events.OpenExternalEvent;
import app.log.AppLogger;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.aura.CustomTabsLauncher;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.msdkabstraction.interfaces.ClientInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public final class UrlOpenCallable extends AuraCallable {
    @Inject
    CustomTabsLauncher customTabsLauncher;
    @Inject
    EnhancedClientProvider clientProvider;
    @Inject
    SecuritySDKHelper securityHelper;
    @Inject
    EventBus eventBus;

    public UrlOpenCallable(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public final Object call() throws JSONException {
        // getString throws JSONException when "url" is absent, and call() passes that exception
        // on.
        String url = this.result.data.getString("url");

        if (!TextUtils.isEmpty(url)) {
            // Only a leading '/' marks a URL as relative; "/home" becomes the instance URL
            // followed by "/home".
            boolean isRelativeUrl = url.charAt(0) == '/';

            if (isRelativeUrl) {
                ClientInfo clientInfo = this.clientProvider.getClientInfo();
                // Without client info or an instance URL, a relative URL is dropped and nothing
                // opens.
                if (clientInfo == null || clientInfo.getInstanceUrl() == null) {
                    return null;
                }
                url = clientInfo.getInstanceUrl() + url;
                // A prefixed URL that is not scheme-like falls through to the custom tab below.
                if (UrlRouter.isSchemeLike(url)) {
                    showWebViewDialog(url);
                    return null;
                }
            } else {
                // When the router reports that it opened the URL, nothing else is done.
                if (UrlRouter.tryOpenExternal(this.activity, this.controller, url, this.securityHelper)) {
                    return null;
                }
                if (UrlRouter.isAllowedUrl(url)) {
                    showWebViewDialog(url);
                    return null;
                }
            }

            // Anything not handled in-app is opened in a custom tab.
            this.eventBus.post(new OpenExternalEvent(true));
            customTabsLauncher.openInCustomTab(this.activity, url);
        }

        return null;
    }

    /**
     * Passes the URL under the "url" argument key and shows the dialog with the "dialog" tag. The
     * activity must be a FragmentActivity. An IllegalStateException from show, as happens after
     * the fragment manager has saved its state, is logged and the dialog is not shown.
     */
    public final void showWebViewDialog(String url) {
        DialogWebView webViewDialogFragment = new DialogWebView();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        webViewDialogFragment.setArguments(bundle);
        try {
            webViewDialogFragment.show(((FragmentActivity) this.activity).getSupportFragmentManager(), "dialog");
        } catch(IllegalStateException e) {
            AppLogger.logErrorWithCause("Error displaying webview dialog", e);
        }
    }
}
