/*
 * One-argument function that captures a DAO, an entity, a list and a position, and when invoked
 * passes them all to HomeListDao_Impl.invokeInsertAndEvictLru, returning that call's result.
 */
package com.salesforce.easdk.impl.room;

import com.salesforce.easdk.impl.room.entity.HomeListEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class HomeListQueryFunction implements Function1 {
    public final HomeListDao_Impl dao;

    public final HomeListEntity entity;

    public final List items;

    public final int position;

    public HomeListQueryFunction(HomeListDao_Impl homeListDao_Impl, HomeListEntity homeListEntity, List list, int i) {
        this.dao = homeListDao_Impl;
        this.entity = homeListEntity;
        this.items = list;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeListDao_Impl homeListDao_Impl = this.dao;
        // The argument is cast to Continuation, so invoke must only be called with a continuation.
        return HomeListDao_Impl.invokeInsertAndEvictLru(homeListDao_Impl, this.entity, this.items, this.position, (Continuation) obj);
    }
}
