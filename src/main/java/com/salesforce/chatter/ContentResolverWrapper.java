package com.salesforce.chatter;

import android.content.ContentResolver;
import android.os.HandlerThread;

import app.async.AsyncQueryHandler2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Stores the resolver in the shared static reference if none is held yet and starts the
// five shared worker threads the first time a wrapper is created.
public final class ContentResolverWrapper extends AsyncQueryHandler2 {
    public final List<Object> items;

    public ContentResolverWrapper(ContentResolver cr) {
        synchronized (AsyncQueryHandler2.class) {
            Reference resolverRef = AsyncQueryHandler2.threadRef;
            // The first live resolver is kept; later wrappers reuse it until it is garbage
            // collected.
            if (resolverRef == null || resolverRef.get() == null) {
                AsyncQueryHandler2.threadRef = new WeakReference<>(cr);
            }
            HandlerThread[] workerThreads = AsyncQueryHandler2.workerThreads;
            // Slot 0 stands for all five workers, so they are started only once per process.
            if (workerThreads[0] == null) {
                for (int i = 0; i < 5; i++) {
                    AsyncQueryHandler2.startWorkerThread(i);
                }
            }
        }
        // A synchronized list so items can be added from worker threads.
        this.items = Collections.synchronizedList(new ArrayList<>());
    }
}
