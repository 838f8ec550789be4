package com.salesforce.core.interfaces;

/**
 * The client provider that the core component hands to the app's modules.
 */
public interface CoreClientProvider extends ClientProvider
{
}
