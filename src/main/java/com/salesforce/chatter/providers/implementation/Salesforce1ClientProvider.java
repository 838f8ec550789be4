/*
 * Supplies REST clients for the signed-in user and for other stored users. Each client comes from
 * the parent client manager and is wrapped in an InterceptedRestClient with an
 * MsdkAuthTokenProvider, an optional ChuckInterceptor and the certificate pinner from
 * SecuritySDKHelper. peekRestClient builds the current user's client and then moves it to the
 * community URL or the account's instance server; that step stores updated ClientInfo in the
 * shared clientInfo field and pushes the client to the REST component. getCachedRestClient keeps
 * one client in cachedRestClient until clearCachedRestClient empties it, and ConnectRemoteClient
 * instances are built on top of that cache. getInstanceUrl and setupCordovaUrl turn the stored
 * client info into the bridge's instance URL and its native/bridge.app base URL.
 */
package com.salesforce.chatter.providers.implementation;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.aura.BridgeCordovaUrlQueryParams;
import com.salesforce.aura.CookieSyncUtil;
import com.salesforce.aura.settings.EptVisibilityHelper;
import com.salesforce.auth.SessionManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.SdkDatabasePasscode;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.tabbar.TabBar;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.core.interfaces.BridgeController;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.ClientInfo;
import com.salesforce.msdkabstraction.interfaces.RestClient;
import com.salesforce.msdkabstraction.interfaces.RestClientCallback;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.nitro.dagger.RestComponentHolder;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;
import com.salesforce.security.bridge.enums.LogoutReason;
import com.salesforce.util.BuildInfo;
import com.salesforce.util.CommunityState;
import com.salesforce.util.NetworkUtils;

import app.analytics4.InterceptedRestClient;
import app.auth.webview.SdkHttpAccess;
import app.bridge.UrlRouter;
import app.component.AppComponentHolder;
import app.di3.ComponentHolder;
import label.AppLabelProvider;
import app.log.AppLogger;
import app.log.BuildType;
import app.logging.LoggerFactory;
import app.rest.AccountNotFound;
import rest.ClientInfoImpl;
import app.rest.MsdkAuthTokenProvider;
import app.rest.RestClientWrapper;
import app.rest.SalesforceClientManager;
import app.text2.SfId;
import app.userauth.UserAccountData;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.logging.Logger;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * A simple subclass of {@link com.salesforce.androidsdk.rest.ClientManager}
 * Provides access to a rest client
 */
public class Salesforce1ClientProvider extends SalesforceClientManager implements EnhancedClientProvider {

    /**
     * These fields are assigned by AppComponentHolder.component().inject(this) in the constructor,
     * after super(...) returns. Code that runs inside the parent constructor therefore sees them
     * as null.
     */
    @Inject
    UserProvider userProvider;
    @Inject
    ChatterApp app;
    @Inject
    SessionManager sdkManager;
    @Inject
    DebugStorageImpl debugSettingsStorage;
    @Inject
    BuildType buildType;
    @Inject
    FeatureManager featureManager;


    /**
     * Named after ConnectRemoteClient and handed to every ConnectRemoteClient this class creates.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(ConnectRemoteClient.class);

    public static final String COMMUNITY_PREF = "Communities";
    public static final String COMMUNITY_URL = "curl";
    public static final String COMMUNITY_ID = "cid";

    /**
     * Shared client info, null until setClientInfo runs. peekRestClient first stores the peeked
     * client's info, and replaceInstanceUrl then overwrites it with the URL-updated copy.
     * getInstanceUrl reads it.
     */
    public ClientInfo clientInfo;
    /**
     * Single current-user client. It is filled lazily by getCachedRestClient and reset only by
     * clearCachedRestClient or a failed peek. It stays null while the app is logging out and
     * nothing was cached before.
     */
    @Nullable public RestClientWrapper cachedRestClient;
    /**
     * Created on first use by the synchronized getChatterDbPasscode.
     */
    public SdkDatabasePasscode chatterDbPasscode;
    /**
     * Starts enabled and is only changed through setRESTApiEnabled.
     */
    public boolean restApiEnabled = true;

