package com.salesforce.chatter;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs content provider queries in the background and hands each result to the handler that the
 * query's token names. A caller registers its handler once (addHandler gives the token) and then
 * starts queries with that token.
 */
public class CPAsyncQueryHandler extends AsyncQueryHandler {

    /**
     * Receives the cursor of a finished query (null when the query failed); the handler owns the
     * cursor and closes it.
     */
    public interface QueryResultHandler {
        void onQueryResult(Object cookie, Cursor cursor);
    }

    private final List<QueryResultHandler> handlers = Collections.synchronizedList(new ArrayList<QueryResultHandler>());

    public CPAsyncQueryHandler(ContentResolver cr) {
        super(cr);
    }

    /**
     * Registers a result handler.
     *
     * @return the token to start the handler's queries with
     */
    public int addHandler(QueryResultHandler handler) {
        synchronized (handlers) {
            handlers.add(handler);
            return handlers.size() - 1;
        }
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
        QueryResultHandler handler = (token >= 0 && token < handlers.size()) ? handlers.get(token) : null;
        if (handler != null) {
            handler.onQueryResult(cookie, cursor);
        } else if (cursor != null) {
            // Nobody takes the result, so the cursor is closed here.
            cursor.close();
        }
    }
}
