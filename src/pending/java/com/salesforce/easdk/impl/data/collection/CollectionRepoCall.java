/*
 * Zero-argument callable bound to one CollectionRepoImpl; invoke returns the result of one of two
 * static calls on it, picked by the fixed tag.
 */
package com.salesforce.easdk.impl.data.collection;

import kotlin.jvm.functions.Function0;

public final class CollectionRepoCall implements Function0 {
    public final int tag;
    public final CollectionRepoImpl folder;

    public CollectionRepoCall(CollectionRepoImpl folder, int i) {
        tag = i;
        this.folder = folder;
    }

    @Override
    public final Object invoke() {
        CollectionRepoImpl folder = this.folder;
        // Tag 0 calls allCollectionsOf, and any other tag calls collectionsQueryOf.
        switch (tag) {
            case 0:
                return CollectionRepoImpl.allCollectionsOf(folder);
            default:
                return CollectionRepoImpl.collectionsQueryOf(folder);
        }
    }
}
