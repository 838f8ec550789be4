/*
 * Holds a CollectionDao_Impl, a string and a kind so that one of its id-based queries can run
 * later on the connection passed to invoke.
 */
package com.salesforce.easdk.impl.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs one of the id-based CollectionDao_Impl queries, chosen by kind.
public final class CollectionStringFunction implements Function1 {
    public final int kind;
    public final CollectionDao_Impl dao;
    public final String value;

    /**
     * Takes kind last, unlike the field order.
     */
    public CollectionStringFunction(CollectionDao_Impl collectionDao_Impl, String str, int i) {
        this.kind = i;
        this.dao = collectionDao_Impl;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 calls runGetCollectionById, 1 calls runGetCollectionFlowById, and any other value
        // calls runGetItemsByCollectionId; the helper's result is returned as an Object.
        switch (this.kind) {
            case 0:
                return CollectionDao_Impl.runGetCollectionById(this.dao, this.value, (SQLiteConnection) obj);
            case 1:
                return CollectionDao_Impl.runGetCollectionFlowById(this.dao, this.value, (SQLiteConnection) obj);
            default:
                return CollectionDao_Impl.runGetItemsByCollectionId(this.dao, this.value, (SQLiteConnection) obj);
        }
    }
}
