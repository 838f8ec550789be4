package com.salesforce.salesforceremoteapi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * A response of the org's server as the remote clients read it: the whole body (already read),
 * the HTTP status and the headers.
 */
public class SalesforceRestResponse {

    private final byte[] body;
    private final int statusCode;
    private final Map headers;

    public SalesforceRestResponse(byte[] body, int statusCode, Map headers) {
        this.body = body == null ? new byte[0] : body;
        this.statusCode = statusCode;
        this.headers = headers == null ? Collections.emptyMap() : headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** True for a 2xx status. */
    public boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    /**
     * The headers as the client that sent the request hands them over: name to values, or name to
     * value for a response read out of a batch.
     */
    public Map getAllHeaders() {
        return headers;
    }

    public byte[] asBytes() throws IOException {
        return body;
    }

    public String asString() throws IOException {
        return new String(body, StandardCharsets.UTF_8);
    }

    public JSONObject asJSONObject() throws JSONException, IOException {
        return new JSONObject(asString());
    }

    public JSONArray asJSONArray() throws JSONException, IOException {
        return new JSONArray(asString());
    }

    @Override
    public String toString() {
        return "SalesforceRestResponse(" + statusCode + ", " + new String(body, StandardCharsets.UTF_8) + ")";
    }
}
