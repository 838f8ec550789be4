/*
 * Routes a URL sent by the Aura page to the screen that should show it. call returns early when
 * the bridge is not loaded, when there is no activity or data, or when the URL is a login
 * redirect. URLs on the account's instance server or Lightning domain are first mapped to a native
 * Chatter screen. Failing that, a back link goes back in the web view or closes the screen, and
 * Apex or instance URLs open an Apex page. Scheme-less URLs are re-sent as an Aura event, special
 * links go to AuraHelper, and the rest open through a VIEW intent.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.aura.AuraHelper;
import com.salesforce.aura.AuraPackage;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.screen.AuraBaseScreen;
import com.salesforce.util.AnalyticsHelper;

import java.net.URISyntaxException;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.cordova.CordovaWebView;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles certain Aura events to safely switch away from the Aura page for
 * features not supported natively.
 */
public class NavigateURLRule extends AuraCallable {

    private static final String GOOGLE_RESULTS_PREFIX = "https://www.google.com/m/search?tbm=nws&q=";
    private static final String REDIRECT = "isredirect";

    /**
     * Matches, ignoring case, the back.jsp path followed by an isdtp parameter anywhere in the
     * decoded URL.
     */
    private static final Pattern VF_BACK = Pattern.compile("(?i)(/projectone/back.jsp\\?isdtp=)");

    private static final String GEO_SCHEME = "geo";

    public NavigateURLRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() throws JSONException, URISyntaxException {
        CordovaController con = getController();
        if (!con.isBridgeLoaded()) {
            return null;
        }

        Activity act = getActivity();
        if (act == null) {
            return null;
        }

        CordovaWebView web = con.getCordovaWebView();

        JSONObject data = getArguments().data;
        if (data == null) {
            return null;
        }

        String url = data.optString("url");
        // isredirect defaults to false and is forwarded to the Apex page and Aura component
        // intents.
        boolean isRedirect = data.optBoolean(REDIRECT, false);
        if (url == null) {
            return null;
        }
        // dest keeps the raw URL for scheme checks and instance matching, while decoded, with its
        // percent-escapes undone, is used for prefix tests and the pattern.
        Uri dest = Uri.parse(url);
        String decoded = Uri.decode(url);
        Intent i = null;
        // A login redirect is reported by AuraHelper and ends handling here, before any intent is
        // built.
        if (AuraHelper.checkAndReportLoginRedirect(con, decoded)) {
            return null;
        }

        boolean isApex = AuraHelper.isApexUrl(decoded);

        UserAccount account = getCurrentUserAccount();

        // Each value is used as a prefix only when non-empty, because an empty prefix would match
        // every URL.
        String accountLightningDomain = account.getLightningDomain();
        String accountInstanceServer = account.getInstanceServer();

        // Urls on the org's instance server or Lightning domain are mapped to a native screen if possible.
        if (!isApex &&
                ((!TextUtils.isEmpty(accountInstanceServer) && decoded.startsWith(accountInstanceServer)) ||
                (!TextUtils.isEmpty(accountLightningDomain) && decoded.startsWith(accountLightningDomain)))) {

            // The mapping may return null, which sends the URL on to the fallback cases below.
            i = Intents.getChatterIntentForUri(ChatterApp.APP.getApplicationContext(), Uri.parse(decoded));

        }

        if (i == null) {
            Matcher back = VF_BACK.matcher(decoded);

            // Handle the Back button
            if (back.find()) {
                if (act instanceof AuraBaseScreen) {
                    AuraBaseScreen screen = (AuraBaseScreen) act;
                    // On an AuraBaseScreen with web history the back link goes back one page, and
                    // with none the activity finishes; other activities ignore the link.
                    if (screen.getBackCount() > 0) {
                        if (web != null) {
                            web.backHistory();
                        }
                    } else {
                        act.finish();
                    }
                }
            }

            // Apex urls and urls on the instance open as an Apex page
            else if (isApex || isOnInstance(dest.toString(), con.getInstanceUrl())) {
                i = Intents.getApexPageIntent(act, url, isRedirect);
            }
            // Urls without a scheme are re-fired as an Aura event with the entire payload
            else {
                if (dest.getScheme() == null) {
                    final List<NameValuePair> params = new LinkedList<NameValuePair>();
                    // The event name is the command that triggered this rule, and the whole
                    // payload is URL-encoded as eventParams for the native:handleEvent component.
                    params.add(new BasicNameValuePair("eventName", getArguments().command));
                    params.add(new BasicNameValuePair("eventParams", Uri.encode(getArguments().data.toString())));
                    AuraPackage pack = new AuraPackage(AuraPackage.generateParams(params, false));
                    pack.componentTarget = "native:handleEvent";
                    i = Intents.getAuraComponentIntent(act, pack, false, false, isRedirect);
                }
                // handleSpecialLinkUrl returns false for the generic web link case, in which
                // we send a VIEW intent to trigger the appropriate apps including the browser.
                else if (AuraHelper.handleSpecialLinkUrl(con, url)) {
                    // Special links return here without starting an intent; the scheme and prefix
                    // only choose which analytics attribute is set.
                    if ("geo".equals(dest.getScheme())) {
                        AnalyticsHelper.RECORD_SESSION.setAttribute("Viewed Map", true);
                        return null;
                    } else if (url.startsWith(GOOGLE_RESULTS_PREFIX)) {
                        AnalyticsHelper.RECORD_SESSION.setAttribute("Viewed Google Results", true);
                        return null;
                    } else {
                        AnalyticsHelper.RECORD_SESSION.setAttribute("Viewed Website", true);
                        return null;
                    }
                } else {
                    // The undecoded url is handed to the system so another app, such as a browser,
                    // can open it.
                    i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                }
            }
        }

        if (act != null && i != null) {
            startActivity(act, i);
        }

        return null;
    }

    protected void startActivity(Context ctx, Intent i) {
        ctx.startActivity(i);
    }

    /**
     * True when the target starts with the instance url and the host ends where the instance url ends.
     */
    private static boolean isOnInstance(String target, String instanceUrl) {
        if (!target.startsWith(instanceUrl)) {
            return false;
        }
        if (target.length() == instanceUrl.length() || instanceUrl.endsWith("/")) {
            return true;
        }
        char next = target.charAt(instanceUrl.length());
        return next == '/' || next == '?' || next == '#';
    }

    protected UserAccount getCurrentUserAccount() {
        return ChatterApp.getCurrentUserAccount();
    }
}
