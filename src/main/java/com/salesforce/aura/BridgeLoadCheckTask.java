/*
 * Checks, while the controller reports the bridge as still loading, whether the page has defined
 * window.native, and passes the answer to WebViewErrorCallback.
 */
package com.salesforce.aura;

import org.apache.cordova.CordovaWebView;

public final class BridgeLoadCheckTask implements Runnable {
  public final SfdcUrlLoadListener listener;

  public BridgeLoadCheckTask(SfdcUrlLoadListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    SfdcUrlLoadListener listener = this.listener;
    CordovaController controller = listener.controller;
    if (controller.isBridgeLoading()) {
      CordovaWebView cordovaWebView = controller.getCordovaWebView();
      // No check runs when the controller has no web view yet.
      if (cordovaWebView != null) {
        BridgeWebView webView = (BridgeWebView) cordovaWebView.getView();
        webView.evaluateJavascript("typeof window.native == \"undefined\"", new WebViewErrorCallback(this));
      }
    }
  }
}
