/*
 * Handler callback that acts only on what-0 messages: it posts EventShowSpinner(false) and makes
 * the bridge visible. It returns true to mark the message handled, while other messages return
 * false.
 */
package com.salesforce.aura;

import android.os.Handler;
import android.os.Message;

public final class BridgeVisibilityHandlerCallback implements Handler.Callback {
    public final BridgeVisibilityManager manager;

    public BridgeVisibilityHandlerCallback(BridgeVisibilityManager bridgeVisibilityManager) {
        this.manager = bridgeVisibilityManager;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        BridgeVisibilityManager bridgeVisibilityManager = this.manager;
        bridgeVisibilityManager.eventBus.post(new EventShowSpinner(false));
        bridgeVisibilityManager.setVisible(true);
        return true;
    }
}
