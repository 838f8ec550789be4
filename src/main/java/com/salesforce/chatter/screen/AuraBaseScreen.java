/*
 * Hosts an Aura page inside the shared Cordova webview and keeps a native back stack of
 * BackStackEntry objects in step with the webview's own history. Each launching intent becomes
 * loadingPage through createStackEntryFromIntent; buildAuraFragment or handleLaunch hands its
 * package to the fragment, and an INCREMENT_HISTORY broadcast later commits loadingPage to
 * backStackStore and trims the stack to the reported history size. Back key, handleClose and
 * recordDeleted all pop through goBackInHistoryStack, which turns the popped entries into a
 * negative window.history.go offset. The flags isNewPageRequested and restoredState are set by
 * onCreate, onNewIntent and restoreState, and onResume reads and resets them. Started perf events
 * are merged into a package's params as a hybridEPTList before the page loads.
 */
package com.salesforce.chatter.screen;

import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.PermissionRequest;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.aura.AuraPackage;
import com.salesforce.util.BackStackEntry;
import com.salesforce.aura.BaseAuraFragment;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.PermissionConfirmationDialogFragment;
import com.salesforce.aura.SfdcCordovaChromeClient;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.ChatterApp;
import app.log.KeyboardHelper;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.aura.AuraPanelManager;
import app.component.AppComponentHolder;
import com.salesforce.chatter.aura.rule.AuraRuleFactory;
import com.salesforce.chatter.fragment.AuraSettingsFragment;
import com.salesforce.chatter.fragment.NavigationFragment;
import com.salesforce.chatterbox.lib.ui.NoNetworkFragment;
import com.salesforce.contentproviders.FeedListType;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.mobile.analytics.ept.SalesforcePerfEvent;
import com.salesforce.mocha.data.NavMenuItem;
import com.salesforce.ui.ActionBarHelper;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AnalyticsHelper;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaInterfaceImpl;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The start screen for Chatter which shows up for app use cases that use Aura components.
 */
public class AuraBaseScreen extends ChatterScreen implements PermissionConfirmationDialogFragment.Listener, NoNetworkFragment.OnRetryClickedListener {
    public static final String AURA_CLASS = ".screen.AuraBaseScreen";
    /**
     * These keys and the ones down to CLEAR_HISTORY_STACK are read from launching intents by
     * createStackEntryFromIntent and handleLaunchFromNative; BACK_STACK and LOADING_PAGE also key
     * the saved-state bundle.
     */
    public static final String AURA_PACKAGE = "auraPackage";
    public static final String BACK_STACK = "backStack";
    public static final String LOADING_PAGE = "loadingPage";
    public static final String IS_REDIRECT = "isRedirect";
    public static final String KEEP_ENTITY_ID = "keepEntityId";
    public static final String ACT_AS_FULLSCREEN = "actFullScreen";
    public static final String LAUNCHED_FROM_NATIVE = "launchedFromNative";
    public static final String CLEAR_HISTORY_STACK = "clearHistoryStack";
    /**
     * This namespace and the KEY_ names below are the JSON field names addEPTDataToParams writes
     * for each hybridEPTList element.
     */
    public static final String NAMESPACE_S1PERF = "S1PERF";
    public static final String KEY_NAMESPACE = "ns";
    public static final String KEY_NAME = "name";
    public static final String KEY_TIMESTAMP = "ts";
    public static final String KEY_HYBRID_EPT_LIST = "hybridEPTList";
    private static final Logger logger = LogFactory.getLogger(AuraBaseScreen.class);
    private static final String TAG = AuraBaseScreen.class.getSimpleName();
    /**
     * The oldest entry sits at index 0 and the current page at the end; restoreState replaces the
     * whole list, and the increment receiver trims it from the front.
     */
    protected CopyOnWriteArrayList<BackStackEntry> backStackStore;
    protected BaseAuraFragment aFragment;
    /**
     * Holds the pending webview request between onPermissionRequest and onConfirmation; a newer
     * request overwrites an unanswered one.
     */
    private PermissionRequest mPermissionRequest;
    private CordovaController controller;
    /**
     * Set by onCreate and onNewIntent and reset by onResume, so onResume can tell a fresh launch
     * apart from a return to this screen.
     */
    private boolean isNewPageRequested;
    /**
     * True only from restoreState until the next onResume or handleLaunch resets it.
     */
    private boolean restoredState;
    @Nullable
    private BackStackEntry loadingPage;
    /**
     * A pending CLEAR_HISTORY_STACK request. It is applied by the next history increment, before
     * the new entry is pushed, so the freshly loaded page becomes the only entry.
     */
    private boolean clearBackStack;
    private final BroadcastReceiver incrementReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Increments are ignored while the bridge is in error, so a failed load never adds
            // stack entries.
            if (intent == null || !intent.getAction().equals("com.salesforce.chatter.INCREMENT_HISTORY") || controller.isBridgeInError()) {
                return;
            }

            if (clearBackStack) {
                clearBackStack();
                clearBackStack = false;
            }