    /**
     * The SDK manager argument supplies the account type and login options to the parent. Member
     * injection can only follow super(...), so injected fields are unusable until the constructor
     * finishes.
     */
    @Inject
    public Salesforce1ClientProvider(Context context, SelbeDexAbstractSDKManager SelbeDexAbstractSDKManager) {
        super(context, SelbeDexAbstractSDKManager.getAccountType(), SelbeDexAbstractSDKManager.getLoginOptions(), true);
        //inject our members from dagger
        AppComponentHolder.component().inject(this);
    }

    /**
     * Builds a client for a user who is not current, without touching cachedRestClient or
     * clientInfo. A null wrapper or a null token provider yields null. Otherwise getNewAuthToken
     * is called once, and its token, the wrapper's clientInfo and the token provider go into a new
     * InterceptedRestClient.
     */
    public static RestClientWrapper fromRestClientInactiveUser(RestClientWrapper clientWrapper, MsdkAuthTokenProvider tokenProvider) {
        return (clientWrapper == null || tokenProvider == null)
                ? null
                : new InterceptedRestClient(
                        clientWrapper.clientInfo,
                        tokenProvider.getNewAuthToken(),
                        SdkHttpAccess.INSTANCE,
                        tokenProvider);
    }

    /**
     * Returns the first Android account of the SDK's account type, or null when there is none.
     * Callers use it to detect an account that exists even though no REST client could be built.
     */
    public static Account getFirstAccount(Context context){
        AccountManager am = AccountManager.get(context);
        String type = AppComponentHolder.component().sdkManager().getAccountType();
        Account[] accounts = am.getAccountsByType(type);
        if (accounts == null || accounts.length == 0) {
            return null;
        }
        return accounts[0];
    }


    @Override
    public void updateRestService(){
        // Does nothing for a logged-out user. Otherwise it peeks a fresh client rather than the
        // cached one. A null peek result only logs a warning inside updateRestService(RestClient),
        // and AccountNotFound is logged without updating anything.
        if(userProvider.isLoggedIn()){
            RestClient restClient;
            try{
                restClient = peekRestClient();
                updateRestService(restClient);
            }catch(AccountNotFound e){
                AppLogger.logWarningWithCause("Account info not found", e);
            }
        }
    }

    @Override
    public MsdkAuthTokenProvider generateTokenProvider(RestClient restClient) {
        // Reads the instance URL, access token and refresh token from the given client's current
        // state, so the provider starts from whatever URL that client holds at call time.
        return new MsdkAuthTokenProvider(this,
                restClient.getClientInfo().getInstanceUrl().toString(),
                restClient.getAuthToken(),
                restClient.getRefreshToken());
    }

    /**
     * Returns the cached {@link com.salesforce.androidsdk.rest.RestClient}, peeking a new one
     * when none is cached and the app is not logging out. If no account is found while peeking,
     * the user is logged out.
     *
     * If there's no cached RestClient (possibly because the user isn't logged in) this will return null
     *
     * @param context the current context
     * @return the cached {@link RestClient} if available, else null.
     */
    @Override
    public RestClientWrapper getCachedRestClient(Context context) {
        // A peek happens only when nothing is cached and no logout is running; a client cached
        // earlier is still returned during logout. If the peek returns null, the cache stays null
        // and the next call peeks again. If AccountNotFound is thrown, the user is logged out with
        // the corrupt-state reason and null is returned.
        if(cachedRestClient == null && !app.isLoggingOut()) {
            try {
                cachedRestClient = peekRestClient();
            } catch (AccountNotFound accountNotFound) {
                AppLogger.logErrorWithCause("Unable to get Cached Rest Client, logging out", accountNotFound);
                cachedRestClient = null;
                SecuritySDKHelper.getInstance().logoutWithReason(LogoutReason.CorruptStateAppInvalidRestClient);
            }
        }

        return cachedRestClient;
    }

