/*
 * Base for onboarding screens: on creation it binds to OnboardingService, and once connected it
 * registers its own concrete class to get the shared Onboarder for that class. If that Onboarder
 * says onboarding should not be shown, the activity finishes, and subclasses are then told through
 * onOnboardingRegistered. The service and Onboarder references stay null until the connection
 * arrives and become null again after a disconnect.
 */
package com.salesforce.onboarding.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.salesforce.onboarding.Onboarder;
import com.salesforce.onboarding.OnboardingService;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class OnboardingActivity extends Activity {
	private OnboardingService mOnboarderService;
	private Onboarder mOnboarder;
	private boolean mBound;

	public OnboardingService getOnboarderService() {
		return mOnboarderService;
	}

	public Onboarder getOnboarder() {
		return mOnboarder;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = new Intent(this, OnboardingService.class);
		// BIND_AUTO_CREATE creates the service if it is not running; mBound records whether the
		// bind call succeeded.
		mBound = bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	@Override
	protected void onDestroy() {
		// Unbinds whenever the bind succeeded, whether or not the service is currently connected.
		if(mBound) {
			unbindService(mServiceConnection);
			mBound = false;
		}

		super.onDestroy();
	}

	/**
	 * Does nothing if called before the service connects or after it disconnects.
	 */
	public void notifyOnboardingComplete() {
		if(mOnboarder != null) {
			mOnboarder.notifyOnboardingComplete();
		}
	}

	/**
	 * Hook for subclasses; runs after the show check, even when finish() has just been called.
	 */
	public void onOnboardingRegistered(Onboarder onboarder) {
	}

	private final ServiceConnection mServiceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mOnboarderService = ((OnboardingService.OnboarderBinder) service).getService();
			// Registers under getClass(), the concrete subclass, so the name matches the one
			// OnboardingLauncher resolves from an intent for that activity.
			mOnboarder = mOnboarderService.registerOnboardingActivity(OnboardingActivity.this.getClass());

			if(!mOnboarder.shouldShowOnboarding()) {
				finish();
			}

			onOnboardingRegistered(mOnboarder);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			mOnboarderService = null;
			mOnboarder = null;
		}
	};
}
