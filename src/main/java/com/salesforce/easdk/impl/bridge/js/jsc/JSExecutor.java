package com.salesforce.easdk.impl.bridge.js.jsc;

import app.runtime.JSContext;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.salesforce.easdk.api.EaSdkManager;
import com.salesforce.easdk.impl.bridge.js.jsc.j2v8debugger.StethoHelper;

import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A sequential executor for JS threads.
 */
public class JSExecutor {
    private static final String TAG = "JSExecutor";
    private static final Logger LOGGER = EaSdkManager.INSTANCE.getLoggerProvider().provideLogger(JSExecutor.class);

    @Nullable
    private V8Object mJson;

    @GuardedBy("mBackgroundHandler")
    @NonNull
    private final SparseArray<Runnable> mTasks;

    @NonNull
    private final Handler mBackgroundHandler;

    @NonNull
    private final String mName;
    private final boolean mDebug;

    private V8 mV8Engine;

    public JSExecutor(@NonNull String name) {
        this(name, false);
    }


    /**
     * Creates a new JSExecutor.
     * @param name the name of the JS executor
     * @param debug whether to debug by attaching to inspector.
     */
    public JSExecutor(@NonNull String name, boolean debug) {
        mName = name;
        mDebug = debug;
        mTasks = new SparseArray<>();

        // Every JS task runs on this one thread, which keeps V8 access single-threaded and in
        // posting order.
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        mBackgroundHandler = new Handler(thread.getLooper());

        if (debug) {
            mV8Engine = StethoHelper.createRuntime(this, "mobile");
        } else {
            // Create the v8 runtime on the Handler thread.
            executeOnJSHandlerSync(___ -> {
                    mV8Engine = V8.createV8Runtime();
                }, null);
        }
        // Reads the JSON global after the runtime exists; this blocks the constructor until the
        // handler thread has run it.
        executeOnJSHandlerSync(___ -> {
            mJson = mV8Engine.getObject("JSON");
        }, null);
    }

    /**
     *
     * @param jsFunction The function to execute on a JS Runtime
     * @param runtime The context to execute the function on
     * @return The id of the async task.
     */
    private int executeOnJSHandlerAsync(JSContextFunction jsFunction, JSContext runtime) {
        return executeOnJSHandlerAsync(jsFunction, runtime, 0);
    }

    /**
     * Executes the given func
     * @param func The function to execute on a JS Runtime
     * @param context The context to execute the function on
     */
    public boolean executeOnJSHandlerSync(JSContextFunction func, JSContext context) {
        // Runs inline on the handler thread itself; posting and then waiting there would deadlock,
        // since the thread would wait on its own queue.
        if (isOnCurrentThread()) {
            func.execute(context);
            return true;
        } else {
            CountDownLatch latch = new CountDownLatch(1);
            synchronized(mBackgroundHandler) {
                mBackgroundHandler.post(() -> {
                    try {
                        // Exceptions are logged and not rethrown, so true means the wait finished,
                        // not that the function succeeded.
                        func.execute(context);
                    } catch (Exception e) {
                        LOGGER.logp(Level.WARNING, TAG, "executeOnJSHandlerSync",
                                "Exception executing JS " + e);
                    } finally {
                        // Counting down in finally releases the waiting caller even when the
                        // function throws.
                        latch.countDown();
                    }
                });
            }

            try {
                latch.await();
                return true;
            } catch (InterruptedException e) {
                LOGGER.logp(Level.WARNING, TAG, "executeOnJSHandlerSync",
                        "Exception waiting for execution " + e);
                // The interrupt flag is restored, and false tells the caller the task may still
                // run later.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Releases the JS runtime.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();

        // Released on the handler thread because the runtime belongs to that thread; the post is
        // asynchronous, so it may never run if the thread stops first.
        executeOnJSHandlerAsync(___ -> {
            if (mV8Engine != null) {
                StethoHelper.releaseDebugger();
                mV8Engine.release(false);
            }
        },null);
    }

    /**
     * @return the currently pending tasks, for unit testing purposes
     */
    @VisibleForTesting
    @NonNull
    public SparseArray<Runnable> getTasks() {
        synchronized(mBackgroundHandler) {
            return mTasks;
        }
    }

    /** The name this executor was built with, that of its thread. */
    @NonNull
    public String getName() {
        return mName;
    }

    /** Whether this executor's runtime is debugged through the inspector. */
    public boolean isDebug() {
        return mDebug;
    }

    /**
     * @return true if the calling thread is the JS handler thread.
     */
    public boolean isOnCurrentThread() {
        synchronized(mBackgroundHandler) {
            Looper looper = mBackgroundHandler.getLooper();
            return looper == Looper.myLooper();
        }
    }

    /**
     * Removes a task using the task id. If the id doesn't exist this is a no op.
     */
    public void removeAsyncTask(int id) {
        synchronized(mBackgroundHandler) {
            if (mTasks.get(id) != null) {
                // Only unstarted tasks are removed; the map entry itself is kept.
                mBackgroundHandler.removeCallbacks(mTasks.get(id));
            }
        }
    }

    /**
     * Cancel all messages from the thread and clear the cache of outstanding tasks.
     */
    public void reset() {
        synchronized(mBackgroundHandler) {
            mBackgroundHandler.removeCallbacksAndMessages(null);
            // Pending tasks are dropped, and the task map is emptied so that no stale ids remain.
            mTasks.clear();
        }
    }

    /**
     * Posts a task to the message queue, delayed by the given time if it is positive.
     * @return the id of the task
     */
    public int executeOnJSHandlerAsync(JSContextFunction func, JSContext context, long delay) {
        Runnable runnable = () -> executeFunction(func, context);
        synchronized (mBackgroundHandler) {
            if (delay > 0) {
                mBackgroundHandler.postDelayed(runnable, delay);
            } else {
                mBackgroundHandler.post(runnable);
            }
            // The hash code of the runnable is its id, and a task that shares a hash code
            // overwrites the earlier map entry.
            mTasks.put(runnable.hashCode(), runnable);
        }
        return runnable.hashCode();
    }


    /**
     * Executes a function on the current thread.
     */
    public static void executeFunction(JSContextFunction func, JSContext context) {
        runFunction(func, context);
    }

    private static void runFunction(JSContextFunction func, JSContext context) {
        func.execute(context);
    }

    @NonNull
    public V8Array getEmptyV8Array() {
        // Uses mV8Engine, so callers must be on the handler thread.
        return new V8Array(mV8Engine);
    }

    @NonNull
    public V8Object getEmptyV8Object() {
        return new V8Object(mV8Engine);
    }

    @Nullable
    public V8Object getJson() {
        return mJson;
    }

    public V8 getV8Engine() {
        return mV8Engine;
    }
}
