/*
 * Auth webview helper whose transformUrl returns the formatted host unchanged and ignores the
 * front-door endpoint. It also picks a host label string by matching the host of the login URL.
 */
package app.login;

import com.salesforce.chatter.R;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.salesforce.androidsdk.ui.OAuthWebviewHelper;

import app.auth.webview.AuthWebviewHelper;

import app.rest.MsdkLoginOptions;

public final class HostAwareWebviewHelper extends AuthWebviewHelper {

    public HostAwareWebviewHelper(
            final Activity activity,
            final OAuthWebviewHelper.OAuthWebviewHelperEvents callback,
            final MsdkLoginOptions options,
            final WebView webView,
            Bundle savedInstanceState) {
        super(activity, callback, options, webView, savedInstanceState);
    }

    @Override
    public final String transformUrl(String formattedHost, String frontdoorEndPoint) {
        return formattedHost;
    }

    @Override
    public final String getHostLabel(){
        // getHost can return null, for example for a relative URL; equalsIgnoreCase then returns
        // false, so such a URL gets the third label.
        String host = Uri.parse(loginOptions.loginUrl).getHost();
        String hostLabel;
        // Matching ignores case, so "PRIMARY-HOST.example" also gets label_2.
        if ("primary-host.example".equalsIgnoreCase(host)) {
            hostLabel = context.getString(R.string.host_aware_webview_host_label_2);
        } else if ("secondary-host.example".equalsIgnoreCase(host)) {
            hostLabel = context.getString(R.string.host_aware_webview_host_label);
        } else {
            hostLabel = context.getString(R.string.host_aware_webview_host_label_3);
        }

        return hostLabel;
    }
}
