/*
 * Adapts EnhancedClientProvider to ClientProvider. Each rest client getter unwraps the
 * RestClientWrapper the provider returns, and the client info and remote client getters build on
 * those rest client getters. Nothing is cached here: every call reads through to the provider.
 */
package com.salesforce.chatter.providers.implementation;

import android.content.Context;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.contentproviders.ClientProvider;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

import app.rest.RestClientWrapper;

/**
 * Serves the content providers' ClientProvider (the SDK rest client and SalesforceRemoteClient)
 * from the app's EnhancedClientProvider. Every getter returns null when no client is cached.
 */
public class ContentClientProviderAdapter implements ClientProvider {

    private final EnhancedClientProvider clientProvider;

    public ContentClientProviderAdapter(EnhancedClientProvider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public RestClient getCachedRestClient() {
        return unwrap(clientProvider.getCachedRestClient());
    }

    @Override
    public RestClient getCachedRestClient(Context context) {
        return unwrap(clientProvider.getCachedRestClient(context));
    }

    @Override
    public RestClient.ClientInfo getCachedClientInfo() {
        // Uses the no-context getter, so the info is null whenever that getter finds no wrapper or
        // client.
        RestClient restClient = getCachedRestClient();
        return restClient != null ? restClient.getClientInfo() : null;
    }

    @Override
    public SalesforceRemoteClient peekSalesforceRemoteClient() {
        RestClient restClient = getCachedRestClient();
        // The context is read only when no rest client is given.
        return restClient != null ? peek(null, restClient) : null;
    }

    @Override
    public SalesforceRemoteClient peekSalesforceRemoteClient(Context context) {
        RestClient restClient = getCachedRestClient(context);
        return restClient != null ? peek(context, restClient) : null;
    }

    /**
     * Any exception from the peek is turned into null, so a failed peek looks the same to callers
     * as having no client.
     */
    private static SalesforceRemoteClient peek(Context context, RestClient restClient) {
        try {
            return ChatterClientManager.peekSalesforceRemoteClient(context, restClient);
        } catch (Exception e) {
            return null;
        }
    }

    private static RestClient unwrap(RestClientWrapper wrapper) {
        // A null wrapper gives null, and a wrapper holding no client passes its null through.
        return wrapper != null ? wrapper.getRestClient() : null;
    }
}
