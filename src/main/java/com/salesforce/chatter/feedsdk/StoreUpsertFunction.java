package com.salesforce.chatter.feedsdk;

import androidx.annotation.NonNull;

import io.requery.BlockingEntityStore;
import io.requery.util.function.Function;

import app.model.Stream2;

/**
 * Serves as both a requery and an RxJava function so one type can run the store upsert and the
 * pass-through map step.
 */
public final class StoreUpsertFunction implements Function, io.reactivex.functions.Function {

    public final @NonNull Stream2 value;
    public final int mode;

    public StoreUpsertFunction(@NonNull Stream2 instance, int mode) {
        this.mode = mode;
        this.value = instance;
    }

    // Mode 0 upserts the value into the given entity store, any other mode passes the value through.
    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0:
                // Mode 0 needs a BlockingEntityStore argument; any other argument type fails the
                // cast.
                return (Stream2) ((BlockingEntityStore) o).upsert(value);

            case 1:
            default:
                return value;
        }
    }
}
