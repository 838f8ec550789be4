package com.salesforce.chatter.providers.interfaces;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.chatter.SdkDatabasePasscode;
import com.salesforce.core.interfaces.BridgeController;
import com.salesforce.core.interfaces.CoreClientProvider;
import com.salesforce.msdkabstraction.interfaces.ClientInfo;
import com.salesforce.msdkabstraction.interfaces.ClientManager;
import com.salesforce.msdkabstraction.interfaces.RestClient;
import com.salesforce.msdkabstraction.interfaces.RestClientCallback;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;

import java.net.URI;

import app.rest.MsdkAuthTokenProvider;
import app.rest.RestClientWrapper;
import app.userauth.UserAccountData;

/**
 * The app's client provider: the cached rest client and remote client of the current user, the
 * client info, and the rest service updates that follow a new client.
 */
public interface EnhancedClientProvider extends CoreClientProvider
{
    /** Peeks the current user's rest client and hands it to the rest service (logged-in users only). */
    void updateRestService();

    void updateRestService(RestClient restClient);

    MsdkAuthTokenProvider generateTokenProvider(RestClient restClient);

    @Override
    RestClientWrapper getCachedRestClient();

    @Override
    RestClientWrapper getCachedRestClient(Context context);

    void clearCachedRestClient();

    RestClientWrapper peekRestClient();

    RestClientWrapper peekRestClient(@NonNull UserAccountData userAccount);

    void getRestClient(Activity activity, @NonNull RestClientCallback restClientCallback);

    ConnectRemoteClient peekSalesforceRemoteClient(@NonNull Context context, @NonNull UserAccountData userAccount);

    SdkDatabasePasscode getChatterDbPasscode();

    ClientInfo getClientInfo();

    void setClientInfo(ClientInfo clientInfo);

    String getInstanceUrl();

    boolean isRESTApiEnabled();

    void setRESTApiEnabled(boolean enabled);

    RestClient replaceInstanceUrl(ClientManager clientManager, @Nullable RestClient restClient, @Nullable URI url, String authToken);

    /** Points the bridge at the org's instance. */
    void setupCordovaUrl(Activity activity, BridgeController bridge);
}
