/*
 * SDK passcode screen whose base context Calligraphy wraps, so that its views pick up the app's
 * configured fonts.
 */
package com.salesforce.auth;

import android.content.Context;

import com.salesforce.androidsdk.ui.PasscodeActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ChatterPasscodeActivity extends PasscodeActivity {
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
}
