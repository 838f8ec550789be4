package com.salesforce.chatter.handler;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

/**
 * Runs the post workers' content provider inserts off the calling thread and reports each result
 * back on the thread that made the handler, through AsyncQueryHandler's callbacks.
 */
public abstract class ThreadPoolAsyncQueryHandler extends AsyncQueryHandler {

    public ThreadPoolAsyncQueryHandler(ContentResolver cr) {
        super(cr);
    }
}
