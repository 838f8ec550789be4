/*
 * An Rx action that tells a DataLoader callback either that loading started (mode 0) or that
 * loading finished with true (any other mode).
 */
package com.salesforce.chatter.activity;

import com.salesforce.core.interfaces.DataLoader;

import io.reactivex.functions.Action;

public final class CallbackNotifyAction implements Action {
    public final int mode;
    public final DataLoader.Callback callback;

    public CallbackNotifyAction(DataLoader.Callback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {

            // Mode 0 calls onLoading directly; StageLeftDataLoader builds this mode only after
            // checking that its callback is non-null.
            case 0:
                this.callback.onLoading();
                return;

            default:
                DataLoader.Callback callback = this.callback;
                if (callback != null) {
                    callback.onCompleted(Boolean.TRUE);
                }
                return;
        }
    }
}
