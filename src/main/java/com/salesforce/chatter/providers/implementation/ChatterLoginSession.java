package com.salesforce.chatter.providers.implementation;

import android.content.Context;

import app.rest.SalesforceClientManager;
import com.salesforce.androidsdk.rest.ClientManager;

/**
 * ClientManager used for the login session.
 */
public final class ChatterLoginSession extends SalesforceClientManager {
	/**
	 * @param context the context of the app
	 * @param accountType the account type to store
	 * @param loginOptions the login options
	 * @param useWebServerAuthentication whether or not to use web-server auth
	 */
	public ChatterLoginSession(Context context, String accountType, ClientManager.LoginOptions loginOptions, boolean useWebServerAuthentication) {
		// Adds no behavior to the parent; this type exists so that ChatterInstanceSession can
		// require it.
		super(context, accountType, loginOptions, useWebServerAuthentication);
	}
}
