// Stand-in for the platform's analytics library: the rest client the app hands out for
// performance-measured (EPT) work. It sends requests as the SDK's RestClient does.
package com.salesforce.mobile.analytics.ept;

import com.salesforce.androidsdk.auth.HttpAccess;
import com.salesforce.androidsdk.rest.RestClient;

public class EPTRestClient extends RestClient {

    public EPTRestClient(ClientInfo clientInfo, String authToken, HttpAccess httpAccess,
                         AuthTokenProvider authTokenProvider) {
        super(clientInfo, authToken, httpAccess, authTokenProvider);
    }

    /** A client for the same account, token and token provider as the given one. */
    public EPTRestClient(RestClient client) {
        super(client.getClientInfo(), client.getAuthToken(), null, client.b.a);
    }
}
