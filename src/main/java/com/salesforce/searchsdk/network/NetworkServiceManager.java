package com.salesforce.searchsdk.network;

import android.net.Uri;
import android.text.TextUtils;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.rest.RestResponse;

import app.rest.HttpMethod;
import app.rest.RestClientWrapper;
import app.rest.RestRequestWrapper;
import app.userauth.UserAccountData;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Sends the search SDK's REST requests through the rest client set for one user and community.
 * There is one instance per user and community, kept like SearchManager's.
 */
public class NetworkServiceManager implements RemoteServiceManagerInterface {

    private static Map<String, NetworkServiceManager> INSTANCES;

    private RestClientWrapper restClient;

    private NetworkServiceManager() {
    }

    /**
     * The instance for this user and community. Both all-zero community IDs count as no community,
     * as in SearchManager.
     */
    public synchronized static NetworkServiceManager getInstance(UserAccount account, String communityId) {
        String accountIdentifier = account.getUserId();
        if (!TextUtils.isEmpty(communityId)
                && !"000000000000000000".equals(communityId)
                && !"000000000000000".equals(communityId)) {
            accountIdentifier += communityId;
        }
        if (INSTANCES == null) {
            INSTANCES = new HashMap<>();
        }
        NetworkServiceManager instance = INSTANCES.get(accountIdentifier);
        if (instance == null) {
            instance = new NetworkServiceManager();
            INSTANCES.put(accountIdentifier, instance);
        }
        return instance;
    }

    /**
     * Drops the instance kept for this user without a community; a null account drops nothing.
     */
    public synchronized static void reset(UserAccount account) {
        if (account != null && INSTANCES != null) {
            INSTANCES.remove(account.getUserId());
        }
    }

    @Override
    public void setRestClient(UserAccountData userAccount, String communityId, RestClientWrapper restClientWrapper) {
        this.restClient = restClientWrapper;
    }

    /**
     * The query parameters are appended to path, URL-encoded. Returns null when no rest client has
     * been set or it holds no SDK client. The request is sent as RestClientWrapper.sendSync sends
     * it, but the SDK response is returned unwrapped, as the search SDK's callers read it.
     */
    @Override
    public RestResponse makeRemoteRequest(boolean isGetRequest, String path, Map<String, Object> queryParams,
                                          String apiMethod, String httpBody, Map<String, String> httpHeaders) {
        if (restClient == null || restClient.getRestClient() == null) {
            return null;
        }
        Uri.Builder builder = Uri.parse(path).buildUpon();
        if (queryParams != null) {
            for (Map.Entry<String, Object> param : queryParams.entrySet()) {
                if (param.getValue() != null) {
                    builder.appendQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                }
            }
        }
        HttpMethod method = isGetRequest ? HttpMethod.GET : HttpMethod.valueOf(apiMethod.toUpperCase(Locale.US));
        RequestBody body = (isGetRequest || httpBody == null) ? null
                : RequestBody.create(RestRequestWrapper.Companion.getJSON_MEDIA_TYPE(), httpBody);
        return restClient.getRestClient().f(RestClientWrapper.Companion.unwrapRequest(
                new RestRequestWrapper(method, builder.build().toString(), body, httpHeaders)));
    }

    @Override
    public RestResponse makeRemoteGETRequest(String url, Map<String, Object> params) {
        return makeRemoteRequest(true, url, params, null, null, null);
    }

    @Override
    public RestResponse makeRemoteGETRequest(String url, Map<String, Object> params, Map<String, String> headers) {
        return makeRemoteRequest(true, url, params, null, null, headers);
    }
}
