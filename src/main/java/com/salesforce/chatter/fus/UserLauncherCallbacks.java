package com.salesforce.chatter.fus;

import io.reactivex.functions.Action;

/**
 * Action of the user launch flow that takes no target; kind selects the work.
 */
public final class UserLauncherCallbacks implements Action {
    public final int kind;

    public UserLauncherCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
