/*
 * Hosts a shared Cordova web view inside a fragment and hands page logic to a BaseAuraPresenter,
 * which onCreate builds from either the arguments bundle or the saved state. setPresenterBundle
 * injects the fields before building the presenter, so every lifecycle callback after onCreate
 * relies on presenter and the injected managers being set. The fragment does not own the web view:
 * attachWebViewToContainer moves it from whatever parent holds it into container, showRetryPanel
 * detaches it, and onRetryClicked reattaches it before reloading the bridge. The presenter is
 * registered on its event bus only between onStart and onStop. Once a view exists, a check may
 * prompt the user to update an old WebView, and a static flag stops later checks after that
 * prompt.
 */
package com.salesforce.aura;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import di.AuraAppHolder;
import app.di3.ComponentBootstrap;
import app.encoding2.EventBusFactory;
import app.logging.LoggerFactory;
import app.tabstack.RemoveTopFragmentEvent;
import tasks.VisibilityRunnable;
import app.userauth.UserAccountData;
import app.userauth.UserProviderImpl;
import savedview.DialogClickListener;

import com.salesforce.android.common.ui.NoNetworkFragment;
import com.salesforce.android.tabstack.OnBackKeyListener;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.aura.settings.BridgeFragmentSettings;
import com.salesforce.aura.tracker.ScreenInfo;
import com.salesforce.aura.tracker.ScreenTracker;
import com.salesforce.aura.ui.AuraActionManager;
import com.salesforce.bootstrap.interfaces.BootstrapManagerInterface;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage;
import com.salesforce.util.BuildInfo;
import com.salesforce.util.NetworkUtils;

import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.apache.cordova.CordovaWebView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View for Aura on Lightning based pages
 *
 */
public class BaseAuraFragment extends Fragment implements AuraContract.View, ComponentCallbacks2, NoNetworkFragment.OnRetryClickedListener, OnBackKeyListener
{
    public static final Logger logger = LoggerFactory.getLogger(BaseAuraFragment.class);
    public static final String logTag = BaseAuraFragment.class.getSimpleName();

    @Inject
    public CordovaController cordovaController;

    @Inject
    public CordovaProvider cordovaProvider;

    @Inject
    protected BridgeVisibilityManager visibilityManager;

    @Inject
    public AuraPanelManager panelManager;

    @Inject
    public HistoryManager historyManager;

    @Inject
    public EventBus eventBus;

    @Inject
    protected ScreenTracker screenTracker;

    @Inject
    public AuraActionManager auraActionManager;

    /**
     * Key under which the presenter's state bundle is saved by preserveFragmentState and read back
     * by restoreFragmentState.
     */
    private static final String STATE_PRESENTER = "STATE_PRESENTER";
    /**
     * A random UUID string fixed at construction, so each fragment object has its own value.
     */
    public final String instanceId = UUID.randomUUID().toString();
    public BaseAuraPresenter presenter;
    public boolean swapFragment;
    /**
     * The view group that receives the web view. A subclass may set it before onCreateView runs;
     * otherwise onCreateView uses the parent it is given.
     */
    public ViewGroup container;
    public ProgressBar spinner;
    public TextView bridgeStatusView;
    public ImageView screenshotView;
    public ImageView screenshotOverlay;
    /**
     * Set at the end of the first onViewCreated, so a later view on the same instance counts as
     * returning from background.
     */
    public boolean viewCreated;

    /**
     * Static, so all fragments share it. It is cleared after the update dialog has been shown, and
     * later calls to shouldUpdateWebView then return false.
     */
    public static boolean webViewCheckEnabled = true;

    /**
     * Passed to every presenter that createPresenter builds.
     */
    public final BridgeFragmentSettings settings;

    public BaseAuraFragment(BridgeFragmentSettings settings)
    {
        super();
        this.settings = settings;
    }

