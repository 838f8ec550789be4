/*
 * Stand-in for the platform's mobile SDK class RestClient: sends RestRequests to the org's server
 * with OkHttp (bearer token; on 401 the token is refreshed through the token provider and the call
 * sent again). The org's server is the stand-in server on this machine, reached through the
 * account's instance URL. The short member names are the ones the app's code calls.
 */
package com.salesforce.androidsdk.rest;

import android.text.TextUtils;

import com.salesforce.androidsdk.auth.HttpAccess;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RestClient {

    public interface AsyncRequestCallback {
        void onSuccess(RestRequest request, RestResponse response);

        void onError(Exception exception);
    }

    /** Gives the client a new token when the old one is refused. */
    public interface AuthTokenProvider {
        String getNewAuthToken();

        String getRefreshToken();

        String getInstanceUrl();
    }

    public static class RefreshTokenRevokedException extends IOException {
        public RefreshTokenRevokedException(String message) {
            super(message);
        }
    }

    /** Who the client talks to and as whom. */
    public static class ClientInfo {
        public final String clientId;
        public final URI instanceUrl;
        public final URI loginUrl;
        public final URI identityUrl;
        public final String accountName;
        public final String username;
        public final String userId;
        public final String orgId;
        public final String communityId;
        public final String communityUrl;

        /** Instance URL. */
        public final URI a;
        /** Login URL. */
        public final URI b;
        /** Identity URL. */
        public final URI c;
        public final String d;
        public final String e;
        /** User id. */
        public final String f;
        /** Org id. */
        public final String g;
        /** Community id. */
        public final String h;
        /** Community URL. */
        public final String i;
        public final String j;
        public final String k;
        public final String l;
        public final String m;
        public final String n;
        public final String o;
        public final String p;
        public final String q;
        public final String r;
        public final String s;
        public final String t;
        public final String u;
        public final String v;
        public final Map<String, String> w;

        public ClientInfo(String clientId, URI instanceUrl, URI loginUrl, URI identityUrl,
                          String accountName, String username, String userId, String orgId,
                          String communityId, String communityUrl) {
            this(clientId, instanceUrl, loginUrl, identityUrl, accountName, username, userId, orgId,
                    communityId, communityUrl, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null);
        }

        public ClientInfo(String clientId, URI instanceUrl, URI loginUrl, URI identityUrl,
                          String accountName, String username, String userId, String orgId,
                          String communityId, String communityUrl, String firstName,
                          String lastName, String displayName, String email, String photoUrl,
                          String thumbnailUrl, String lightningDomain, String lightningSid,
                          String vfDomain, String vfSid, String contentDomain, String contentSid,
                          String csrfToken, Map<String, String> additionalOauthValues) {
            this.clientId = clientId;
            this.instanceUrl = instanceUrl;
            this.loginUrl = loginUrl;
            this.identityUrl = identityUrl;
            this.accountName = accountName;
            this.username = username;
            this.userId = userId;
            this.orgId = orgId;
            this.communityId = communityId;
            this.communityUrl = communityUrl;
            a = instanceUrl;
            b = loginUrl;
            c = identityUrl;
            d = accountName;
            e = username;
            f = userId;
            g = orgId;
            h = communityId;
            i = communityUrl;
            j = firstName;
            k = lastName;
            l = displayName;
            m = email;
            n = photoUrl;
            o = thumbnailUrl;
            p = lightningDomain;
            q = lightningSid;
            r = vfDomain;
            s = vfSid;
            t = contentDomain;
            u = contentSid;
            v = csrfToken;
            w = additionalOauthValues;
        }

        public URI getInstanceUrl() {
            return instanceUrl;
        }

        /** The URL calls go to: the community's when there is one, else the instance's. */
        public String b() {
            return !TextUtils.isEmpty(communityUrl) ? communityUrl
                    : (instanceUrl == null ? null : instanceUrl.toString());
        }

        public String getUserId() {
            return userId;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getCommunityUrl() {
            return communityUrl;
        }
    }

    /** Client info for calls made before sign-in. */
    public static class UnauthenticatedClientInfo extends ClientInfo {
        public UnauthenticatedClientInfo() {
            super(null, null, null, null, null, null, null, null, null, null);
        }
    }

    /** Holds an instance URL that a client info and the interceptors built from it share. */
    public static class InstanceUrlHolder {
        private final URI url;

        public InstanceUrlHolder(URI url) {
            this.url = url;
        }

        public URI current() {
            return url;
        }
    }

    /** Puts the token on each call and renews it once when the server refuses it. */
    public static class OAuthRefreshInterceptor implements Interceptor {
        /** The token provider. */
        public final AuthTokenProvider a;
        /** The client info. */
        public ClientInfo c;
        /** The instance URL shared with the app's client info; held as set. */
        public InstanceUrlHolder instanceUrlHolder;
        private volatile String authToken;

        public OAuthRefreshInterceptor(ClientInfo clientInfo, String authToken, AuthTokenProvider provider) {
            this.c = clientInfo;
            this.authToken = authToken;
            this.a = provider;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = withToken(chain.request());
            Response response = chain.proceed(request);
            if (response.code() == 401 && a != null) {
                String newToken = a.getNewAuthToken();
                if (newToken == null) {
                    throw new RefreshTokenRevokedException("The refresh token was refused");
                }
                authToken = newToken;
                response.close();
                response = chain.proceed(withToken(chain.request()));
            }
            return response;
        }

        private Request withToken(Request request) {
            if (authToken == null) {
                return request;
            }
            return request.newBuilder().header("Authorization", "Bearer " + authToken).build();
        }

        public String getAuthToken() {
            return authToken;
        }
    }

    /** The token interceptor. */
    public final OAuthRefreshInterceptor b;
    /** Builder of the OkHttp client. */
    public final OkHttpClient.Builder c;
    /** The OkHttp client. */
    public OkHttpClient d;

    public RestClient(ClientInfo clientInfo, String authToken, HttpAccess httpAccess,
                      AuthTokenProvider authTokenProvider) {
        b = new OAuthRefreshInterceptor(clientInfo, authToken, authTokenProvider);
        OkHttpClient base = httpAccess != null ? httpAccess.getOkHttpClient() : HttpAccess.a().build();
        // A device with no network fails each call at once, as the SDK's callers expect
        c = base.newBuilder().addInterceptor(chain -> {
            if (httpAccess != null && !httpAccess.c()) {
                throw new HttpAccess.NoNetworkException("No network");
            }
            return chain.proceed(chain.request());
        }).addInterceptor(b);
        d = c.build();
    }

    /** Drops nothing kept between clients; kept for callers that reset the shared client state. */
    public static void b() {
        // Each client builds its own OkHttp client, so there is no shared state to clear.
    }

    public ClientInfo getClientInfo() {
        return b.c;
    }

    /** The access token. */
    public String c() {
        return b.getAuthToken();
    }

    public String getAuthToken() {
        return c();
    }

    public String getRefreshToken() {
        return b.a == null ? null : b.a.getRefreshToken();
    }

    /** The credentials as JSON. */
    public JSONObject d() {
        JSONObject json = new JSONObject();
        ClientInfo info = getClientInfo();
        try {
            json.put("accessToken", c());
            json.put("refreshToken", getRefreshToken());
            json.put("clientId", info.clientId);
            json.put("userId", info.userId);
            json.put("orgId", info.orgId);
            json.put("loginUrl", info.loginUrl == null ? null : info.loginUrl.toString());
            json.put("instanceUrl", info.instanceUrl == null ? null : info.instanceUrl.toString());
            json.put("communityId", info.communityId);
            json.put("communityUrl", info.communityUrl);
        } catch (JSONException ignored) {
            // values are plain strings
        }
        return json;
    }

    /** Replaces the OkHttp client. */
    public void g(OkHttpClient client) {
        d = client;
    }

    /** The OkHttp request of a RestRequest. */
    public Request a(RestRequest request) {
        String base = request.b == RestRequest.RestEndpoint.LOGIN
                ? (getClientInfo().loginUrl == null ? null : getClientInfo().loginUrl.toString())
                : getClientInfo().b();
        String url = request.c;
        if (HttpUrl.parse(url) == null) {
            url = (base == null ? "" : base.replaceAll("/$", "")) + (url.startsWith("/") ? url : "/" + url);
        }
        Request.Builder builder = new Request.Builder().url(url);
        if (request.e != null) {
            for (Map.Entry<String, String> header : request.e.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        RequestBody body = request.d;
        if (body == null && (request.a == RestRequest.RestMethod.POST
                || request.a == RestRequest.RestMethod.PUT || request.a == RestRequest.RestMethod.PATCH)) {
            body = RequestBody.create(new byte[0], null);
        }
        builder.method(request.a.name(), body);
        return builder.build();
    }

    /** Sends a request and waits for the answer; a failed call throws its IOException unchecked. */
    public RestResponse f(RestRequest request) {
        try {
            return new RestResponse(d.newCall(a(request)).execute());
        } catch (IOException e) {
            throw RestClient.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    public RestResponse sendSync(RestRequest.RestMethod method, String path, RequestBody body)
            throws IOException {
        return sendSync(new RestRequest(method, path, body));
    }

    public RestResponse sendSync(RestRequest request) throws IOException {
        return new RestResponse(d.newCall(a(request)).execute());
    }

    /** Sends a request; the callback gets the answer on OkHttp's thread. */
    public Call e(final AsyncRequestCallback callback, final RestRequest request) {
        Call call = d.newCall(a(request));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess(request, new RestResponse(response));
            }
        });
        return call;
    }

    public Call sendAsync(RestRequest request, AsyncRequestCallback callback) {
        return e(callback, request);
    }
}