    @Override
    public RestClientWrapper peekRestClient() {
        // Both checks come before the parent is asked for a client, so no client is built during
        // logout or without a current account.
        if (app.isLoggingOut() || (userProvider.getCurrentUserAccount() == null)) {
            return null;
        }


        RestClientWrapper restClientWrapper = super.peekRestClient();
        // Adds debugging interception and certificate pinning to the parent's client before it is
        // wrapped below.
        configureOkHttpClient(restClientWrapper);

        // The token provider starts from the instance URL the wrapper currently holds in its
        // instanceUrlHolder, together with the wrapper's tokens.
        MsdkAuthTokenProvider tokenProvider = new MsdkAuthTokenProvider(this,
                restClientWrapper.clientInfo.instanceUrlHolder.current().toString(),
                restClientWrapper.getAuthToken(),
                restClientWrapper.getRefreshToken());
        // Replace restClient with intercepted restclient
        restClientWrapper = InterceptedRestClient.wrapClient(restClientWrapper, tokenProvider);

        UserAccountData currentUserAccount = userProvider.getCurrentUserAccount(true);
        // Runs before CommunityState is read below.
        app.applyCurrentCommunity();
        // Stores the wrapped client's info first; replaceInstanceUrl replaces it only when a URL
        // is found below.
        setClientInfo(restClientWrapper.clientInfo);

        // Try to get Common Community URL
        URI communityUrl = CommunityState.getCommunityUrl();
        // The community URL wins. Without one, the account's instance server is used. If that
        // string is not a valid URI, the error is logged and communityUrl stays null, so
        // replaceInstanceUrl returns the client unchanged with its original URL.
        if(communityUrl == null && currentUserAccount != null) {
            // Current User account information
            try {
                communityUrl = new URI(currentUserAccount.getInstanceServer());
            } catch (URISyntaxException e) {
                AppLogger.logErrorWithCause("New instance url could not be determined. Reusing original url.", e);
            }

        }
        // replaceInstanceUrl returns either the client it was given or a new
        // InterceptedRestClient, so the cast to RestClientWrapper holds. A non-null URL also
        // pushes the new client to the REST component.
        restClientWrapper = (RestClientWrapper) replaceInstanceUrl(this, restClientWrapper, communityUrl, restClientWrapper.getAuthToken());

        return restClientWrapper;
    }

    @Override
    public ConnectRemoteClient peekSalesforceRemoteClient(Context context) {
        // Starts from the cached client; the three-argument overload repeats that lookup if the
        // cache is empty.
        return peekSalesforceRemoteClient(context, getCachedRestClient(context));
    }

    @Override
    public ConnectRemoteClient peekSalesforceRemoteClient() {
        // Uses the injected app as the context.
        return peekSalesforceRemoteClient(app);
    }

    public ConnectRemoteClient peekSalesforceRemoteClient(Context context, @Nullable RestClientWrapper restClient) {
        // Order matters. A logout in progress returns null at once. A null argument falls back to
        // the cache. If there is still no client but an Android account exists, a logout with the
        // corrupt-state reason is started, and null is returned in either case.
        if (app.isLoggingOut()) {
            return null;
        }
        if (restClient == null) {
            restClient = getCachedRestClient(context);
        }
        if (restClient == null) {
            //if no restclient is available but an account still exists,
            //the user has corrupt state and needs to be logged out
            Account account = getFirstAccount(context);
            if (account != null) {
                SecuritySDKHelper.getInstance().logoutWithReason(LogoutReason.CorruptStateAppInvalidRestClient);
            }
            //if no restclient is available at this point, that's it. nothing to do here. try again later
            return null;
        }
        // Community Id
        String user_id = null;

        String communityAlias = CommunityState.getCommunityIdAlias();
        String communityId = CommunityState.getCommunityId();

        // With no community id, user_id stays null. ChatterBoxApp.userId is still assigned below,
        // so a value left by an earlier call is cleared.
        if (communityId != null) {
            if (SfId.isBlankId(communityId)) {
                // Invalid state detected. Reset to Id of 15 zeros
                communityId = "000000000000000";
            }
            user_id = communityId;
        }

        ChatterBoxApp.userId = user_id;
        UserAccountData account = userProvider.getCurrentUserAccount();
        // The client gets the community alias rather than the id, plus whatever current account
        // the user provider returns now.
        ConnectRemoteClient client = new ConnectRemoteClient(restClient, account, LOGGER, communityAlias);
        return client;
    }

