package com.salesforce.chatter;

import io.reactivex.functions.Action;

/**
 * Action run in the background by MetadataManagerProviderImpl; kind selects the work.
 */
public final class MetadataInitAction implements Action {
    public final int kind;

    public final Object target;

    public MetadataInitAction(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // The metadata init of prefetchSearchMetadata: setup first, which the preload
                // requires, then the preload that brings the key to state 4.
                ((MetadataManagerProviderImpl) this.target).initMetadataMgr();
                ((MetadataManagerProviderImpl) this.target).initMetadataAndFetchTopItems();
                return;
            default:
                return;
        }
    }
}
