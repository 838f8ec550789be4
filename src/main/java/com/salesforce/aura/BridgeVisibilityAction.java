/*
 * RxJava Action that applies a show or hide to the bridge web view, or wraps another such action
 * to log it. Kind 0 moves the view and manages a delayed handler message keyed on the manager's
 * lock object, then clears the static visibilityUpdating flag. Other kinds run the wrapped action
 * first and then log the requested visibility.
 */
package com.salesforce.aura;

import android.os.Handler;
import android.view.View;

import io.reactivex.functions.Action;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class BridgeVisibilityAction implements Action {
    // 0: apply visibility on a BridgeVisibilityManager, otherwise run a wrapped BridgeVisibilityAction and log
    public final int kind;
    public final Object target;
    public final boolean visible;

    public BridgeVisibilityAction(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.visible = z;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0: {
                BridgeVisibilityManager bridgeVisibilityManager = (BridgeVisibilityManager) this.target;
                boolean z = this.visible;
                View view = bridgeVisibilityManager.webView;
                if (view != null) {
                    Object obj = bridgeVisibilityManager.lock;
                    Handler handler = bridgeVisibilityManager.handler;
                    if (z) {
                        // Showing drops any what-0 message that an earlier hide queued for this
                        // lock, so that message no longer runs after the show.
                        if (handler.hasMessages(0, obj)) {
                            handler.removeMessages(0, obj);
                        }
                        view.setTranslationX(0.0f);
                        view.setTranslationY(0.0f);
                        bridgeVisibilityManager.eventBus.post(new VisibilityChangedEvent());
                    } else {
                        // Hiding queues a what-0 message 500 ms ahead, then shifts the view by its
                        // measured size minus one on each axis. For example, a 1080x1920 view
                        // moves by 1079 and 1919, so it leaves its original bounds without its
                        // visibility being changed.
                        handler.sendMessageDelayed(handler.obtainMessage(0, obj), 500);
                        view.setTranslationX(((float) view.getMeasuredWidth()) - 1.0f);
                        view.setTranslationY(((float) view.getMeasuredHeight()) - 1.0f);
                    }
                }
                // Cleared even when webView is null, so a missing view never leaves the flag set.
                BridgeVisibilityManager.visibilityUpdating.set(false);
                return;
            }
            default: {
                Logger logger = BridgeVisibilityManager.logger;
                ((BridgeVisibilityAction) this.target).run();
                BridgeVisibilityManager.logger.logp(Level.WARNING, "BridgeVisibilityManager", "setVisible", "Setting visibility: " + this.visible);
                return;
            }
        }
    }
}
