/*
 * Adapts the Salesforce Mobile SDK's RestClient to the app's AbstractRestClient. Each send
 * converts the app's request into an SDK RestRequest: the method enum is matched by name, the
 * Apache HttpEntity body becomes an OkHttp RequestBody, and path and headers are passed through.
 * The SDK's response is then rebuilt as a SalesforceRestResponse from its bytes, status code and
 * headers. The async path also converts the SDK's request back into the app's form for the
 * callback. The wrapped client is the only state, and token and client-info calls delegate to it.
 */
package com.salesforce.chatter.salesforceremoteapi;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.salesforceremoteapi.AbstractRestClient;
import com.salesforce.salesforceremoteapi.SalesforceRestRequest;
import com.salesforce.salesforceremoteapi.SalesforceRestResponse;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.util.EntityUtils;

public class SalesforceRestClient extends AbstractRestClient {

    /**
     * The SDK client every call goes through; it is package-visible and not final.
     */
    RestClient restClient;

    public SalesforceRestClient(RestClient restClient) {
        this.restClient = restClient;
    }

    @Override
    public String getAuthToken() {
        return restClient.getAuthToken();
    }

    @Override
    public ClientInfo getClientInfo() {
        RestClient.ClientInfo sdkClientInfo = restClient.getClientInfo();
        // Copies the SDK's client info field by field into the app's ClientInfo; the instance URL
        // comes from getInstanceUrl() while the other values are read directly from fields.
        return new ClientInfo(sdkClientInfo.clientId, sdkClientInfo.getInstanceUrl(),
                sdkClientInfo.loginUrl, sdkClientInfo.identityUrl, sdkClientInfo.accountName,
                sdkClientInfo.username, sdkClientInfo.userId, sdkClientInfo.orgId);
    }

    @Override
    public String getRefreshToken() {
        return restClient.getRefreshToken();
    }

    @Override
    public String toString() {
        return restClient.toString();
    }

    @Override
    public void sendAsync(final SalesforceRestRequest restRequest, final AsyncRequestCallback callback) {
        // Enums are matched by constant name, so valueOf throws IllegalArgumentException if the
        // app's method has no SDK constant of the same name.
        RestRequest.RestMethod method = RestRequest.RestMethod.valueOf(restRequest.getMethod().name());
        RestClient.AsyncRequestCallback sdkCallback = new RestClient.AsyncRequestCallback() {
            @Override
            public void onSuccess(RestRequest request, RestResponse response) {
                // The request given to the app's callback is rebuilt from the SDK's request, with
                // its body read back into an HttpEntity through toHttpEntity.
                SalesforceRestRequest.RestMethod method = SalesforceRestRequest.RestMethod.valueOf(request.getMethod().name());
                SalesforceRestRequest salesforceRestRequest = new SalesforceRestRequest(
                        method,
                        request.getPath(),
                        toHttpEntity(request.getRequestEntity()),
                        request.getAdditionalHttpHeaders());
                SalesforceRestResponse salesforceRestResponse;
                // If building the response fails, the exception goes through onError and the app's
                // onSuccess is skipped.
                try {
                    salesforceRestResponse = new SalesforceRestResponse(
                            response.asBytes(),
                            response.getStatusCode(),
                            response.getAllHeaders());
                } catch (Exception ex) {
                    // An exception happened while creating the salesforceRestResponse object.  Delegate this to the error callback.
                    onError(ex);
                    return;
                }
                callback.onSuccess(salesforceRestRequest, salesforceRestResponse);
            }

            @Override
            public void onError(Exception exception) {
                callback.onError(exception);
            }
        };
        // The body is converted on the calling thread before sending, so an unreadable entity
        // surfaces as UncheckedIOException from sendAsync itself rather than through the callback.
        restClient.sendAsync(
                new RestRequest(
                        method,
                        restRequest.getPath(),
                        toRequestBody(restRequest.getRequestEntity()),
                        restRequest.getAdditionalHttpHeaders()),
                sdkCallback
        );
    }

    @Override
    public SalesforceRestResponse sendSync(SalesforceRestRequest restRequest) throws IOException {
        RestRequest.RestMethod method = RestRequest.RestMethod.valueOf(restRequest.getMethod().name());
        // Blocks until the SDK returns a response; an IOException from sending or reading the body
        // propagates to the caller.
        RestResponse restReponse = restClient.sendSync(
                new RestRequest(method,
                        restRequest.getPath(),
                        toRequestBody(restRequest.getRequestEntity()),
                        restRequest.getAdditionalHttpHeaders()));
        return new SalesforceRestResponse(restReponse.asBytes(), restReponse.getStatusCode(), restReponse.getAllHeaders());
    }

    @Override
    public SalesforceRestResponse sendSync(SalesforceRestRequest.RestMethod restMehod, String path, HttpEntity httpEntity) throws IOException {
        // Same as the request-object overload but with no additional headers, using the SDK's
        // three-argument RestRequest constructor.
        RestRequest.RestMethod method = RestRequest.RestMethod.valueOf(restMehod.name());
        RestResponse restReponse = restClient.sendSync(
                new RestRequest(method,
                        path,
                        toRequestBody(httpEntity)
                ));
        return new SalesforceRestResponse(restReponse.asBytes(), restReponse.getStatusCode(), restReponse.getAllHeaders());
    }

    @Override
    public SalesforceRestResponse sendSync(SalesforceRestRequest.RestMethod restMehod, String path, HttpEntity httpEntity, Map<String, String> additionalHttpHeaders) throws IOException {
        // Same conversion as the request-object overload, with the headers map passed straight to
        // the SDK request.
        RestRequest.RestMethod method = RestRequest.RestMethod.valueOf(restMehod.name());
        RestResponse restReponse = restClient.sendSync(
                new RestRequest(method,
                        path,
                        toRequestBody(httpEntity),
                        additionalHttpHeaders
                ));
        return new SalesforceRestResponse(restReponse.asBytes(), restReponse.getStatusCode(), restReponse.getAllHeaders());
    }

    /**
     * The app's request body as the SDK's (the same bytes and content type); null stays null.
     */
    static RequestBody toRequestBody(HttpEntity entity) {
        if (entity == null) {
            return null;
        }
        // A missing Content-Type header gives a body with no media type; otherwise OkHttp parses
        // the header value, e.g. "application/json; charset=UTF-8".
        MediaType type = entity.getContentType() == null ? null : MediaType.parse(entity.getContentType().getValue());
        try {
            // EntityUtils reads the whole entity into memory; the checked IOException is wrapped
            // as UncheckedIOException because callers do not declare it.
            return RequestBody.create(type, EntityUtils.toByteArray(entity));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The SDK's request body as the app's; null stays null.
     */
    static HttpEntity toHttpEntity(RequestBody body) {
        if (body == null) {
            return null;
        }
        // The body is written into an in-memory okio buffer, which is then drained into the byte
        // array of a new entity.
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteArrayEntity entity = new ByteArrayEntity(buffer.readByteArray());
        // The content type is copied only when present, in its string form.
        if (body.contentType() != null) {
            entity.setContentType(body.contentType().toString());
        }
        return entity;
    }
}
