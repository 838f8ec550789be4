package com.salesforce.contentproviders;

import android.content.Context;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

/**
 * ClientProvider for obtaining an instance of the SalesforceRemoteClient
 */
public class SalesforceClientProviderInstance implements ClientProvider {

    /**
     * Shared instance; every method returns null until setSalesforceRemoteClientProvider is
     * called.
     */
    public static final SalesforceClientProviderInstance INSTANCE = new SalesforceClientProviderInstance();

    private ClientProvider salesforceRemoteClientProvider;

    /**
     * Returns singleton instance for setup.
     */
    public static SalesforceClientProviderInstance getInstance() {
        return INSTANCE;
    }

    /**
     * Returns an instance of the Salesforce remote client class.
     *
     * @return An instance of SalesforceRemoteClient, or null if none is available.
     */
    @Override
    public SalesforceRemoteClient peekSalesforceRemoteClient(Context context) {
        return salesforceRemoteClientProvider != null ? salesforceRemoteClientProvider.peekSalesforceRemoteClient(context) : null;
    }

    /**
     * Return bare client for cached login. This can be null.
     */
    @Override
    public SalesforceRemoteClient peekSalesforceRemoteClient() {
        return salesforceRemoteClientProvider != null ? salesforceRemoteClientProvider.peekSalesforceRemoteClient() : null;
    }

    /**
     * Returns the cached rest client. This can be null.
     *
     * @return rest client
     */
    @Override
    public RestClient getCachedRestClient(Context context) {
        return salesforceRemoteClientProvider != null ? salesforceRemoteClientProvider.getCachedRestClient(context) : null;
    }

    /**
     * Return rest client cached login. This can be null.
     */
    @Override
    public RestClient getCachedRestClient() {
        return salesforceRemoteClientProvider != null ? salesforceRemoteClientProvider.getCachedRestClient() : null;
    }

    /**
     * Return cached client info. This can be null.
     */
    @Override
    public RestClient.ClientInfo getCachedClientInfo() {
        return salesforceRemoteClientProvider != null ? salesforceRemoteClientProvider.getCachedClientInfo() : null;
    }

    /**
     * Sets up the underlying ClientProvider implementation used to obtain an instance of the salesforce remote client.
     *
     * @param salesforceRemoteClientProvider the implementation to set
     */
    public void setSalesforceRemoteClientProvider(ClientProvider salesforceRemoteClientProvider) {
        // Passing null disables all lookups again, so they return null.
        this.salesforceRemoteClientProvider = salesforceRemoteClientProvider;
    }

}
