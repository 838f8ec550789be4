/*
 * Gets a Firebase Cloud Messaging token for the Firebase app named by PushMessaging.b, passing a
 * BootConfig value as the authorized entity with scope "FCM", and then hands that token and a user
 * account to PushMessaging.j and PushMessaging.g in that order. Any exception in these steps is
 * logged under "RegIntentService" and not rethrown, so a failed registration ends the work item
 * without crashing the service.
 */
package com.salesforce.androidsdk.push;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.config.BootConfig;
import com.salesforce.androidsdk.util.SalesforceSDKLogger;

/**
 * A {@link JobIntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 * 
 */
public class SFDCRegistrationIntentService extends JobIntentService {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onHandleWork(Intent intent) {
		// One try block covers context lookup, token fetch and both PushMessaging calls, so the
		// first failure skips every later step.
		try {
			final Context ctx = SalesforceSDKManager.d().a;
			final String firebaseAppName = PushMessaging.b(ctx);
			PushMessaging.d(ctx);
			// get the FCM token from Firebase
			final String fcmToken = FirebaseInstanceId
					.getInstance(FirebaseApp.getInstance(firebaseAppName))
					.getToken(BootConfig.b(this).j, "FCM");

			final UserAccount account = UserAccountManager.j().g();

			PushMessaging.j(this, fcmToken, account);

			PushMessaging.g(this, account);
		} catch (Exception e) {
			SalesforceSDKLogger.c("RegIntentService",
					"Error during FCM registration", e);
		}
	}
}
