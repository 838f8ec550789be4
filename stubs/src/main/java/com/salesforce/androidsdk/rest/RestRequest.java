/*
 * Stand-in for the platform's mobile SDK class RestRequest: one call of the org's REST API
 * (method, endpoint, path, body, extra headers). The short member names are the ones the app's
 * code reads.
 */
package com.salesforce.androidsdk.rest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestRequest {

    public enum RestMethod {
        GET,
        POST,
        PUT,
        DELETE,
        HEAD,
        PATCH
    }

    public enum RestEndpoint {
        INSTANCE,
        LOGIN
    }

    /** Charset of encoded query text. */
    public static final String h = "UTF-8";
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    /** The default API version. */
    public static final String g = "v62.0";

    /** Method. */
    public final RestMethod a;
    /** Endpoint. */
    public final RestEndpoint b;
    /** Path (relative to the endpoint, or a full URL). */
    public final String c;
    /** Body. */
    public final RequestBody d;
    /** Extra headers. */
    public final Map<String, String> e;
    /** Body as JSON, when built from JSON. */
    public final JSONObject f;
    /** The body and the extra headers under the names some callers read. */
    public final RequestBody requestBody;
    public final Map<String, String> requestHeaders;

    public RestRequest(RestMethod method, RestEndpoint endpoint, String path, RequestBody body,
                       Map<String, String> additionalHttpHeaders) {
        this(method, endpoint, path, body, additionalHttpHeaders, null);
    }

    public RestRequest(RestMethod method, String path, RequestBody body,
                       Map<String, String> additionalHttpHeaders) {
        this(method, RestEndpoint.INSTANCE, path, body, additionalHttpHeaders, null);
    }

    public RestRequest(RestMethod method, String path, RequestBody body) {
        this(method, RestEndpoint.INSTANCE, path, body, null, null);
    }

    public RestRequest(RestMethod method, String path) {
        this(method, RestEndpoint.INSTANCE, path, null, null, null);
    }

    private RestRequest(RestMethod method, RestEndpoint endpoint, String path, RequestBody body,
                        Map<String, String> additionalHttpHeaders, JSONObject json) {
        a = method;
        b = endpoint;
        c = path;
        d = json != null ? RequestBody.create(json.toString(), MEDIA_TYPE_JSON) : body;
        e = additionalHttpHeaders;
        f = json;
        requestBody = d;
        requestHeaders = e;
    }

    public RestMethod getMethod() {
        return a;
    }

    public RestEndpoint getEndpoint() {
        return b;
    }

    public String getPath() {
        return c;
    }

    public RequestBody getRequestBody() {
        return d;
    }

    public RequestBody getRequestEntity() {
        return d;
    }

    public Map<String, String> getAdditionalHttpHeaders() {
        return e;
    }

    /** A SOQL query. */
    public static RestRequest c(String apiVersion, String q) throws UnsupportedEncodingException {
        return new RestRequest(RestMethod.GET,
                "/services/data/" + apiVersion + "/query?q=" + URLEncoder.encode(q, h));
    }

    public static RestRequest getRequestForQuery(String apiVersion, String q)
            throws UnsupportedEncodingException {
        return c(apiVersion, q);
    }

    /** Requests sent as one composite request, each under its reference id. */
    public static RestRequest b(LinkedHashMap<String, RestRequest> requests) throws JSONException {
        JSONArray composite = new JSONArray();
        for (Map.Entry<String, RestRequest> entry : requests.entrySet()) {
            RestRequest request = entry.getValue();
            JSONObject item = new JSONObject();
            item.put("method", request.a.name());
            item.put("url", request.c);
            item.put("referenceId", entry.getKey());
            Object body = request.f != null ? request.f : bodyJson(request.d);
            if (body != null) {
                item.put("body", body);
            }
            composite.put(item);
        }
        // The composite body always sets allOrNone to false, and the path always uses the default
        // API version g. The SDK's own composite request takes both values from its caller.
        JSONObject body = new JSONObject();
        body.put("allOrNone", false);
        body.put("compositeRequest", composite);
        return new RestRequest(RestMethod.POST, RestEndpoint.INSTANCE,
                "/services/data/" + g + "/composite", null, null, body);
    }

    private static Object bodyJson(RequestBody body) throws JSONException {
        if (body == null) {
            return null;
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            String text = buffer.readUtf8().trim();
            if (text.isEmpty()) {
                return null;
            }
            return text.startsWith("[") ? new JSONArray(text) : new JSONObject(text);
        } catch (IOException e) {
            throw new JSONException(e.getMessage());
        }
    }

    @Override
    public String toString() {
        return a + " " + c;
    }
}
