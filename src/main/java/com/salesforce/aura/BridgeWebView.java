/*
 * WebView used by the bridge, adding behaviour around the back key, pull-to-refresh, reloads and
 * text selection. A touch-down disables the attached refresh view, and a vertical overscroll can
 * re-enable it. reload marks the bridge as loading and records that a reload happened, and the
 * setter methods install the bridge's chrome and page clients. When the data leak protection flag
 * is on, action modes get NoOpActionModeCallback in place of the caller's callback.
 */
package com.salesforce.aura;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebChromeClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import di.AuraAppHolder;
import app.encoding2.EventBusFactory;

import com.salesforce.androidsdk.phonegap.ui.SalesforceWebView;
import com.salesforce.bootstrap.interfaces.BootstrapManagerInterface;
import com.salesforce.core.settings.FeatureManager;

public class BridgeWebView extends SalesforceWebView {

    public final FeatureManager featureManager;
    public final NoOpActionModeCallback dataLeakProtectionCallback;
    public BridgeWebViewClient webViewClient;
    public BootstrapManagerInterface bootstrapManager;

    /**
     * This field is boxed and unset until setBridgeWasReloaded or reload runs, so
     * wasBridgeReloaded can return null.
     */
    public Boolean wasReloaded;

    public SwipeRefreshLayout refreshView;
    public boolean refreshEnabled;
    public boolean refreshOnOverscroll;

    public BridgeWebView(Context context) {
        super(context);
        this.featureManager = EventBusFactory.featureManager(AuraAppHolder.holder);
        this.dataLeakProtectionCallback = new NoOpActionModeCallback();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Don't handle the back button here
        if(android.view.KeyEvent.KEYCODE_BACK == event.getKeyCode()){
            // Only the key code is checked, so both down and up back events are refused here and
            // left to handlers further up.
            return false;
        }

        return super.dispatchKeyEvent(event);
    }

    public BootstrapManagerInterface getBootstrapManager() {
        return bootstrapManager;
    }

    /**
     * Returns the view's Handler, or a Handler tied to the Main Thread's Looper when the view
     * has no Handler yet.
     */
    @Override
    public Handler getHandler() {
        Handler handler = super.getHandler();
        if (handler != null) {
            return handler;
        }
        // A new Handler is built on every call while the view has none, so posted work runs on the
        // main thread either way.
        return new Handler(Looper.getMainLooper());
    }

    // Enables the refresh view when overscrolling vertically, if refreshing on overscroll is allowed
    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY){
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // For example, with refreshEnabled false and refreshOnOverscroll true, hitting the
        // vertical edge clamps scrollY. The refresh view then stays enabled until the next
        // touch-down disables it again.
        if(clampedY && !this.refreshEnabled && this.refreshOnOverscroll && this.refreshView != null) {
            this.refreshView.setEnabled(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        if(event.getActionMasked() == MotionEvent.ACTION_DOWN && this.refreshView != null){
            this.refreshView.setEnabled(false);
        }

        // This returns true for every event, whatever super returns, so this view consumes the
        // whole gesture.
        return true;
    }

    @Override
    public void reload() {
        if(this.webViewClient != null){
            // The loading state is set before the flag and super.reload, so observers see loading
            // before the page restarts. Without a client, only the flag is set.
            this.webViewClient.controller.setBridgeState(CordovaController.States.BRIDGE_LOADING);
        }
        this.setBridgeWasReloaded(true);
        super.reload();
    }

    public void setBridgeWasReloaded(Boolean wasLoaded) {
        this.wasReloaded = wasLoaded;
    }

    public void setRefreshView(SwipeRefreshLayout refreshView, boolean refreshEnabled, boolean refreshOnOverscroll){
        this.refreshView = refreshView;
        this.refreshEnabled = refreshEnabled;
        this.refreshOnOverscroll = refreshOnOverscroll;
    }

    public Boolean wasBridgeReloaded() {
        return this.wasReloaded;
    }

    public void setWebChromeClient(BridgeWebViewEngine engine, JavascriptLogger javascriptLogger) {
        WebChromeClient webChromeClient = new BridgeWebChromeClient(engine, javascriptLogger);
        super.setWebChromeClient(webChromeClient);
    }

    public void setWebViewClient(BridgeWebViewEngine engine, BootstrapManagerInterface bootstrapManager) {
        // reload reaches the controller through this stored client, so reload cannot set the
        // loading state before this setter has run.
        this.webViewClient = new BridgeWebViewClient(engine, bootstrapManager);
        this.bootstrapManager = bootstrapManager;
        super.setWebViewClient(this.webViewClient);
    }

    @Override
    public android.view.ActionMode startActionMode(android.view.ActionMode.Callback callback, int type) {
        // The flag is checked on every action mode start. When it is on, the caller's callback is
        // dropped and receives no action mode events.
        if (this.featureManager.getFlags().value("dataLeakProtectionEnabled")) {
            return super.startActionMode(this.dataLeakProtectionCallback, type);
        } else {
            return super.startActionMode(callback, type);
        }
    }
}
