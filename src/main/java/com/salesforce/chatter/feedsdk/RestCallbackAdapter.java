/*
 * Adapts the RestClient's asynchronous callback to the feed SDK's FeedRestClientCallbacks for one
 * request. A failure is forwarded to onError; a success is wrapped in a FeedRestResponse and
 * passed to onResponse, with a RuntimeException or IOException during that step also sent to
 * onError. A revoked refresh token is not reported to the callbacks but broadcast as
 * "access_token_revoked" with a logout extra. Every outcome removes the request identifier from
 * the owning SdkFeedRestClient's callsByIdentifier map.
 */
package com.salesforce.chatter.feedsdk;

import android.content.Intent;

import app.component.AppComponentHolder;
import app.log.AppLogger;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.feedsdk.network.FeedRestClientCallbacks;
import com.salesforce.feedsdk.network.FeedRestResponse;

import java.io.IOException;

// A simple adapter class for translating between the Mobile SDK and Native Feed SDK.
public final class RestCallbackAdapter implements RestClient.AsyncRequestCallback {

    public final SdkFeedRestClient owner;
    public final FeedRestClientCallbacks callbacks;
    public final String identifier;

    public RestCallbackAdapter(SdkFeedRestClient d, FeedRestClientCallbacks callbacks, String
            identifier) {
        owner = d;
        this.callbacks = callbacks;
        this.identifier = identifier;
    }

    @Override
    public void onError(Exception mobileSdkException) {
        callbacks.onError(mobileSdkException);
        owner.callsByIdentifier.remove(identifier);
    }

    @Override
    public void onSuccess(RestRequest mobileSdkRequest, RestResponse mobileSdkResponse) {
        try {
            String body = mobileSdkResponse.d();
            callbacks.onResponse(new FeedRestResponse(body, mobileSdkResponse.a
                    .code()));
        } catch (RestClient.RefreshTokenRevokedException te) {
            AppLogger.logError("Token revoked " + te);
            Intent intent = new Intent("access_token_revoked");
            final ChatterApp app = AppComponentHolder.component().chatterApp();
            // setPackage restricts the broadcast to the app's own package when a ChatterApp is
            // available; otherwise the intent is sent without a package.
            if (app != null) {
                intent.setPackage(AppComponentHolder.component().chatterApp().getPackageName());
            }
            intent.putExtra("logout", true);
            owner.chatterApp.sendBroadcast(intent);
        } catch (RuntimeException | IOException te) {
            callbacks.onError(te);
        } finally {
            mobileSdkResponse.f();
            owner.callsByIdentifier.remove(identifier);
        }
    }
}
