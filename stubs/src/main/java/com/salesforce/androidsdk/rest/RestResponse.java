/*
 * Stand-in for the platform's mobile SDK class RestResponse: the answer to a RestRequest, read
 * once from the OkHttp response and then kept. The short member names are the ones the app's
 * code calls.
 */
package com.salesforce.androidsdk.rest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestResponse {

    /** The OkHttp response. */
    public final Response a;
    private final byte[] bytes;
    private final IOException failure;

    public RestResponse(Response response) {
        a = response;
        // Read at once, so that an answer its caller never reads (a failed one) frees its connection
        byte[] read = null;
        IOException failed = null;
        try {
            ResponseBody body = a.body();
            read = body == null ? new byte[0] : body.bytes();
        } catch (IOException e) {
            failed = e; // the caller's read fails the same way
        }
        bytes = read;
        failure = failed;
    }

    public int getStatusCode() {
        return a.code();
    }

    public boolean isSuccess() {
        return a.isSuccessful();
    }

    public Map<String, List<String>> getAllHeaders() {
        return a.headers().toMultimap();
    }

    /** The body as bytes. */
    public byte[] a() throws IOException {
        if (failure != null) {
            throw failure;
        }
        return bytes;
    }

    /** The body as a JSON array. */
    public JSONArray b() throws JSONException, IOException {
        return new JSONArray(d());
    }

    /** The body as a JSON object. */
    public JSONObject c() throws JSONException, IOException {
        return new JSONObject(d());
    }

    /** The body as text. */
    public String d() throws IOException {
        return new String(a(), StandardCharsets.UTF_8);
    }

    /** Reads the body to its end and closes it. */
    public void e() throws IOException {
        a();
        a.close();
    }

    /** Closes the body, ignoring errors. */
    public void f() {
        try {
            e();
        } catch (IOException ignored) {
            // nothing left to read
        }
    }

    public byte[] asBytes() throws IOException {
        return a();
    }

    public String asString() throws IOException {
        return d();
    }

    public JSONObject asJSONObject() throws JSONException, IOException {
        return c();
    }

    public JSONArray asJSONArray() throws JSONException, IOException {
        return b();
    }

    public InputStream asInputStream() throws IOException {
        return new ByteArrayInputStream(a());
    }

    public void consume() throws IOException {
        e();
    }

    public void consumeQuietly() {
        f();
    }

    @Override
    public String toString() {
        try {
            return d();
        } catch (IOException e) {
            return a.toString();
        }
    }
}