    @Override
    public void getRestClient(Activity activity, @NonNull RestClientCallback restClientCallback) {
        // The offline check comes first, so an offline device gets null even when the user is
        // logged in. In both null branches the callback is invoked synchronously. Only the last
        // branch goes to the parent, with the callback wrapped in AuthenticatedRestClientCallback.
        if(!NetworkUtils.isConnected((ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE))) {
            AppLogger.logWarning("Requested RestClient while offline, sending null");
            restClientCallback.authenticatedRestClient(null);
        } else if(!userProvider.isLoggedIn() || app.isLoggingOut()){
            AppLogger.logWarning("Requested RestClient while user is not logged in or app is logging out, sending null");
            restClientCallback.authenticatedRestClient(null);
        } else {
            super.getRestClient(activity, new AuthenticatedRestClientCallback(this, restClientCallback));
        }
    }

    @Override
    public void updateRestService(RestClient restClient){
        // Replaces the client held by the REST component; a null client is only logged and the
        // previous client stays.
        if (restClient != null) {
            RestComponentHolder.component.client().updateRestClient(restClient);
        } else {
            AppLogger.logWarning("Rest Client is null ");
        }
    }

    @Override
    public RestClientWrapper getCachedRestClient() {
        // Same as getCachedRestClient(Context), using the injected app as the context.
        return getCachedRestClient(app);
    }

    @Override
    public ConnectRemoteClient peekSalesforceRemoteClient(@NonNull Context context, @NonNull UserAccountData userAccount) {
        // For a non-current user, peekRestClient can return null. null is never an instanceof
        // match, so this method returns null in that case, and also for any client that is not an
        // InterceptedRestClient.
        RestClientWrapper client = peekRestClient(userAccount);
        if (client instanceof InterceptedRestClient) {
            // Uses the account's own community id rather than the global CommunityState alias used
            // by the current-user path.
            return new ConnectRemoteClient((InterceptedRestClient) client, userAccount, LOGGER, userAccount.getCommunityId());
        } else {
            return null;
        }
    }

    /**
     * Get the a RestClient for the given user. If that user is not current, create a RestClient but do not make it current.
     *
     * @param userAccount the user to get the RestClient for
     * @return a RestClient for the user, or null if none could be created.
     */
    @Override
    public RestClientWrapper peekRestClient(@NonNull UserAccountData userAccount) {
        // Check for existing current user
        if (userAccount.equals(userProvider.getCurrentUserAccount())) {
            return peekRestClient();
        }

        // User not current
        RestClientWrapper restClient = super.peekRestClient(userProvider.toSDKUserAccount(userAccount));
        // The client for a non-current user gets the same Chuck and pinning setup as the current
        // user's client.
        configureOkHttpClient(restClient);
        com.salesforce.androidsdk.rest.RestClient.b();
        Context appContext = SelbeDexAbstractSDKManager.getInstance().getAppContext();
        String accountType = SelbeDexAbstractSDKManager.getInstance().getAccountType();
        ClientManager.LoginOptions loginOptions = SelbeDexAbstractSDKManager.getInstance().getLoginOptions();
        boolean shouldLogoutWhenTokenRevoked = SelbeDexAbstractSDKManager.getInstance().shouldLogoutWhenTokenRevoked();
        // Builds a login session from the SDK manager's app context, account type, login options
        // and token-revocation setting. It is then combined with this account's server and tokens
        // into an instance session, which serves as the token provider.
        ChatterLoginSession loginSession = new ChatterLoginSession(appContext, accountType, loginOptions, shouldLogoutWhenTokenRevoked);
        return fromRestClientInactiveUser(restClient, new ChatterInstanceSession(loginSession, userAccount.getInstanceServer(),
                userAccount.getAuthToken(), userAccount.getRefreshToken(), userAccount));
    }


    /**
     * Runs only when the wrapper exposes a builder. With Chuck enabled, at most one existing
     * ChuckInterceptor is removed before a new one is added, so repeated calls leave exactly one
     * when one was present. Pinning is applied whether or not Chuck is enabled, and the rebuilt
     * OkHttpClient replaces the wrapper's client.
     */
    public final void configureOkHttpClient(RestClientWrapper restClient) {
        OkHttpClient.Builder builder = restClient.getOkHttpClientBuilder();

        if(builder != null && debugSettingsStorage.shouldUseChuck()) {
            for (Interceptor interceptor : builder.interceptors()) {
                if (interceptor instanceof ChuckInterceptor) {
                    builder.interceptors().remove(interceptor);
                    break; // must break out of the loop since current interceptor will throw concurrent exception
                }
            }
            ChuckInterceptor interceptor = new ChuckInterceptor(app);
            builder.addInterceptor(interceptor);
        }
        if(builder != null) {
            restClient.setOkHttpClient(restClient.getOkHttpClientBuilder()
                    .certificatePinner(SecuritySDKHelper.getInstance().getCertificatePinner()).build());
        }
    }

