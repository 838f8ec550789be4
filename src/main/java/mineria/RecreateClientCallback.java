/*
 * Recreates the activity once the SDK reports an authenticated REST client. The client argument is
 * never read, so a null client recreates the activity too.
 */
package mineria;

import com.salesforce.androidsdk.phonegap.ui.SalesforceDroidGapActivity;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;

public final class RecreateClientCallback implements ClientManager.RestClientCallback
{
	public final SalesforceDroidGapActivity activity;

	public RecreateClientCallback(SalesforceDroidGapActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void authenticatedRestClient(RestClient client)
	{
		activity.recreate();
	}
}
