package com.salesforce.salesforceremoteapi;

import org.apache.http.HttpEntity;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 * What the remote clients need of a REST client: the signed-in session's tokens and addresses,
 * and sending requests to the org's server, waiting for the answer or called back with it.
 */
public abstract class AbstractRestClient {

    /** Called back with the answer of an asynchronous request, or with why it failed. */
    public interface AsyncRequestCallback {
        void onSuccess(SalesforceRestRequest request, SalesforceRestResponse response);

        void onError(Exception exception);
    }

    /** The signed-in session's identity and addresses. */
    public static class ClientInfo {
        public final String clientId;
        public final URI instanceUrl;
        public final URI loginUrl;
        public final URI identityUrl;
        public final String accountName;
        public final String username;
        public final String userId;
        public final String orgId;

        public ClientInfo(String clientId, URI instanceUrl, URI loginUrl, URI identityUrl,
                String accountName, String username, String userId, String orgId) {
            this.clientId = clientId;
            this.instanceUrl = instanceUrl;
            this.loginUrl = loginUrl;
            this.identityUrl = identityUrl;
            this.accountName = accountName;
            this.username = username;
            this.userId = userId;
            this.orgId = orgId;
        }
    }

    public abstract String getAuthToken();

    public abstract String getRefreshToken();

    public abstract ClientInfo getClientInfo();

    public abstract void sendAsync(SalesforceRestRequest request, AsyncRequestCallback callback);

    public abstract SalesforceRestResponse sendSync(SalesforceRestRequest request) throws IOException;

    public abstract SalesforceRestResponse sendSync(SalesforceRestRequest.RestMethod method, String path,
            HttpEntity entity) throws IOException;

    public abstract SalesforceRestResponse sendSync(SalesforceRestRequest.RestMethod method, String path,
            HttpEntity entity, Map<String, String> additionalHttpHeaders) throws IOException;
}
