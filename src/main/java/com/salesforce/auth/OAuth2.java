/*
 * Builds OAuth 2 requests against a login server: the browser authorization URL, and form-encoded
 * POSTs to the token endpoint that exchange an authorization code or a refresh token. Both token
 * calls start from makeTokenEndpointParams, add their grant-specific fields and go through
 * makeTokenEndpointRequest. That method parses a 200 reply into TokenEndpointResponse and turns
 * any other status into an OAuthFailedException holding the parsed error body. After a code
 * exchange, the identity URL from the reply is called with the new access token to fill in the
 * username. One static ObjectMapper does all JSON parsing.
 */
package com.salesforce.auth;

import android.net.Uri;

import com.salesforce.mocha.HttpAccess;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Operations on Oauth2
 * 
 */
public class OAuth2 {
  /**
   * Sent as client_id in the authorization URL and in both token requests.
   */
  private static final String CLIENT_ID = "SfdcMobileChatterAndroid";
  /**
   * Redirect URI placed in the authorization URL and sent again in the code exchange, where OAuth
   * 2 requires the two to match.
   */
  static final String OAUTH_CALLBACK_URL = "sfdc:///axm/detect/oauth/done";
  private static final String OAUTH_AUTH_PATH = "/services/oauth2/authorize?display=mobile";
  private static final String OAUTH_TOKEN_PATH = "/services/oauth2/token";
  public static final String SERVER_URL_CURRENT_SELECTION = "server_url_current_string";
  static final String DEFAULT_LOGIN_URL = "https://login.salesforce.com";
  static final String SANDBOX_LOGIN_URL = "https://test.salesforce.com";

  private static final ObjectMapper mapper = new ObjectMapper();

  /**
   * @param loginServer
   * @param useActivatedClientFlow
   * @return the URL to send the user to so they can authorize the application, then come back to
   *         us for verification at our callback URI.
   * 
   */
  public static URI getAuthorizationUrl(URI loginServer, boolean useActivatedClientFlow) {
    return loginServer.resolve(OAUTH_AUTH_PATH + "&response_type="
        + Uri.encode(useActivatedClientFlow ? "activated_client_code" : "token") + "&client_id="
        + Uri.encode(CLIENT_ID) + "&redirect_uri=" + Uri.encode(OAUTH_CALLBACK_URL));
  }

  /**
   * @param http
   * @param loginServerUrl
   * @param clientSecret
   * @param authCode
   * @return access token and stuff.
   * @throws ClientProtocolException
   * @throws IOException
   * @throws URISyntaxException
   * @throws OAuthFailedException
   */
  public static TokenEndpointResponse swapAuthCodeForTokens(HttpAccess http, URI loginServerUrl,
      String clientSecret, String authCode) throws ClientProtocolException, IOException,
      URISyntaxException, OAuthFailedException {
    // The token request runs first; a non-200 status throws OAuthFailedException, so no identity
    // request is sent in that case.
    List<NameValuePair> params = makeTokenEndpointParams("authorization_code", clientSecret);
    params.add(new BasicNameValuePair("code", authCode));
    params.add(new BasicNameValuePair("redirect_uri", OAUTH_CALLBACK_URL));
    TokenEndpointResponse tr = makeTokenEndpointRequest(http, loginServerUrl, params);
    // tr.id holds the identity URL from the token reply; username is then set from the identity
    // service's reply.
    String un = getUsernameFromIdentityService(http, tr.id, tr.access_token);
    tr.username = un;
    return tr;
  }

  /**
   * @param http
   * @param loginServer
   * @param clientSecret
   * @param refreshToken
   * @return the relevant tokens to use.
   * @throws JsonParseException
   * @throws JsonMappingException
   * @throws OAuthFailedException
   * @throws IOException
   */
  public static TokenEndpointResponse refreshAccessToken(HttpAccess http, URI loginServer,
      String clientSecret, String refreshToken) throws JsonParseException, JsonMappingException,
      OAuthFailedException, IOException {
    List<NameValuePair> params = makeTokenEndpointParams("refresh_token", clientSecret);
    params.add(new BasicNameValuePair("refresh_token", refreshToken));
    params.add(new BasicNameValuePair("format", "json"));
    // Refresh results are returned without the identity lookup, so username holds only what the
    // token reply itself bound.
    TokenEndpointResponse tr = makeTokenEndpointRequest(http, loginServer, params);
    return tr;
  }


