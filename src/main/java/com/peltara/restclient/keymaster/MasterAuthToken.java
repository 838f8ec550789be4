/*
 * Requests a per-service device token by presenting a master token. createDeviceTokenRequest
 * builds a URL-encoded POST to DEVICE_MASTER_TOKEN_PATH that carries the service name as parameter
 * "s" and the master token in the Auth-Token header. parseResponse then reads that service's token
 * from the reply's service_tokens object. Both methods key on the service name, so parseResponse
 * must get the same name the request was built with.
 */
package com.peltara.restclient.keymaster;

import androidx.annotation.NonNull;

import com.peltara.androidcommons.util.LookoutCharsets;
import com.peltara.restclient.ContentType;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.LookoutRestException;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.LookoutRestResponse;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auth token representation used for Keymaster's device_token_m endpoint.
 */
public class MasterAuthToken extends KeymasterAuthToken {
    public static final String DEVICE_MASTER_TOKEN_PATH = "/api/auth/public/v1/device_token_m";
    public static final String TOKEN_KEY = "service_tokens";
    public final String mMasterToken;

    public MasterAuthToken(String masterToken) {
        mMasterToken = masterToken;
    }

    @Override
    public LookoutRestRequest createDeviceTokenRequest(
            String baseUrl,
            String serviceName) {
        HashMap<String, String> params = new HashMap<>();
        // The single parameter is the only thing that says which service's token is wanted.
        params.put("s", serviceName);

        LookoutRestRequest request = new LookoutRestRequest.Builder(null, HttpMethod.POST,
                ContentType.URL_ENCODED)
                .baseUrl(baseUrl)
                .path(DEVICE_MASTER_TOKEN_PATH)
                .params(params)
                .build();

        // Put the master token in the auth header
        request.putHeader("Auth-Token", mMasterToken);
        return request;
    }

    @NonNull
    @Override
    public String parseResponse(LookoutRestResponse response, String serviceName)
                    throws LookoutRestException {
        byte[] body = response.getBody();

        String jsonString = new String(body, LookoutCharsets.UTF_8);
        try {
            JSONObject json = new JSONObject(jsonString);
            // getJSONObject and getString both throw JSONException when service_tokens is missing
            // or has no entry for serviceName. A reply without this service's token therefore ends
            // as LookoutRestException, never as a null return.
            return json.getJSONObject(TOKEN_KEY).getString(serviceName);
        } catch (JSONException e) {
            throw new LookoutRestException("Error parsing response JSON", e);
        }
    }
}
