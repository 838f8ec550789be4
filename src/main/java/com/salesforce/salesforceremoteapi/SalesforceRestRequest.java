package com.salesforce.salesforceremoteapi;

import org.apache.http.HttpEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * A request to the org's server as the remote clients build it: the method, the path (relative
 * to the instance), an optional body and extra headers.
 */
public class SalesforceRestRequest {

    public enum RestMethod {
        GET, POST, PUT, DELETE, HEAD, PATCH
    }

    private final RestMethod method;
    private final String path;
    private final HttpEntity requestEntity;
    private final Map<String, String> additionalHttpHeaders;

    public SalesforceRestRequest(RestMethod method, String path, HttpEntity requestEntity,
            Map<String, String> additionalHttpHeaders) {
        this.method = method;
        this.path = path;
        this.requestEntity = requestEntity;
        this.additionalHttpHeaders = additionalHttpHeaders;
    }

    /** A SOQL query through the data API of the given version, e.g. "v36.0". */
    public static SalesforceRestRequest getRequestForQuery(String apiVersion, String query)
            throws UnsupportedEncodingException {
        String path = "/services/data/" + apiVersion + "/query?q=" + URLEncoder.encode(query, "UTF-8");
        return new SalesforceRestRequest(RestMethod.GET, path, null, null);
    }

    public RestMethod getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public HttpEntity getRequestEntity() {
        return requestEntity;
    }

    public Map<String, String> getAdditionalHttpHeaders() {
        return additionalHttpHeaders;
    }

    @Override
    public String toString() {
        return method + " " + path;
    }
}