    @Override
    public void clearCachedRestClient() {
        // Drops only the reference. The next getCachedRestClient call peeks a new client, and
        // image memory caches are cleared at the same time.
        cachedRestClient = null;
        AppComponentHolder.component().imageMgr().clearMemoryCaches();
    }

    @Override
    public ClientInfo getCachedClientInfo() {
        return clientInfo;
    }

    @Override
    public synchronized SdkDatabasePasscode getChatterDbPasscode() {
        if(chatterDbPasscode == null) {
            chatterDbPasscode = new SdkDatabasePasscode();
        }
        return chatterDbPasscode;
    }

    @Override
    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    @Override
    public String getInstanceUrl() {
        ClientInfo clientInfo = getClientInfo();
        // When no client info is stored yet, a client is peeked just to read its info.
        // peekRestClient itself also stores that info through setClientInfo. A null client or a
        // missing account yields a null URL.
        if(clientInfo == null) {
            try {
                RestClientWrapper restClientWrapper = peekRestClient();
                if(restClientWrapper == null) {
                    AppLogger.logWarning("Rest client is null, returning null instance url.");
                    return null;
                }
                clientInfo = restClientWrapper.clientInfo;
            } catch (AccountNotFound accountNotFound) {
                AppLogger.logErrorWithCause("No user account found, returning null instance url.", accountNotFound);
                return null;
            }
        }

        URI url = CommunityState.getCommunityUrl();

        // Precedence: community URL first, then the lightning domain, then the instance URL. The
        // lightning domain is used only when an account exists, the client info has no community
        // URL and the domain is non-empty.
        if(url == null) {
            UserAccountData account = userProvider.getCurrentUserAccount();
            if(account != null && TextUtils.isEmpty(clientInfo.getCommunityUrl()) && !TextUtils.isEmpty(CookieSyncUtil.getLightningDomain(account))) {
                try {
                    url = new URI(CookieSyncUtil.getLightningDomain(account));
                    URI instance = clientInfo.getInstanceUrl();
                    if(instance != null && instance.getPort() != -1) {
                        if(url.getPort() == -1) {
                            url = new URI(url.getScheme(), url.getUserInfo(), url.getHost(), instance.getPort(), url.getPath(), url.getQuery(), url.getFragment());
                        }
                    }
                } catch (URISyntaxException e) {
                    AppLogger.logWarningWithCause("Could not build lightning domain url", e);
                }
            }

            // Also covers a malformed lightning domain, which is logged above and leaves url null.
            if(url == null) {
                url = clientInfo.getInstanceUrl();
            }
        }
        return url != null ? url.toString() : null;
    }

    @Override
    public boolean isRESTApiEnabled() {
        return restApiEnabled;
    }

    @Override
    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    @Override
    public void setRESTApiEnabled(boolean enabled) {
        this.restApiEnabled = enabled;
    }

    @Override
    public RestClient replaceInstanceUrl(com.salesforce.msdkabstraction.interfaces.ClientManager clientManager, @Nullable RestClient restClient, @Nullable URI url, String authToken) {
        // A null client gives null. A null URL returns the same client untouched and leaves
        // clientInfo as it was.
        if(restClient == null) return null;
        if(url == null) return restClient;

        ClientInfo clientInfo = restClient.getClientInfo();
        // The token provider is built from the instance URL before replacement, while the new
        // client info below carries the new URL.
        MsdkAuthTokenProvider tokenProvider = new MsdkAuthTokenProvider(clientManager, clientInfo.getInstanceUrl().toString(), authToken, restClient.getRefreshToken());
        // The result must be a ClientInfoImpl, or the cast throws ClassCastException. The
        // CommunityState id and URL are read at call time.
        ClientInfoImpl updatedClientInfo = (ClientInfoImpl) clientInfo.updatedClientInfo(url, CommunityState.getCommunityId(), CommunityState.getCommunityUrl());

        setClientInfo(updatedClientInfo);

        // New InterceptedRestClient for the updated client info
        RestClientWrapper client = new InterceptedRestClient(updatedClientInfo, authToken, SdkHttpAccess.INSTANCE, tokenProvider);

        // The refresh interceptor is pointed at the same holder as the new client info, so both
        // see the same instance URL.
        client.getOAuthRefreshInterceptor().instanceUrlHolder = updatedClientInfo.instanceUrlHolder;
        // Every non-null URL replacement also replaces the REST component's client.
        updateRestService(client);
        return client;
    }

