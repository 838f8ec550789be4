/*
 * Runs one content-resolver operation per message on a worker looper and posts the outcome back to
 * the requesting handler. The resolver comes from the static weak reference in AsyncQueryHandler2,
 * and the message's WorkerArgs carry both the target URI and the handler to reply to. arg1 picks
 * the operation: 2 insert, 3 update, 4 delete, anything else a query.
 */
package app.async;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.log.Diagnostics;

public final class AsyncContentHandler extends Handler {
    public AsyncContentHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        ContentResolver contentResolver = (ContentResolver) AsyncQueryHandler2.threadRef.get();
        // If the referenced resolver has been collected, the message is dropped and no reply is
        // ever sent.
        if (contentResolver == null) {
            return;
        }
        WorkerArgs workerArgs = (WorkerArgs) message.obj;
        int what = message.what;
        int arg1 = message.arg1;
        if (arg1 != 2) {
            if (arg1 != 3) {
                if (arg1 != 4) {
                    Cursor cursor = null;
                    try {
                        Cursor cursorQuery = contentResolver.query(workerArgs.uri, null, null, null, null);
                        cursor = cursorQuery;
                        if (cursorQuery != null) {
                            // Touching the count makes the cursor load its data here on the worker
                            // thread, not later on the receiving thread.
                            cursorQuery.getCount();
                        }
                    } catch (Exception e) {
                        // On failure any partly obtained cursor is closed, so the reply carries a
                        // null result instead of the exception.
                        if (cursor != null) {
                            cursor.close();
                            cursor = null;
                        }
                        Diagnostics.error("Exception thrown during handling EVENT_ARG_QUERY", e);
                    }
                    workerArgs.result = cursor;
                } else {
                    workerArgs.result = Integer.valueOf(contentResolver.delete(workerArgs.uri, null, null));
                }
            } else {
                workerArgs.result = Integer.valueOf(contentResolver.update(workerArgs.uri, null, null, null));
            }
        } else {
            workerArgs.result = contentResolver.insert(workerArgs.uri, null);
        }
        // The reply reuses the original what (the caller's token) and arg1 so the receiving
        // handler can route the result by operation and token.
        Message messageObtainMessage = workerArgs.handler.obtainMessage(what);
        messageObtainMessage.obj = workerArgs;
        messageObtainMessage.arg1 = message.arg1;
        messageObtainMessage.sendToTarget();
    }
}
