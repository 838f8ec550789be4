/*
 * Receives the result of BridgeLoadCheckTask's window.native check. When the page reports it
 * missing, it sets the bridge state to WEBVIEW_ERROR and triples the owning listener's
 * updateInterval.
 */
package com.salesforce.aura;

import android.webkit.ValueCallback;

import java.util.logging.Level;

public final class WebViewErrorCallback implements ValueCallback<String> {
  public final BridgeLoadCheckTask owner;

  public WebViewErrorCallback(BridgeLoadCheckTask owner) {
    this.owner = owner;
  }

  @Override
  public final void onReceiveValue(String isNotLoadedString) {
    // Compares against "true" ignoring case; any other result, including null, leaves the state
    // unchanged.
    if (Boolean.toString(true).equalsIgnoreCase(isNotLoadedString)) {
      final String method = "appLoadedTimeoutCheck";
      SfdcUrlLoadListener.logger.logp(Level.INFO, SfdcUrlLoadListener.TAG, method, "setWebViewError");
      SfdcUrlLoadListener listener = owner.listener;
      listener.controller.setBridgeState(CordovaController.States.WEBVIEW_ERROR);
      listener.updateInterval *= 3;
    }
  }
}
