/*
 * Reacts to the outcome of a refresh request for the activity. On error it logs a warning and logs
 * the user out unless the failure was NoNetworkException. On success it logs the result and runs a
 * ResultRunnable, built from this callback with code 6, on the UI thread.
 */
package mineria;

import com.salesforce.androidsdk.analytics.logger.SalesforceLogger;
import com.salesforce.androidsdk.auth.HttpAccess;
import com.salesforce.androidsdk.phonegap.ui.SalesforceDroidGapActivity;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;

import runnables.ResultRunnable;

import util.SdkLogger;

public final class RefreshTokenCallback implements RestClient.AsyncRequestCallback
{

	public final String tag;
	public final SalesforceDroidGapActivity activity;

	public RefreshTokenCallback(SalesforceDroidGapActivity activity, String tag)
	{
		this.activity = activity;
		this.tag = tag;
	}

	@Override
	public final void onError(Exception e)
	{
		SalesforceLogger logger = SdkLogger.Companion.createLogger();
		logger.c(SalesforceLogger.Level.WARN, "SfMineRiaActivity", "refresh callback - refresh failed", e);

		// A missing connection is not a reason to log the user out.
		if (!(e instanceof HttpAccess.NoNetworkException))
		{
			// Any other exception, including a server rejection, ends the session.
			this.activity.logout(null);
		}
	}

	@Override
	public final void onSuccess(RestRequest request, RestResponse response)
	{
		String logTag = "SfMineRiaActivity";
		SdkLogger.logInfo(logTag, "refresh callback - refresh succeeded");
		ResultRunnable runnable = new ResultRunnable(this, 6);

		SalesforceDroidGapActivity activity = this.activity;
		// runOnUiThread runs the runnable at once if the caller is already on the UI thread and
		// otherwise posts it to that thread.
		activity.runOnUiThread(runnable);
	}
}
