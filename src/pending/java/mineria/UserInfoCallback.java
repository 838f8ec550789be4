/*
 * Receives the user-info response requested by LoginClientCallback. On success it hands off to the
 * UI thread through a ResultRunnable with code 5. On error it passes the exception's message to
 * the Cordova callback, or drops it if no callback context was given.
 */
package mineria;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;

import org.apache.cordova.CallbackContext;

import runnables.ResultRunnable;

public final class UserInfoCallback implements RestClient.AsyncRequestCallback
{
	public final LoginClientCallback holder;

	public UserInfoCallback(LoginClientCallback holder)
	{
		this.holder = holder;
	}

	@Override
	public final void onSuccess(RestRequest request, RestResponse response)
	{
		holder.activity.runOnUiThread(new ResultRunnable(this, 5));
	}

	@Override
	public final void onError(Exception e)
	{
		CallbackContext callback = holder.callbackContext;
		if (callback != null)
		{
			// getMessage may be null, and it is passed on as is.
			String err = e.getMessage();
			callback.error(err);
		}
	}
}
