/*
 * Handles the authentication result for the activity. With no client it logs out. Otherwise it
 * stores the client on the activity's b field and sends a GET for the user-info path on the login
 * endpoint. The Cordova CallbackContext is held here so that UserInfoCallback can report errors
 * through it.
 */
package mineria;

import app.api.ApiEndpoint;

import com.salesforce.androidsdk.phonegap.ui.SalesforceDroidGapActivity;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;

import java.util.Map;

import okhttp3.RequestBody;

import org.apache.cordova.CallbackContext;

import util.SdkLogger;

public final class LoginClientCallback implements ClientManager.RestClientCallback
{
	public final SalesforceDroidGapActivity activity;
	public final CallbackContext callbackContext;

	public LoginClientCallback(SalesforceDroidGapActivity activity, CallbackContext callbackContext)
	{
		this.activity = activity;
		this.callbackContext = callbackContext;
	}

	@Override
	public final void authenticatedRestClient(RestClient client)
	{
		SalesforceDroidGapActivity activity = this.activity;
		if (client == null)
		{
			SdkLogger.logInfo("SfMineRiaActivity", "authenticate callback triggered with null client");
			activity.logout(null);
		}
		else
		{
			SdkLogger.logInfo("SfMineRiaActivity", "authenticate callback triggered with actual client");
			// Stored before the request is sent, so the activity already holds the client when
			// UserInfoCallback runs.
			activity.b = client;
			Object requestCompanion = RestRequest.g;
			ApiEndpoint userInfo = ApiEndpoint.USERINFO;

			Object[] params = new Object[0];
			// With an empty argument array, formatting only resolves escapes such as %% in the
			// path. A specifier that needs an argument would throw instead.
			String userinfo = String.format(userInfo.path, params);
			RestRequest request = new RestRequest(RestRequest.RestMethod.GET, RestRequest.RestEndpoint.LOGIN, userinfo, (RequestBody) null, (Map) null);

			// Results come back through UserInfoCallback, which reads activity and callbackContext
			// from this object.
			client.e(new UserInfoCallback(this), request);
		}
	}
}