    /**
     * A fragment for an Aura page (AuraBaseScreen's form): the page shows the package for the
     * record; the bridge's root URL and web view are the bridge's own here, so it reads neither.
     */
    public static BaseAuraFragment newInstance(String entityId, String rootUrl, AuraPackage auraPackage, CordovaWebView webView)
    {
        // Uses default settings. The record id and package travel in the arguments bundle, which
        // onCreate passes to the presenter when there is no saved state.
        BaseAuraFragment fragment = new BaseAuraFragment(new BridgeFragmentSettings());
        Bundle arguments = new Bundle();
        arguments.putString("entityId", entityId);
        arguments.putSerializable("auraPackage", auraPackage);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Shows another package on the page, for the same record.
     */
    public void changePack(AuraPackage auraPackage)
    {
        // The new entry keeps the current entry's redirect, full-screen and entity id values and
        // passes null for the other two arguments; the presenter then loads it.
        BackStackEntry entry = presenter.getPageEntry();
        presenter.setPageEntry(presenter.createStackEntry(auraPackage, null, entry.isRedirect(), entry.isFullScreen(), entry.getEntityId(), null));
        presenter.loadComponent();
    }

    /**
     * Starts the web view's history over with the package.
     */
    public void resetWeb(AuraPackage auraPackage)
    {
        cordovaController.resetWebHistory();
        changePack(auraPackage);
    }

    /**
     * The bridge's debug status badge (the Aura indicator of the debug settings).
     */
    public void showAuraIndicator(boolean visible)
    {
        showBridgeStatus(visible);
    }

    public void loadComponent()
    {
        presenter.loadComponent();
    }

    /**
     * Returns the package's enabled flag, so an installed but disabled package counts as absent. A
     * package that is not installed is logged and gives false.
     */
    public static boolean isAppOnDevice(String appPackageName, PackageManager packageManager)
    {
        try
        {
            return packageManager.getApplicationInfo(appPackageName, 0).enabled;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            logger.logp(Level.INFO, logTag, "isAppOnDevice", appPackageName + " not found on the device.");
            return false;
        }
    }

    @Override
    public void back()
    {
        // Does nothing once the fragment is detached and getActivity returns null.
        ComponentActivity activity = getActivity();
        if (activity != null)
        {
            activity.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void blankScreenReported(@NonNull EventBlankScreenDetected event)
    {
        // The sticky event is removed first so the same report is not delivered again to later
        // subscribers.
        eventBus.removeStickyEvent(event);

        // The dialog appears only when the autoReportBlankScreen flag is on. Its yes button hands
        // the event to BlankScreenClickListener, and its no button only closes the dialog.
        boolean reportDialog = EventBusFactory.featureManager(ComponentBootstrap.holder).flagService.value("autoReportBlankScreen");
        if (reportDialog)
        {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.report_to_salesforce_dialog_question)
                    .setMessage(R.string.report_to_salesforce_dialog_message)
                    .setPositiveButton(android.R.string.yes, new BlankScreenClickListener(this, event))
                    .setNegativeButton(android.R.string.no, null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    public BaseAuraPresenter createPresenter()
    {
        // Called from setPresenterBundle after injection, so the managers passed here are already
        // set. A subclass can override this to supply another presenter.
        return new BaseAuraPresenter(this, cordovaController, cordovaProvider, panelManager, historyManager, settings);
    }

    public BaseAuraPresenter getPresenter()
    {
        return presenter;
    }

    public WebView getWebview()
    {
        // Gives null until the provider has a web view. The cast assumes the Cordova view is an
        // Android WebView.
        CordovaWebView view = cordovaProvider.getCordovaWebView();
        if(view != null) {
            return (WebView) view.getView();
        }
        return null;
    }

    public final boolean isPanelDisplayed() { return panelManager.isPanelDisplayed(); }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideScreenshot(@NonNull VisibilityChangedEvent event)
    {
        // Every visibility event hides both the screenshot and its overlay, whatever the event
        // carries.
        showAuraScreenshot(false, false);
    }

    /**
     * Attaches the Cordova web view to this fragment's container.
     */
    public final void attachWebViewToContainer()
    {
        CordovaWebView cordovaWebView = cordovaProvider.getCordovaWebView();

        if (container != null && cordovaWebView != null)
        {
            View webViewView = cordovaWebView.getView();

            // We cannot reuse the webview later unless it is removed from the parent
            if (webViewView != null)
            {
                ViewGroup parent = (ViewGroup) webViewView.getParent();
                // When the web view already sits in this container, nothing is moved and its
                // layout params stay as they are.
                if (parent != container)
                {
                    if (parent != null)
                    {
                        // An Android view has one parent, and addView throws if the child still
                        // has one.
                        parent.removeView(cordovaWebView.getView());
                    }

                    // The container is cleared first so that it holds only the web view.
                    container.removeAllViews();
                    container.addView(cordovaWebView.getView());
                }
            }
        }
    }

    public boolean isSwapFragment() { return this.swapFragment; }

    public boolean isTransientComponent()
    {
        // False while no presenter exists; otherwise true only for a full-screen page entry.
        return presenter != null && presenter.getPageEntry().isFullScreen();
    }

    public final void startScreenTracking(boolean shouldDropFrames, boolean forceOnMobile)
    {
        // Tracks frames in the container for the presenter's current screen. onPause ends tracking
        // through stopScreenTracking.
        ScreenInfo screenInfo = new ScreenInfo(getPresenter(), shouldDropFrames, forceOnMobile);

        screenTracker.start(screenInfo, container);
    }

    /**
     * Stops the screen tracker
     */
    public final void stopScreenTracking()
    {
        screenTracker.stop();
    }

    @Override
    public boolean onBackPressed()
    {
        // Returning true consumes the back press. With a panel open, two JavaScript events are
        // fired in the page, one hiding the panel and one hiding the global modal indicator, and
        // nothing else happens.
        if (presenter.panelManager.isPanelDisplayed())
        {
            presenter.cordovaController.loadUrl("javascript:window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"force:hidePanel\", \"eventParams\":\"{}\"});window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"force:toggleGlobalModalIndicator\", \"eventParams\":\"{\\\"isVisible\\\":false}\"});");
            return true;
        }
        // The press is not consumed here. An entry marked removeOnBack or redirect also posts a
        // request to remove the top fragment.
        if (presenter.getPageEntry() != null && (presenter.getPageEntry().removeOnBack || presenter.getPageEntry().isRedirect()))
        {
            presenter.eventBus.post(new RemoveTopFragmentEvent());
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence: after a restore, the presenter is rebuilt from the bundle
        // that preserveFragmentState wrote, not from the arguments.
        if (savedInstanceState != null)
        {
            restoreFragmentState(savedInstanceState);
        }
        else
        {
            setPresenterBundle(getArguments());
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A subclass has set container to the frame in the view it returns; a fragment with no
        // view of its own (newInstance's) attaches the web view to the container it is placed in.
        if (this.container == null)
        {
            this.container = container;
        }

        // Only a fresh creation hides the web view; showWebView also attaches it, which makes the
        // next call a no-op. After a restore, visibility is left as it was.
        if (savedInstanceState == null)
        {
            showWebView(false);
        }

        attachWebViewToContainer();

        // No view is returned; the shared cordova web view is attached to the container instead
        resizeWebviewWidth(AuraAppHolder.getComponent().feature().isTabletUiBlocked());
        return null;
    }

    @Override
    public void onPause()
    {
        // Tracking is stopped before the superclass pause on every pause.
        this.stopScreenTracking();

        super.onPause();
    }

    @Override
    public void onRetryClicked()
    {
        if (getActivity() != null)
        {
            // Without a network, the click does nothing.
            if (NetworkUtils.isNetworkAvailable(getActivity()))
            {
                // Reattach the bridge webview to the container, because we removed it in showRetryPanel.
                // Otherwise, we won't see it as soon as the bridge is reloaded.
                attachWebViewToContainer();

                logger.logp(Level.INFO, logTag, "onRetryClicked ", "reloadBridge");
                presenter.cordovaController.reloadBridge();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Stores the presenter's state under STATE_PRESENTER so onCreate can rebuild the presenter
        // after a restart.
        preserveFragmentState(outState);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // The isRegistered guard matters because EventBus throws when the same subscriber is
        // registered twice, and onStart runs again after each onStop.
        if (!presenter.eventBus.isRegistered(presenter))
        {
            presenter.eventBus.register(presenter);
        }

        // Register to receive memory warnings
        getActivity().registerComponentCallbacks(this);
    }

    @Override
    public void onStop()
    {
        // Mirrors onStart: while the fragment is stopped, the presenter receives no bus events and
        // the fragment receives no memory callbacks.
        if (presenter.eventBus.isRegistered(presenter))
        {
            presenter.eventBus.unregister(presenter);
        }

        // stop receiving memory warnings
        getActivity().unregisterComponentCallbacks(this);

        super.onStop();
    }

    @Override
    public void onTrimMemory(int level)
    {
        // Track every memory warning
        screenTracker.receiveMemoryWarning();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // True for a restored fragment or for a second view created on the same instance.
        boolean isReturningFromBackground = savedInstanceState != null || viewCreated;
        // A full-screen entry with a panel open forces the toast-and-spinner indicator on;
        // otherwise it is hidden.
        boolean forceShowHotspotIndicator = presenter.getPageEntry().isFullScreen() && panelManager.isPanelDisplayed();
        showToastAndSpinner(forceShowHotspotIndicator);

        // Applies the last sticky bridge state so that a view created after the state changed
        // still reflects it. Without a sticky event, nothing is applied.
        EventBridgeStateUpdated bridgeStateUpdated = (EventBridgeStateUpdated) presenter.eventBus.getStickyEvent(EventBridgeStateUpdated.class);
        if (bridgeStateUpdated != null)
        {
            presenter.handleBridgeState(bridgeStateUpdated, isReturningFromBackground, true);
        }

        viewCreated = true;

        UserProviderImpl userProvider = new UserProviderImpl();
        UserAccountData userAccount = userProvider.getCurrentUserAccount(true);
        // The version check runs only when shouldUpdateWebView allows it for this build type and
        // user.
        if (shouldUpdateWebView(BuildInfo.getBuildType(getContext()), userAccount))
        {
            checkWebViewVersion();
        }
        else
        {
            logger.logp(Level.INFO, logTag, "onViewCreated", "WebView version checking is skipped.");
        }
    }

    /**
     * Resizes the webview width; it is capped unless the full width is requested
     *
     * @param override whether to use the full width
     */
    @Override
    public void resizeWebviewWidth(boolean override)
    {
        CordovaWebView cordovaWebView = cordovaProvider.getCordovaWebView();
        if (container != null && cordovaWebView != null)
        {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // cap it with 564 dp, set it to whole screen size if not set
            int maxWidth = (int) (564 * dm.density);
            // window width in px
            int winWidth = dm.widthPixels;
            // Example: a density of 2.0 gives a cap of 1128 px. A 1440 px window then gets 1128
            // px, and a 1080 px window gets 1080 px. A non-positive cap falls back to the window
            // width.
            maxWidth = maxWidth > 0 ? maxWidth : winWidth;

            ViewGroup.LayoutParams containerLayoutParams = container.getLayoutParams();
            // The height copies the container's current height. The params go on the web view and
            // centre it, which assumes a FrameLayout parent.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(override ? ViewGroup.LayoutParams.MATCH_PARENT : Math.min(winWidth, maxWidth), containerLayoutParams.height);
            lp.gravity = Gravity.CENTER;
            cordovaWebView.getView().setLayoutParams(lp);
        }
    }

    private void restoreFragmentState(Bundle bundle)
    {
        logger.logp(Level.INFO, logTag, "restoreFragmentState", bundle.toString());
        // getParcelable gives null when the key is absent, and that null is passed on to
        // setPresenterBundle.
        setPresenterBundle(bundle.getParcelable(STATE_PRESENTER));
    }

    private void preserveFragmentState(Bundle bundle)
    {
        bundle.putParcelable(STATE_PRESENTER, presenter.getStateBundle());
    }

    @IgnoreForGeneratedCodeCoverage
    @Override
    public void setBridgeStatusForDebug(EventBridgeStateUpdated event)
    {
        // Only a subclass's view holds the status badge; newInstance's fragment has none to set.
        if (bridgeStatusView == null)
        {
            return;
        }
        StringBuilder status = new StringBuilder();
        status.append(getString(R.string.bridge_status));
        // Each state appends its own label after the common prefix and sets a colour: red for a
        // web view error, yellow for loading or unloaded, and green for loaded. Any other state
        // leaves the badge unchanged.
        switch (event.getBridgeState())
        {
            case WEBVIEW_ERROR:
                status.append(getString(R.string.webview_error));
                bridgeStatusView.setText(status);
                bridgeStatusView.setTextColor(Color.RED);
                break;
            case BRIDGE_LOADING:
                status.append(getString(R.string.bridge_loading));
                bridgeStatusView.setText(status);
                bridgeStatusView.setTextColor(Color.YELLOW);
                break;
            case APP_LOADED:
                status.append(getString(R.string.bridge_loaded));

                // The cast assumes the controller's engine is a BridgeWebViewEngine.
                BootstrapManagerInterface bootstrapManager = ((BridgeWebViewEngine) cordovaController.cordovaWebView.getEngine()).getBootstrapManager();
                // The ready text needs a bootstrap manager whose key-value store holds two or more
                // entries. No manager, or zero or one entry, gives the not-ready text.
                if (bootstrapManager != null && bootstrapManager.getKeyValueStore().count() >= 2)
                {
                    status.append(getString(R.string.is_prelook_ready));
                }
                else
                {
                    status.append(getString(R.string.is_prelook_notready));
                }

                FeatureManager featureService = EventBusFactory.featureManager(ComponentBootstrap.holder);
                // The SQLite note needs three things: the plugin flag is on, settings are loaded,
                // and the settings enable the SQLite store. isSettingsLoaded is checked before
                // getSettings is read.
                if (featureService.flagService.value("BridgeSQLiteStorePlugin") && featureService.isSettingsLoaded() && featureService.getSettings().sqliteStoreEnabled)
                {
                    status.append(getString(R.string.sql_light_use));
                }

                bridgeStatusView.setText(status.toString());
                bridgeStatusView.setTextColor(Color.GREEN);
                break;
            case BRIDGE_UNLOADED:
                status.append(getString(R.string.bridge_unloaded));
                bridgeStatusView.setText(status);
                bridgeStatusView.setTextColor(Color.YELLOW);
                break;
            default:
        }
    }

    public void setPresenterBundle(Bundle arg)
    {
        // Injection happens here, so both onCreate branches have the managers set before
        // createPresenter uses them.
        BridgeRegistrar.component().inject(this);
        // A replaced presenter is unregistered so it stops receiving bus events. The new presenter
        // is registered later, in onStart.
        if (presenter != null && presenter.eventBus.isRegistered(presenter))
        {
            presenter.eventBus.unregister(presenter);
        }
        presenter = createPresenter();
        presenter.setup(arg);
    }

    public void setSwapFragment(boolean swapFragment) { this.swapFragment = swapFragment; }

    @Override
    public void showAuraScreenshot(final boolean visible, final boolean showOverlay)
    {
        // Nothing happens without a view or an activity. The change runs on the UI thread, so
        // callers may be on any thread.
        if (getView() != null)
        {
            final int screenshotIndicator = visible ? View.VISIBLE : View.GONE;
            final int screenshotOverlay = showOverlay ? View.VISIBLE : View.GONE;

            if (getActivity() != null)
            {
                getActivity().runOnUiThread(new VisibilityRunnable(screenshotIndicator, screenshotOverlay, 2, this));
            }
        }
    }

    @Override
    public void showBridgeStatus(final boolean visible)
    {
        // Same pattern as showAuraScreenshot: nothing happens without a view or an activity, and
        // the change is posted to the UI thread.
        if (getView() != null)
        {
            final int status = visible ? View.VISIBLE : View.GONE;
            if (getActivity() != null)
            {
                getActivity().runOnUiThread(new FragmentVisibilityRunnable(this, status, 1));
            }
        }
    }

    @Override
    public void showLoading(final boolean visible)
    {
        // Same guard as showBridgeStatus; the request is logged before it is posted.
        if (getView() != null)
        {
            final int loadingIndicator = visible ? View.VISIBLE : View.GONE;
            logger.logp(Level.INFO, logTag, "showLoadingIndicator ", Boolean.toString(visible));
            if (getActivity() != null)
            {
                getActivity().runOnUiThread(new FragmentVisibilityRunnable(this, loadingIndicator, 0));
            }
        }
    }

    @Override
    public void showRetryPanel()
    {
        CordovaWebView cordovaWebView = cordovaProvider.getCordovaWebView();

        // Remove the webview from the bridge frame.
        if (cordovaWebView != null && container != null)
        {
            ViewGroup webViewParent = (ViewGroup) cordovaWebView.getView().getParent();

            // The web view is removed only when this container is its parent, so a web view held
            // by another container is left alone. onRetryClicked attaches it again.
            if (webViewParent == container)
            {
                webViewParent.removeView(cordovaWebView.getView());
            }
        }
    }

    @Override
    public void showSpinner(boolean visible)
    {
        logger.logp(Level.INFO, logTag, "showSpinner ", Boolean.toString(visible));
        if (getView() != null && getActivity() != null)
        {
            // showSpinner and showToastAndSpinner post the same runnable type and differ only in
            // its last argument.
            getActivity().runOnUiThread(new SpinnerRunnable(this, visible, 0));
        }
    }

    @Override
    public void showToastAndSpinner(boolean visible)
    {
        if (getView() != null && getActivity() != null)
        {
            getActivity().runOnUiThread(new SpinnerRunnable(this, visible, 1));
        }
    }

    @Override
    public void showWebView(boolean visible)
    {
        // Attaching first makes the visibility change apply to a web view that sits in this
        // container.
        attachWebViewToContainer();
        visibilityManager.setVisible(visible);
    }

    private boolean shouldUpdateWebView(String buildType, UserAccountData userAccount)
    {
        // Three checks run in order: the static flag, then a per-user preference, then the build
        // type.
        if (!webViewCheckEnabled)
        {
            return false;
        }

        String isUpdateWebviewVersionEnabledInWorkbench = SelbeDexAbstractSDKManager.getInstance().getPref("UPDATE_WEBVIEW_VERSION", userAccount);
        // Only a preference equal to FALSE, ignoring case, stops the check; null or any other
        // value continues to the build-type test.
        if (isUpdateWebviewVersionEnabledInWorkbench != null && isUpdateWebviewVersionEnabledInWorkbench.equalsIgnoreCase("FALSE"))
        {
            logger.logp(Level.INFO, logTag, "shouldUpdateWebView", "Connected app for webview is set to false" + isUpdateWebviewVersionEnabledInWorkbench);
            return false;
        }
        // The build type must be exactly internal or release; any other build type skips the
        // check.
        if (buildType.equals("internal") || buildType.equals("release"))
        {
            return true;
        }
        return false;
    }

    private void checkWebViewVersion()
    {
        Context context = getContext();
        String webViewPackageName = "com.google.android.webview";
        String webViewVersion = null;
        final PackageManager packageManager = context.getPackageManager();
        PackageInfo webViewInfo = null;
        try
        {
            // Prefers the system WebView package when it is enabled, then a fallback package when
            // that one is enabled; otherwise the name is set to null.
            if (!isAppOnDevice(webViewPackageName, packageManager))
            {
                webViewPackageName = "com.android.chrome";
                if (!isAppOnDevice(webViewPackageName, packageManager))
                {
                    webViewPackageName = null;
                }
            }
            webViewInfo = packageManager.getPackageInfo(webViewPackageName, 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            logger.logp(Level.WARNING, logTag, "isWebViewOutdated", "Android System WebView is not found. Try " + "com.android.webview instead which is set by default in some lollipop devices.");
            try
            {
                // When the lookup throws, a third package name is tried; if that fails too,
                // webViewInfo stays null.
                webViewInfo = packageManager.getPackageInfo("com.android.webview", 0);
            }
            catch (PackageManager.NameNotFoundException webViewNotFound)
            {
                logger.logp(Level.WARNING, logTag, "isWebViewOutdated", "None of the Android System WebView were found");
            }
        }

        if (webViewInfo == null)
        {
            // No package info was found, so no version is read and no dialog is shown.
            return;
        }

        String webViewVersionNumber = null;
        String webViewVersionName = webViewInfo.versionName;

        // Reads the major version. "63.0.3239.111 beta" splits on the space into "63.0.3239.111",
        // then on dots into 63. "62.0.3202.84" splits on dots into 62.
        if (webViewVersionName.contains(" "))
        {
            webViewVersionNumber = webViewVersionName.split(" ")[0].split("\\.")[0];
        }
        else
        {
            webViewVersionNumber = webViewVersionName.split("\\.")[0];
        }

        try
        {
            webViewVersion = webViewVersionNumber;
            // A major part that is not a number ends in the NumberFormatException handler, which
            // only logs the text.
            int version = Integer.parseInt(webViewVersionNumber);

            // Warn the user to update if the WebView major version is less than 63.
            int updateWebViewVersion = 63;

            if (version >= updateWebViewVersion)
            {
                return;
            }
            String finalWebViewPackageName = "com.google.android.webview";
            // The update target is chosen again here: the system WebView package if enabled, else
            // the fallback package if enabled, else null.
            if (!isAppOnDevice(finalWebViewPackageName, packageManager))
            {
                finalWebViewPackageName = isAppOnDevice("com.android.chrome", packageManager) ? "com.android.chrome" : null;
            }

            new AlertDialog.Builder(getContext())
                    .setTitle(getContext().getString(R.string.bridge_outdated_webview_title))
                    .setMessage(getContext().getString(R.string.bridge_outdated_webview_message, getContext().getString(R.string.overage_product_name)))
                    .setPositiveButton(getContext().getString(R.string.action_update), new SelectDialogClickListener(this, finalWebViewPackageName))
                    .setNegativeButton(getContext().getString(R.string.action_no_thanks), new DialogClickListener(1))
                    .show();
            // Once the dialog has been shown, clearing the static flag makes shouldUpdateWebView
            // return false for every later fragment in this process. The lock is the class object.
            synchronized (BaseAuraFragment.class)
            {
                webViewCheckEnabled = false;
            }
        }
        catch (NumberFormatException e)
        {
            logger.logp(Level.WARNING, logTag, "isWebViewOutdated", "The WebView version name is not formatted as expected. => " + webViewVersion);
        }
    }
}
