package com.salesforce.core.interfaces;

import android.content.Context;

import com.salesforce.msdkabstraction.interfaces.ClientInfo;
import com.salesforce.msdkabstraction.interfaces.RestClient;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;

/**
 * Hands out the current user's clients for the org's server. Each may return null when no user
 * is logged in.
 */
public interface ClientProvider
{
    ClientInfo getCachedClientInfo();

    RestClient getCachedRestClient();

    RestClient getCachedRestClient(Context context);

    ConnectRemoteClient peekSalesforceRemoteClient();

    ConnectRemoteClient peekSalesforceRemoteClient(Context context);
}
