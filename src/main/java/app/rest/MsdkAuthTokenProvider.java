/*
 * Builds the SDK's account-manager token provider from the abstraction's ClientManager by
 * unwrapping it.
 */
package app.rest;

import com.salesforce.androidsdk.rest.ClientManager;

public class MsdkAuthTokenProvider extends ClientManager.AccMgrAuthTokenProvider {
    public MsdkAuthTokenProvider(com.salesforce.msdkabstraction.interfaces.ClientManager clientManager, String cookie, String url, String clientId) {
        // A null wrapper passes null to the superclass.
        super(clientManager != null ? clientManager.getClientManager() : null, cookie, url, clientId);
    }
}
