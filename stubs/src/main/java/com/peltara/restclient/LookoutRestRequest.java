// Stand-in for the vendor security SDK's REST client request, which no registry serves. It only
// describes a request (method, body type, URL, form parameters and headers); nothing here sends
// it, and the vendor's threat cloud it was meant for can't be had.
package com.peltara.restclient;

import java.util.HashMap;
import java.util.Map;

public class LookoutRestRequest {

    private final String serviceName;
    private final HttpMethod method;
    private final ContentType contentType;
    private final String baseUrl;
    private final String path;
    private final Map<String, String> params;
    private final Map<String, String> headers = new HashMap<>();

    private LookoutRestRequest(Builder builder) {
        serviceName = builder.serviceName;
        method = builder.method;
        contentType = builder.contentType;
        baseUrl = builder.baseUrl;
        path = builder.path;
        params = builder.params;
    }

    public void putHeader(String name, String value) {
        headers.put(name, value);
    }

    public static class Builder {
        private final String serviceName;
        private final HttpMethod method;
        private final ContentType contentType;
        private String baseUrl;
        private String path;
        private Map<String, String> params;

        public Builder(String serviceName, HttpMethod method, ContentType contentType) {
            this.serviceName = serviceName;
            this.method = method;
            this.contentType = contentType;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public LookoutRestRequest build() {
            return new LookoutRestRequest(this);
        }
    }
}
