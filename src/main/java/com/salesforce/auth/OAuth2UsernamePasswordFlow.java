package com.salesforce.auth;

import com.salesforce.mocha.HttpAccess;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * This class implements Oauth2 Username Password Flow. 1. Login using provided username and
 * password. 2. Return TokenReponse object.
 */
public class OAuth2UsernamePasswordFlow {

    private final HttpAccess http;

    /** Constructs OAuth2UsernamePasswordFlow using DefaultHttpAccess. */
    public OAuth2UsernamePasswordFlow() {
        this(HttpAccess.DEFAULT);
    }

    /**
     * Constructs OAuth2UsernamePasswordFlow with specified http access.
     * 
     * @param http
     */
    public OAuth2UsernamePasswordFlow(HttpAccess http) {
        this.http = http;
    }

    /**
     * The username-password flow.
     *
     * @param serverUrl The server url. E.g. URI.create("https://test.salesforce.com") for
     *                  SandBox. E.g. URI.create("https://login.salesforce.com") for production.
     * @param username The username.
     * @param password The password.     
     * @param clientId The client ID (a.k.a. Consumer ID). This field is not validated.
     * @param clientSecret The client secret (a.k.a. Consumer Secrete). This field is not
     *            validated.
     * @return The TokenResponse, if successful.
     * @throws ClientProtocolException
     * @throws IOException
     * @throws OAuthErrorException
     */
    public TokenResponse getTokenResponse(URI serverUrl, String username, String password, String clientId,
            String clientSecret) throws ClientProtocolException, IOException, OAuthErrorException {

        // Absolute path, so any path on serverUrl is dropped; only scheme and host are kept.
        URI tokenUrl = serverUrl.resolve("/services/oauth2/token");

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("format", "json"));
        params.add(new BasicNameValuePair("username", username));
        params.add(new BasicNameValuePair("password", password));
        params.add(new BasicNameValuePair("grant_type", "password"));
        params.add(new BasicNameValuePair("client_id", clientId));
        // Client id and secret are sent as given, even when null.
        params.add(new BasicNameValuePair("client_secret", clientSecret));

        UrlEncodedFormEntity req = new UrlEncodedFormEntity(params, "UTF-8");

        HttpAccess.Execution ex;

        ex = http.doPost(tokenUrl, null, req, null);

        int sc = ex.response.getStatusLine().getStatusCode();

        ObjectMapper m = new ObjectMapper();

        if (sc != 200) {
            // The error body is read fully into a string before parsing so the stream can be
            // closed first; it is decoded with the platform default charset.
            InputStreamReader reader = new InputStreamReader(ex.responseData);
            StringBuilder resString = new StringBuilder();
            char buff[] = new char[512];

            try {
                while (true) {
                    int rc = reader.read(buff);

                    // read returns -1 at end of stream; 0 is also treated as the end.
                    if (rc <= 0) {
                        break;
                    }

                    resString.append(buff, 0, rc);
                }
            } finally {
                reader.close();
            }

            // The error body must be JSON with error fields, or parsing throws instead of this
            // exception.
            throw new OAuthErrorException(sc, m.readValue(resString.toString(), ErrorResponse.class));
        } else {
            // Unlike the OAuth2 classes, these response types do not ignore unknown fields, so any
            // extra field in the reply makes parsing fail.
            return m.readValue(ex.responseData, TokenResponse.class);
        }
    }

    /** The token response. NOT all fields are defined. */
    public static class TokenResponse {
        /** The access token. */
        public String access_token;

        /** The instance url. */
        public String instance_url;

        /** The id as a URL. */
        public String id;

        /** When the token was issued. */
        public Calendar issued_at;

        /** The signature. */
        public String signature;
    }

    /** The error response. */
    public static class ErrorResponse {
        /** The error. */
        public String error;

        /** The error description. */
        public String error_description;

        @Override
        public String toString() {
            return error + ":" + error_description;
        }
    }

    /** OAuth error exception. */
    public static class OAuthErrorException extends Exception {
        private static final long serialVersionUID = 1L;

        /** The status code of the failed HTTP request. */
        public final int statusCode;

        /** The error. */
        public final ErrorResponse errorResponse;


        OAuthErrorException(int sc, ErrorResponse e) {
            super(e.toString());
            this.statusCode = sc;
            this.errorResponse = e;
        }
    }
}
