/*
 * Receives logout-complete notifications and forwards them to the activity held by a
 * SalesforceActivityDelegate through its onLogoutComplete.
 */
package app.salesforce2;

import com.salesforce.androidsdk.auth.OAuth2;
import com.salesforce.androidsdk.ui.SalesforceActivityDelegate;
import com.salesforce.androidsdk.ui.SalesforceActivityInterface;
import com.salesforce.androidsdk.util.LogoutCompleteReceiver;

public final class LogoutCompleteHandler extends LogoutCompleteReceiver
{
    public final SalesforceActivityDelegate delegate;
    
    public LogoutCompleteHandler(final SalesforceActivityDelegate delegate) {
        super();
        this.delegate = delegate;
    }
    
    /**
     * Every logout reason leads to the same call, and the cast requires delegate.a to implement
     * SalesforceActivityInterface.
     */
    @Override
    public final void a(final OAuth2.LogoutReason logoutReason) {
        ((SalesforceActivityInterface)this.delegate.a).onLogoutComplete();
    }
}
