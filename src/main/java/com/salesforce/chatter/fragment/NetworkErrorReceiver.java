package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.component.AppComponentHolder;
import app.log.AppLogger;
import app.log.PreferenceHelper;
import util.LogoutCallback;
import app.data.ProviderError;

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.chatter.R;
import com.salesforce.util.AppInfoUtils;
import com.salesforce.util.NetworkUtils;

import java.util.Set;

/**
 * BroadcastReceiver that watches for and responds to network errors
 */
public final class NetworkErrorReceiver extends BroadcastReceiver {

	/**
	 * Builds an error message with a description of a network error provided by the platform
	 *
	 * @param mainMsgId ID of a string resource containing a description of the error
	 * @param error intent holding further information about the error
	 * @return error message
	 */
	public String buildErrorMessage(final int mainMsgId, final Intent error) {
		// Only valid in provider mode, where target is the registrar; in connectivity mode target
		// is a ConnectivityManager and this cast throws ClassCastException.
		final String error1 = ((ReceiverRegistrar) this.target).activity.getString(mainMsgId);
		final String error2 = error.getStringExtra(ProviderError.PROVIDER_ERROR_EXTRA_MESSAGE.uri);
		// The platform detail is appended after a single space when present, otherwise the
		// resource text stands alone.
		return error2 != null ? error1 + " " + error2 : error1;
	}

	/**
	 * Displays a message with a particular set of content
	 *
	 * @param context context in which to display the message
	 * @param message message to display
	 */
	public static void showToast(final Context context, final String message) {
		try {
			// Any exception from showing the toast, for example when the context can no longer
			// host one, is logged and swallowed so a broken display never escapes a receiver.
			AppLogger.logDebug(message);
			NetworkUtils.showToast(context, message,  Toast.LENGTH_LONG, false);
		} catch (Exception e) {
			AppLogger.logErrorWithCause("", e);
		}
	}

	/**
	 * Shows an error in the context
	 *
	 * @param context context to show error in
	 * @param error intent that may hold details about the error
	 */
	public static void showError(final Activity context, final Intent error) {
		// Starts empty so release builds format the network_error string with no technical detail.
		String message = "";

		Throwable t = null;
		if (error != null) {
			// The throwable travels as a serializable extra; a missing extra leaves t null and
			// only the generic message is shown.
			t = (Throwable) error.getSerializableExtra(ProviderError.PROVIDER_ERROR_EXTRA_THROWABLE.uri);
		}
		if (t != null) {
			AppLogger.logWarningWithCause("", t);
			// Only show the debugging message if we're a debug build
			if (AppInfoUtils.isDebuggable(context.getApplicationContext())) {
				// getMessage may itself be null, which is then passed to the format string.
				message = t.getMessage();
			}
		}

		showToast(context, context.getString(R.string.network_error, message));

		// Activities with a list-style empty view also get the friendly error text shown there;
		// any other view type is left alone.
		final View empty = context.findViewById(android.R.id.empty);
		if (empty instanceof TextView) {
			TextView emptyText = (TextView) empty;
			emptyText.setVisibility(View.VISIBLE);
			emptyText.setText(R.string.network_error_friendly);
		}
	}

	/**
	 * 1 means connectivity mode with target a ConnectivityManager; any other value means provider
	 * mode with target the registrar.
	 */
	public final int mode;
	public final Object target;

	/**
	 * Creates a new network error receiver.  Requires an instance of {@link ReceiverRegistrar}
	 *
	 * @param registrar instance of {@link ReceiverRegistrar}
	 * @param mode mode that the receiver should operate in.  0 for provider responses, 1 for connectivity
	 */
	public NetworkErrorReceiver(final ReceiverRegistrar registrar, final int mode) {
		super();
		this.mode = mode;
		switch (this.mode) {
			case 1:
				// getSystemService may return null, which onReceive checks before use.
				this.target = (ConnectivityManager) registrar.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
				break;
			default:
				this.target = registrar;
				break;
		}
	}

