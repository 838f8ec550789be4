package com.salesforce.core.interfaces;

/**
 * The client provider that the core component hands to the app's modules.
 */
public interface CoreClientProvider extends ClientProvider
{
    /** Points the REST services at the current user's rest client, before a request reads them. */
    void updateRestService();
}