            Bundle args = intent.getExtras();
            if (args != null) {
                // A missing historySize defaults to -1, and only positive sizes are processed, so
                // such broadcasts change nothing.
                int webViewHistorySize = args.getInt("historySize", -1);
                String url = args.getString("url");
                if (webViewHistorySize > 0) {
                    if (loadingPage != null && backStackStore != null) {
                        if (backStackStore.isEmpty()) {
                            loadingPage.url = url;
                            addToBackStack(loadingPage);
                        } else {
                            BackStackEntry topOfStack = getLastBackStackEntry();
                            if (topOfStack != null) {
                                // A different entry is pushed. The same entry with a null url only
                                // gets its url filled. The same entry with another url is pushed
                                // as a new object, while a matching url pushes nothing. For
                                // example, with top X at url "a" and loadingPage equal to X, url
                                // "b" grows the stack by one, and url "a" leaves it as is.
                                if (!topOfStack.equals(loadingPage)) {
                                    loadingPage.url = url;
                                    addToBackStack(loadingPage);
                                } else if (topOfStack.url == null) {
                                    //backstackentry in the backstack is the same as the one about to be added
                                    //  and the url is null, so simply update the url of the backstackentry
                                    topOfStack.url = url;
                                } else if (!topOfStack.url.equals(url)) {
                                    // A new object is needed because loadingPage may be the very
                                    // object on top; setting its url in place would rewrite the
                                    // top entry instead of adding one.
                                    loadingPage = new BackStackEntry(loadingPage);
                                    loadingPage.url = url;
                                    addToBackStack(loadingPage);
                                }
                            }
                        }
                    }
                    // Example: the webview reports 3 history items while the stack holds 5, so the
                    // loop removes index 0 twice.
                    if (backStackStore != null && webViewHistorySize < backStackStore.size()) {
                        int oldBackStackSize = backStackStore.size();
                        //drop the oldest entries so the back stack is no larger than the webview history
                        for (int i = 0; i < (oldBackStackSize - webViewHistorySize) && !backStackStore.isEmpty(); i++) {
                            backStackStore.remove(0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Forwards native feed changes into the Aura page as JavaScript events.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if ("com.salesforce.chatter.screen.FeedListDetailScreen.REFRESH_FEED_LIST".equals(intent.getAction())) {
                String feedId = intent.getStringExtra("EXTRA_FEED_ID");
                // Without a feed id there is nothing to announce. When no parent id is given, the
                // top entry's entity is used as the context.
                if (controller == null || feedId == null) {
                    return;
                }
                String contextId = intent.getStringExtra("EXTRA_PARENT_ID");
                if (contextId == null) {
                    contextId = getCurrentEntity();
                }
                // With contextId "X" and feedId "Y" this loads
                // fireEvent("forceChatter:postCreated", {"contextId":"X","feedItemId":"Y"}).
                controller.loadUrl(
                        String.format("javascript:window.native.fireEvent(\"forceChatter:postCreated\", {\"contextId\":\"%1$s\",\"feedItemId\":\"%2$s\"});",
                                contextId, feedId));
            } else if ("com.salesforce.chatter.INTENT_FEED_ITEM_DELETED".equals(intent.getAction())) {
                controller.loadUrl("javascript:window.native.fireEvent(\"force:refreshView\");");
            }
        }
    };
    /**
     * Registered in onCreate and removed in onDestroy, unlike the other receivers, so a bridge
     * load is seen even while paused; it resets panel state and shows the action bar.
     */
    private final BroadcastReceiver bridgeLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent != null && "com.salesforce.chatter.BRIDGE_LOADED".equals(intent.getAction())) {
                AuraPanelManager.getInstance().reset();
                showActionBar(true);
            }
        }
    };
    //showErrorDialog in case of webview failure
    private final BroadcastReceiver webviewErrorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // No action check is done here; the WEBVIEW_ERROR filter set up in onResume decides
            // which broadcasts arrive.
            showErrorDialog();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The controller and an empty stack are set before any later step here uses them.
        controller = CordovaController.getInstance(this);
        backStackStore = new CopyOnWriteArrayList<>();
        Intent launchIntent = getIntent();

        boolean launchedFromNotificationCenter = launchIntent.getBooleanExtra("launchedFromNotificationCenter", false);

