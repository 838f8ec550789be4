/*
 * Listens, while the host activity is resumed, for error broadcasts from the content providers and
 * for connectivity changes, and turns each error into feedback for the user. onResume registers
 * both receivers and onPause unregisters them, so broadcasts are handled only while the fragment
 * is in the foreground. The error receiver checks the intent's categories against ProviderDefs
 * URIs and then shows a toast, logs the user out, turns off REST API use, or falls back to a
 * generic error that also ends pull-to-refresh. A static flag shared with the connectivity
 * receiver allows one radio-error toast per regained connection.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.chatterbox.lib.ui.util.SharedPrefsUtil;
import com.salesforce.contentproviders.ProviderDefs;
import com.salesforce.util.DebugHelpers;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProviderListenerFragment extends Fragment {
    
    /**
     * Created in onCreate and registered at most once at a time, as tracked by isRegistered.
     */
    private ProviderErrorListener errorListener;
    
    private ConnectivityChangeReceiver connectivityChangeReceiver;
    
    private static Logger logger = LogFactory.getLogger(ProviderListenerFragment.class);
    
    /**
     * Guards both directions: a second registration of errorListener is skipped, and
     * unregisterReceiver, which throws for a receiver that is not registered, is only called while
     * this is true.
     */
    private boolean isRegistered = false;
    
    private final String TAG = ProviderListenerFragment.class.getSimpleName();
    
    // show a toast only after a network change
    private static boolean showRadioError = true;
    
    /**
     * Name of the per-user SharedPreferences file used by failedToAccess, and also the prefix of
     * its key.
     */
    private static final String PROVIDER_LISTENER_PREF = "com.salesforce.providerListener";
    
    /**
     * Set to true once the access-not-allowed toast has been shown; nothing here clears it, so
     * that toast appears once per user preferences file.
     */
    private static final String FAILED_TO_ACCESS_THROWN =
            PROVIDER_LISTENER_PREF + ".FAILED_TO_ACCESS";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        errorListener = new ProviderErrorListener();
        // Built here and not at field initialisation because its constructor calls getActivity(),
        // which is only non-null once the fragment is attached, as it is by onCreate.
        connectivityChangeReceiver = new ConnectivityChangeReceiver();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        
        // Paired with the registrations in onResume so that neither receiver stays bound to the
        // activity while it is paused.
        unregisterProviderListener();
        unregisterConnectivityChangeReceiver();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
        registerProviderListener();
        registerConnectivityChangeReceiver();
    }

    /**
     * Creates a provider listener
     */
    public void registerProviderListener() {
        final Activity activity = getActivity();
        if (activity != null) {
            // An intent matches this filter only if each of its categories is listed, so
            // broadcasts carrying an unknown category are not delivered, while ones with no
            // category still are and end in genericError.
            final IntentFilter errorIntentFilter = new IntentFilter("com.salesforce.provider.NETWORK_ERROR");

            // add categories to the filter for each type of error
            for (ProviderDefs providerDefs : ProviderDefs.values()) {
                errorIntentFilter.addCategory(providerDefs.getUri());
            }
            // The filter is rebuilt on each call, but the receiver is only registered when it is
            // not already.
            if (!isRegistered) {
                // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this
                // receiver.
                ContextCompat.registerReceiver(activity, errorListener, errorIntentFilter,
                        ContextCompat.RECEIVER_NOT_EXPORTED);
                isRegistered = true;
            }
        }
    }
    
    private void registerConnectivityChangeReceiver() {
        try {
            final Activity activity = getActivity();
            if (activity != null) {
                // No flag guards this receiver; correctness depends on the onResume and onPause
                // calls alternating.
                activity.registerReceiver(connectivityChangeReceiver,
                        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        } catch (IllegalStateException e) {
            logger.logp(Level.WARNING, TAG, "onResume",
                    "Failed to register connectivity receiver");
        }
    }
    
    private void unregisterConnectivityChangeReceiver() {
        try {
            final Activity activity = getActivity();
            if (activity != null) {
                activity.unregisterReceiver(connectivityChangeReceiver);
            }
        } catch (IllegalStateException e) {
            logger.logp(Level.WARNING, TAG, "onResume",
                    "Failed to unregister connectivity receiver");
        }
    }
    
    /**
     * Shuts down a provider listener
     */
    public void unregisterProviderListener() {
        final Activity activity = getActivity();

        // DON'T unregister a receiver we think isn't registered
        if (isRegistered && activity != null) {
          activity.unregisterReceiver(errorListener);
          isRegistered = false;
        }
    }

    /**
     * Re-arms the radio-error toast when the device has a working connection again.
     */
    private class ConnectivityChangeReceiver extends BroadcastReceiver {
        private final ConnectivityManager conMgr;

        public ConnectivityChangeReceiver() {
            conMgr = (ConnectivityManager) getActivity().getSystemService(
                    Context.CONNECTIVITY_SERVICE);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (conMgr != null) {
                final NetworkInfo activeNetworkInfo = conMgr.getActiveNetworkInfo();
                // Only a connected network resets the flag, so a disconnect broadcast leaves it
                // cleared and further radio errors stay silent until a connection returns.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    showRadioError = true;
                }
            }
        }
    }
    
    /**
     * Maps provider error broadcasts to user feedback; the host activity is cast to ChatterScreen,
     * so it is expected to be one.
     */
    private class ProviderErrorListener extends BroadcastReceiver {
        
        protected final String TAG = this.getClass().getSimpleName();

        @Override
        public void onReceive(Context context, Intent intent) {
            // Null once the fragment is detached.
            final ChatterScreen screen = (ChatterScreen) getActivity();
            
            if (intent != null && screen != null) {
                final Set<String> cats = intent.getCategories();

                logger.logp(Level.INFO, TAG, "onReceive", 
                        "Provider message received " + cats);

                // The chain below stops at the first category it finds, so order sets priority: an
                // intent carrying both AUTH_REQUIRED and RADIO logs the user out and shows no
                // radio toast.
                if (cats != null && cats.size() > 0) {
                    logger.logp(Level.SEVERE, TAG, "onReceive",
                            "Provider message received represents an error " + cats);
    
                    if (cats.contains(ProviderDefs.PROVIDER_ERROR_CONNECT_NOT_ENABLED.getUri())) {
                        screen.showToast(getString(R.string.connect_not_enabled));
                    } else if (cats.contains(ProviderDefs.PROVIDER_ERROR_AUTH_REQUIRED.getUri())) {
                        SalesforceSDKManager.getInstance().logout(null, true);
                    } else if (cats.contains(
                            ProviderDefs.PROVIDER_ERROR_UNABLE_TO_CREATE_COMMENT.getUri())) {
                        failedToCreateComment(intent);
                    } else if (cats.contains(
                            ProviderDefs.PROVIDER_ERROR_UNABLE_TO_CREATE_POST.getUri())) {
                        failedToCreatePost(intent);
                    } else if (cats.contains(
                            ProviderDefs.PROVIDER_ERROR_UNABLE_TO_DELETE_COMMENT.getUri())) {
                        failedToDeleteComment(intent);
                    } else if (cats.contains(
                            ProviderDefs.PROVIDER_ERROR_UNABLE_TO_DELETE_POST.getUri())) {
                        failedToDeletePost(intent);
                    } else if (cats.contains(ProviderDefs.PROVIDER_ERROR_RADIO.getUri())) {
                        radioError(intent);
                    } else if (cats.contains(
                            ProviderDefs.PROVIDER_ERROR_FEED_ITEM_DOES_NOT_EXIST.getUri())) {
                        // if the feedItem doesn't exist anymore, like/likes cannot be
                        // retrieved
                        // toast "Unable to retrieve like/likes."
                        screen.showToast(getString(R.string.like_like_failed));
                    } else if (cats.contains(
                            ProviderDefs.PROVIDER_ERROR_RECORD_DOES_NOT_EXIST.getUri())) {
                        // record does not exist
                        screen.showToast(getString(R.string.record_not_found));
                    } else if (cats.contains(
                            ProviderDefs.PROVIDER_ERROR_ACCESS_NOT_ALLOWED.getUri())) {
                        failedToAccess(intent);
                    } else if (cats.contains(ProviderDefs.PROVIDER_ERROR_INVALID_USER.getUri())) {
                        SalesforceSDKManager.getInstance().logout(null, true);
                    }
                    // This block handles the case where the REST API is not activated in the org
                    else if (cats.contains(ProviderDefs.PROVIDER_ERROR_REST_API_DISABLED.getUri())) {
                        // Only switches off REST API use in the client provider; no message is
                        // shown.
                        ChatterApp.APP.clientProvider.setRESTApiEnabled(false);
                    } else {
                        genericError(context, intent);
                    }
                } else {
                    // An intent with no categories gets the generic error.
                    genericError(context, intent);
                }
            } else {
                // Reached for a null intent or when no activity is attached.
                genericError(context, intent);
            }
        }

        private void radioError(Intent intent) {
            // With the flag true, the first radio error shows a toast and clears it; later ones
            // are ignored until ConnectivityChangeReceiver sees a connection and sets it again.
            if (showRadioError) {
                final ChatterScreen screen = (ChatterScreen) getActivity();
                screen.showToast(addMessageToToast(R.string.radio_error, intent));
                showRadioError = false;
            }
        }
        private void failedToDeleteComment(Intent intent) {
            final ChatterScreen screen = (ChatterScreen) getActivity();
            screen.showToast(addMessageToToast(R.string.like_like_failed, intent));
        }
        
        private void failedToDeletePost(Intent intent) {
            final ChatterScreen screen = (ChatterScreen) getActivity();
            screen.showToast(addMessageToToast(R.string.like_like_failed, intent));
        }
        
        private void failedToCreateComment(Intent intent) {
            final ChatterScreen screen = (ChatterScreen) getActivity();
            screen.showToast(addMessageToToast(R.string.post_comment_failed, intent));
        }

        /**
         * Appends the provider's message extra to a resource string: text "Failed" with extra
         * "timeout" gives "Failed timeout"; a missing extra or null intent leaves the resource
         * text alone.
         */
        private String addMessageToToast(int resId, Intent intent) {
            String message = getString(resId);            
            if (intent != null) {
                String t = intent.getStringExtra(ProviderDefs.PROVIDER_ERROR_EXTRA_MESSAGE.getUri());
                if (t != null) {
                    message = message + " " + t;
                }
            }
            return message;
        }
        
        private void failedToCreatePost(Intent intent) {
            final ChatterScreen screen = (ChatterScreen) getActivity();
            screen.showToast(addMessageToToast(R.string.post_create_failed, intent));
        }
        
        private void failedToAccess(Intent intent) {
            final Activity activity = getActivity();

            ChatterApp app = ChatterApp.APP;

            // Preferences are per current user account, so the once-only flag is tracked
            // separately for each user.
            SharedPreferences prefs = SharedPrefsUtil.getUserSharedPreferences(activity,
                        PROVIDER_LISTENER_PREF,
                        ChatterApp.getCurrentUserAccount());
            
            if (!prefs.getBoolean(FAILED_TO_ACCESS_THROWN, false)) {
                final ChatterScreen screen = (ChatterScreen) getActivity();
                
                screen.showToast(addMessageToToast(R.string.like_like_failed, intent));
                SharedPreferences.Editor e = prefs.edit();
                e.putBoolean(FAILED_TO_ACCESS_THROWN, true);
                e.apply();
            }
        }

        /**
         * Logs any Throwable carried in the intent, shows the error toast, marks the screen as
         * having no data and stops a running pull-to-refresh.
         */
        private void genericError(Context context, Intent intent) {
            final ChatterScreen screen = (ChatterScreen) getActivity();

            String toastBody = "";
            if (intent != null) {
                final Throwable t = 
                    (Throwable) intent.getSerializableExtra(ProviderDefs.PROVIDER_ERROR_EXTRA_THROWABLE.getUri());
                if (t != null) {
                    logger.logp(Level.WARNING, TAG, "onReceive", "", t);
                    
                    // The exception message only reaches the toast in debuggable builds; otherwise
                    // the format gets an empty string.
                    if (DebugHelpers.isDebuggable(screen.getApplicationContext())) {
                        toastBody = t.getMessage();
                    }
                }
            }
    
            screen.showToast(String.format(getString(R.string.error_msg_toast),
                    toastBody));

            screen.showHasNoData(null, R.string.no_results_found);

            // context is the one the receiver was registered with, the activity, so this normally
            // holds.
            if (context instanceof ChatterScreen) {
                PullToRefreshBase pullToRefreshView = ((ChatterScreen) context)
                        .getPullToRefreshView();
                if (pullToRefreshView != null) {
                    pullToRefreshView.onRefreshComplete();
                }
            }
        }
    }
}
