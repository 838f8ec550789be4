/*
 * Stand-in for the platform's mobile SDK class OAuth2: the token and identity calls of sign-in,
 * sent with OkHttp to the org's server (the local stand-in server on this machine), and the
 * reasons for a logout.
 */
package com.salesforce.androidsdk.auth;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class OAuth2 {

    public enum LogoutReason {
        CORRUPT_STATE,
        CORRUPT_STATE_APP_CONFIGURATION_SETTINGS,
        CORRUPT_STATE_APP_INVALID_RESTCLIENT,
        CORRUPT_STATE_APP_OTHER,
        CORRUPT_STATE_APP_PROVIDER_ERROR_INVALID_USER,
        CORRUPT_STATE_MSDK,
        REFRESH_TOKEN_EXPIRED,
        REFRESH_TOKEN_ROTATED,
        SSDK_LOGOUT_POLICY,
        TIMEOUT,
        UNEXPECTED,
        UNEXPECTED_RESPONSE,
        UNKNOWN,
        USER_LOGOUT
    }

    public static class OAuthFailedException extends Exception {
        public final int a;

        public OAuthFailedException(String message, int httpStatusCode) {
            super(message);
            a = httpStatusCode;
        }

        public boolean isRefreshTokenInvalid() {
            return a == 400 || a == 401 || a == 403;
        }
    }

    /** What the token endpoint answers. */
    public static class TokenEndpointResponse {
        /** Access token. */
        public String a;
        /** Refresh token. */
        public String b;
        /** Instance URL. */
        public String c;
        /** Identity URL with the instance. */
        public String d;
        /** Identity URL. */
        public String e;
        /** Org id. */
        public String f;
        /** User id. */
        public String g;
        /** Community id. */
        public String h;
        /** Community URL. */
        public String i;

        private void splitId() {
            if (e != null) {
                String[] parts = e.split("/");
                if (parts.length >= 2) {
                    f = parts[parts.length - 2];
                    g = parts[parts.length - 1];
                }
            }
        }

        public TokenEndpointResponse(Response response) {
            if (response == null) {
                return;
            }
            try {
                JSONObject json = new JSONObject(response.body().string());
                a = json.optString("access_token", null);
                b = json.optString("refresh_token", null);
                c = json.optString("instance_url", null);
                e = json.optString("id", null);
                d = e;
                h = json.optString("sfdc_community_id", null);
                i = json.optString("sfdc_community_url", null);
                splitId();
            } catch (IOException | JSONException ignored) {
                // leaves the fields unset
            }
        }
    }

    /** What the identity service answers about a user. */
    public static class IdServiceResponse {
        public String a;
        public String b;
        public String c;
        public String d;
        public String e;
        public String f;
        public String g;
        /** Whether the org's mobile policy asks for a screen lock. */
        public boolean h;
        /** The screen lock timeout in minutes, or -1 when there is none. */
        public int i = -1;

        public IdServiceResponse(JSONObject json) {
            a = json.optString("username", null);
            b = json.optString("email", null);
            c = json.optString("first_name", null);
            d = json.optString("last_name", null);
            e = json.optString("display_name", null);
            JSONObject photos = json.optJSONObject("photos");
            f = photos == null ? null : photos.optString("picture", null);
            g = photos == null ? null : photos.optString("thumbnail", null);
            JSONObject policy = json.optJSONObject("mobile_policy");
            if (policy != null) {
                h = policy.optBoolean("screen_lock", false);
                i = policy.optInt("screen_lock_timeout", -1);
            }
        }
    }

    /** Asks the identity service about the user of a token. */
    public static IdServiceResponse b(HttpAccess httpAccess, String idUrl, String authToken)
            throws IOException {
        Request request = new Request.Builder().url(idUrl)
                .header("Authorization", "Bearer " + authToken).get().build();
        try (Response response = httpAccess.b(request)) {
            if (!response.isSuccessful()) {
                throw new IOException("Identity service answered " + response.code());
            }
            return new IdServiceResponse(new JSONObject(response.body().string()));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Refreshes an access token with a refresh token. */
    public static TokenEndpointResponse f(HttpAccess httpAccess, URI loginServer, String clientId,
                                          String refreshToken, Map<String, String> addlParams)
            throws OAuthFailedException, IOException {
        FormBody.Builder form = new FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("client_id", clientId == null ? "" : clientId)
                .add("refresh_token", refreshToken)
                .add("format", "json");
        if (addlParams != null) {
            for (Map.Entry<String, String> entry : addlParams.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder()
                .url(loginServer.toString().replaceAll("/$", "") + "/services/oauth2/token")
                .post(form.build()).build();
        Response response = httpAccess.b(request);
        if (!response.isSuccessful()) {
            int code = response.code();
            response.close();
            throw new OAuthFailedException("Token refresh refused", code);
        }
        return new TokenEndpointResponse(response);
    }
}
