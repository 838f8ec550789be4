/*
 * Holds a CollectionDao_Impl, a list and a kind so that one of its list helpers can run later on
 * the connection passed to invoke.
 */
package com.salesforce.easdk.impl.room;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Runs one of the list-based CollectionDao_Impl operations, chosen by kind.
public final class CollectionListFunction implements Function1 {
    public final int kind;
    public final CollectionDao_Impl dao;
    public final List list;

    /**
     * Takes kind last, unlike the field order.
     */
    public CollectionListFunction(CollectionDao_Impl collectionDao_Impl, List list, int i) {
        this.kind = i;
        this.dao = collectionDao_Impl;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 calls runUpdateCollection, 1 calls runInsertCollectionItem, and any other value
        // calls runInsertCollection; an argument that is not a connection throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return CollectionDao_Impl.runUpdateCollection(this.dao, this.list, (SQLiteConnection) obj);
            case 1:
                return CollectionDao_Impl.runInsertCollectionItem(this.dao, this.list, (SQLiteConnection) obj);
            default:
                return CollectionDao_Impl.runInsertCollection(this.dao, this.list, (SQLiteConnection) obj);
        }
    }
}
