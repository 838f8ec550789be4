/*
 * Receives the REST client once authentication finishes and routes the outcome to the activity
 * behind a SalesforceActivityDelegate. A missing client logs the user out; a present one goes to
 * the activity's onResume, after which an event is published.
 */
package app.salesforce2;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.auth.OAuth2;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.ui.SalesforceActivityDelegate;
import com.salesforce.androidsdk.ui.SalesforceActivityInterface;
import com.salesforce.androidsdk.util.EventsObservable;

public final class AuthenticatedRestClientCallback implements ClientManager.RestClientCallback
{
    public final SalesforceActivityDelegate delegate;
    
    public AuthenticatedRestClientCallback(final SalesforceActivityDelegate delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void authenticatedRestClient(final RestClient restClient) {
        final SalesforceActivityDelegate delegate = this.delegate;
        // A null client is treated as a corrupt state, so the user is logged out with that reason
        // instead of being resumed.
        if (restClient == null) {
            SalesforceSDKManager.N.getClass();
            SalesforceSDKManager.Companion.d().s(null, delegate.a, true, OAuth2.LogoutReason.CORRUPT_STATE_MSDK);
            return;
        }
        ((SalesforceActivityInterface)delegate.a).onResume(restClient);
        // Published only after onResume has the client, so listeners see the event once the
        // activity holds it.
        EventsObservable.a.a(EventsObservable.EventType.RenditionComplete, null);
    }
}
