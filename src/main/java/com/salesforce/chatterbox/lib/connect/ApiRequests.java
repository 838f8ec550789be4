package com.salesforce.chatterbox.lib.connect;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.rest.HttpMethod;
import app.rest.RestRequestWrapper;
import okhttp3.RequestBody;

/**
 * Builds the REST requests of the Chatter and Connect resources: a path under the API's chatter or
 * connect base, with its query parameters, made into a request for the instance endpoint.
 */
public class ApiRequests {

    /**
     * A resource path and the query parameters added to it, in the order they are appended.
     */
    public static class PathBuilder {
        private final StringBuilder path;
        private boolean hasQuery;

        public PathBuilder(String path) {
            this.path = new StringBuilder(path);
            this.hasQuery = path.indexOf('?') != -1;
        }

        /**
         * Appends name=value, URL-encoded; a null value adds nothing.
         */
        public PathBuilder appendQueryParam(String name, Object value) {
            if (value == null) {
                return this;
            }
            path.append(hasQuery ? '&' : '?').append(name).append('=').append(encode(value.toString()));
            hasQuery = true;
            return this;
        }

        @Override
        public String toString() {
            return path.toString();
        }
    }

    protected static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
            throw new IllegalStateException(e);
        }
    }

    /**
     * The chatter resource at the given path, under the v35.0 chatter base.
     */
    protected static PathBuilder chatterBase(String path) {
        return new PathBuilder("/" + ApiVersionStrings.BASE_CHATTER_PATH + path);
    }

    /**
     * The connect resource at the given path, under the v35.0 connect base.
     */
    protected static PathBuilder connectBase(String path) {
        return connectBase(ApiVersionStrings.VERSION_NUMBER_35, path);
    }

    /**
     * The connect resource at the given path, under the connect base of the given API version.
     */
    protected static PathBuilder connectBase(String apiVersion, String path) {
        return new PathBuilder("/" + String.format(ApiVersionStrings.BASE_CONNECT_PATH, apiVersion) + path);
    }

    /**
     * The sobject resource at the given path, under the sobjects base of the given API version.
     */
    protected static PathBuilder sobjectBase(String apiVersion, String path) {
        return new PathBuilder("/" + String.format(ApiVersionStrings.BASE_SOBJECT_PATH, apiVersion) + path);
    }

    /**
     * A GET of the path.
     */
    protected static RestRequestWrapper make(PathBuilder path) {
        return make(HttpMethod.GET, path, null);
    }

    protected static RestRequestWrapper make(HttpMethod method, PathBuilder path, RequestBody body) {
        return new RestRequestWrapper(method, path.toString(), body);
    }
}
