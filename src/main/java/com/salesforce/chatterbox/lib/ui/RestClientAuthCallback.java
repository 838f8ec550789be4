package com.salesforce.chatterbox.lib.ui;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.androidsdk.util.EventsObservable;
import com.salesforce.msdkabstraction.interfaces.RestClientCallback;

import app.analytics4.InterceptedRestClient;
import app.rest.MsdkAuthTokenProvider;
import app.rest.RestClientWrapper;
import app.rest.SalesforceClientManager;
import util.EventsProvider;
import util.LogoutCallback;

import java.util.ArrayList;
import java.util.List;

// Logs out if the RestClient is null, otherwise wraps the RestClient and hands it to the pending callbacks
public final class RestClientAuthCallback implements RestClientCallback {

    public final ChatterboxActivity activity;
    public final SalesforceClientManager callback;

    public RestClientAuthCallback(final ChatterboxActivity activity, final SalesforceClientManager callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void authenticatedRestClient(final RestClient client) {
        if (client == null) {
            SelbeDexAbstractSDKManager.getInstance().logout(activity, LogoutCallback.CORRUPT_STATE_APP_INVALID_RESTCLIENT);
        } else {
            final RestClientWrapper wrapper = new RestClientWrapper(client);

            final MsdkAuthTokenProvider authTokenProvider = new MsdkAuthTokenProvider(
                    callback,
                    wrapper.clientInfo.getInstanceUrl().toString(),
                    wrapper.getAuthToken(),
                    wrapper.getRefreshToken()
            );

            final InterceptedRestClient clientWithInterceptor = InterceptedRestClient.wrapClient(wrapper, authTokenProvider);

            List<RestClientCallback> asyncCallbacks;
            // The session is set and the queue is drained under one lock, so a callback queued at
            // the same moment either sees the new session or is included in this copy.
            synchronized (activity.pendingCallbacks) {
                // Grab the session and set it on the activity.
                activity.session = clientWithInterceptor;

                // Make a copy of the callbacks from the queue and clear it
                asyncCallbacks = new ArrayList<RestClientCallback>(activity.pendingCallbacks);
                activity.pendingCallbacks.clear();
            }
            // Callbacks run outside the lock on the copied list, so a callback that queues again
            // cannot deadlock or change the list while it is being iterated.
            for (RestClientCallback cb : asyncCallbacks) {
                // Callbacks get the inner client of the intercepted wrapper, while the activity
                // keeps the wrapper itself.
                cb.authenticatedRestClient(clientWithInterceptor.restClient);
            }
            // Tell the UI that rendition complete is how we know we have a good restclient.
            EventsProvider.getEventsObserver().notifyEvent(EventsObservable.EventType.RenditionComplete, null);
        }
    }
}
