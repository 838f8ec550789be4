/*
 * Reads one Stream2 from a requery store inside a Callable, so the lookup can run on a background
 * thread, and returns the supplied default when nothing matches.
 */
package com.salesforce.chatter.feedsdk;

import android.database.sqlite.SQLiteException;

import app.log.AppLogger;
import app.model.Stream2;
import app.model.StreamEntity;

import app.task.QueryResult2;
import io.requery.query.Result;
import io.requery.reactivex.ReactiveEntityStore;

import io.requery.Queryable;

import java.util.concurrent.Callable;

// Helper class to get the selected stream from the DB on a bg thread
public final class SelectedStreamCallable implements Callable {


    public SelectedStreamCallable(ReactiveEntityStore dataStore, String streamId, Stream2
            defaultStream) {
        this.dataStore = dataStore;
        this.streamId = streamId;
        this.defaultStream = defaultStream;
    }

    @Override
    public Object call() {
        final Queryable localStore = dataStore;
        Stream2 selectedStream = defaultStream;
        try {
            // Matches rows whose user-id attribute equals streamId and takes the first, or
            // defaultStream when the result is empty.
            Result result = (Result) localStore.select(Stream2.class)
                    .where(StreamEntity.userIdAttribute.equal(streamId)).get();
            // A null result also leaves defaultStream as the answer.
            if (result != null) {
                selectedStream = (Stream2) result.firstOr(defaultStream);
            }
        } catch (SQLiteException s) {
            AppLogger.logErrorWithCause("Error retrieving selected stream ", s);
        }
        return selectedStream;
    }

    public final String streamId;
    public final ReactiveEntityStore dataStore;
    public final Stream2 defaultStream;
}
