/*
 * Declares the network boundary for search requests. makeRemoteRequest takes a GET flag, path,
 * query parameters, method, body and headers, the GET overloads take a URL and parameters, and
 * setRestClient binds account, community and client.
 */
package com.salesforce.searchsdk.network;

import app.userauth.UserAccountData;

import app.rest.RestClientWrapper;
import com.salesforce.androidsdk.rest.RestResponse;

import java.util.Map;

public interface RemoteServiceManagerInterface {

    RestResponse makeRemoteRequest(boolean isGetRequest, String path, Map<String, Object> queryParams, String apiMethod, String httpBody, Map<String, String> httpHeaders);

    RestResponse makeRemoteGETRequest(String url, Map<String, Object> params);

    RestResponse makeRemoteGETRequest(String url, Map<String, Object> params, Map<String, String> headers);

    void setRestClient(UserAccountData userAccount, String communityId, RestClientWrapper restClientWrapper);
}
