package com.salesforce.easdk.impl.room;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import app.constants.EaUser;

import com.salesforce.easdk.impl.room.entity.HomeListEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

import relation.RelationMap;

// Forwards to a DAO helper chosen by kind, passing the stored owner and argument.
public final class DaoDispatchFunction implements Function1 {
    /**
     * The kind value decides how owner and argument are cast. A kind paired with the wrong types
     * throws ClassCastException when invoked.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DaoDispatchFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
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
            default:
                // Every unmatched kind, including 6 as used by UserDao_Impl.insert, ends up at the
                // user insert.
                return UserDao_Impl.insertBridge((UserDao_Impl) this.owner, (EaUser[]) this.argument, (SQLiteConnection) obj);
        }
    }
}
