/*
 * Base activity that connects each Chatter screen to the signed-in user's REST client, the Cordova
 * bridge and shared app state, and handles navigation, dialogs and header buttons for its
 * subclasses. onCreate adds the headless fragments, points the bridge at the instance url and
 * builds the receivers. When the passcode manager lets onResume proceed, getClientManager requests
 * a rest client with this activity as the callback. authenticatedRestClient then builds the
 * SalesforceRemoteClient and calls the subclass's renderViewNormal. Receivers are registered in
 * onStart and onResume and removed in onStop and onPause; receiverSet prevents double
 * registration. A token-refresh broadcast swaps in the new client, refreshes bridge cookies or the
 * instance url, and reloads admin settings from custom attributes in the background.
 */
package com.salesforce.chatter.screen;

import app.component.AppComponentHolder;
import app.userauth.UserAccountData;
import app.userauth.UserProviderImpl;
import android.app.ActionBar;
import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import com.salesforce.mocha.MochaClient;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AppCompatActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.android.common.util.ChatterThreadPool;
import com.salesforce.android.common.util.FontUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.config.AdminSettingsManager;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.androidsdk.util.EventsObservable;
import com.salesforce.androidsdk.util.test.EventsObserver;
import com.salesforce.aura.AuraHelper;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.JavascriptLogger;
import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.ActivityLifecycleProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.providers.implementation.ChatterAppController;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.Salesforce1SearchManagerProvider;
import com.salesforce.chatter.aura.rule.AuraRuleFactory;
import com.salesforce.chatter.branding.data.Branding;
import com.salesforce.chatter.feedbackengine.ChatterFeedbackManager;
import com.salesforce.chatter.fragment.AuraSettingsFragment;
import com.salesforce.chatter.fragment.NavigationFragment;
import com.salesforce.chatter.notifications.NotificationsFragment;
import com.salesforce.chatter.fragment.ProviderListenerFragment;
import com.salesforce.chatter.fragment.SlidingMenuFragment;
import com.salesforce.chatter.hockey.HockeyHelper;
import com.salesforce.chatter.imagemgr.ChatterImageMgr;
import com.salesforce.chatter.perf.ChatterPerfEvents;
import com.salesforce.chatter.salesforceremoteapi.SalesforceRestClient;
import com.salesforce.chatterbox.lib.ActivityFinishReceiver;
import com.salesforce.chatterbox.lib.ui.ActionBarStyleUtility;
import com.salesforce.chatterbox.lib.ui.list.LogoutConfirmationDialogFragment;
import com.salesforce.feedbackengine.instrumentation.EventsHelper;
import com.salesforce.mobile.analytics.EventLogger;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.S1IdUtil;
import com.salesforce.util.TestContext;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base activity for the Chatter screens.
 */
