/*
 * Serves both as an RxJava Action and as an error Consumer, with kind choosing what run does. Kind
 * 0 runs a wrapped Action if one was given and does nothing for null. Other kinds clear a
 * CordovaController's web history, history stack and pending URLs, in that order.
 */
package com.salesforce.aura;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.logging.Logger;

public final class CordovaResetAction implements Action, Consumer<Throwable> {
    // 0: run an optional wrapped action, otherwise reset a CordovaController
    public final int kind;
    public final Object target;

    public CordovaResetAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /** As the error consumer (kind 0, a failed front door call): runs the wrapped action. */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable error) throws Exception {
        // The Throwable is ignored; any Exception from the wrapped action propagates out of
        // accept.
        run();
    }

    @Override // io.reactivex.functions.Action
    public final void run() throws Exception {
        switch (this.kind) {
            case 0:
                Action action = (Action) this.target;
                List list = CookieSyncHelper.additionalOauthKeys;
                if (action != null) {
                    action.run();
                    return;
                }
                return;
            default:
                CordovaController cordovaController = (CordovaController) this.target;
                Logger logger = CordovaController.logger;
                cordovaController.resetWebHistory();
                cordovaController.resetHistoryStack();
                cordovaController.resetPendingUrls();
                return;
        }
    }
}
