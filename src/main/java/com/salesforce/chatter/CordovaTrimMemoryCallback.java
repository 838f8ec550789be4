/*
 * Rx callbacks around a low-memory event in the Cordova web view. As an Action it fires a
 * native:lowMemory JavaScript event. As a SingleOnSubscribe it counts minimized content divs in
 * the page. As a Consumer, mode 0 tracks a low-memory warning with that count, and other modes
 * track it with a null count.
 */
package com.salesforce.chatter;

import app.log.AppLogger;

import com.salesforce.aura.BridgeWebView;
import com.salesforce.aura.CordovaController;
import com.salesforce.util.AppEventTracker;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class CordovaTrimMemoryCallback implements Action, Consumer<String>, SingleOnSubscribe<String> {
    public final CordovaController controller;
    public final int mode;

    public CordovaTrimMemoryCallback(CordovaController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public void run() {
        int procCount = ChatterApp.activeCount;
        AppLogger.logDebug("Cordova trim memory callback fired");
        controller.loadUrl("javascript:window.native.fireEvent(\"native:lowMemory\");");
    }

    @Override
    public void accept(String divLength) {
        CordovaController controller = this.controller;
        switch (mode) {
            case 0: {
                int procCount = ChatterApp.activeCount;
                AppEventTracker.trackLowMemoryWarning(controller.getLastLoadedUrlHash(), divLength);
                break;
            }
            // This branch logs a failure and ignores divLength, reporting null in its place.
            default: {
                int procCount = ChatterApp.activeCount;
                AppLogger.logError("Failed to get div length");
                AppEventTracker.trackLowMemoryWarning(controller.getLastLoadedUrlHash(), (String)null);
            }
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        int procCount = ChatterApp.activeCount;
        CordovaController controller = this.controller;
        // Without a Cordova web view the emitter is never signalled, so the Single neither
        // succeeds nor fails.
        if (controller.getCordovaWebView() != null) {
            ((BridgeWebView)controller.getCordovaWebView().getView()).evaluateJavascript(
                "document.querySelectorAll(\"div.windowViewMode-minimized.oneContent\").length",
                emitter::onSuccess
            );
        }
    }
}