public abstract class ChatterScreen extends AppCompatActivity implements IChatterScreen, ActivityLifecycleProvider,
        ClientManager.RestClientCallback, AutomationCompat, EventsObserver {
    /**
     * Class-wide logger; TAG below is passed as the source class name in each logp call made by
     * this activity.
     */
    static Logger logger = LogFactory.getLogger(ChatterScreen.class);

    /**
     * Dialog id that onCreateDialog turns into an indeterminate, non-cancelable spinner in
     * SpinnerDialogTheme; public, unlike the logging-out id.
     */
    public static final int ID_AURA_SPINNER = 3;

    /**
     * Key under which onPostResume reads the Disable_network test value from TestContext.
     */
    public static final String TEST_CONTEXT_KEY = ChatterScreen.class.getName();

    public static final String COMMUNITY_LIST_READY = "com.salesforce.chatter.COMMUNITY_LIST_READY";

    /**
     * onCreateAnimation reads it with getBoolean, so a missing extra counts as false and the
     * screen slides in from the left.
     */
    public static final String LAUNCH_UP_NAVIGATION = "LaunchUpNavigation"; //Extra read by onCreateAnimation()

    /**
     * Dialog id for the logging-out progress dialog; onCreateDialog builds it with the logging_out
     * text, and onPause dismisses it when logoutProgressDialogShowing is set.
     */
    private static final int ID_DIALOG_LOGGING_OUT = 2;
    private static final String TAG = ChatterScreen.class.getSimpleName();
    /**
     * Keeps a second rest-client request from starting: getClientManager sets it with
     * compareAndSet(false, true) before asking, and authenticatedRestClient clears it as soon as
     * any result arrives, null included.
     */
    private final AtomicBoolean isFetchingMochaClient = new AtomicBoolean();
    /**
     * Last lifecycle stage this activity entered; written and read under the instance lock through
     * setLifecycle and getCurrentLifecycleState, so callers on other threads see the latest value.
     */
    private ActivityLifecycleProvider.Lifecycle lifecycle;
    /**
     * When set, onPause clears it and dismisses the ID_DIALOG_LOGGING_OUT dialog so it does not
     * come back on resume.
     */
    private boolean logoutProgressDialogShowing = false;
    /**
     * Set by onLogoutClick; onPause uses it to decide whether alertDialog needs dismissing.
     */
    private boolean alertDialogShowing = false;
    private ProviderListenerFragment providerListenerFragment;
    /**
     * Logout confirmation created by onLogoutClick; onPause dismisses it only while it is still
     * attached to a fragment manager.
     */
    private DialogFragment alertDialog;

    /**
     * Built in createReceivers and registered for the LOGOUT_EVENT action between onResume and
     * onPause through registerReceivers.
     */
    private ActivityFinishReceiver activityFinishReceiver;

    /* Set by screens that support pull-to-refresh */
    protected PullToRefreshBase pullToRefreshView;

    /**
     * onKeyDown starts a refresh on this view for F5 when the sliding menu is closed; leaving it
     * null means the screen has no pull-to-refresh.
     */
    public void setPullToRefreshView(PullToRefreshBase pullToRefreshView) {
        this.pullToRefreshView = pullToRefreshView;
    }

    public PullToRefreshBase getPullToRefreshView() {
        return pullToRefreshView;
    }

    /**
     * Local broadcast receiver for BRANDING_UPDATED and BRANDING_READY, registered from onStart to
     * onStop; each broadcast restyles the action bar through brandingUpdated.
     */
    private BroadcastReceiver brandingReceiver;
    /**
     * Global receiver for the token refresh and instance url change actions, registered from
     * onResume to onPause.
     */
    private BroadcastReceiver tokenRefreshReceiver;

    /**
     * True between onResume and onPause.
     */
    protected boolean visible;

    /**
     * Turned on by every onResume through setExitAnimation and read through getmShowExitAnimation.
     */
    private boolean mShowExitAnimation;

    /**
     * Created lazily by getClientManager; null until the first call.
     */
    protected ChatterClientManager clientManager;

    /**
     * Built in authenticatedRestClient from the rest client's instance url, user id and the
     * current community id; null until the first client arrives, and read by getConnectClient and
     * refreshCustomAttribsAsync.
     */
    protected SalesforceRemoteClient client;

    /**
     * Options menu captured in onCreateOptionsMenu so findMenuItem can look items up; null before
     * the menu is created.
     */
    protected Menu menu;

    /**
     * Set in onCreate when the launch intent asks for a community switch or came from a push
     * notification or the notification center; showToastIfNeeded replaces it with the result of
     * switchOrgAndCommunityIfNeeded.
     */
    protected boolean needsUserSwitch;

    /**
     * Created in addHeadlessFragments, which runs from setView only when onCreate has a launch
     * intent; onBackPressed, onKeyDown and onUserAvatarClicked check it for null before use.
     */
    public SlidingMenuFragment slidingMenuFragment;

    /* Store all the registered receivers to guarantee there is no duplicate registration */
    protected final Set<BroadcastReceiver> receiverSet = new HashSet<BroadcastReceiver>();

    /**
     * Read from the launch intent in onCreate; it also makes needsUserSwitch true, lets
     * showToastIfNeeded mark the notification read, and stops onCreateAnimation's slide-in when
     * extras are present.
     */
    private boolean launchedFromNotificationCenter;

    @SuppressWarnings("nls")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded right after super.onCreate, before the Cordova controller or any fragment is
        // touched.
        ChatterAppController.loadLibs(this);

        final Intent launchIntent = getIntent();

        // make sure key information is set up in cordova controller
        final CordovaController cordovaController = CordovaController.getInstance(this);
        // Sets the bridge's instance and base url only when getInstanceUrl finds client info;
        // without it the controller keeps the values it already had.
        setupCordovaUrl(this, cordovaController);

        // set up aura logging
        if (cordovaController.getBridgeRuleFactory() == null) {
            // The rule factory is created once per controller; later screens keep the first one
            // because of the null check.
            cordovaController.setBridgeRuleFactory(new AuraRuleFactory(AppComponentHolder.component().bridgeProvider().getAuraPanelManager(), AppComponentHolder.component().bridgeProvider().getBridgeVisibilityManager()));
        }
        final JavascriptLogger jsLogger = cordovaController.getJavascriptLogger();
        if (jsLogger != null) {
            // Aura logging follows the setting read from AuraSettingsFragment each time a screen
            // is created, and is skipped when the controller has no JavaScript logger.
            jsLogger.setAuraLoggingEnabled(cordovaController, AuraSettingsFragment
                    .isAuraLoggingEnabled(this));
        }

        if (launchIntent != null) {
            // setView adds the headless fragments, so slidingMenuFragment is set only on this
            // path, before its use a few lines below.
            setView();
            final boolean launchedByPushNotif = launchIntent.getBooleanExtra("fromPushNotification", false);
            launchedFromNotificationCenter = launchIntent.getBooleanExtra("launchedFromNotificationCenter", false);
            if (launchedFromNotificationCenter) {
                // Ends the NotificationsItemSelected timing with the current time when the screen
                // was opened from the notification center.
                SalesforceEvent.markEnd("NotificationsItemSelected", System.currentTimeMillis());
            }
            needsUserSwitch = launchIntent.getBooleanExtra("com.salesforce.chatter.CommunitySwitcher.needsUserSwitch", false);
            // Any one of the three launch sources asks for a switch; a push-notification launch
            // without the switcher extra, for example, still yields true.
            needsUserSwitch = needsUserSwitch || launchedByPushNotif || launchedFromNotificationCenter;
            // While the passcode is locked, the switch and toast wait; onEvent runs
            // showToastIfNeeded when the AppUnlocked event arrives.
            if (!SalesforceSDKManagerWithSelbeDex.getInstance().getPasscodeManager().isLocked()) {
                showToastIfNeeded();
            }
        }
        // Passes the launch extras, or null without an intent, to set up the navigation menu.
        slidingMenuFragment.setNavigationMenu(launchIntent != null ? launchIntent.getExtras() : null, this);
        // Registers for SDK events such as AppUnlocked, handled in onEvent; onDestroy unregisters.
        EventsObservable.get().registerObserver(this);

        logger.logp(Level.INFO, TAG, "onCreate", "Entering onCreate for " + getClass().getSimpleName());
        setLifecycle(Lifecycle.CREATED);

        final ActionBar ab = getActionBar();
        if (ab != null) {
            // Styling runs only when the platform action bar exists.
            ActionBarStyleUtility.styleActionBar(this);
        }

        // Receivers are only built here; registration waits for onStart and onResume.
        createReceivers();
        styleUIBasedOnBranding();

        HockeyHelper hockey = new HockeyHelper(this);
        // onPause calls HockeyHelper.unregister.
        hockey.checkForUpdates(this);

        // Marks this start as a cold start, so onStart skips LoadFromBackground and onResume ends
        // ColdStart instead.
        fullStartupLifecycle = true;
    }

    /**
     * Since we are using calligraphy to style our fonts, we need to override attachBaseContext(Context newBase) to load our
     * styles on screen critical hierarchies
     * @param newBase
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    /**
     * Builds the receivers once per activity; registerReceivers and onStart need these fields set,
     * because registerReceiverForIntent refuses a null receiver with only a warning.
     */
    protected void createReceivers() {
        activityFinishReceiver = new ActivityFinishReceiver(this);
        // Branding receiver
        brandingReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // brandingUpdated posts the restyle through runOnUiThread, since the action bar
                // must be changed on the UI thread.
                brandingUpdated();
            }
        };

        tokenRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                RestClient mochaClient = null;
                try {
                    // Reads the refreshed client from the account store; a missing account leaves
                    // it null, which skips the whole update block below.
                    mochaClient = ChatterClientManager.peekRestClient(context);
                } catch (ClientManager.AccountInfoNotFoundException e) {
                    logger.logp(Level.WARNING, TAG, "onReceive", "Account not found");
                }

                if (mochaClient != null) {
                    // Caches the new client and clears the image manager's stored headers for the
                    // current user before the view is rebuilt.
                    ChatterClientManager.setCachedRestClient(mochaClient);
                    ChatterImageMgr.getInstance().clearHeaders(UserProviderImpl.UserInfoFactory.toUserInfo(ChatterApp.getCurrentUserAccount()));

                    // Rebuilds the remote client and re-renders the view through the same path as
                    // the first client.
                    authenticatedRestClient(mochaClient);

                    /*
                     * The instance url update runs in the background and only when the
                     * token refresh is a result of an instance url change.
                     */
                    if ("instance_url_updated".equals(intent.getAction())) {
                        // The instance url update queries a content provider, so it runs off the
                        // UI thread in an AsyncTask.
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... params) {
                                updateInstanceUrl();
                                return null;
                            }
                        }.execute();
                    } else {
                        // For a plain token refresh only the bridge cookies are reset, with the
                        // flag false; the bridge is not reloaded here.
                        CordovaController.getInstance().setCookies(UserProviderImpl.UserInfoFactory.toUserInfo(ChatterApp.getCurrentUserAccount()), false);
                    }
                    // Admin settings are reloaded from custom attributes after each refresh, using
                    // the client just built.
                    refreshCustomAttribsAsync();
                }

                // Checked again outside the client block, so the log reset and menu refresh happen
                // on an instance url change even when no client could be read.
                if (intent != null && "instance_url_updated".equals(intent.getAction())) {
                    // Reset logs and refresh nav menu
                    EventLogger.getInstance().resetAllManagedLogs();
                    slidingMenuFragment.getNavigationFragment().refreshNavigationMenu(true);
                }
            }
        };

    }

    /**
     * Called from onResume and undone by unregisterReceivers in onPause; both use global
     * broadcasts. One filter matches the token refresh and the instance url change, which
     * onReceive tells apart by getAction.
     */
    protected void registerReceivers() {
        registerReceiverForIntent(false, activityFinishReceiver,
                new IntentFilter("com.salesforce.chatterbox.lib.ActivityFinishReceiver.LOGOUT_EVENT"));
        IntentFilter intentFilter = new IntentFilter("access_token_refeshed");
        intentFilter.addAction("instance_url_updated");
        registerReceiverForIntent(false, tokenRefreshReceiver, intentFilter);
    }

    protected void unregisterReceivers() {
        unregisterReceiverForIntent(false, activityFinishReceiver);
        unregisterReceiverForIntent(false, tokenRefreshReceiver);
    }

    /**
     * Register the receiver with the corresponding IntentFilter, unless it is already registered.
     *
     * @param receiver
     * @param intentFilter
     */
    protected void registerReceiverForIntent(boolean localBroadcast, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // A receiver already in receiverSet is skipped, so a second resume without a pause does
        // not register it twice; null arguments are refused with the same warning.
        if (intentFilter == null || receiver == null || receiverSet.contains(receiver)) {
            logger.logp(Level.WARNING, TAG, "registerReceiverForIntent",
                    String.format("Failed to register receiver %s", String.valueOf(receiver)));
            return;
        }

        // Added before registering, so the set records the request even if the platform call then
        // throws.
        receiverSet.add(receiver);
        if (localBroadcast) {
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    protected void unregisterReceiverForIntent(boolean localBroadcast, BroadcastReceiver receiver) {
        // Receivers not in receiverSet are skipped, which avoids the IllegalArgumentException the
        // platform throws when unregistering a receiver twice.
        if (receiver == null || !receiverSet.contains(receiver)) {
            logger.logp(Level.WARNING, TAG, "unregisterReceiverForIntent",
                    String.format("Ignore unregisterReceiverForIntent. %s is not registered before", String.valueOf(receiver)));
            return;
        }

        // Removed before unregistering, so even a failed unregister lets the receiver be
        // registered again later.
        receiverSet.remove(receiver);

        try {
            if (localBroadcast) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            } else {
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            // Failures are logged rather than thrown so onPause and onStop run to the end.
            logger.logp(Level.WARNING, TAG, "unregisterReceiverForIntent", "Exception unregistering receiver " + e);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        logger.logp(Level.INFO, TAG, "onRestart", "Entering onRestart");
        // A restart sets STARTED; onStart, which follows, sets it again.
        setLifecycle(Lifecycle.STARTED);
    }

    /**
     * true from onCreate until the first onResume; when false, onStart and onResume
     * log the "LoadFromBackground" event
     */
    public boolean fullStartupLifecycle = false;

    @Override
    public void onStart() {
        super.onStart();
        logger.logp(Level.INFO, TAG, "onStart", "Entering onStart");
        setLifecycle(Lifecycle.STARTED);

        // Only a return from the background starts LoadFromBackground; onResume ends it and then
        // clears fullStartupLifecycle.
        if (!fullStartupLifecycle) {
            // start event for from background load
            EventLogger.getInstance().startEvent("LoadFromBackground")
                    .addType(4).from(ChatterPerfEvents.FROM_START_FOREGROUND).log();
        }


        final IntentFilter intentFilter = new IntentFilter("BRANDING_UPDATED");
        intentFilter.addAction("BRANDING_READY");
        // Branding uses the local broadcast manager and stays registered from onStart to onStop,
        // longer than the global receivers, which stop at onPause.
        registerReceiverForIntent(true, brandingReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        setLifecycle(Lifecycle.STOPPED);
        // Matches the local registration made in onStart.
        unregisterReceiverForIntent(true, brandingReceiver);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        logger.logp(Level.INFO, TAG, "onAttachedToWindow", "Entering onAttachedToWindow");

        // Use a 32-bit window format
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @SuppressWarnings("nls")
    @Override
    public void onResume() {
        // Obtains the controller with this activity's context before anything else in onResume
        // runs.
        CordovaController.getInstance(this);

        super.onResume();
        // Registered on every resume and removed on every pause.
        registerReceivers();
        CookieSyncManager.getInstance().startSync();

        logger.logp(Level.INFO, TAG, "onResume", "Entering onResume for " + getClass().getSimpleName());

        // Disable passcode if automation
        if (ChatterApp.isTestRun) {
            logger.logp(Level.INFO, TAG, "onResume", "Disabling passcode in tests");

            // After disabling, the passcode manager is reset with this activity so no lock screen
            // stands in the way of a test run.
            SalesforceSDKManager.getInstance().getPasscodeManager().setEnabled(false);
            SalesforceSDKManager.getInstance().getPasscodeManager().reset(this);
        }

        // The block runs only when the passcode manager's onResume returns true; otherwise client,
        // search and branding setup wait for a later resume.
        if (SalesforceSDKManager.getInstance().getPasscodeManager().onResume(this)) {
            logger.logp(Level.INFO, TAG, "onResume", "Rebuilding activity from scratch");
            // The first call creates the manager and requests the rest client; later calls just
            // return the existing manager.
            getClientManager();
            // Setup search manager
            final Salesforce1SearchManagerProvider searchManagerProv = Salesforce1SearchManagerProvider.getInstance();
            searchManagerProv.setupAndInitializeSearchAsync();

            ChatterApp.APP.initializeBrandingIfNeeded();
        }
        setLifecycle(Lifecycle.RESUMED);
        // Each resume turns the exit animation back on.
        setExitAnimation(true);
        visible = true;

        // A cold start ends ColdStart only for a logged-in user, and a background return ends
        // LoadFromBackground; the flag is then cleared so every later resume counts as a
        // background load.
        if (fullStartupLifecycle) {
            if (AppComponentHolder.component().userProvider().isLoggedIn()) {
                EventLogger.getInstance().endEvent("ColdStart")
                        .addType(4).from(ChatterPerfEvents.FROM_START_FOREGROUND).log();
            }
        } else {
            // end event for from background load
            EventLogger.getInstance().endEvent("LoadFromBackground")
                    .addType(4).from(ChatterPerfEvents.FROM_START_FOREGROUND).log();
        }
        fullStartupLifecycle = false;
    }

    @Override
    @SuppressWarnings("nls")
    protected void onPostResume() {
        super.onPostResume();

        // Tests can set Disable_network to give the availability check a null manager in place of
        // the real connectivity service.
        boolean disableNetworkInTest = Boolean.TRUE.equals(TestContext.getInstance(ChatterApp.isTestRun).getTestValue(TEST_CONTEXT_KEY, "Disable_network"));
        ConnectivityManager connMgr = disableNetworkInTest ? null : (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // Feedback is offered only with a network and a pending success action; onFeedbackClick
        // clears that action so the next resume does not show it again.
        if (ActivityHelpers.isNetworkAvailable(connMgr) && ChatterFeedbackManager.getInstance().isSuccessActionPending(this)) {
            EventsHelper.tagFeedbackRequestBySuccessCondition();

            onFeedbackClick();
        }
        // Tells listeners that the screen has finished resuming.
        ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.ChatterScreenOnPostResume);

        // Re-show toasts that have backed up
        SFXToaster.showNext(this);
    }

    /**
     * Runs from onCreate when the passcode is not locked, and from onEvent on unlock.
     */
    protected void showToastIfNeeded() {
        final Intent launchIntent = getIntent();

        if (launchIntent != null) {
            // Check if we need to switch communities
            if (needsUserSwitch) {
                // The switch result replaces the flag; while it stays true, the community toast
                // below is held back.
                needsUserSwitch = ChatterApp.APP.switchOrgAndCommunityIfNeeded(launchIntent);
            }

            final boolean launchedByPushNotif = launchIntent.getBooleanExtra("fromPushNotification", false);
            // Marks the notification read only when the notifications fragment exists and the
            // screen came from a push or the notification center.
            if (this.slidingMenuFragment.getNotificationsFragment() != null &&
                    (launchedByPushNotif || launchedFromNotificationCenter)) {
                this.slidingMenuFragment.getNotificationsFragment().markRead(
                        launchIntent.getStringExtra("notificationId"), ChatterApp.APP);
            }


            // Check if we just switched communities
            if (!needsUserSwitch) {
                // After a completed switch, toasts the community name or org url; nothing is shown
                // when that name is null.
                if (launchIntent.getBooleanExtra("com.salesforce.chatter.communities.didSwitchCommunity", false)) {
                    final RestClient rc = ChatterClientManager.getCachedRestClient(ChatterApp.APP);
                    final String communityName = ChatterApp.getCommunityNameOrOrgUrl(launchIntent, rc);
                    if (communityName != null) {
                        ActivityHelpers.showToast(this, communityName, Toast.LENGTH_LONG);
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Mirrors onResume: receivers, the update helper and cookie sync stop here.
        unregisterReceivers();
        HockeyHelper.unregister();
        CookieSyncManager.getInstance().stopSync();

        logger.logp(Level.INFO, TAG, "onPause", "Entering onPause for " + getClass().getSimpleName());
        // Remove dialogs to prevent showing up on resume
        if (alertDialogShowing) {
            alertDialogShowing = false;
            // Dismissing needs a fragment manager; a detached dialog is skipped, but the flag is
            // still cleared.
            if (null != alertDialog && alertDialog.getFragmentManager() != null) {
                alertDialog.dismiss();
            }
        }
        if (logoutProgressDialogShowing) {
            logoutProgressDialogShowing = false;
            dismissDialog(ID_DIALOG_LOGGING_OUT);
        }

        // Lets the passcode manager record the pause before the lifecycle moves to PAUSED.
        SalesforceSDKManager.getInstance().getPasscodeManager().onPause(this);
        setLifecycle(Lifecycle.PAUSED);
        visible = false;
    }

    @SuppressWarnings("nls")
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here so SDK events stop reaching a destroyed activity.
        EventsObservable.get().unregisterObserver(this);
        logger.logp(Level.INFO, TAG, "onDestroy", "Entering onDestroy");
        setLifecycle(Lifecycle.DESTROYED);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Builds the dialogs for the two known ids; any other id returns null.
        Dialog dialog = null;

        switch (id) {
            case ID_DIALOG_LOGGING_OUT:
                final ProgressDialog progressDialog = new ProgressDialog(this);
                dialog = progressDialog;
                // Try to set the spannable message
                final SpannableString logStr = FontUtil.getSpannableWithFont(getString(R.string.logging_out),
                        FontUtil.TYPEFACE.fontSALESFORCESANSREGULAR(getApplicationContext()));
                // Falls back to the plain string when the font span cannot be built.
                if (null != logStr) {
                    progressDialog.setMessage(logStr);
                } else {
                    progressDialog.setMessage(getString(R.string.logging_out));
                    logger.finer("In onCreateDialog methodunable to set spannable string");
                }
                progressDialog.setIndeterminate(true);
                // Not cancelable, so the user cannot dismiss the logging-out dialog.
                progressDialog.setCancelable(false);
                break;
            case ID_AURA_SPINNER:
                final ProgressDialog spinnerDialog = new ProgressDialog(this, R.style.SpinnerDialogTheme);
                dialog = spinnerDialog;
                spinnerDialog.setIndeterminate(true);
                spinnerDialog.setCancelable(false);
                // Set the progress style explicitly so the spinner does not depend on the theme's attributes
                spinnerDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                break;
            default:
                break;
        }
        return dialog;
    }


    @Override
    @SuppressWarnings("nls")
    public void startActivity(Intent intent) {
        try {
            // A missing target activity is logged and shown as the error toast with an empty
            // detail instead of crashing.
            super.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            final String msg = ex.getMessage();
            logger.logp(Level.INFO, TAG, "startActivity", msg == null ? "" : msg, ex);
            showToast(String.format(getString(R.string.error_msg_toast), ""));
        }
    }

    @Override
    @SuppressWarnings("nls")
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            // Same handling as startActivity: a missing target becomes a logged error and a toast.
            super.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException ex) {
            final String msg = ex.getMessage();
            logger.logp(Level.INFO, TAG, "startActivityForResult", msg == null ? "" : msg, ex);
            showToast(String.format(getString(R.string.error_msg_toast), ""));
        }
    }

    /**
     * Get the root Activity context. If not a child, returns this, which is an
     * Activity.
     *
     * @return
     */
    public Activity getRootContext() {
        return isChild() ? getParent() : this;
    }

    /*********************
     *     updating view
     ***********************/

    protected void setView() {
        // onCreate uses slidingMenuFragment right after setView, so an override still has to call
        // addHeadlessFragments.
        addHeadlessFragments();
    }

    /**
     * The fragments every screen holds without a view of their own, which setView adds.
     */
    protected final void addHeadlessFragments() {
        providerListenerFragment = new ProviderListenerFragment();
        slidingMenuFragment = new SlidingMenuFragment();

        // Both fragments are added without a container, and commit is asynchronous, so they attach
        // once the transaction runs.
        getSupportFragmentManager().beginTransaction()
                .add(providerListenerFragment, "providerListenerFragment")
                .add(slidingMenuFragment, "slidingMenuFragment")
                .commit();
    }

    /**
     * Renders the view through the subclass's renderViewNormal().
     */
    protected final void renderView() {
        renderViewNormal();
    }

    /**
     * Called from authenticatedRestClient once client is set, and from renderViewAfterRotation; it
     * runs again after each token refresh.
     */
    protected abstract void renderViewNormal();


    public void showToast(final String msg) {
        // Any failure while showing the toast is logged, not thrown.
        try {
            logger.logp(Level.INFO, TAG, "showToast", msg);
            ActivityHelpers.showToast(this, msg, Toast.LENGTH_LONG);
        } catch (Exception e) {
            logger.logp(Level.INFO, TAG, "showToast", "", e);
        }
    }

    public void onLogoutClick() {
        logger.logp(Level.INFO, TAG, "onLogoutClick", "building AlertDialog");
        // onPause dismisses this dialog if it is still showing.
        alertDialog = LogoutConfirmationDialogFragment.newInstance();
        alertDialog.show(getSupportFragmentManager(), "dialog");
        alertDialogShowing = true;
    }

    /**
     * launch user feedback
     */
    public void onFeedbackClick() {
        logger.logp(Level.INFO, TAG, "onFeedbackClick", "building AlertDialog");
        DialogFragment feedbackDialog = ChatterFeedbackManager.getInstance().getFeedbackDialogInstance();
        feedbackDialog.show(getSupportFragmentManager(), "dialog");

        // Mark the feedback condition as complete
        ChatterFeedbackManager.getInstance().setPendingSuccessAction(this, false);
        ChatterFeedbackManager.getInstance().finishAllConditions(this);
    }

    @Override
    public void authenticatedRestClient(RestClient mochaClient) {
        // Cleared on every result, null included, ending the request started by getClientManager.
        isFetchingMochaClient.set(false);

        if (mochaClient == null) {
            logger.logp(Level.INFO, TAG, "authenticatedRestClient", "No client available");
            return;
        }

        // Update the cordova bridge with any updated cookies
        final CordovaController cordovaController = CordovaController.getInstance(this);
        setupCordovaUrl(this, cordovaController);
        ChatterApp app = ChatterApp.APP;
        final UserAccountData account = UserProviderImpl.UserInfoFactory.toUserInfo(ChatterApp.getCurrentUserAccount());
        // After a community switch, an internal community gets new cookies and any other gets a
        // full authenticate; without a switch, the bridge is reloaded with fresh cookies only if
        // it is neither loaded nor loading.
        if (getIntent().getBooleanExtra("com.salesforce.chatter.communities.didSwitchCommunity", false)) {
            if (S1IdUtil.isInternalCommunity()) {
                cordovaController.setCookies(account, true);
            } else {
                cordovaController.authenticate(account, null, true);
            }
        } else {
            if (!cordovaController.isBridgeLoaded() && !cordovaController.isBridgeLoading()) {
                cordovaController.setCookies(account, false);
                cordovaController.reloadBridge();
            }
        }
        // The remote client is rebuilt on every call, so each token refresh replaces the one
        // getConnectClient returns.
        client = new SalesforceRemoteClient(
                mochaClient.getClientInfo().getInstanceUrl(),
                new SalesforceRestClient(mochaClient),
                mochaClient.getClientInfo().userId,
                LogFactory.getLogger(SalesforceRemoteClient.class),
                S1IdUtil.getCommunityId());

        if (client == null) {
            logger.logp(Level.INFO, TAG, "authenticatedRestClient", "Client is null");
            return;
        }
        try {
            // An IllegalStateException from rendering on a finished activity is logged and
            // swallowed.
            renderView();
        } catch (IllegalStateException e) {
            logger.logp(Level.WARNING, TAG, "authenticatedRestClient", "Appears activity has gone away.", e);
        }
    }

    @Override
    public MenuItem findMenuItem(int menuItemId) {
        // Returns null before onCreateOptionsMenu has run, or when no item has the id.
        MenuItem mi = null;
        if (menu != null) {
            mi = menu.findItem(menuItemId);
        }
        return mi;
    }

    /**
     * Get the manager for the Chatter Client, creating it and requesting a rest client on first use.
     *
     * @return
     */
    public ChatterClientManager getClientManager() {
        // The lazy creation is not synchronized; the atomic flag only keeps a second request from
        // starting while one is outstanding.
        if (clientManager == null) {
            clientManager = new ChatterClientManager(this);
            if (isFetchingMochaClient.compareAndSet(false, true)) {
                // This activity is passed as the callback, so the result arrives through
                // authenticatedRestClient.
                clientManager.getRestClient(this, this);
            }
        }
        return clientManager;
    }

    protected synchronized void setLifecycle(ActivityLifecycleProvider.Lifecycle newLifecycle) {
        this.lifecycle = newLifecycle;
    }

    @Override
    public synchronized ActivityLifecycleProvider.Lifecycle getCurrentLifecycleState() {
        return lifecycle;
    }

    @Override
    public void onBackPressed() {
        // The sliding menu, if any, handles back first, for example to close itself.
        if (slidingMenuFragment == null || !slidingMenuFragment.onBackPressed()) {
            try {
                super.onBackPressed();
            } catch (IllegalStateException e) {
                // fragment transition occurred after onSaveInstanceState was called
                logger.logp(Level.INFO, TAG, "onBackPressed", "Caught IllegalStateException: fragment transition occurred after onSaveInstanceState was called");
            }
        }
    }

    /**
     * Does nothing here; the View overload below forwards to it with a null item.
     */
    public void onSyncNow(@Nullable MenuItem mi) {
    }

    /**
     * Checks the given extras to see if the activity was launched via up navigation and sets the
     * transition animation accordingly via {@link #overridePendingTransition(int, int)}.
     */
    public void onCreateAnimation(@Nullable Bundle extras) {
        // With extras, up navigation slides this screen out to the right, and other launches slide
        // in from the left unless they came from the notification center. Without extras, the
        // screen holds still while the secondary menu shows and slides in otherwise.
        if (extras != null) {
            // Use LAUNCH_UP_NAVIGATION to find out if the activity was launched through up navigation.
            final boolean isLaunchedThroughUpNavigation = extras.getBoolean(LAUNCH_UP_NAVIGATION);
            if(isLaunchedThroughUpNavigation) {
                //user has navigated from a detail view using up navigation
                overridePendingTransition(R.anim.hold, R.anim.slide_right_out);
            } else if (!launchedFromNotificationCenter) { //Don't animate if we've launched from the notification center
                overridePendingTransition(R.anim.slide_left, R.anim.hold);
            }
        } else {
            if (slidingMenuFragment.isSecondaryMenuShowing()) {
                overridePendingTransition(R.anim.hold, R.anim.hold);
            } else {
                overridePendingTransition(R.anim.slide_left, R.anim.hold);
            }
        }
    }

    /**
     * set the title on the view
     */
    @Override
    public void showTitle(int titleId) {
        showTitle(getString(titleId));
    }

    public void showTitle(String titleStr) {
        // Does nothing when the platform action bar is missing; the bar is set to use its icon
        // rather than the logo.
        final ActionBar ab = getActionBar();
        if (ab != null) {
            ab.setDisplayUseLogoEnabled(false);
            ab.setTitle(titleStr);
        }
    }

    @SuppressWarnings("nls")
    @Override
    public void showHasNoData(@Nullable View v, int msgId) {
        // Show empty view
        View view;
        // Looks for android.R.id.empty inside v when given, else in the whole activity; nothing
        // happens unless that view is a TextView.
        if (v != null) {
            view = v.findViewById(android.R.id.empty);
        } else {
            view = findViewById(android.R.id.empty);
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setVisibility(View.VISIBLE);
            tv.setText(msgId);
        }
    }


    @Override
    public SalesforceRemoteClient getConnectClient() {
        return client;
    }

    @Override
    public void showToast(int msgId) {
        // Uses the same long toast as showToast(String), but with no logging and no exception
        // guard.
        ActivityHelpers.showToast(this, getString(msgId), Toast.LENGTH_LONG);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Saved for findMenuItem before the platform builds the menu.
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean keepSelectionHighlighted() {
        // The base screen does not keep list selections highlighted.
        return false;
    }

    /**
     * Whether the app runs with its tablet layouts and the screen is in landscape.
     */
    public static boolean isTabletLandscape(Context ctx) {
        // Both tests must hold; a phone in landscape, or a tablet in portrait, gives false.
        return ChatterApp.isTablet()
                && ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The tablet header's post button: a status post to the user's own feed.
     */
    public void onPostClick(View v) {
        // Starts the post screen with request code 1, the code its result comes back with.
        startActivityForResult(Intents.getPostStatusIntent(this, null, null, false), 1);
    }

    /**
     * The tablet header's back button.
     */
    public void onBackClick(View v) {
        finish();
    }

    /**
     * The tablet header's sync button, as the menu's sync.
     */
    public void onSyncNow(View v) {
        // The cast picks the MenuItem overload; without it, a bare null would be ambiguous between
        // the two onSyncNow methods.
        onSyncNow((MenuItem) null);
    }

    /**
     * Shows or hides the header's post button.
     */
    public static void showHidePostIcon(Activity activity, boolean show) {
        showHide(activity, show, R.id.post_icon);
    }

    public void showHidePostIcon(boolean show) {
        showHidePostIcon(this, show);
    }

    /**
     * Shows or hides the tablet header's search button.
     */
    public static void showHideSearchIcon(Activity activity, boolean show) {
        showHide(activity, show, R.id.search_ico);
    }

    /**
     * Shows or hides the tablet header's sync button.
     */
    public static void showHideSync(Activity activity, boolean show) {
        showHide(activity, show, R.id.sync_icon);
    }

    /**
     * Shows or hides the tablet header's search field and the button that leaves search.
     */
    public static void showHideSearchHeader(Activity activity, boolean show) {
        showHide(activity, show, R.id.search_text, R.id.exit_search_button);
    }

    /**
     * Hides the soft keyboard of the tablet header's search field.
     */
    public static void hideSearchKeyboard(Activity activity) {
        final View searchText = activity.findViewById(R.id.search_text);
        if (searchText != null) {
            // Flags 0 hides the soft keyboard for the search field's window whatever way it was
            // opened.
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        }
    }

    /**
     * Whether the screen shows as a pop-over (a floating window, as the tablet's list screens
     * open over the profile they were opened from).
     */
    public boolean isPopOver() {
        // True when the window is themed as floating, as dialog-style themes are.
        return getWindow().isFloating();
    }

    /**
     * Renders the view again after a rotation, once the fragments are back; a full render unless
     * the screen keeps more of its state.
     */
    protected void renderViewAfterRotation() {
        renderViewNormal();
    }

    /**
     * The older REST client of the user's org, through which the group, user and feed tasks post;
     * taken from the account on first use.
     */
    protected MochaClient mochaClient;

    /**
     * Read from the account on the first call and cached; when no account exists it stays null and
     * the lookup is tried again on the next call.
     */
    public MochaClient getMochaClient() {
        if (mochaClient == null) {
            try {
                mochaClient = com.salesforce.auth.ClientManager.peekMochaClient(this);
            } catch (com.salesforce.auth.ClientManager.AccountInfoNotFoundException e) {
                logger.logp(Level.INFO, TAG, "getMochaClient", "No user account found", e);
            }
        }
        return mochaClient;
    }

    /**
     * Hidden views use GONE, so they take no space; a null activity or a missing id is skipped.
     * For example, showHideSearchHeader(a, false) hides both the search field and its exit button.
     */
    public static void showHide(Activity ctx, boolean show, int... resIds) {
        if (null != ctx) {
            for (int resId : resIds) {
                View v = ctx.findViewById(resId);
                if (null != v) {
                    v.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /* Returns the community url, the lightning domain or the instance url, or null without client info */
    @SuppressWarnings("nls")
    protected static String getInstanceUrl() {
        // Priority: a stored community url wins; then, when client info has no community url and
        // the account has a lightning domain, that domain; last, the client's instance url.
        String result = null;
        final RestClient.ClientInfo clientInfo = ChatterApp.getClientInfo();

        if (null != clientInfo && null != clientInfo.getInstanceUrl()) {
            final URI instance;

            URI explodedUrl = S1IdUtil.getCommunityUrl();
            if(explodedUrl != null){
                instance  = explodedUrl;
            }else{
                final UserAccount userAccount = ChatterApp.getCurrentUserAccount();
                // The lightning domain is used only when client info has no community url of its
                // own.
                if (TextUtils.isEmpty(clientInfo.communityUrl) && !TextUtils.isEmpty(userAccount.getLightningDomain())) {
                    try {
                        URI lightningDomainUri = new URI(userAccount.getLightningDomain());
                        explodedUrl = lightningDomainUri;
                        final URI clientInstanceUri = clientInfo.getInstanceUrl();
                        // carry over the instance port
                        if (lightningDomainUri != null
                                && clientInstanceUri != null
                                && clientInstanceUri.getPort() != -1
                                && lightningDomainUri.getPort() == -1) {
                            // For example, an instance url on port 8443 and a lightning domain
                            // with no port give the domain's scheme, host, path and query with
                            // port 8443.
                            explodedUrl = new URI(lightningDomainUri.getScheme(), lightningDomainUri.getUserInfo(),
                                    lightningDomainUri.getHost(), clientInstanceUri.getPort(), lightningDomainUri.getPath(),
                                    lightningDomainUri.getQuery(), lightningDomainUri.getFragment());
                        }
                    } catch (URISyntaxException e) {
                        // If the domain itself does not parse, explodedUrl stays null and the
                        // instance url is used; if only the port rebuild fails, the domain without
                        // the port is kept.
                        logger.logp(Level.WARNING, "ChatterScreen", "getInstanceUrl", "Could not build lightning domain url");
                    }
                }
                if (explodedUrl == null) {
                    explodedUrl = clientInfo.getInstanceUrl();
                }
                instance = explodedUrl;
            }
            result = null != instance ? instance.toString() : null;
        }

        return result;
    }

    /**
     * Creates a URI builder for a base-level application (aka 'root' application), that simply requires an instance
     * url, application name, and optionally, query params, to generate a full URI.
     *
     * @param instanceUrl Instance url of the org to load the application from
     * @param application Path for the root application to load, appended to the instance url
     *
     * @return Instance of {@link RootApplicationUrlBuilder}
     */
    public static RootApplicationUrlBuilder rootApplicationUrlBuilder(@Nullable String instanceUrl,
                                                                      @NonNull String application) {
        return new RootApplicationUrlBuilder(instanceUrl, application);
    }

    public static void setupCordovaUrl(Context context, CordovaController cordovaController) {
        // Does nothing without an instance url, so the controller keeps its earlier values.
        final String instanceUrl = getInstanceUrl();
        if (instanceUrl != null) {
            cordovaController.setInstanceUrl(instanceUrl);
            // The base url is the instance url plus native/bridge.app, followed by the aura mode
            // parameter; the Pair overload adds nothing when no mode is returned.
            final String baseUrl = ChatterScreen.rootApplicationUrlBuilder(instanceUrl, "native/bridge.app")
                    .addQueryParam(AuraHelper.getAuraModeParam(context))
                    .build();
            cordovaController.setBaseUrl(baseUrl);
        }
    }

    /**
     * Helper class for building a complete URL to a root application hosted by Aura: the instance url
     * joined with the application path, followed by the given query parameters.
     */
    public static final class RootApplicationUrlBuilder {
        @Nullable
        private final String mInstanceUrl;
        @NonNull
        private final String mApplication;
        /**
         * Kept in insertion order; a repeated key is appended again, not replaced.
         */
        private final List<Pair<String, String>> mQueryParams = new ArrayList<>();

        private RootApplicationUrlBuilder(@Nullable String instanceUrl, @NonNull String application) {
            mInstanceUrl = instanceUrl;
            mApplication = application;
        }

        /**
         * Returns this so calls can be chained before build.
         */
        public RootApplicationUrlBuilder addQueryParam(@NonNull String key, @NonNull String value) {
            mQueryParams.add(new Pair<>(key, value));
            return this;
        }

        public RootApplicationUrlBuilder addQueryParam(@Nullable Pair<String, String> param) {
            // A null pair is ignored, so callers can pass an optional parameter straight through.
            if (param != null) {
                mQueryParams.add(param);
            }
            return this;
        }

        /**
         * Returns null when no instance url was given. The application path is appended as already
         * encoded, while each query key and value is encoded; an instance url plus
         * native/bridge.app and one pair gives the instance url, then /native/bridge.app, then
         * ?key=value.
         */
        public String build() {
            String url;
            if (mInstanceUrl == null) {
                url = null;
            } else {
                final Uri.Builder builder = Uri.parse(mInstanceUrl).buildUpon().appendEncodedPath(mApplication);
                for (Pair<String, String> queryParam : mQueryParams) {
                    builder.appendQueryParameter(queryParam.first, queryParam.second);
                }
                url = builder.build().toString();
            }
            return url;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home toggles the left menu; when toggleStageLeft returns false, the platform's handling
        // runs instead.
        if (item.getItemId() == android.R.id.home && slidingMenuFragment.toggleStageLeft()) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setExitAnimation(final boolean shouldShow) {
        mShowExitAnimation = shouldShow;
    }

    public boolean getmShowExitAnimation() {
        return mShowExitAnimation;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // F5 refreshes the list on screen: the notifications or navigation list while the
            // sliding menu is open, else the screen's pull-to-refresh view. The key then still
            // goes to super.
            case KeyEvent.KEYCODE_F5:
                if (slidingMenuFragment != null && slidingMenuFragment.isNavigationMenuOpen()) {
                    if (slidingMenuFragment.isSecondaryMenuShowing()) {
                        NotificationsFragment notifFragment = slidingMenuFragment.getNotificationsFragment();
                        if (notifFragment != null) {
                            notifFragment.refreshPullToRefreshView();
                        }
                    } else {
                        NavigationFragment navFragment = slidingMenuFragment.getNavigationFragment();
                        if (navFragment != null) {
                            navFragment.refreshPullToRefreshView();
                        }
                    }
                } else if (pullToRefreshView != null) {
                    pullToRefreshView.setRefreshing(); //current screen has pull-to-refresh
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * A bright primary color gets the dark stage-left icon and a dark one gets the light icon,
     * plus a background in that color. Without downloaded branding or a branded primary color, the
     * default icon is used. Only the branded case rebuilds the options menu.
     */
    protected void styleUIBasedOnBranding() {
        final ActionBar ab = getActionBar();
        if (null == ab) return;
        if (ChatterApp.APP.brandingMgr != null && ChatterApp.APP.brandingMgr.isBrandingDownloaded()) {
            final Branding branding = ChatterApp.APP.brandingMgr.cachedDefaultBranding();
            if (branding != null && branding.isPrimaryColorBranded()) {
                if (branding.isPrimaryColorBright()) {
                    ab.setIcon(R.drawable.stage_left_button_dark);
                } else {
                    ab.setIcon(R.drawable.stage_left_button_light);
                }
                ab.setBackgroundDrawable(new ColorDrawable(branding.getPrimaryColor()));
                invalidateOptionsMenu();
            } else {
                ab.setIcon(R.drawable.stage_left_button);
            }
        } else {
            ab.setIcon(R.drawable.stage_left_button);
        }
    }


    private void brandingUpdated() {
        // The action bar is restyled on the UI thread whatever thread the broadcast came in on.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                logger.logp(Level.INFO, TAG, "brandingUpdated", "Branding updated, style UI now");
                styleUIBasedOnBranding();
            }
        });
    }

    public void onUserAvatarClicked(View v) {
        // Needs both the sliding menu and its navigation fragment; without them it only logs a
        // warning.
        if (this.slidingMenuFragment != null && this.slidingMenuFragment.getNavigationFragment() != null) {
            this.slidingMenuFragment.getNavigationFragment().onUserAvatarClicked(this);
        } else {
            logger.logp(Level.WARNING, TAG, "onUserAvatarClicked", "Unable to launch user detail page.");
        }
    }

    @Override
    /** Handle events from EventsObservable */
    public void onEvent(EventsObservable.Event evt) {
        // App has been unlocked, show toast
        if (evt.getType().equals(EventsObservable.EventType.AppUnlocked)) {
            // Skipped with a warning when no account is current yet; the toast then is not shown
            // for this unlock.
            if (UserAccountManager.getInstance().getCurrentAccount() != null) {
                showToastIfNeeded();
            } else {
                logger.logp(Level.WARNING, TAG, "onEvent", "Unable to show toast. Account is not ready yet.");
            }
        }
    }

    /**
     * Called from a background thread. Looks up the site url of the current community, stores it
     * and reloads the cordova bridge with the updated url.
     */
    protected void updateInstanceUrl() {
        // Called from the token-refresh AsyncTask. It scans the communities list for the row whose
        // id matches the current community and stores that row's site url. With no match, the
        // stored url stays as it was.
        final NavigationFragment navigationFragment = this.slidingMenuFragment.getNavigationFragment();
        final Uri communitiesListUri = navigationFragment.getRefreshCommunitiesUri();
        final Cursor communityCursor = getContentResolver().query(communitiesListUri,
                new String[]{"id", "siteUrl"}, null, null, null);
        if (communityCursor != null) {
            if (communityCursor.moveToFirst()) {
                final String currentCommunityId = S1IdUtil.getCommunityId();
                final int idIndex = communityCursor.getColumnIndex("id");
                final int siteUrlIndex = communityCursor.getColumnIndex("siteUrl");

                while (!communityCursor.isAfterLast()) {
                    final String cId = communityCursor.getString(idIndex);
                    final String cSiteUrl = communityCursor.getString(siteUrlIndex);
                    // The first matching row wins and ends the scan.
                    if (cId.equals(currentCommunityId)) {
                        S1IdUtil.setCommunityUrl(cSiteUrl);
                        break;
                    }
                    communityCursor.moveToNext();
                }
            }
            // Closed whether or not a row matched.
            communityCursor.close();
        }
        // The bridge url, cookies and a forced reload follow in every case, so they pick up the
        // new site url when one was stored.
        final CordovaController cordovaController = CordovaController.getInstance();
        setupCordovaUrl(this, cordovaController);
        cordovaController.setCookies(UserProviderImpl.UserInfoFactory.toUserInfo(ChatterApp.getCurrentUserAccount()), true);
        cordovaController.reloadBridge(true);
    }

    public void refreshCustomAttribsAsync() {
        // Runs on the user thread pool and needs both a current user and a remote client; without
        // either it does nothing.
        ChatterThreadPool.USER_THREAD_POOL.execute(new Runnable() {
            @Override
            public void run() {
                final UserAccount currentUser = UserAccountManager.getInstance().getCurrentUser();
                if (currentUser != null && ChatterScreen.this.client != null) {
                    try {
                        final JSONObject attribs = ChatterScreen.this.client.getCustomAttributes(currentUser.getIdUrl());
                        final AdminSettingsManager adminSettings = SalesforceSDKManager.getInstance().getAdminSettingsManager();
                        // Reset before applying, so a null result leaves the user's settings
                        // cleared; a failed fetch throws before this line and keeps the old
                        // settings.
                        adminSettings.reset(currentUser);
                        if (attribs != null) {
                            adminSettings.setPrefs(attribs, currentUser);
                        }
                    } catch (IOException | HttpJsonException | JSONException e) {
                        logger.logp(Level.WARNING, TAG, "refreshCustomAttribsAsync", "Unable to to retrieve latest custom attributes", e);
                    }
                }
            }
        });
    }
}
