/*
 * Forwards every ClientProvider lookup to whatever provider is stored in the public delegate field
 * of the shared instance. Each method returns null while no delegate is set, so callers can hold
 * this object before the real provider exists.
 */
package app.data;

import android.content.Context;

import com.salesforce.core.interfaces.ClientProvider;
import com.salesforce.msdkabstraction.interfaces.ClientInfo;
import com.salesforce.msdkabstraction.interfaces.RestClient;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;

public class ClientProviderDelegate implements ClientProvider
{
    public static final ClientProviderDelegate instance = new ClientProviderDelegate();

    /**
     * Set from outside; while it is null, every lookup returns null.
     */
    public ClientProvider delegate;

    @Override public final ClientInfo getCachedClientInfo()
    {
        // Read once into a local so the null check and the call use the same provider even if the
        // field is reassigned in between.
        ClientProvider delegate = this.delegate;
        return delegate != null ? delegate.getCachedClientInfo() : null;
    }

    @Override public final RestClient getCachedRestClient()
    {
        ClientProvider delegate = this.delegate;
        return delegate != null ? delegate.getCachedRestClient() : null;
    }

    @Override public final RestClient getCachedRestClient(Context context)
    {
        ClientProvider delegate = this.delegate;
        return delegate != null ? delegate.getCachedRestClient(context) : null;
    }

    @Override public final ConnectRemoteClient peekSalesforceRemoteClient()
    {
        ClientProvider delegate = this.delegate;
        return delegate != null ? delegate.peekSalesforceRemoteClient() : null;
    }

    @Override public final ConnectRemoteClient peekSalesforceRemoteClient(Context context)
    {
        ClientProvider delegate = this.delegate;
        return delegate != null ? delegate.peekSalesforceRemoteClient(context) : null;
    }
}