    @Override
    public void setupCordovaUrl(Activity activity, BridgeController bridge) {
        // Without an instance URL neither the bridge's instance URL nor its base URL is set.
        String instanceUrl = getInstanceUrl();

        //don't try to set the cordova url if this is null
        if(instanceUrl == null) {
            return;
        }

        AppLogger.logDebug("setupCordovaUrl set instance url to:" + instanceUrl);

        bridge.setInstanceUrl(instanceUrl);
        // Query parameters are appended in this order: stored route, offline flags with cache
        // size, EPT visibility, paste flag, then the dev-preview parameters. Each is added only
        // when its helper returns non-null.
        ArrayList<Pair<String, String>> queryParams = new ArrayList<>();

        Pair<String, String> route = UrlRouter.getStoredPair(activity);
        if (route != null) {
            queryParams.add(route);
        }

        boolean offlineAllowed = featureManager.isOfflineAllowed();
        boolean offlineAllowedAgain = featureManager.isOfflineAllowed();
        // Fall back to the configured cache size, or 5, when the tab bar has none set
        int cacheSize = TabBar.CACHE_SIZE;
        if (cacheSize <= 0) {
            cacheSize = featureManager.isTabCacheSizeOverridden() ? featureManager.getSettings().deviceCacheSize : 5;
        }
        Pair<String, String> showOffline = UrlRouter.makeNumericPair(offlineAllowed, offlineAllowedAgain, cacheSize);
        if (showOffline != null) {
            queryParams.add(showOffline);
        }

        // Ept Visible Parameter
        Pair<String, String> eptVisible = EptVisibilityHelper.getEptVisibleParam(activity);
        if (eptVisible != null) {
            queryParams.add(eptVisible);
        }

        // Disable External External Paste if it set in settings
        Pair<String, String> disableExternalPaste =
                StringsKt.equals((String) ComponentHolder.getComponent()
                                .connectedAppSettings().cache.get("DISABLE_EXTERNAL_PASTE"),
                        "TRUE", false) ? new Pair<>("externalPasteDisabled", "1") : null;
        if (disableExternalPaste != null) {
            queryParams.add(disableExternalPaste);
        }

        // bridge query params
        String chatterBuildType = BuildInfo.getBuildType(buildType.value);
        // Only the externalDev build type adds the three local dev preview parameters from
        // app.cordovaUrlParams.
        if (chatterBuildType.equals("externalDev")) {
            BridgeCordovaUrlQueryParams bridgeParams = app.cordovaUrlParams;
            Pair<String, String> localDevPreviewMode = bridgeParams.getAuraLocalDevPreviewModeParam();
            if (localDevPreviewMode != null) {
                queryParams.add(localDevPreviewMode);
            }
            Pair<String, String> localDevPreviewServerUrl = bridgeParams.getAuraLocalDevPreviewServerUrlParam();
            if (localDevPreviewServerUrl != null) {
                queryParams.add(localDevPreviewServerUrl);
            }
            Pair<String, String> localDevPreviewServerId = bridgeParams.getAuraLocalDevPreviewServerIdParam();
            if (localDevPreviewServerId != null) {
                queryParams.add(localDevPreviewServerId);
            }
        }

        Uri.Builder builder = Uri.parse(instanceUrl).buildUpon().appendEncodedPath("native/bridge.app");
        for (Pair<String, String> param : queryParams) {
            builder.appendQueryParameter(param.first, param.second);
        }
        String url = builder.build().toString();
        AppLogger.logDebug(" set base url to:" + url);
        bridge.setBaseUrl(url);

        // Label attachment depends on the same offline flag that feeds the query parameters above.
        if (featureManager.isOfflineAllowed()) {
            AppLabelProvider.attachToBridge(AppLabelProvider.current(), bridge);
        }
    }
}
