/*
 * Hosts the settings screen: onCreate commits a header fragment and the main settings list
 * together, and builds each sub-screen fragment up front without showing it. Selections from the
 * main list arrive in onSettingsItemSelected, which either swaps a sub-screen into the settings
 * container as a back stack entry and retitles the header, or launches another activity or an
 * offline sync. The back key pops those entries and puts the "Settings" title back. The passcode
 * manager is told of resume, pause and each user interaction, and the analytics session is started
 * on create and on resume and ended on destroy.
 */
package com.salesforce.chatter.screen;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.AdvancedSettingsFragment;
import com.salesforce.chatter.fragment.AuraSettingsFragment;
import com.salesforce.chatter.fragment.MainSettingsFragment;
import com.salesforce.chatter.fragment.PushNotificationSettingsFragment;
import com.salesforce.chatter.fragment.SettingsHeaderFragment;
import com.salesforce.chatter.network.BandwidthTestFragment;
import com.salesforce.chatter.offline.OfflineSyncFactory;
import com.salesforce.chatter.settings.OfflineSettingsFragment;
import com.salesforce.contentproviders.ProviderDefs;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AnalyticsHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Screen displaying the settings of the application. The current settings allow to configure 'push'
 * notifications, offline files and advanced settings, perform an offline sync, or reach the EULA
 * and privacy statement.
 */
public class SettingsActivity extends ChatterScreen implements MainSettingsFragment.OnSettingsItemSelectedListener {

    private static final String TAG = SettingsActivity.class.getSimpleName();
    private static Logger logger = LogFactory.getLogger(SettingsActivity.class);
    private SettingsHeaderFragment headerFragment;
    private MainSettingsFragment mainFragment;
    /**
     * Sub-screen fragments are built once in onCreate and the same instances are reused each time
     * their item is selected.
     */
    private PushNotificationSettingsFragment pushNotifPrefFragment;
    private OfflineSettingsFragment offlineFilesSyncPrefFregment;
    private AdvancedSettingsFragment advancedFragment;
    private AuraSettingsFragment auraFragment;
    private BandwidthTestFragment bandwidthTestFragment;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started again in onResume, so returning to the screen restarts the session that
        // onDestroy ends.
        AnalyticsHelper.SETTINGS_SESSION.start();
        setContentView(R.layout.settings_screen);

        // Header and main list go in one transaction, so both appear together and neither is added
        // to the back stack.
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        headerFragment = new SettingsHeaderFragment();
        Bundle bundle = new Bundle();
        // The header reads its initial title from this "title" argument; sub-screens change it
        // later through updateTitle.
        bundle.putString("title", getString(R.string.settings));
        headerFragment.setArguments(bundle);
        ft.replace(R.id.header_frag, headerFragment);

        mainFragment = new MainSettingsFragment();
        ft.replace(R.id.settings_frag, mainFragment);

        ft.commit();

        // These are only created here; none is attached until its item is selected or
        // showAuraSettings or showBandwidthUtility runs.
        pushNotifPrefFragment = new PushNotificationSettingsFragment();
        offlineFilesSyncPrefFregment = new OfflineSettingsFragment();
        advancedFragment = new AdvancedSettingsFragment();
        auraFragment = new AuraSettingsFragment();
        bandwidthTestFragment = new BandwidthTestFragment();

        // Closes the "StageLeft2Settings" timing event with the current time once the screen is
        // built.
        SalesforceEvent.markEnd("StageLeft2Settings", System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.SETTINGS_SESSION.start();
        // Passcode handling is kept in step through onResume, onPause and recordUserInteraction
        // below.
        SalesforceSDKManager.getInstance().getPasscodeManager().onResume(this);
        final IntentFilter errorIntentFilter = new IntentFilter("com.salesforce.provider.NETWORK_ERROR");
        for (ProviderDefs failureType : ProviderDefs.values()) {
            errorIntentFilter.addCategory(failureType.getUri());
        }
    }

    @Override
    public void onDestroy() {
        AnalyticsHelper.SETTINGS_SESSION.end(ChatterApp.APP);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        SalesforceSDKManager.getInstance().getPasscodeManager().onPause(this);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        SalesforceSDKManager.getInstance().getPasscodeManager().recordUserInteraction();
    }

