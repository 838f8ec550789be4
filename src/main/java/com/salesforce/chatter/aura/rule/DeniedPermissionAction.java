package com.salesforce.chatter.aura.rule;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Error handler and action over an Aura rule; the kind selects the body.
 *
 * Kinds 1 (DraftSyncCallable's error), 2 (SyncDraftsCallable's error) and 3 (AuraEventForwardRule,
 * run on the main thread when the current tab is no entity bridge fragment) have no branch:
 * nothing in the tree shows their bodies.
 */
public final class DeniedPermissionAction implements Consumer<Throwable>, Action {

    public final Object target;

    public final int kind;

    public DeniedPermissionAction(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(final Throwable throwable) {
        switch (kind) {
            default:
                break;
        }
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                break;
        }
    }
}
