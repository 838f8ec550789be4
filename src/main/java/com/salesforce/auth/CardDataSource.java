package com.salesforce.auth;

import io.reactivex.functions.Action;

/**
 * Action of the account refresh; kind 0 is the community and instance url refresh, kind 1 the
 * refresh pipeline, both on the AccountRefreshReceiver target.
 */
public final class CardDataSource implements Action {
    public final int kind;

    public final Object target;

    public CardDataSource(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