	@SuppressWarnings("all")
	@Override
	public void onReceive(final Context context, final Intent intent) {
		switch (mode) {
			case 1:
				final ConnectivityManager manager = (ConnectivityManager) target;
				if (manager != null) {
					final NetworkInfo netINfo = manager.getActiveNetworkInfo();
					if (netINfo != null && netINfo.isConnected()) {
						// A connected network re-arms the radio error so the next
						// PROVIDER_ERROR_RADIO broadcast shows one toast again.
						ReceiverRegistrar.radioErrorPending = true;
					}
				}
				break;
			default:
				final ReceiverRegistrar registrar = (ReceiverRegistrar) target;
				// The activity can be null when onCreate was given none; broadcasts are then
				// ignored.
				if (registrar.activity != null) {
					if (intent == null) {
						showError(registrar.activity, null);
						return;
					}

					final Set<String> errorCats = intent.getCategories();
					AppLogger.logDebug("Provider message received " + errorCats);
					// A broadcast with no categories is treated as a generic network error.
					if (errorCats == null || errorCats.size() <= 0) {
						showError(registrar.activity, intent);
						return;
					}
	
					AppLogger.logError("Provider message received represents an error " + errorCats);
					// Categories are checked in this fixed order, so an intent carrying several
					// handles only the first match.
					if (errorCats.contains(ProviderError.PROVIDER_ERROR_CONNECT_NOT_ENABLED.uri)) {
	
						showToast(registrar.activity, registrar.activity.getString(R.string.chatter_not_enabled));
	
					} else if (errorCats.contains(ProviderError.PROVIDER_ERROR_AUTH_REQUIRED.uri)) {

                        SelbeDexAbstractSDKManager.getInstance().logout(null, true, LogoutCallback.REFRESH_TOKEN_EXPIRED);
	
					} else if (errorCats.contains(ProviderError.PROVIDER_ERROR_UNABLE_TO_CREATE_COMMENT.uri)) {
	
						showToast(registrar.activity, buildErrorMessage(R.string.unable_to_create_comment, intent));
	
					} else if (errorCats.contains(ProviderError.PROVIDER_ERROR_UNABLE_TO_CREATE_POST.uri)) {
	
						showToast(registrar.activity, buildErrorMessage(R.string.unable_to_create_post, intent));
	
					} else if (errorCats.contains(ProviderError.PROVIDER_ERROR_UNABLE_TO_DELETE_COMMENT.uri)) {
	
						showToast(registrar.activity, buildErrorMessage(R.string.unable_to_delete_comment, intent));
	
					} else if (errorCats.contains(ProviderError.PROVIDER_ERROR_UNABLE_TO_DELETE_POST.uri)) {
	
						showToast(registrar.activity, buildErrorMessage(R.string.unable_to_delete_comment, intent));
	
					} else if (errorCats.contains(ProviderError.PROVIDER_ERROR_UNABLE_TO_LIKE_COMMENT.uri)) {
	
						showToast(registrar.activity, buildErrorMessage(R.string.unable_to_delete_comment, intent));
	
					} else if (errorCats.contains(ProviderError.PROVIDER_ERROR_UNABLE_TO_LIKE_POST.uri)) {
	
						showToast(registrar.activity, buildErrorMessage(R.string.unable_to_delete_comment, intent));
	
					} else if (errorCats.contains(ProviderError.PROVIDER_ERROR_RADIO.uri)) {
	
						// Ignore if a message has already been displayed
						if (ReceiverRegistrar.radioErrorPending) {
							showToast(registrar.activity, buildErrorMessage(R.string.network_radio_error, intent));
							ReceiverRegistrar.radioErrorPending = false;
						}
	
					} else if (errorCats.contains(ProviderError.PROVIDER_ERROR_FEED_ITEM_DOES_NOT_EXIST.uri)) {
	
						showToast(registrar.activity, registrar.activity.getString(R.string.unable_to_delete_comment));
	
					} else if (errorCats.contains(ProviderError.PROVIDER_ERROR_RECORD_DOES_NOT_EXIST.uri)) {
	
						showToast(registrar.activity, registrar.activity.getString(R.string.status_msg_deleted));
	
					} else if (errorCats.contains(ProviderError.PROVIDER_ERROR_ACCESS_NOT_ALLOWED.uri)) {
	
						//getting current user account info
						final SharedPreferences sp =
								PreferenceHelper.getPreferences(registrar.activity, "com.salesforce.providerListener", registrar.userProvider.getCurrentUserAccount());

						// The flag is stored per user account and never cleared here, so this
						// toast appears at most once per account.
						if (!sp.getBoolean("com.salesforce.providerListener.FAILED_TO_ACCESS", false)) {
							showToast(registrar.activity, buildErrorMessage(R.string.unable_to_delete_comment, intent));

							final SharedPreferences.Editor edit = sp.edit();
							edit.putBoolean("com.salesforce.providerListener.FAILED_TO_ACCESS", true);
							edit.apply();
						}
	
					} else if (errorCats.contains(ProviderError.PROVIDER_ERROR_INVALID_USER.uri)) {
	
						SelbeDexAbstractSDKManager.getInstance().logout(null, true, LogoutCallback.CORRUPT_STATE_APP_PROVIDER_ERROR_INVALID_USER);
	
					} else if (errorCats.contains(ProviderError.PROVIDER_ERROR_REST_API_DISABLED.uri)) {
						AppComponentHolder.component().enhancedClientProvider().setRESTApiEnabled(false);
						// Returns without any message; the REST API is only marked disabled for
						// the client.
						return;
					} else if (errorCats.contains(ProviderError.PROVIDER_ERROR_BAD_REQUEST.uri)) {
						final String extra = intent.getStringExtra(ProviderError.PROVIDER_ERROR_EXTRA_MESSAGE.uri);

						// The extra may be null if the sender did not supply a message.
						showToast(registrar.activity, extra);

					} else {
						// General fallback
						showError(registrar.activity, intent);
					}
				}
				break;
		}
	}

}
