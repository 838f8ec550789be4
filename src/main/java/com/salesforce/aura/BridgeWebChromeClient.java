/*
 * Handles the web view's browser-side callbacks for the bridge. Console output goes to the
 * JavascriptLogger, and geolocation and camera access go through the app's permission disclosure
 * flow. JavaScript alert and confirm dialogs are shown only while the activity is alive and are
 * cancelled otherwise. Site permission requests are answered asynchronously unless a feature flag
 * hands them back to the superclass, and every callback reaches the activity through the Cordova
 * interface taken from the engine at construction.
 */
package com.salesforce.aura;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.calendar.local.DispatchFunction;
import app.collection.ui.CollectionsActions;
import di.AuraAppHolder;
import app.encoding2.EventBusFactory;
import app.logging.ErrorCodes;
import logging.Logging;
import app.permissions2.PermissionDisclosure;
import app.permissions2.PermissionDisclosureHelper;

import com.salesforce.aura.dagger.BridgeRegistrar;

import java.util.concurrent.CompletableFuture;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.engine.SystemWebChromeClient;

/**
 * Simple WebChromeClient to override dialog displays
 */
public class BridgeWebChromeClient extends SystemWebChromeClient {

    public final Logger logger = Logging.getLogger(BridgeWebChromeClient.class);
    /**
     * This value is passed unchanged to the BridgeChromeConsumer that answers each permission
     * request.
     */
    public static final int defaultFlags = 0;
    public final CordovaInterface cordova;
    public final JavascriptLogger javascriptLogger;

    public BridgeWebChromeClient(BridgeWebViewEngine engine, JavascriptLogger logger){
        super(engine);
        this.cordova = engine.getCordovaInterface();
        this.javascriptLogger = logger;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Activity activity = this.cordova.getActivity();
        this.javascriptLogger.log(consoleMessage,activity);

        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // getActivity() is called here without a null check, so this prompt needs a live activity.
        // Both GeolocationCallbackFunction instances receive the same callback and origin.
        PermissionDisclosureHelper.requestPermission(new PermissionDisclosure(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                R.drawable.permission_location,
                this.cordova.getActivity().getString(R.string.permission_location),
                this.cordova.getActivity().getString(R.string.location_explanation)
        ),this.cordova.getActivity(),
                new GeolocationCallbackFunction(callback, origin, 0),
                new GeolocationCallbackFunction(callback, origin, 1)
        );
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Logger logger = this.logger;
        CordovaInterface cordova = this.cordova;
        // The call is delegated only when an activity exists and is not finishing, and a normal
        // return passes the super result straight back. A missing or finishing activity, or an
        // exception, falls through to the cancel below.
        if(cordova != null && cordova.getActivity() != null && !cordova.getActivity().isFinishing()) {
            try {
                return super.onJsAlert(view, url, message, result);
            } catch (Exception e) {
                logger.logp(Level.WARNING, "BridgeWebChromeClient", "onJsAlert", "Exception in BridgeWebChromeClient.onJSAlert: " + e.getMessage());
                if (BridgeRegistrar.component() != null && BridgeRegistrar.component().eventBus() != null) {
                    BridgeRegistrar.component().eventBus()
                            .post(ErrorCodes.toEvent("Exception in BridgeWebChromeClient.onJSAlert: " + e.getMessage()));
                }
            }
        }
        // Not able to execute onJsAlert, cancel JsAlert
        logger.logp(Level.INFO, "BridgeWebChromeClient", "onJsAlert", "Not able to to execute onJsAlert, cancel JsAlert");
        // Cancelling answers the pending alert so page script blocked on alert() resumes.
        // Returning true stops WebView from showing its own dialog.
        result.cancel();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        Logger logger = this.logger;
        CordovaInterface cordova = this.cordova;
        // The guard is the same as in onJsAlert: delegate while the activity is alive, and
        // otherwise, or on exception, fall through to cancelling.
        if(cordova != null && cordova.getActivity() != null && !cordova.getActivity().isFinishing()) {
            try {
                return super.onJsConfirm(view, url, message, result);
            } catch (Exception e) {
                logger.logp(Level.WARNING, "BridgeWebChromeClient", "onJsConfirm", "Exception in BridgeWebChromeClient.onJsConfirm: " + e.getMessage());
                if (BridgeRegistrar.component() != null && BridgeRegistrar.component().eventBus() != null) {
                    BridgeRegistrar.component().eventBus()
                            .post(ErrorCodes.toEvent("Exception in BridgeWebChromeClient.onJsConfirm: " + e.getMessage()));
                }
            }
        }
        // Not able to execute onJsConfirm, cancel JsConfirm
        logger.logp(Level.INFO, "BridgeWebChromeClient", "onJsConfirm", "Not able to to execute onJsConfirm, cancel onJsConfirm");
        // A cancelled confirm makes confirm() return false in the page, so an unreachable dialog
        // reads as a refusal.
        result.cancel();
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // With this flag on, the superclass handling applies and this method adds nothing.
        if (EventBusFactory.featureManager(AuraAppHolder.holder).flags.value("disableWebPermissionRequestHandling")) {
            super.onPermissionRequest(request);
            return;
        }
        // supplyAsync without an executor runs PermissionGrantSupplier on the common ForkJoinPool,
        // and then BridgeChromeConsumer takes its result. This method returns before the request
        // is granted or denied.
        CompletableFuture
            .supplyAsync(new PermissionGrantSupplier(this, request))
            .thenAccept(new BridgeChromeConsumer(defaultFlags, this, request));
    }

    @Override
    public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        FileChooserHelper fileChooserHelper = new FileChooserHelper();
        CordovaInterface cordova = this.cordova;
        Intent intent = fileChooserHelper.getFileChooserIntent(cordova.getActivity());
        if (intent.hasExtra("image_path")) { //It's gonna be captured from camera
            Uri originalImageUri = Uri.parse(intent.getStringExtra("image_path"));
            // Camera capture asks for the camera permission first. CollectionsActions receives the
            // image Uri, the intent and the callback, while DispatchFunction receives the
            // callback.
            PermissionDisclosureHelper.requestCameraPermission(
                    cordova.getActivity(),
                    new CollectionsActions(this, originalImageUri, intent, filePathCallback, 1),
                    (kotlin.jvm.functions.Function0) new DispatchFunction(8, this, filePathCallback)
            );
        } else { // No camera image could be made: the chooser offers the files alone
            // Cordova routes the activity result with request code 2331 back to
            // FileChooserResultPlugin, which holds filePathCallback; no image Uri is passed on
            // this path.
            cordova.startActivityForResult(new FileChooserResultPlugin(null, filePathCallback), intent, 2331);
        }
        // Always true: the callback is owned from here on and answered by the chooser's result.
        return true;
    }
}
