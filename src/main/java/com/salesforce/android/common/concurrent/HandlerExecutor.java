package com.salesforce.android.common.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor which posts to a {@link Handler}
 */
public class HandlerExecutor implements Executor {

    private static HandlerExecutor mainThreadExec;
    private final Handler handler;

    /**
     * @return a handler-based executor which executes on the application main thread.
     */
    public static synchronized HandlerExecutor getMainThreadExecutor() {
        // Created lazily and guarded by the synchronized method, so all callers share a single
        // main-looper executor.
        if (mainThreadExec == null) {
            mainThreadExec = new HandlerExecutor(new Handler(Looper.getMainLooper()));
        }
        return mainThreadExec;
    }

    /**
     * Creates a new executor which executes on a new {@link Handler}
     */
    public HandlerExecutor() {
        // new Handler() binds to the looper of the calling thread. Calling this on a thread
        // without a prepared Looper throws.
        this(new Handler());
    }

    /**
     * Creates a new executor which executes on a supplied {@link Handler}
     *
     * @param h the handler to use for execution
     */
    public HandlerExecutor(Handler h) {
        if (h == null) {
            throw new IllegalArgumentException("handler can not be null");
        }
        this.handler = h;
    }

    /**
     * Posts the passed runnable to a handler for execution.
     *
     * @param command the runnable to post
     */
    @Override
    public void execute(Runnable command) {
        // The result of post() is ignored. If the looper has quit, the command is silently
        // dropped.
        handler.post(command);
    }

}