        if (launchedFromNotificationCenter) {
            // A launch from the notification center ends its timing mark at the moment the screen
            // is created.
            SalesforceEvent.markEnd("NotificationsItemSelected", System.currentTimeMillis());
        }
        handleLaunchFromNative(launchIntent);
        controller.loadUrl(String.format("javascript:var evt = window.native.fireEvent(\"native:nativeTransition\", {\"type\":\"%s\"});",
                "nativeToAura"));
        // Marks this as a fresh launch, so the first onResume neither fires backToAura nor
        // relaunches the landing page.
        isNewPageRequested = true;
        super.onCreate(savedInstanceState);
        // Cleared first so restoredState is true only when a saved bundle is actually restored
        // below.
        restoredState = false;
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        registerReceiverForIntent(true, bridgeLoadReceiver, new IntentFilter("com.salesforce.chatter.BRIDGE_LOADED"));
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // loadingPage may be null; restoreState then keeps the current loadingPage because a null
        // value fails its instanceof check.
        savedInstanceState.putSerializable(BACK_STACK, backStackStore);
        savedInstanceState.putSerializable(LOADING_PAGE, loadingPage);
    }

    /**
     * Rebuilds the stack and loadingPage from the bundle, hides the action bar when the top entry
     * is full screen, and sets restoredState so onResume reapplies loadingPage's package to the
     * fragment.
     */
    protected void restoreState(Bundle savedInstanceState) {
        Serializable stack = savedInstanceState.getSerializable(BACK_STACK);
        // The stack is saved as a CopyOnWriteArrayList and is matched as any List on restore;
        // anything else keeps the fresh empty stack from onCreate.
        if (stack instanceof List) {
            backStackStore = new CopyOnWriteArrayList<>((List) stack);
        }
        Serializable lastEntry = savedInstanceState.getSerializable(LOADING_PAGE);
        if (lastEntry instanceof BackStackEntry) {
            loadingPage = (BackStackEntry) lastEntry;
        }
        if (!backStackStore.isEmpty()) {
            BackStackEntry entry = getLastBackStackEntry();
            if (entry != null) {
                showActionBar(!entry.isFullScreen);
            }
        }
        restoredState = true;
    }

    @Override
    public void onNewIntent(Intent data) {
        super.onNewIntent(data);
        // Later getIntent calls, such as launchLanding's NAV_LABEL comparison and
        // buildAndShowAuraFragment, must see the new intent.
        setIntent(data); // remember this new intent
        isNewPageRequested = true;
        // Notification launches first try an org or community switch; the launch is only handled
        // here when that call returns false.
        if (data.getBooleanExtra("launchedFromNotificationCenter", false)
                || data.getBooleanExtra("fromPushNotification", false)) {
            //so user can switch
            if (!ChatterApp.APP.switchOrgAndCommunityIfNeeded(data)) {
                handleLaunch(data);
            }
        } else {
            handleLaunch(data);
        }
    }

    /**
     * Builds a new loadingPage from the intent and decides whether the webview may stay visible,
     * then gives the fragment the package, with EPT data when perf events are running. Nothing
     * happens, not even a new loadingPage, until a fragment exists.
     */
    private void handleLaunch(Intent data) {
        restoredState = false;
        if (aFragment != null) {
            BackStackEntry entry = createStackEntryFromIntent(data);
            if (entry != null) {
                // Example: top package P1 and intent package P2 that are not equal run the
                // native-launch handling, which may hide the webview and request a stack clear. An
                // equal package, or an empty stack, shows the webview at once.
                if (getAuraPackage() != null && entry.pack != null && !entry.pack.equals(getAuraPackage())) {
                    handleLaunchFromNative(data);
                } else {
                    controller.setWebViewVisible(true);
                }
                if (entry.pack != null) {
                    List<Pair<String, Long>> perfList = getListFromPerfMap(SalesforcePerfEvent.getStartedEventsMap());
                    // The pack is rewritten only when started perf events exist.
                    // getAuraPackageWithEPTDetails falls back to the given pack on JSON or
                    // encoding errors, so the null check seldom skips the swap.
                    if (perfList.size() > 0) {
                        AuraPackage eptPackage = getAuraPackageWithEPTDetails(entry.pack, getListFromPerfMap(SalesforcePerfEvent.getStartedEventsMap()));
                        if (eptPackage != null) {
                            entry.pack = eptPackage;
                        }
                    }
                    resetPack(entry.pack);
                }
            }
            // checkForFlexipage copes with a null entry, so it is called even when the intent gave
            // none.
            checkForFlexipage(entry);
        }
    }

    /**
     * Turns the started-events map into (name, start time) pairs and skips null values; the pairs
     * follow the map's key order, and an empty map gives an empty list.
     */
    static List<Pair<String, Long>> getListFromPerfMap(Map<String, SalesforcePerfEvent> map) {
        List<Pair<String, Long>> retList = new ArrayList<>();
        for (String key : map.keySet()) {
            SalesforcePerfEvent event = map.get(key);
            if (event != null) {
                Pair<String, Long> pair = new Pair<>(key, event.getStartTime());
                retList.add(pair);
            }
        }
        return retList;
    }

    /**
     * Only sets flags; clearBackStack is never set back to false here, so a clear request already
     * pending still stands.
     */
    private void handleLaunchFromNative(Intent intent) {
        if (intent != null) {
            if (intent.getBooleanExtra(LAUNCHED_FROM_NATIVE, false)) {
                //make sure webview is not visible until it know's it's entity is same as native's
                controller.setWebViewVisible(false);
                showSpinner(true);
            }
            if (intent.getBooleanExtra(CLEAR_HISTORY_STACK, false)) {
                clearBackStack = true;
            }
        }
    }

    /**
     * The fragment may already sit in the layout, for example after recreation. If it does not and
     * the bridge is neither loaded nor loading, authenticatedRestClient builds it later.
     */
    @Override
    protected void setView() {
        super.setView();
        setContentView(getLayoutId());
        aFragment = (BaseAuraFragment) getSupportFragmentManager().findFragmentById(R.id.frag);
        //build the aura fragment right away if the bridge is already loaded or loading
        CordovaController cordovaController = CordovaController.getInstance();
        if (cordovaController.isBridgeLoaded() || cordovaController.isBridgeLoading()) {
            buildAndShowAuraFragment();
        }
    }

    @Override
    public void authenticatedRestClient(RestClient client) {
        super.authenticatedRestClient(client);
        // Safe to call after setView because buildAndShowAuraFragment does nothing once aFragment
        // is set.
        buildAndShowAuraFragment();
    }

    private void buildAndShowAuraFragment() {
        // commitAllowingStateLoss lets the transaction go through even when it runs after the
        // activity's state was saved.
        if (aFragment == null && !isFinishing()) {
            BackStackEntry backStackEntry = createStackEntryFromIntent(getIntent());
            aFragment = buildAuraFragment(backStackEntry);
            getSupportFragmentManager().beginTransaction().replace(R.id.frag, aFragment).commitAllowingStateLoss();
            //this is for the case in which the controller has already loaded previously with the given page from the intent
            if (controller.getLastLoadedEntry() != null && controller.getLastLoadedEntry().equals(backStackEntry, false)) {
                controller.setWebViewVisible(true);
            }
        }
    }

    /**
     * Has a side effect: every non-null intent replaces loadingPage, even when the caller only
     * wants the entry. KEEP_ENTITY_ID leaves entityId at the new entry's default, and the package
     * is taken only when the extra really is an AuraPackage.
     */
    public BackStackEntry createStackEntryFromIntent(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        loadingPage = new BackStackEntry();
        if(!data.getBooleanExtra(KEEP_ENTITY_ID, false)) {
            loadingPage.entityId = data.getStringExtra("entityId");
        }
        loadingPage.isRedirect = data.getBooleanExtra(IS_REDIRECT, false);
        loadingPage.isFullScreen = data.getBooleanExtra(ACT_AS_FULLSCREEN, false);
        Serializable auraPackage = data.getSerializableExtra(AURA_PACKAGE);

        if (auraPackage instanceof AuraPackage) {
            loadingPage.pack = (AuraPackage) auraPackage;
        }
        return loadingPage;
    }

    /**
     * Posts to the UI thread so broadcast receivers and other callers may use it from any thread;
     * nothing happens when there is no action bar.
     */
    public void showActionBar(final boolean show) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ActionBar actionbar = getActionBar();
                if (actionbar != null) {
                    if (show) {
                        actionbar.show();
                    } else {
                        actionbar.hide();
                    }
                }
            }
        });
    }

    @Override
    @SuppressWarnings("MagicNumber")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for request code 5173 goes to the chrome client's pending value callback. The
        // returned data Uri is preferred, with the camera provider Uri as the fallback; from
        // Lollipop on the callback takes a Uri array, and before that a single Uri.
        if (requestCode == 5173) {
            CordovaWebView webView = controller.getCordovaWebView();
            if (webView != null && ((android.webkit.WebView) webView.getView()).getWebChromeClient() instanceof SfdcCordovaChromeClient
                    && ((SfdcCordovaChromeClient) ((android.webkit.WebView) webView.getView()).getWebChromeClient()).getValueCallback() != null) {
                SfdcCordovaChromeClient chromeClient = (SfdcCordovaChromeClient) ((android.webkit.WebView) webView.getView()).getWebChromeClient();
                if (resultCode == Activity.RESULT_OK) {
                    Uri fileUri;
                    if (data != null && data.getData() != null) {
                        fileUri = data.getData();
                    } else {
                        fileUri = chromeClient.getCameraFileProviderUri(this);
                    }
                    if (fileUri != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Uri[] results = {fileUri};
                            chromeClient.getValueCallback().onReceiveValue(results);
                        } else {
                            chromeClient.getValueCallback().onReceiveValue(fileUri);
                        }
                    } else {//This should not happen.
                        logger.logp(Level.WARNING, TAG, "onActivityResult", "Something went wrong wile trying to process the camera captured image");
                    }
                } else {// null values for callback are allowed and means action canceled
                    chromeClient.getValueCallback().onReceiveValue(null);
                }
            }
        } else if (requestCode == 200) {
            ((CordovaInterfaceImpl) controller.cordovaProvider.getCordova()).onActivityResult(requestCode, resultCode, data);
        } else {
            // All other request codes, apart from the one handed to the Cordova interface, go to
            // ActionBarHelper.
            ActionBarHelper.onActivityResult(requestCode, resultCode, data, this);
        }
    }

    /**
     * Registers the receivers that onPause removes, tells Aura about a return from native, and
     * reapplies a restored package. It relaunches the landing page when the root screen is resumed
     * without a new request, and then resets both flags so the next resume counts as a return.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter refreshReceiverFilter = new IntentFilter();
        refreshReceiverFilter.addAction("com.salesforce.chatter.screen.FeedListDetailScreen.REFRESH_FEED_LIST");
        refreshReceiverFilter.addAction("com.salesforce.chatter.INTENT_FEED_ITEM_DELETED");
        registerReceiverForIntent(true, refreshReceiver, refreshReceiverFilter);
        registerReceiverForIntent(true, incrementReceiver, new IntentFilter("com.salesforce.chatter.INCREMENT_HISTORY"));
        registerReceiverForIntent(true, webviewErrorReceiver, new IntentFilter("com.salesforce.chatter.WEBVIEW_ERROR"));
        // A missing webview gives a null url, which blocks the landing relaunch below.
        CordovaWebView web = controller.getCordovaWebView();
        if (!isNewPageRequested) {
            controller.loadUrl(String.format("javascript:var evt = window.native.fireEvent(\"native:nativeTransition\", {\"type\":\"%s\"});",
                    "backToAura"));
        }
        String webUrl = web != null ? web.getUrl() : null;
        if (restoredState && aFragment != null && loadingPage != null) {
            //if webview is still loading (like while waking app up from onstop) then change pack manually
            aFragment.changePack(loadingPage.pack);
        }
        // Example: the user leaves the app from this root screen and comes back.
        // isNewPageRequested and restoredState are both false and the url is set, so launchLanding
        // runs.
        if (isTaskRoot() && !isNewPageRequested && !restoredState && webUrl != null) {
            //returning to the task root without a new page request, so launch the default aura page
            launchLanding();
        }
        isNewPageRequested = false;
        restoredState = false;
        checkAndShowAuraIndicator();
    }

    /**
     * @see com.salesforce.chatterbox.lib.ui.NoNetworkFragment.OnRetryClickedListener#onRetryClicked()
     */
    @Override
    public void onRetryClicked() {
        // Without a network connection, the NoNetworkFragment stays in place; otherwise the Aura
        // fragment goes back into the frag container and the bridge reloads.
        if (ActivityHelpers.isNetworkAvailable(this)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frag, aFragment).commit();
            controller.reloadBridge();
        }
    }

    @Override
    public void onPause() {
        // While paused, history increments are not received, so the back stack does not change.
        super.onPause();
        unregisterReceiverForIntent(true, refreshReceiver);
        unregisterReceiverForIntent(true, incrementReceiver);
        unregisterReceiverForIntent(true, webviewErrorReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This check reads the top entry, so it must run before backStackStore is cleared below.
        if (currentScreenIsRecordHome()) {
            AnalyticsHelper.RECORD_SESSION.end(ChatterApp.APP);
        }
        AnalyticsHelper.DASHBOARD_SESSION.end(ChatterApp.APP);
        AnalyticsHelper.TODAY_SESSION.end(ChatterApp.APP);
        backStackStore.clear();
        loadingPage = null;
        unregisterReceiverForIntent(true, bridgeLoadReceiver);
        CordovaWebView web = controller.getCordovaWebView();
        // Bridge history is reset only when the webview has no page to go back to.
        if (web != null && !web.canGoBack()) {
            controller.resetBridgeHistory();
        }
    }

    /**
     * Subclasses may supply another layout; it needs the R.id.frag container that setView and the
     * fragment transactions use.
     */
    protected int getLayoutId() {
        return R.layout.aura_base_screen;
    }

    /**
     * The top entry counts as a record home when it has an entity id; an empty stack gives false.
     */
    public boolean currentScreenIsRecordHome() {
        BackStackEntry entry = getLastBackStackEntry();
        return entry != null && entry.entityId != null;
    }

    private void resetPack(AuraPackage pack) {
        if (aFragment != null) {
            aFragment.resetWeb(pack);
        }
    }

    /**
     * Returns null for a null entry. Otherwise it builds the fragment on the instance's
     * native/bridge.app url with the EPT-enriched package when one is made, records a flexipage
     * session, and starts the dashboard session for dashboard ids.
     */
    protected BaseAuraFragment buildAuraFragment(BackStackEntry entry) {
        BaseAuraFragment frag = null;
        if (entry != null) {
            AuraPackage eptAuraPackage = null;
            AuraPackage auraPackage = entry.pack;
            List<Pair<String, Long>> perfList = getListFromPerfMap(SalesforcePerfEvent.getStartedEventsMap());
            if (perfList.size() > 0) {
                eptAuraPackage = getAuraPackageWithEPTDetails(auraPackage, perfList);
            }
            String entityId = entry.entityId;
            String rootUrl = rootApplicationUrlBuilder(getInstanceUrl(), "native/bridge.app").build();
            frag = BaseAuraFragment.newInstance(entityId, rootUrl, eptAuraPackage != null ? eptAuraPackage : auraPackage,
                    controller.getCordovaWebView());

            checkForFlexipage(entry);

            if (SfdcIdUtil.isDashboardId(entry.entityId)) {
                AnalyticsHelper.DASHBOARD_SESSION.start();
            }
        }
        return frag;
    }

    /**
     * Returns a new package carrying EPT params, or the given package when addEPTDataToParams
     * returns null or throws one of the caught exceptions.
     */
    @Nullable
    private AuraPackage getAuraPackageWithEPTDetails(AuraPackage auraPackage, List<Pair<String, Long>> perfList) {
        AuraPackage eptAuraPackage = auraPackage;
        try {
            String eptParams = addEPTDataToParams(auraPackage.getParams(), perfList);
            if (eptParams != null) {
                eptAuraPackage = new AuraPackage(auraPackage, eptParams);
            }
        } catch (UnsupportedEncodingException uee) {
            logger.logp(Level.WARNING, TAG, "getAuraPackageWithEPTDetails", "UnsupportedEncodingException while adding ept details to aura pack");
        } catch (JSONException e) {
            logger.logp(Level.WARNING, TAG, "getAuraPackageWithEPTDetails", "JSONException while adding ept details to aura pack");
        }
        return eptAuraPackage;
    }

    /**
     * For the back key, the sliding menu gets the first chance, then an open modal or panel, then
     * the native stack, and finally the activity's own back handling. The method returns true for
     * the back key; other keys go to the parent.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (slidingMenuFragment == null || !slidingMenuFragment.onBackPressed()) {
                if (getCurrentEntity() != null) {
                    AnalyticsHelper.RECORD_SESSION.end(ChatterApp.APP);
                    AnalyticsHelper.DASHBOARD_SESSION.end(ChatterApp.APP);
                    AnalyticsHelper.TASK_LIST_SESSION.end(ChatterApp.APP);
                }
                boolean navigateBack = true;
                //check if modal is displayed before checking the back stack.  Modal should always take priority
                if (AuraPanelManager.getInstance().isModalOrPanelDisplayed()) {
                    // Leaving navigateBack true sends this to onBackPressed, which hides the panel
                    // rather than leaving the screen.
                    navigateBack = true;
                } else if (backStackStore.size() > 1 && controller.getCordovaWebView() != null) {
                    goBackInHistoryStack();
                    if (backStackStore.isEmpty()) {
                        //if there is no backstackentry, launch the default aura page.
                        if (isTaskRoot() && slidingMenuFragment != null && slidingMenuFragment.getNavigationFragment() != null) {
                            launchLanding();
                            navigateBack = false;
                        }
                    } else {
                        navigateBack = false;
                    }
                }
                if (navigateBack) {
                    onBackPressed();
                }
            }
        } else {
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    /**
     * When the first menu item is missing, unlabeled, or has the same label as this screen's
     * NAV_LABEL, the current component is reloaded in place. Otherwise a new task is started for
     * that item, falling back to the MY_CHATTER feed. The webview history is reset in both cases.
     */
    private void launchLanding() {
        NavMenuItem landingNavMenuItem = slidingMenuFragment.getNavigationFragment().getFirstMenuItem();
        if (landingNavMenuItem == null || landingNavMenuItem.label == null
                || landingNavMenuItem.label.equals(getIntent().getStringExtra("com.salesforce.chatter.NAV_LABEL"))) {
            reloadComponent();
        } else {
            Intent runIntent = NavigationFragment.getIntent(this, landingNavMenuItem);

            if (runIntent == null) {
                logger.logp(Level.SEVERE, TAG, "call", "First navigation item could not be determined. Launching Feed as default.");
                runIntent = Intents.getFeedIntent(ChatterApp.APP, FeedListType.MY_CHATTER);
            } else {
                runIntent.putExtra("com.salesforce.chatter.NAV_LABEL", landingNavMenuItem.label);
            }
            // NEW_TASK with CLEAR_TASK replaces the whole task, so the landing screen becomes the
            // new root.
            runIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            Intents.addLaunchedFromNativeExtra(runIntent);
            // The new screen clears its stack on its first history increment, so the landing page
            // becomes its only entry.
            runIntent.putExtra(AuraBaseScreen.CLEAR_HISTORY_STACK, true);
            startActivity(runIntent);
        }
        //clear webview back stack
        controller.resetWebHistory();
    }

    /**
     * Posted to the UI thread; it pops back past the deleted record and clears the modal flag.
     */
    public void recordDeleted() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                goBackInHistoryStack();
                if (AuraPanelManager.getInstance().isModalDisplayed()) {
                    AuraPanelManager.getInstance().setModalDisplayed(false);
                }
                //close the screen when nothing is left in the back stack
                if (backStackStore.isEmpty()) {
                    finish();
                }
            }
        });
    }

    /**
     * Pops entries and turns each pop into one step of a negative history offset. Popping
     * continues while the removed entry is a redirect. Example: with stack [A, B, C] where C is a
     * redirect, C and B are removed, the page loads history.go(-2), and loadingPage becomes A.
     * With a non-empty stack the offset is at least one step back.
     */
    public void goBackInHistoryStack() {
        if (!backStackStore.isEmpty()) {
            int goBackPages = 0;
            CordovaWebView webview = controller.getCordovaWebView();
            /**
             * Special case where loading page is listening to onLoad url event and redirects and some.
             * For example, on url A.  A reloads itself so technically there are 2 A's at the top of
             * the history stack.  Normally, on  pressing back we would go to from A to A, but in this
             * case, it should navigate to the last page not at top of history stack.  Because on every
             * onLoad url event, the history stack will increment regardless if it's redirect
             * (ie ui-address-attr-redirect-component is used) or not.
             */
            if (loadingPage != null &&
                    webview != null &&
                    ((android.webkit.WebView) webview.getView()).getProgress() == 100 &&
                    !loadingPage.equals(getLastBackStackEntry()) && loadingPage.isRedirect) {
                // One extra step back covers a redirecting page that has finished loading,
                // progress 100, but is not yet on top of the stack.
                goBackPages--;
            }
            //gets rid of uneccessary redirects
            BackStackEntry entry;
            do {
                // The do-while removes at least one entry, and the loop stops once the list is
                // empty, so remove never runs on an empty list.
                entry = backStackStore.remove(backStackStore.size() - 1);
                goBackPages--;
            } while (!backStackStore.isEmpty() && (entry.isRedirect));

            //goback a page
            loadingPage = getLastBackStackEntry();
            controller.loadUrl(String.format("javascript:window.history.go(%d)", goBackPages));
            if (aFragment != null && loadingPage != null) {
                aFragment.changePack(loadingPage.pack);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (AuraPanelManager.getInstance().isModalOrPanelDisplayed()) {
            try {
                // Builds the force:hidePanel rule from the bridge provider's panel and visibility
                // managers; if that fails, the error is logged and the screen stays open.
                AuraCallable hidePanel = new AuraRuleFactory(AppComponentHolder.component().bridgeProvider().getAuraPanelManager(), AppComponentHolder.component().bridgeProvider().getBridgeVisibilityManager()).getRule(controller, this, "force:hidePanel", null);
                hidePanel.call();
            } catch (Exception ex) {
                logger.logp(Level.WARNING, TAG, "onBackPressed", "force:hidePanel failed", ex);
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Has the View-argument signature of a click handler and only delegates to onBackPressed.
     */
    public void onCancelClicked(View view) {
        onBackPressed();
    }

    /**
     * Hides the keyboard, asks feed lists to refresh, then steps back one page. The screen
     * finishes when no entry is left; otherwise the new top's isFullScreen flag is passed to
     * showActionBar.
     */
    public void handleClose() {
        KeyboardHelper.hideKeyboard(controller.getCordovaWebView().getView());
        //force refresh of feed list on close
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.salesforce.chatter.screen.FeedListDetailScreen.REFRESH_FEED_LIST"));
        if (!backStackStore.isEmpty()) {
            goBackInHistoryStack();
            // loadingPage is null only once the stack is empty; the no-backstack branch below
            // dereferences it without a null check.
            if (backStackStore.isEmpty()) {
                finish();
            } else {
                showActionBar(loadingPage.isFullScreen);
            }
        } else { // no backstack
            showActionBar(loadingPage.isFullScreen);
            finish();
        }
    }

    /**
     * Reads loadingPage, not the top of the stack, so it follows the page being loaded.
     */
    public boolean isFullScreen() {
        return loadingPage != null && loadingPage.isFullScreen;
    }

    /**
     * Returns null when the stack is missing or empty, and every caller shown here checks for
     * that.
     */
    protected BackStackEntry getLastBackStackEntry() {
        return backStackStore != null && !backStackStore.isEmpty() ? backStackStore.get(backStackStore.size() - 1) : null;
    }

    public int getBackCount() {
        return backStackStore != null ? backStackStore.size() : 0;
    }

    /**
     * Top entry's package, null on an empty stack; handleLaunch compares incoming packages against
     * it.
     */
    public AuraPackage getAuraPackage() {
        BackStackEntry entry = getLastBackStackEntry();
        return entry != null ? entry.pack : null;
    }

    /**
     * Called from both buildAuraFragment and handleLaunch, so each flexipage shown starts a record
     * session tagged "FlexiPage".
     */
    public void checkForFlexipage(BackStackEntry entry) {
        // An entry lacking a package is not treated as a flexipage.
        if (entry != null && entry.pack != null && "one:flexipage".equals(entry.pack.getComponent())) {
            AnalyticsHelper.RECORD_SESSION.start();
            AnalyticsHelper.RECORD_SESSION.setAttribute("Record Type", "FlexiPage");
        }
    }

    /**
     * Reads the indicator setting on each call, and onResume calls it, so a changed setting shows
     * after returning to this screen.
     */
    public void checkAndShowAuraIndicator() {
        if (aFragment != null) {
            aFragment.showAuraIndicator(AuraSettingsFragment.shouldShowAuraIndicator(this));
        }
    }

    /**
     * Writes to the top entry and does nothing on an empty stack. The value feeds
     * currentScreenIsRecordHome, the refresh receiver's fallback context id and the back-key
     * analytics.
     */
    public void setCurrentEntity(String id) {
        BackStackEntry entry = getLastBackStackEntry();
        if (entry != null) {
            entry.entityId = id;
        }
    }

    public String getCurrentEntity() {
        BackStackEntry entry = getLastBackStackEntry();
        return entry == null ? null : entry.entityId;
    }

    /**
     * Does nothing until a fragment exists.
     */
    public void showSpinner(boolean show) {
        if (aFragment != null) {
            aFragment.showSpinner(show);
        }
    }

    /**
     * Used by launchLanding and updateInstanceUrl; does nothing until a fragment exists.
     */
    public void reloadComponent() {
        if (aFragment != null) {
            aFragment.loadComponent();
        }
    }

    /**
     * Unlike getAuraPackage, this gives the page still loading, which differs from the top entry
     * until the next history increment commits it.
     */
    public AuraPackage getLoadingPackage() {
        return loadingPage != null ? loadingPage.pack : null;
    }

    /**
     * Blanks the webview and clears all three histories before showing NoNetworkFragment;
     * onRetryClicked later puts the Aura fragment back.
     */
    private void showErrorDialog() {
        controller.getCordovaWebView().loadUrl("about:blank");
        clearBackStack();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frag, new NoNetworkFragment(), NoNetworkFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Also records the entry as the controller's last loaded entry, which buildAndShowAuraFragment
     * checks to show the webview at once.
     */
    private void addToBackStack(BackStackEntry entry) {
        backStackStore.add(entry);
        controller.setLastLoadedEntry(entry.toAuraEntry());
    }

    /**
     * Resets webview history, the native stack and the controller's last loaded entry together, so
     * all three stay in agreement.
     */
    private void clearBackStack() {
        controller.resetWebHistory();
        backStackStore.clear();
        controller.setLastLoadedEntry(null);
    }

    @Override
    protected void renderViewNormal() {
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Only stored here; the answer is given later through onConfirmation.
        mPermissionRequest = request;
    }

    @Override
    public void onConfirmation(boolean allowed) {
        // PermissionRequest needs Lollipop. On older versions only a warning is logged, and the
        // stored request is not cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mPermissionRequest != null) {
                if (allowed) {
                    // Grant all resources the webview asked for
                    mPermissionRequest.grant(mPermissionRequest.getResources());
                    logger.logp(Level.INFO, TAG, "onConfirmation", "Permission granted.");
                } else {
                    mPermissionRequest.deny();
                    logger.logp(Level.INFO, TAG, "onConfirmation", "Permission request denied.");
                }
            }
            mPermissionRequest = null;
        } else {
            logger.logp(Level.WARNING, TAG, "onPermissionRequest", "API not supported!");
        }
    }

    @Override
    protected void updateInstanceUrl() {
        // The component is reloaded after the parent updates the url, so it uses the new instance
        // url.
        super.updateInstanceUrl();
        reloadComponent();
    }

    /**
     * Method used to fire when activity is being started.
     * Used to detect the moving out from app to other activities.
     *
     * @param intent the intent about to start
     */
    @Override
    public void startActivity(Intent intent) {
        // TAG is the simple name "AuraBaseScreen". An intent with no component, or one aimed at a
        // class whose name contains it, does not fire auraToNative; for example, opening another
        // AuraBaseScreen stays an Aura-to-Aura move.
        if (intent != null && intent.getComponent() != null && !intent.getComponent().getClassName().contains(TAG)) {
            controller.loadUrl(String.format("javascript:var evt = window.native.fireEvent(\"native:nativeTransition\", {\"type\":\"%s\"});",
                    "auraToNative"));
        }
        super.startActivity(intent); // will start as usual
    }

    /**
     * Parses params as JSON and reads eventParams as a JSON object kept in string form. It sets
     * that object's hybridEPTList to one {ns, name, ts} object per pair and writes eventParams
     * back as a string. Example: {"eventParams":""} with [("load", 1000)] gives eventParams a
     * string holding {"hybridEPTList":[{"ns":"S1PERF","name":"load","ts":1000}]}. An empty list
     * returns params unchanged.
     */
    @SuppressWarnings("MagicNumber")
    public static String addEPTDataToParams(String params, List<Pair<String, Long>> eptData)
            throws JSONException, UnsupportedEncodingException {
        String eptWrappedParams = params;
        if (eptData.size() > 0) {
            //add ept data to params of eventParam
            JSONObject paramValues = new JSONObject(params);
            String eventParamsString = paramValues.optString("eventParams");
            // Blank or whitespace-only eventParams starts from an empty object; an existing
            // hybridEPTList is replaced, not appended to.
            JSONObject eventParams = TextUtil.isEmptyTrimmed(eventParamsString) ?
                    new JSONObject() : new JSONObject(eventParamsString);
            //construct hybridEPTList
            JSONArray dataArray = new JSONArray();
            for (Pair<String, Long> d : eptData) {
                JSONObject element = new JSONObject();
                element.put(KEY_NAMESPACE, AuraBaseScreen.NAMESPACE_S1PERF);
                element.put(KEY_NAME, d.first);
                element.put(KEY_TIMESTAMP, d.second);
                dataArray.put(element);
            }
            //insert into eventParam object
            eventParams.put(KEY_HYBRID_EPT_LIST, dataArray);
            paramValues.put("eventParams", eventParams.toString());
            eptWrappedParams = paramValues.toString();
        }
        return eptWrappedParams;
    }
}
