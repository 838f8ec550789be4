/*
 * Forwards user-switch notifications to the activity held by a SalesforceActivityDelegate by
 * calling its onUserSwitched.
 */
package app.salesforce2;

import com.salesforce.androidsdk.ui.SalesforceActivityDelegate;
import com.salesforce.androidsdk.ui.SalesforceActivityInterface;
import com.salesforce.androidsdk.util.UserSwitchReceiver;

public final class UserSwitchHandler extends UserSwitchReceiver
{
    public final SalesforceActivityDelegate delegate;
    
    public UserSwitchHandler(final SalesforceActivityDelegate delegate) {
        super();
        this.delegate = delegate;
    }
    
    /**
     * The cast requires delegate.a to implement SalesforceActivityInterface, otherwise a
     * ClassCastException is thrown.
     */
    @Override
    public final void a() {
        ((SalesforceActivityInterface)this.delegate.a).onUserSwitched();
    }
}
