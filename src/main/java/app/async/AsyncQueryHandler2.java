/*
 * Base handler that sends content queries to one of five shared worker threads and gets the
 * results back on its own looper. The first startQuery binds this instance to a worker chosen
 * round-robin, starting or replacing that thread if needed. Later calls reuse that worker. Replies
 * arrive in handleMessage, where query results go to the result handler stored under the token.
 * Insert, update and delete replies are read and dropped there.
 */
package app.async;

import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.salesforce.chatter.CPAsyncQueryHandler;
import com.salesforce.chatter.ContentResolverWrapper;

import java.lang.ref.WeakReference;

public abstract class AsyncQueryHandler2 extends Handler {
    /**
     * Holds the ContentResolver that every AsyncContentHandler reads; it is shared by all
     * instances.
     */
    public static WeakReference threadRef;
    /**
     * Five worker threads shared by all instances; each slot must already hold a thread from
     * startWorkerThread before startQuery uses it.
     */
    public static final HandlerThread[] workerThreads = new HandlerThread[5];
    /**
     * Next slot to hand out, always kept in the range 0 to 4.
     */
    public static Integer nextWorkerIndex = 0;
    public AsyncContentHandler workerHandler;

    /**
     * Only creates the thread for a slot; startQuery starts it.
     */
    public static synchronized void startWorkerThread(int index) {
        workerThreads[index] = new HandlerThread("ThreadPoolAsyncQueryWorker " + index);
    }

    /**
     * The token becomes the message's what and later selects the result handler; arg1 1 marks the
     * request as a query.
     */
    public final void startQuery(int token, Boolean cookie, Uri uri) {
        if (this.workerHandler == null) {
            synchronized (AsyncQueryHandler2.class) {
                if (!workerThreads[nextWorkerIndex.intValue()].isAlive()) {
                    // A terminated HandlerThread cannot be started again, so it is replaced first;
                    // a thread that was never started is simply started.
                    if (workerThreads[nextWorkerIndex.intValue()].getState() == Thread.State.TERMINATED) {
                        startWorkerThread(nextWorkerIndex.intValue());
                    }
                    workerThreads[nextWorkerIndex.intValue()].start();
                }
                // HandlerThread.getLooper blocks until the just-started thread has created its
                // looper.
                Looper looper = workerThreads[nextWorkerIndex.intValue()].getLooper();
                this.workerHandler = new AsyncContentHandler(looper);
                // Worker threads are handed out round-robin
                synchronized (AsyncQueryHandler2.class) {
                    // For example, index 4 becomes 5 and wraps back to 0, so the sixth instance
                    // shares the first instance's thread.
                    int next = nextWorkerIndex.intValue() + 1;
                    nextWorkerIndex = Integer.valueOf(next);
                    if (next == 5) {
                        nextWorkerIndex = 0;
                    }
                }
            }
        }
        Message messageObtainMessage = this.workerHandler.obtainMessage(token);
        messageObtainMessage.arg1 = 1;
        WorkerArgs workerArgs = new WorkerArgs();
        workerArgs.uri = uri;
        workerArgs.handler = this;
        workerArgs.result = null;
        workerArgs.cookie = cookie;
        messageObtainMessage.obj = workerArgs;
        this.workerHandler.sendMessage(messageObtainMessage);
    }

    @Override
    public final void handleMessage(Message message) {
        WorkerArgs workerArgs = (WorkerArgs) message.obj;
        int what = message.what;
        int arg1 = message.arg1;
        // Insert, update and delete results are not passed on
        if (arg1 == 2) {
            Uri uri = (Uri) workerArgs.result;
            return;
        }
        if (arg1 == 3) {
            ((Integer) workerArgs.result).intValue();
            return;
        }
        // This cast requires the concrete subclass to be a ContentResolverWrapper whose items hold
        // a QueryResultHandler under every token used.
        if (arg1 != 4) {
            Boolean cookie = workerArgs.cookie;
            Cursor cursor = (Cursor) workerArgs.result;
            ((CPAsyncQueryHandler.QueryResultHandler) ((ContentResolverWrapper) this).items.get(what)).onQueryResult(cookie, cursor);
            return;
        }
        ((Integer) workerArgs.result).intValue();
    }
}
