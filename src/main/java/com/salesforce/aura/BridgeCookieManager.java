package com.salesforce.aura;

import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.text2.StringHelper;
import app.userauth.UserAccountData;

import io.reactivex.functions.Action;

import java.util.logging.Level;

import org.json.JSONObject;

/**
 * With hybrid refresh, the account already holds the session ids that the bridge's domains need,
 * so CordovaController.setCookies sets them straight into the WebView instead of going through
 * the frontdoor.
 */
public class BridgeCookieManager
{
    public final UserAccountData account;
    public final CookieSyncHelper cookieSyncHelper;

    public BridgeCookieManager(@NonNull UserAccountData account)
    {
        this.account = account;
        this.cookieSyncHelper = new CookieSyncHelper(account);
    }

    /**
     * @return true when the account holds an access token and the lightning session, which is
     *         what the bridge's cookies are made of.
     */
    public boolean areCookiesAvailable()
    {
        return !StringHelper.isBlank(account.getAuthToken())
                && !StringHelper.isBlank(account.getLightningSid())
                && !StringHelper.isBlank(CookieSyncUtil.getLightningDomain(account));
    }

    /**
     * Sets the sid and app-cache cookies for the instance, lightning and content domains, then
     * syncs them. Must be called on UI thread.
     *
     * @param instanceUrl the instance the bridge loads
     * @param credentialsAsJson new auth fields from the server, or null to use the account's
     * @param errorCallback run if the cookies could not be set
     */
    public void setCookies(@NonNull String instanceUrl, @Nullable JSONObject credentialsAsJson, @Nullable Action errorCallback)
    {
        try {
            final CookieManager cookieManager = CookieManager.getInstance();
            cookieSyncHelper.setSidCookies(credentialsAsJson, cookieManager, instanceUrl);
            CookieSyncUtil.setAppCacheCookies(cookieManager, instanceUrl,
                    CookieSyncUtil.getLightningDomain(account),
                    CookieSyncUtil.getHttpsUrlFromDomain(account.getContentDomain()));
            CookieSyncUtil.syncCookies();
        } catch (RuntimeException exception) {
            CookieSyncHelper.logger.logp(Level.WARNING, "BridgeCookieManager", "setCookies", "Could not set cookies", exception);
            if (errorCallback != null) {
                try {
                    errorCallback.run();
                } catch (Exception callbackException) {
                    CookieSyncHelper.logger.logp(Level.WARNING, "BridgeCookieManager", "setCookies", "Error callback failed", callbackException);
                }
            }
        }
    }
}
