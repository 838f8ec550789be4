package com.salesforce.chatter;

import io.reactivex.functions.Action;

/**
 * Action over a target; the kind selects what it runs.
 *
 * Kind 0 (AppUpgradeManager: opens the Instrumentation store so a corrupt one throws) has no
 * branch: nothing in the tree shows which store call opens it.
 */
public final class InstrumentationStoreTask implements Action {

    public final Object target;

    public final int kind;

    public InstrumentationStoreTask(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                break;
        }
    }
}
