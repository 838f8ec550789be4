/*
 * Forwards nav-menu start and end notifications to an assignable provider held by one shared
 * instance, and drops them while no provider is set.
 */
package app.data;

import com.salesforce.chatter.ChatterEptProvider;
import com.salesforce.contentproviders.EptProvider;

public class EptProviderDelegate implements com.salesforce.contentproviders.EptProvider
{
    public static final EptProviderDelegate instance = new EptProviderDelegate();

    public ChatterEptProvider delegate;

    private EptProviderDelegate() { }

    @Override public final void startNavMenu(long navMenuId)
    {
        // The local copy keeps the check and the call on one reference.
        EptProvider delegate = this.delegate;
        if (delegate != null)
            delegate.startNavMenu(navMenuId);
    }

    @Override public final void endNavMenu()
    {
        EptProvider delegate = this.delegate;
        if (delegate != null)
            delegate.endNavMenu();
    }
}
