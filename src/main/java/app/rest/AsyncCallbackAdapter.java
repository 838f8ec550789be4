/*
 * Bridges the SDK's RestClient callback to the abstraction layer's AsyncRequestCallback, wrapping
 * request and response on success before forwarding them.
 */
package app.rest;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.msdkabstraction.interfaces.AsyncRequestCallback;

public final class AsyncCallbackAdapter implements RestClient.AsyncRequestCallback {
    public final AsyncRequestCallback callback;

    public AsyncCallbackAdapter(AsyncRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(RestRequest request, RestResponse response) {
        // A null request or response stays null instead of being wrapped, so the target callback
        // must accept nulls.
        RestRequestWrapper wrappedRequest = request != null ? new RestRequestWrapper(request) : null;
        RestResponseAdapter wrappedResponse = response != null ? new RestResponseAdapter(response) : null;
        callback.onSuccess(wrappedRequest, wrappedResponse);
    }

    @Override
    public void onError(Exception exception) {
        // The exception is forwarded as is, with no wrapping.
        callback.onError(exception);
    }
}