  private static TokenEndpointResponse makeTokenEndpointRequest(HttpAccess http, URI loginServer,
      List<NameValuePair> params) throws OAuthFailedException, JsonParseException,
      JsonMappingException, IOException {
    UrlEncodedFormEntity req = new UrlEncodedFormEntity(params, "UTF-8");
    try {
      // Posts the form to /services/oauth2/token on the login server's host.
      HttpAccess.Execution ex = http.doPost(loginServer.resolve(OAUTH_TOKEN_PATH), null, req, null);
      int sc = ex.response.getStatusLine().getStatusCode();
      // Any status other than 200 is a failure: the body is read as an OAuth error, and the status
      // is kept for isRefreshTokenInvalid.
      if (sc != 200) {
        TokenErrorResponse err = mapper.readValue(ex.responseData, TokenErrorResponse.class);
        throw new OAuthFailedException(err, sc);
      }
      TokenEndpointResponse tr = mapper.readValue(ex.responseData, TokenEndpointResponse.class);
      return tr;
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }


  static final String getUsernameFromIdentityService(HttpAccess http, String identityServiceIdUrl,
      String accessToken) throws IOException, URISyntaxException {
    Map<String, String> idHeaders = new HashMap<String, String>();
    // The access token goes in an Authorization header with the "OAuth " prefix; only username is
    // read from the JSON reply.
    idHeaders.put("Authorization", "OAuth " + accessToken);
    HttpAccess.Execution ex = http.doGet(new URI(identityServiceIdUrl), null, idHeaders);
    IdServiceResponse id = mapper.readValue(ex.responseData, IdServiceResponse.class);
    return id.username;
  }

  /**
   * Base fields shared by both grants; client_secret is added only when non-null, so a null secret
   * yields just grant_type and client_id.
   */
  private static List<NameValuePair> makeTokenEndpointParams(String grantType, String clientSecret) {
    List<NameValuePair> params = new ArrayList<NameValuePair>();
    params.add(new BasicNameValuePair("grant_type", grantType));
    params.add(new BasicNameValuePair("client_id", CLIENT_ID));
    if (clientSecret != null) {
      params.add(new BasicNameValuePair("client_secret", clientSecret));
    }
    return params;
  }


  /**
   * JSON properties without a matching field are ignored when binding.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  static class TokenEndpointResponse {
    public String access_token;
    public String refresh_token;
    public String instance_url;
    public String id;
    public String username;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  static class TokenErrorResponse {
    public String error;
    public String error_description;

    @Override
    public String toString() {
      // Used as the OAuthFailedException message; error "invalid_grant" with description "x" gives
      // "invalid_grant:x".
      return error + ":" + error_description;
    }
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  private static class IdServiceResponse {
    public String username;
  }

  static class OAuthFailedException extends Exception {
    private static final long serialVersionUID = 1L;
    final TokenErrorResponse response;
    final int httpStatusCode;

    OAuthFailedException(TokenErrorResponse err, int httpStatusCode) {
      super(err.toString());
      this.response = err;
      this.httpStatusCode = httpStatusCode;
    }

    /**
     * @return true if we believe the refresh token in use is expired/revoked/invalid.
     */
    boolean isRefreshTokenInvalid() {
      // 401 and 403 always count as an invalid refresh token; a 400 counts only with error
      // invalid_grant, so a 400 with invalid_request returns false.
      return this.httpStatusCode == 401
          || this.httpStatusCode == 403
          || (this.httpStatusCode == 400 && response.error.equals("invalid_grant"));
    }
  }
}
