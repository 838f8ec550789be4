/*
 * Turns a rest-client callback into completion of an Rx emitter. When a client arrives, it closes
 * the data store for the current user, installs the client as the launch plan's rest service, and
 * completes. A null client completes without either step. Any exception from those steps reaches
 * the emitter through onError instead of onComplete.
 */
package com.salesforce.chatter.launchplan;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.msdkabstraction.interfaces.RestClientCallback;
import com.salesforce.nitro.dagger.RestComponentHolder;

import io.reactivex.CompletableEmitter;

import app.rest.RestClientWrapper;
import app.database.DataStore;

public final class RestClientInitializer implements RestClientCallback {
    public final AppLaunchPlan launchPlan;
    public final CompletableEmitter emitter;

    public RestClientInitializer(final AppLaunchPlan launchPlan, final CompletableEmitter emitter) {
        this.launchPlan = launchPlan;
        this.emitter = emitter;
    }

    @Override
    public final void authenticatedRestClient(RestClient restClient) {
        try {
            if (restClient != null) {
                DataStore store = RestComponentHolder.component.store();
                store.close(store.userProvider.getCurrentUserAccount());
                launchPlan.clientProvider.updateRestService(new RestClientWrapper(restClient));
            }
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
