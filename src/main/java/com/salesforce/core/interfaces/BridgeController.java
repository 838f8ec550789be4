package com.salesforce.core.interfaces;

/**
 * The urls of the bridge (the web runtime that hosts the org's pages).
 */
public interface BridgeController
{
    /** @return the starting page of the bridge */
    String getBaseUrl();

    void setBaseUrl(String baseUrl);

    /** @return the instance url of the bridge */
    String getInstanceUrl();

    void setInstanceUrl(String instanceUrl);
}
