/*
 * Static helpers that prepare WebView cookies and form bodies for web sign-in. They turn domains
 * into https URLs or dot-prefixed hosts, write sid and app-cache cookies per site, clear cookies
 * while keeping two named ones, and flush the cookie store. Each per-URL write in
 * setAppCacheCookies goes through setCookies, which adds path, secure and SameSite attributes
 * depending on a number parsed from the router's start URL. Every method works on the process-wide
 * CookieManager, either passed in or fetched with getInstance, so writes from any caller land in
 * the same store.
 */
package com.salesforce.aura;

import android.content.ContentValues;
import android.net.Uri;
import android.os.SystemClock;
import android.webkit.CookieManager;

import androidx.annotation.Nullable;

import app.bridge.UrlRouter;
import app.di3.ComponentHolder;
import app.logging.LoggerFactory;
import app.text2.StringHelper;
import app.userauth.UserAccountData;

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CookieSyncUtil {
    /**
     * The private constructor keeps the class from being instantiated; every member is static.
     */
    private CookieSyncUtil() {}

    public static final Logger logger = LoggerFactory.getLogger(CookieSyncUtil.class);

    /**
     * Constructs the top level URL for the given param.
     * Prefixes '.' to the top level url to indicate
     * cookie is valid for all subdomains
     *
     * @return only the prefixed host name for the given url
     */
    public static String addUrlDotPrefix(String url)
    {
        // Blank or null input skips parsing and falls through to the null return.
        if (!StringHelper.isBlank(url)) { //NOPMD
            if (!url.contains("://")) {
                url = "https://".concat(url);
            }
            try {
                final URI fullURI = new URI(url);
                final String hostName = fullURI.getHost();
                // A URL with no parseable host makes getHost return null, and null is then returned.
                return hostName == null ? null : "." + hostName;
            } catch (URISyntaxException exception) {
                // A parse failure is logged and the method returns null, so callers must handle
                // null as well as a prefixed host.
                logger.logp(Level.WARNING, "CookieSyncHelper", "addUrlDotPrefix", "Unable to construct URL for " + url, exception);
            }
        }
        return null;
    }

    public static void clearCookies()
    {
        final CookieManager cookieManager = CookieManager.getInstance();
        // Reads the cookie header for the fixed parent domain. Null means nothing is stored there,
        // so everything is wiped and nothing is kept.
        final String sfCookie = cookieManager.getCookie(".salesforce.com");
        if (sfCookie == null)
        {
            cookieManager.removeAllCookies(null);
            return;
        }
        // The header has the form "a=1; b=2", so each piece after the first keeps a leading space.
        // The trim and lower-casing apply only to the prefix test, and the stored piece is written
        // back unchanged. If several pieces match one prefix, the last one wins.
        final String[] splits = sfCookie.split(";");
        String browserIdCookie = null;
        String breadcrumbsCookie = null;
        for (String cookie : splits)
        {
            if (cookie.toLowerCase().trim().startsWith("browserid"))
            {
                browserIdCookie = cookie;
            }
            else if (cookie.toLowerCase().trim().startsWith("sfdc_lv2"))
            {
                breadcrumbsCookie = cookie;
            }
        }
        // Everything is removed first, with no completion callback, and then the two saved cookies
        // are written back. Cookie acceptance is switched on before those writes.
        cookieManager.removeAllCookies(null);
        cookieManager.setAcceptCookie(true);
        if (browserIdCookie != null)
        {
            cookieManager.setCookie(".salesforce.com", browserIdCookie);
        }
        if (breadcrumbsCookie != null)
        {
            cookieManager.setCookie(".salesforce.com", breadcrumbsCookie);
        }
        // Flushing persists the restored cookies to storage.
        cookieManager.flush();
    }

    /**
     * Builds a URL-encoded form data string from the given values.
     */
    public static String getFormData(ContentValues values) throws UnsupportedEncodingException
    {
        final StringBuilder result = new StringBuilder();
        boolean first = true;
        // Pairs are joined with '&', and each key and value is URL-encoded as UTF-8, so {sid: "a
        // b"} gives "sid=a+b". Each value is converted with toString before encoding.
        for (Map.Entry<String, Object> item : values.valueSet()) {
            if (first)
                first = false;
            else
                result.append("&");
            result.append(URLEncoder.encode(item.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(item.getValue().toString(), "UTF-8"));
        }
        return result.toString();
    }

    @Nullable
    public static String getHttpsUrlFromDomain(@Nullable String domain)
    {
        if (domain == null || domain.contains("://"))
        {
            return domain;
        }
        Uri uri = new Uri.Builder().scheme("https").authority(domain).build();
        return uri.toString();
    }

    @Nullable
    public static String getLightningAuthority(@Nullable UserAccountData account)
    {
        // Returns the raw domain stored on the account, while getLightningDomain wraps the same
        // value into an https URL.
        return account == null ? null : account.getLightningDomain();
    }

    @Nullable
    public static String getLightningDomain(@Nullable UserAccountData account)
    {
        return getHttpsUrlFromDomain(account == null ? null : account.getLightningDomain());
    }

    public static String getUserAgentForBridge(String currentUserAgent)
    {
        if (!ComponentHolder.getComponent().feature().isTabletUiBlocked()) {
            // Swaps the size token only when the tablet UI is not blocked. For example, "x
            // auraff/md y" becomes "x auraff/sm y".
            currentUserAgent = currentUserAgent.replaceAll("auraff/md", "auraff/sm");
        }
        return currentUserAgent;
    }

    /**
     * Sets the cordovaVersion and containerType cookies on the Salesforce domains and on the given urls.
     */
    public static void setAppCacheCookies(CookieManager cookieManager, String instanceUrl, String lightningUrl, String contentUrl)
    {
        // The parent-domain cookies are written directly, without the attributes that setCookies
        // adds.
        cookieManager.setCookie(".salesforce.com", "cordovaVersion=8.0.0");
        cookieManager.setCookie(".force.com", "cordovaVersion=8.0.0");

        String containerTypeString;
        try
        {
            // The user agent is URL-encoded so that spaces or ';' do not end the cookie value
            // early. If encoding fails, the raw string is used instead.
            containerTypeString = "containerType=" +
                    URLEncoder.encode(getUserAgentForBridge(SelbeDexAbstractSDKManager.getInstance().getUserAgent()), "UTF-8");
        } catch (UnsupportedEncodingException e)
        {
            logger.logp(Level.WARNING, "CookieSyncHelper", "setAppCacheCookies", "Failed to encode user agent, falling back to un-encoded string", e);
            containerTypeString = "containerType=" + getUserAgentForBridge(SelbeDexAbstractSDKManager.getInstance().getUserAgent());
        }
        cookieManager.setCookie(".salesforce.com", containerTypeString);
        cookieManager.setCookie(".force.com", containerTypeString);

        // Each non-blank URL gets both cookies, and null or blank URLs are skipped.
        if (!StringHelper.isBlank(instanceUrl))
        {
            setCookies(cookieManager, instanceUrl, "cordovaVersion=8.0.0");
            setCookies(cookieManager, instanceUrl, containerTypeString);
        }
        if (!StringHelper.isBlank(lightningUrl))
        {
            setCookies(cookieManager, lightningUrl, "cordovaVersion=8.0.0");
            setCookies(cookieManager, lightningUrl, containerTypeString);
        }
        if (!StringHelper.isBlank(contentUrl))
        {
            setCookies(cookieManager, contentUrl, "cordovaVersion=8.0.0");
            setCookies(cookieManager, contentUrl, containerTypeString);

        }
    }

    /**
     * Helper method that sets cookies on the given websites
     */
    public static void setCookies(CookieManager cookieManager, String websiteUrl, String value)
    {
        final StringBuilder sb = new StringBuilder(value);
        // The threshold test uses an integer parsed by the router helpers from the start URL. When
        // it is 76 or more, "sid=abc" is written as "sid=abc; path=/; secure; SameSite=None";
        // otherwise the value is written bare.
        final int osVersion = UrlRouter.parseLeadingInt(UrlRouter.extractFirstGroup(UrlRouter.getStartUrl()));
        if (osVersion >= 76)
            sb.append("; path=/; secure; SameSite=None");
        cookieManager.setCookie(websiteUrl, sb.toString());
    }

    /**
     * Waits for cookies to be available after flushing async cookie manager.
     */
    public static void syncCookies()
    {
        final CookieManager cookieManager = CookieManager.getInstance();
        // Flushes and then blocks the calling thread for 15 ms. CookieSyncHelper.setCookies calls
        // this after setting the sid and app-cache cookies.
        cookieManager.flush();
        SystemClock.sleep(15);
    }

}
