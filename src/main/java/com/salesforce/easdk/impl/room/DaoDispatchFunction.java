/*
 * Wraps an owner, an argument and a kind into a one-argument function that performs a user insert
 * on the SQLiteConnection passed to invoke.
 */
package com.salesforce.easdk.impl.room;

import androidx.sqlite.SQLiteConnection;

import app.constants.EaUser;

import kotlin.jvm.functions.Function1;

// Forwards to a DAO helper chosen by kind, passing the stored owner and argument.
public final class DaoDispatchFunction implements Function1 {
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
        // With only a default branch, every kind value reaches insertBridge; an owner, argument or
        // connection of another type throws ClassCastException at the casts.
        switch (this.kind) {
            default:
                return UserDao_Impl.insertBridge((UserDao_Impl) this.owner, (EaUser[]) this.argument, (SQLiteConnection) obj);
        }
    }
}
