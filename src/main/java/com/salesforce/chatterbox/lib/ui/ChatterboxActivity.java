/*
 * Base activity for the files screens. In onCreate it caches the launching intent's Branding
 * extras in a static map and builds the navigation provider class named by the app provider. It
 * then applies action-bar branding and injects its fields. In each onResume it asks a fresh client
 * manager for a REST client, unless the screen-lock manager's flag is set. The callback it passes
 * holds this activity and that manager. whenAuthenticated either runs a callback at once with the
 * session's client or parks it in pendingCallbacks. On resume, toasts are dismissed and a local
 * receiver for the redisplay event is registered; onPause unregisters it.
 */
package com.salesforce.chatterbox.lib.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.D_2;
import androidx.fragment.app.FragmentActivity;

import app.analytics4.InterceptedRestClient;
import app.di6.ComponentAccessor;
import app.log.AppLogger;
import app.rest.SalesforceClientManager;
import util.EventsProvider;

import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.security.SAppScreenLockManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.androidsdk.util.EventsObservable;
import com.salesforce.chatterbox.lib.ChatterBoxAnalytics;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.navigation.NavigationProvider;
import com.salesforce.msdkabstraction.interfaces.RestClientCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Chatterbox base activity
 */

public class ChatterboxActivity extends FragmentActivity
{
    /**
     * Static, so it is shared by every instance and refilled by each onCreate. It holds only keys
     * starting with Branding.
     */
    public static final HashMap<String, Object> brandingExtras = new HashMap<String, Object>();
    /**
     * Zero means no navigation provider has supplied it yet. Once set, it is kept for the life of
     * the process.
     */
    public static int enteringAnimationId = 0;

    @Inject
    EventBus eventBus;
    /**
     * Also used as the lock in whenAuthenticated; callbacks wait here while session is null.
     */
    public final ArrayList<RestClientCallback> pendingCallbacks = new ArrayList<>();
    /**
     * Null until a session exists; whenAuthenticated reads it under the pendingCallbacks lock.
     */
    public InterceptedRestClient session;
    public D_2 toastReceiver = null;

    public NavigationProvider navigationProvider;
    /** The files analytics; its tagging members are static, so one instance serves the screen. */
    public final ChatterBoxAnalytics analytics = new ChatterBoxAnalytics();

    public ChatterBoxAnalytics getAnalytics() {
        return analytics;
    }

    /**
     * Copies only Boolean, Integer and String extras whose key starts with Branding. Values of
     * other types are dropped, and a null bundle does nothing.
     */
    public static void copyBrandingExtras(Intent intent, Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (key.startsWith("Branding")) {
                    Object value = extras.get(key);
                    if (value instanceof Boolean) {
                        intent.putExtra(key, extras.getBoolean(key));
                    } else if (value instanceof Integer) {
                        intent.putExtra(key, extras.getInt(key));
                    } else if (value instanceof String) {
                        intent.putExtra(key, extras.getString(key));
                    }
                }
            }
        }
    }

    public final void whenAuthenticated(RestClientCallback cb) {
        // When a session exists, the callback runs on the caller's thread while this lock is still
        // held.
        synchronized (pendingCallbacks) {
            // Rest client already available
            if (session != null) {
                cb.authenticatedRestClient(session.restClient);
            }
            // Add it to pending
            else {
                pendingCallbacks.add(cb);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Class<?> menuFragmentClass = ChatterBoxApp.appProvider.getStageLeftFragment(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // Cache special intent extras
        brandingExtras.clear();
        // The map is cleared first, so an intent with no extras leaves it empty instead of keeping
        // an earlier activity's values.
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                if (key.startsWith("Branding")) {
                    brandingExtras.put(key, bundle.get(key));
                }
            }
        }

        if (menuFragmentClass != null) {
            try {
                // newInstance needs an accessible no-argument constructor. On failure the error is
                // only logged and navigationProvider stays null, which onPause checks for.
                navigationProvider = (NavigationProvider) menuFragmentClass.newInstance();
                // Only the first activity created in the process stores an entering animation id.
                // The two getter calls that follow discard their results.
                if (enteringAnimationId == 0) {
                    enteringAnimationId = navigationProvider.getEnteringAnimationId();
                    navigationProvider.getIntermediateAnimationId();
                    navigationProvider.getExitingAnimationId();
                }
            } catch (InstantiationException e) {
                AppLogger.logWarning("Sliding Menu is using a wrong instance: " + Arrays.toString(e.getStackTrace()));
            } catch (IllegalAccessException e) {
                AppLogger.logWarning("Could not create an instance. Is your constructor private or protected? "
                        + Arrays.toString(e.getStackTrace()));
            }
        }

        EventsProvider.getEventsObserver().notifyEvent(
                EventsObservable.EventType.MainActivityCreateComplete, this);

        BrandingActionBar.applyBranding(this);

        // Created here but registered with the local broadcast manager only between onResume and
        // onPause.
        toastReceiver = new D_2(this, 8);

        // Field injection is the last step, so eventBus is still null during the earlier steps of
        // onCreate.
        com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent component = (com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent) ComponentAccessor.getComponent();
        component.inject(this);
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            // Id 2 gives a loading spinner that is indeterminate and cannot be cancelled. Any
            // other id returns null.
            case 2:
                ProgressDialog progress = new ProgressDialog(this);
                progress.setMessage(getString(R.string.loading));
                progress.setIndeterminate(true);
                progress.setCancelable(false);
                dialog = progress;
                break;
        }
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The intermediate animation is applied to the screen coming in and the exiting animation
        // to this one.
        if (navigationProvider != null)
            overridePendingTransition(navigationProvider.getIntermediateAnimationId(), navigationProvider.getExitingAnimationId());

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(toastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Don't start authentication if app locked
        if (!((SAppScreenLockManager) SelbeDexAbstractSDKManager.getInstance().getScreenLockManager()).d) {
            String accountType = SelbeDexAbstractSDKManager.getInstance().getAccountType();
            Context appContext = ChatterBoxApp.getInstance(this).context;
            // The callback URL and client id come from the application context's resources, the
            // first argument is null, and the only scope is api.
            ClientManager.LoginOptions loginOptions = new ClientManager.LoginOptions(null,
                    appContext.getString(R.string.oauth_callback_url), appContext.getString(R.string.oauth_client_id),
                    new String[]{"api"});
            SalesforceClientManager sfclientManager = new SalesforceClientManager(getApplicationContext(), accountType, loginOptions, SelbeDexAbstractSDKManager.getInstance().shouldLogoutWhenTokenRevoked());
            // A new client manager and callback are built on every resume that passes the lock
            // check.
            sfclientManager.getRestClient(null, new RestClientAuthCallback(this, sfclientManager));
        }

        SFXToaster.dismissAll(this);

        // Matches the unregister in onPause, so toast redisplay broadcasts reach this activity
        // only while it is resumed.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(toastReceiver, new IntentFilter("com.salesforce.chatter.REDISPLAY_TOASTS_EVENT"));
    }
}
