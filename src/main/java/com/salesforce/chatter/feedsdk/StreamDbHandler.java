/*
 * A small callback keyed by a stream id: as a predicate it matches stream view models with that
 * identifier, and as a consumer or action it logs the outcome of saving a stream to the database.
 */
package com.salesforce.chatter.feedsdk;

import app.log.AppLogger;
import app.model.Stream2;

import com.salesforce.feedsdk.StreamViewmodel;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class StreamDbHandler implements Predicate, Consumer, Action {
    public final int kind;
    public final String streamId;

    public StreamDbHandler(String str, int i) {
        this.kind = i;
        this.streamId = str;
    }

    @Override
    public void accept(Object obj) {
        // Kind 1 treats the argument as the saved stream; every other kind treats it as the error
        // and logs a warning with it.
        switch(this.kind) {
        case 1:
            Stream2 stream = (Stream2) obj;
            AppLogger.logDebug("Stream to DB successful. StreamID: " + this.streamId);
            return;

        default:
            Throwable th = (Throwable) obj;
            AppLogger.logWarningWithCause("Stream to DB failed. StreamID: " + this.streamId, th);
            return;
        }
    }

    @Override
    public void run() {
        AppLogger.logDebug("Stream to DB successful. StreamID: " + this.streamId);
    }

    @Override
    public boolean test(Object obj) {
        StreamViewmodel streamViewmodel = (StreamViewmodel) obj;
        return streamViewmodel.getIdentifier().equals(this.streamId);
    }
}
