package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.log.AppLogger;
import app.data.ProviderError;

import com.salesforce.chatter.activity.ActivityLifecycle;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import javax.inject.Inject;

/**
 * Registers for and responds to network errors encountered by the application.
 * Displays toasts or custom information in its assigned activity when network errors occur.
 * This class is designed to be used throughout the lifecycle of the application to passively handle incoming errors.
 */
public class ReceiverRegistrar implements ActivityLifecycle {

	/** The activity to display information in */
	public Activity activity;

	/** Prevents duplicate network radio error messages from being shown simultaneously */
	public static boolean radioErrorPending = true;

	/** Receiver that handles errors detected at the network level */
	public NetworkErrorReceiver providerReceiver;
	/** Receiver that handles errors detected by the Connectivity Manager */
	public NetworkErrorReceiver connectivityReceiver;

	/** Specifies whether or not the receivers are currently registered */
	public boolean registered;
	/**
	 * Required by the access-not-allowed branch to find the current user's preferences.
	 */
	@Inject
	UserProvider userProvider;

	@Inject
	public ReceiverRegistrar() {

	}

	@Override
	public void onCreate(@Nullable final Activity activity) {
		// Delegates with no saved state; both overloads create fresh receivers.
		this.onCreate(activity, null);

	}

	@Override
	public void onCreate(@Nullable final Activity activity, @Nullable final Bundle savedInstanceState) {
		this.activity = activity;
		// New receivers are created each time; if called while registered, onPause would try to
		// unregister the new instances rather than the registered ones.
		this.providerReceiver = new NetworkErrorReceiver(this, 0);
		this.connectivityReceiver = new NetworkErrorReceiver(this, 1);
	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onPause() {
		// The registered flag keeps register and unregister calls paired across repeated pause and
		// resume.
		if (this.registered && this.activity != null) {
			try {
				// The provider receiver lives on the local broadcast manager and the connectivity
				// receiver on the activity, so each must be removed from the same place it was
				// added.
				LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this.providerReceiver);
			} catch (IllegalStateException e) {
				AppLogger.logErrorWithCause("Failed to unregister receiver", e);
			}
			try {
				this.activity.unregisterReceiver(this.connectivityReceiver);
			} catch (IllegalStateException e) {
				AppLogger.logErrorWithCause("Failed to unregister receiver", e);
			}
			this.registered = false;
		}

	}

	@Override
	public void onResume() {
		// Guards against double registration when onResume runs without an intervening onPause.
		if (!this.registered && this.activity != null) {
			/*
			 * Listen for error messages from the provider
			 */
			final IntentFilter filter = new IntentFilter("com.salesforce.provider.NETWORK_ERROR");

			// Adding every ProviderError category lets intents carrying any of them match, since
			// an intent matches only if all its categories are in the filter.
			for (final ProviderError providerError : ProviderError.values()) {
				filter.addCategory(providerError.uri);
			}
			try {
				LocalBroadcastManager.getInstance(this.activity).registerReceiver(this.providerReceiver, filter);
			} catch (IllegalStateException e) {
				AppLogger.logWarningWithCause("Failed to register receiver", e);
			}
			/*
			 * Listen for connectivity changes from the system.
			 */
			try {
				this.activity.registerReceiver(this.connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
			} catch (IllegalStateException e) {
				AppLogger.logErrorWithCause("Failed to register receiver", e);
			}

			// Set even if registration threw, so onPause will still attempt to unregister.
			this.registered = true;
		}

	}

	@Override
	public void onStart() {

	}

	@Override
	public void onStop() {

	}


}
