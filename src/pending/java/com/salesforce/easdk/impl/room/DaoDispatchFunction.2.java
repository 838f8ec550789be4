// Kinds of another version that nothing in this tree builds; kept out of the build.
package com.salesforce.easdk.impl.room;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import com.salesforce.easdk.impl.room.entity.HomeListEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

import relation.RelationMap;

/**
 * Function1 that forwards one call to a Room DAO helper chosen by kind, pairing the stored owner
 * and argument with the value passed to invoke.
 */
public final class DaoDispatchFunction implements Function1 {
    /**
     * Kinds 0 to 5 are handled; any other kind is accepted by the constructor and only throws
     * IllegalStateException when invoke runs.
     */
    public final int kind;
    public final Object owner;
    /**
     * Its type depends on kind: a query, a list, a string, an entity array or, for kind 3, a
     * connection; a mismatched argument fails with ClassCastException.
     */
    public final Object argument;

    public DaoDispatchFunction(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, kind 4 with argument "x" calls invokeLoadInvalidHomeList(owner, "x",
        // connection) and returns its result.
        switch (this.kind) {
            case 0:
                return CollectionDao_Impl$4.runConvertRows((CollectionDao_Impl$4) this.owner, (RoomRawQuery) this.argument, (SQLiteConnection) obj);
            case 1:
                return CollectionDao_Impl$6.runConvertRows((CollectionDao_Impl$6) this.owner, (RoomRawQuery) this.argument, (SQLiteConnection) obj);
            case 2:
                return HomeListDao_Impl.invokeInsertAllItems((HomeListDao_Impl) this.owner, (List) this.argument, (SQLiteConnection) obj);
            case 3:
                // Unlike the other cases, kind 3 takes the connection from the stored argument and
                // receives a RelationMap as obj.
                return HomeListDao_Impl.invokeFetchRelationship((HomeListDao_Impl) this.owner, (SQLiteConnection) this.argument, (RelationMap) obj);
            case 4:
                return HomeListDao_Impl.invokeLoadInvalidHomeList((HomeListDao_Impl) this.owner, (String) this.argument, (SQLiteConnection) obj);
            case 5:
                return HomeListDao_Impl.invokeInsert((HomeListDao_Impl) this.owner, (HomeListEntity[]) this.argument, (SQLiteConnection) obj);
        }
        // Reached only for kinds outside 0 to 5, since every case returns.
        throw new IllegalStateException("Unknown kind " + this.kind);
    }
}
