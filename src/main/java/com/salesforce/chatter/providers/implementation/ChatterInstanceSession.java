package com.salesforce.chatter.providers.implementation;

import app.rest.MsdkAuthTokenProvider;
import app.userauth.UserAccountData;

/**
 *  auth token provider whose instance url comes from the given user account data.
 */
public final class ChatterInstanceSession extends MsdkAuthTokenProvider {
	/**
	 * Read on every getInstanceUrl call, so changes to instanceServer show up immediately.
	 */
	public final UserAccountData instanceInfo;

	/**
	 * Construct an instance session based on the given session data
	 *
	 * @param loginSession the session manager
	 * @param authToken the auth token of the session
	 * @param refreshToken the refresh token of the session
	 * @param clientId the oauth app client ID for the session
	 * @param instanceInfo the user account data that supplies the instance url
	 *
	 */
	public ChatterInstanceSession(ChatterLoginSession loginSession, String authToken, String refreshToken, String clientId, UserAccountData instanceInfo) {
		super(loginSession, authToken, refreshToken, clientId);
		this.instanceInfo = instanceInfo;
	}

	@Override
	public String getInstanceUrl() {
		return instanceInfo.getInstanceServer();
	}
}