    @Override
    public void onSettingsItemSelected(String itemId) {

        // Item ids are compared against localized strings, so an id must equal the displayed label
        // text; an id that matches none does nothing.
        if (getString(R.string.push_settings).equals(itemId)) {
            headerFragment.updateTitle(getString(R.string.push_settings));
            // Adding to the back stack lets BACK in onKeyDown return to the main list.
            getFragmentManager().beginTransaction().replace(R.id.settings_frag, pushNotifPrefFragment).addToBackStack(null).commit();
        } else if (getString(R.string.offline_files_settings).equals(itemId)) {
            headerFragment.updateTitle(getString(R.string.offline_files_settings));
            getSupportFragmentManager().beginTransaction().replace(R.id.settings_frag, offlineFilesSyncPrefFregment).addToBackStack(null).commitAllowingStateLoss();
        } else if (getString(R.string.offline_sync_action).equals(itemId)) {
            // Offline sync swaps no fragment and leaves the title unchanged.
            clickOfflineSync();
        } else if (getString(R.string.advanced_settings).equals(itemId)) {
            headerFragment.updateTitle(getString(R.string.advanced_settings));
            getFragmentManager().beginTransaction().replace(R.id.settings_frag, advancedFragment).addToBackStack(null).commitAllowingStateLoss();
        } else if (getString(R.string.order_form_supplement).equals(itemId)) {
            // The attribute is recorded on the running session before the EULA activity starts.
            AnalyticsHelper.SETTINGS_SESSION.setAttribute("Viewed EULA", "Yes");
            startActivity(Intents.getEulaSettingsIntent(this));
        } else if (getString(R.string.privacy_statement).equals(itemId)) {
            AnalyticsHelper.SETTINGS_SESSION.setAttribute("Viewed Privacy Policy", "Yes");
            startActivity(Intents.getPrivacyStatementIntent());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than BACK return false without reaching the superclass.
        boolean handled = false;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handled = true;

            // The sliding menu, if any, consumes back first. BACK reports handled when the menu
            // used the key.
            if (slidingMenuFragment == null || !slidingMenuFragment.onBackPressed()) {

                //if there are fragments on the back stack, pop one off,
                //otherwise execute super.onKeyDown()
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    try {
                        // The count and the pop use the framework fragment manager, which holds
                        // the push and advanced entries.
                        getFragmentManager().popBackStack();
                        // Each sub-screen replaced the title, so it is reset after a pop; when the
                        // pop throws, this line is skipped.
                        headerFragment.updateTitle(getString(R.string.settings));
                    } catch (IllegalStateException e) {
                        // The exception is only logged and BACK is still reported as handled, so
                        // the screen stays open.
                        logger.logp(Level.INFO, TAG, "onKeyDown", "Caught IllegalStateException: "
                                + "fragment transition occurred after onSaveInstanceState was called");
                    }
                } else {
                    // With nothing to pop, the superclass decides what BACK does and its result is
                    // returned.
                    handled = super.onKeyDown(keyCode, event);
                }
            }
        }

        return handled;
    }

    @Override
    protected void renderViewNormal() {
        //we intentionally override this to do nothing, as setting up and configuring the settings views are handled elsewhere
    }

    /**
     * Trigger a manual sync when the button is clicked
     */
    private void clickOfflineSync() {
        // Sync starts only with a network; otherwise a short toast is shown and nothing else
        // happens.
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!ActivityHelpers.isNetworkAvailable(cm)) {
            ActivityHelpers.showToast(this, R.string.radio_error, Toast.LENGTH_SHORT);
        } else {
            OfflineSyncFactory.getInstance().getSyncManager().startSync(true);
        }
    }

    /**
     * Callable from outside the item callback; uses the support fragment manager and a plain
     * commit, which throws if called after state is saved.
     */
    public void showAuraSettings() {
        headerFragment.updateTitle(getString(R.string.aura_settings));
        getSupportFragmentManager().beginTransaction().replace(R.id.settings_frag, auraFragment).addToBackStack(null).commit();
    }

    public void showBandwidthUtility() {
        headerFragment.updateTitle(getString(R.string.network_test_title));
        getSupportFragmentManager().beginTransaction().replace(R.id.settings_frag, bandwidthTestFragment).addToBackStack(null).commit();
    }

    @Nullable
    SettingsHeaderFragment getHeaderFragment() {
        // Null until onCreate has run.
        return headerFragment;
    }

    /**
     * Provides a method for getting the debug settings helper used by this screen.
     *
     * @return Instance of a debug settings helper for this screen.
     */
    @NonNull
    public DebugSettingsHelper getDebugSettingsHelper() {
        // A new helper is built on every call; none is cached on the screen.
        return new DebugSettingsHelperImpl(this);
    }

    public void onBandwidthTestClick(View v){
        // Sends a local broadcast whose action is the bandwidth fragment's class name; the view
        // argument is not read.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.salesforce.chatter.network.BandwidthTestFragment"));
    }
}
