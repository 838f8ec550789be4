package com.salesforce.chatter.providers.implementation;

import app.log.AppLogger;
import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.msdkabstraction.interfaces.RestClientCallback;
import com.salesforce.security.bridge.enums.LogoutReason;

/**
 * Callback that checks the authenticated rest client and then calls the delegate
 */
public final class AuthenticatedRestClientCallback implements RestClientCallback {
	public final Salesforce1ClientProvider session;
	public final RestClientCallback callback;

	public AuthenticatedRestClientCallback(Salesforce1ClientProvider session, RestClientCallback callback) {

		this.session = session;
		this.callback = callback;
	}

	@Override
	public final void authenticatedRestClient(RestClient client) {
		// A null client alone does not log the user out. Logout happens only when there is also no
		// current account; otherwise the null is passed on unchanged.
		if (client == null) {
			if (session.userProvider.getCurrentUserAccount() == null) {
				//no rest client and no current user account, so logout
				AppLogger.logWarning("Unable to get rest client,  logging out");
				SecuritySDKHelper.getInstance().logoutWithReason(LogoutReason.CorruptStateAppProviderErrorInvalidUser);
			}
		}
		// The delegate is always called, even after logout, and may receive null.
		callback.authenticatedRestClient(client);
	}
}
