package com.salesforce.contentproviders;

import android.content.Context;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

/**
 * Both flavors of each getter can return null, so every caller must handle the missing-client
 * case.
 */
public interface ClientProvider {

    /**
     * Return the most recently used rest client. Tokens may have expired and may need
     * to be refreshed.
     *
     * @return the most recently used rest client or null
     */
    RestClient getCachedRestClient();

    /**
     * Return the rest client. Tokens may have expired and may need to be refreshed.
     *
     * @param context
     * @return the most recently used rest client or null
     */
    RestClient getCachedRestClient(Context context);

    /**
     * Gives client info without building a client wrapper.
     */
    RestClient.ClientInfo getCachedClientInfo();

    /**
     * Return a SalesforceRemoteClient wrapping the most recent RestClient. The RestClient may
     * have expired tokens that must be refreshed at some point.
     *
     * @return A new SalesforceRemoteClient or null if the current RestClient is null.
     */
    SalesforceRemoteClient peekSalesforceRemoteClient();

    /**
     * Return a SalesforceRemoteClient wrapping the most recent RestClient. The RestClient may
     * have expired tokens that must be refreshed at some point.
     *
     * @param context The context is necessary for getting the most recent rest client.
     *
     * @return A new SalesforceRemoteClient or null if the current RestClient is null.
     */
    SalesforceRemoteClient peekSalesforceRemoteClient(Context context);
}
