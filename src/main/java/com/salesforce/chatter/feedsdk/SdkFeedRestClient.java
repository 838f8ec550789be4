/*
 * Implements the feed SDK's FeedRestClient on top of a RestClient. makeAsyncCall maps the feed
 * request's method, converts its body for anything but GET, makes the path start with
 * "/services/data", and hands the request with a RestCallbackAdapter to restClient.e;
 * uploadFileAsync does the same for a multipart file POST. The Call returned for each request is
 * kept in callsByIdentifier so cancelRequest can cancel it, and RestCallbackAdapter removes the
 * entry once the request finishes.
 */
package com.salesforce.chatter.feedsdk;

import app.component.AppComponentHolder;
import app.text2.SfId;
import app.log.AppLogger;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.feedsdk.Request;
import com.salesforce.feedsdk.network.FeedRestClient;
import com.salesforce.feedsdk.network.FeedRestClientCallbacks;
import com.salesforce.feedsdk.network.StreamRequestBody;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;

// Adapter class between Mobile SDK and our FeedRestClient
public final class SdkFeedRestClient extends FeedRestClient {

    public final RestClient restClient;
    /**
     * Keyed by the request identifier; a second request with the same identifier replaces the
     * stored Call.
     */
    public final HashMap<String, Call> callsByIdentifier;

    @Inject
    ChatterApp chatterApp;

    public SdkFeedRestClient(RestClient restClient) {
        // Injection fills chatterApp, which RestCallbackAdapter uses to send the token-revoked
        // broadcast.
        AppComponentHolder.component().inject(this);
        this.restClient = restClient;
        this.callsByIdentifier = new HashMap<>();
    }

    @Override
    public void cancelRequest(Request request) {
        callsByIdentifier.get(request.getIdentifier()).cancel();
        callsByIdentifier.remove(request.getIdentifier());
    }

    @Override
    public String getInstanceUrl() {
        return restClient.b.c.b();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return restClient.d;
    }

    @Override
    public void makeAsyncCall(Request request, FeedRestClientCallbacks callback) {

        String identifier = request.getIdentifier();
        RestRequest.RestMethod method;
        // POST, DELETE, PUT and PATCH map one to one; GET and any other method become GET.
        switch (request.getMethod()) {
            case POST:
                method = RestRequest.RestMethod.POST;
                break;
            case DELETE:
                method = RestRequest.RestMethod.DELETE;
                break;
            case PUT:
                method = RestRequest.RestMethod.PUT;
                break;
            case PATCH:
                method = RestRequest.RestMethod.PATCH;
                break;
            case GET:
            default:
                method = RestRequest.RestMethod.GET;
        }

        RequestBody okBody = null;
        RestRequest mobileSdkRequest = null;
        try {
            // GET requests carry no body, so okBody stays null for them.
            if (!method.equals(RestRequest.RestMethod.GET)) {
                okBody = feedSDKBodyToRequestBody(request.getBody(), request.getMethod());
            }
            // Paths already under /services/data are used as given; any other path is prefixed,
            // e.g. "/chatter/feeds" becomes "/services/data/chatter/feeds".
            mobileSdkRequest = request.getUrl().startsWith("/services/data") ? new
                    RestRequest(method, request.getUrl(), okBody,
                    HEADERS_FOR_ASTRO_AVATARS) :
                    new RestRequest(method, "/services/data" + request
                        .getUrl(), okBody, HEADERS_FOR_ASTRO_AVATARS);
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("JSONException thrown when converting Feed SDK request " +
                    "to Mobile SDK request: ", e);
        }
        RestCallbackAdapter proxyCallback = new RestCallbackAdapter(this, callback, identifier);
        Call call = restClient.e(proxyCallback, mobileSdkRequest);
        // Storing the Call lets cancelRequest reach it by the same identifier.
        callsByIdentifier.put(identifier, call);
    }

    @Override
    public void uploadFileAsync(String identifier, BodyStreamProvider streamContent, String
            fileName, String title, String status, String mimeType,
            FeedRestClientCallbacks callback) throws IOException {

        RestClient.ClientInfo clientInfo = restClient.b.c;
        // Without client info the upload fails with an IOException before any body is built.
        if (clientInfo == null) {
            throw new IOException(
                    "User has null clientinfo and is probably not logged in");
        }
        // The form has a "json" part holding the title and a "fileData" part streaming the content
        // under fileName.
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("json", "{ \"title\":\"" + title + "\" }");
        // A null mimeType gives the file part no media type; okhttp's MediaType.parse also returns
        // null for a string it cannot parse.
        MediaType type = mimeType == null ? null : MediaType.parse(mimeType);
        bodyBuilder.addFormDataPart("fileData", fileName, new StreamRequestBody
                (type, new StreamIndexMapper(streamContent)));
        MultipartBody body = bodyBuilder.build();

        String communityId = clientInfo.h;
        String url = null;
        // A non-null community id that SfId does not treat as blank selects the community files
        // endpoint; otherwise the user's own files endpoint is used.
        if (communityId != null && !SfId.isBlankId(communityId)) {
            url = "/services/data/v41.0/connect/communities/" + communityId + "/files/users/me";
        } else {
            url = "/services/data/v41.0/connect/files/users/me";
        }

        RestRequest mobileSdkRequest = new RestRequest(RestRequest.RestMethod.POST, url,
                body, HEADERS_FOR_ASTRO_AVATARS);

        RestCallbackAdapter proxyCallback = new RestCallbackAdapter(this, callback, identifier);
        Call call = restClient.e(proxyCallback, mobileSdkRequest);
        callsByIdentifier.put(identifier, call);
    }
}
