/*
 * Runnable that loads the next URL into the controller's Cordova web view and then lets the
 * controller's state machine advance. The URL comes from the given event or, when there is none,
 * from the head of pendingUrls. A javascript: URL is evaluated as script; any other URL is loaded
 * as a page. Each load or error ends with state.process(controller, null), but finding no URL
 * returns silently.
 */
package com.salesforce.aura;

import android.util.Pair;
import android.webkit.ValueCallback;

import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoadUrlRunnable implements Runnable {
    public final CordovaController controller;
    public final LoadEvent event;
    public final boolean pollAfterLoad;

    public LoadUrlRunnable(CordovaController cordovaController, LoadEvent loadEvent, boolean z) {
        this.controller = cordovaController;
        this.event = loadEvent;
        this.pollAfterLoad = z;
    }

    @Override
    public final void run() {
        Logger logger = CordovaController.logger;
        LoadEvent loadEvent = this.event;
        String str = null;
        if (loadEvent != null) {
            try {
                str = loadEvent.getLoadUrl();
            } catch (Exception e) {
                CordovaController.logger.logp(Level.INFO, CordovaController.logTag, "loadUrl", "error loading url", e);
                CordovaController cordovaController = this.controller;
                cordovaController.state.process(cordovaController, null);
                return;
            }
        }
        // The cast expects pendingUrls to be a LinkedList. On an empty list, peek and poll return
        // null and leave the list unchanged.
        LinkedList<Pair<LoadEvent, ValueCallback<String>>> linkedList = (LinkedList) this.controller.pendingUrls;
        try {
            Pair<LoadEvent, ValueCallback<String>> peek = linkedList.peek();
            if (str == null) {
                if (!(peek == null || peek.first == null)) {
                    str = ((LoadEvent) peek.first).getLoadUrl();
                }
                if (str == null) {
                    return;
                }
            }
            if (str.startsWith("javascript:")) {
                ((BridgeWebView) this.controller.cordovaWebView.getView()).evaluateJavascript(str, peek != null ? (ValueCallback) peek.second : null);
            } else {
                this.controller.cordovaWebView.loadUrl(str);
            }
        } catch (Exception e) {
            CordovaController.logger.logp(Level.INFO, CordovaController.logTag, "loadUrl", "error loading url", e);
            CordovaController cordovaController = this.controller;
            cordovaController.state.process(cordovaController, null);
            return;
        }
        try {
            // The head is removed only after a successful load and only when pollAfterLoad is set,
            // so a failed load leaves the entry queued.
            if (this.pollAfterLoad) {
                linkedList.poll();
            }
            CordovaController cordovaController = this.controller;
            cordovaController.state.process(cordovaController, null);
            return;
        } catch (Exception e) {
            CordovaController.logger.logp(Level.INFO, CordovaController.logTag, "loadUrl", "error loading url", e);
        }
        CordovaController cordovaController = this.controller;
        cordovaController.state.process(cordovaController, null);
    }
}
