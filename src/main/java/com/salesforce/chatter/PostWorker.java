/*
 * Turns the result of an asynchronous content-provider insert into notifications and callbacks.
 * PostCompletionNotifier is a ThreadPoolAsyncQueryHandler bound to the context's content resolver.
 * When the insert finishes, a null Uri counts as failure: any progress notification is cancelled,
 * a failure notification is posted whose tap fires the repost intent, and the optional
 * InsertCompleted handler hears onInsertFailed. A non-null Uri completes the progress notification
 * with an activity intent built by the subclass's getUploadCompleteIntent, then passes the Uri to
 * onInsertCompleted. Progress is only tracked if showUploadProgressNotification was called before
 * the insert completes.
 */
package com.salesforce.chatter;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.salesforce.chatter.handler.ThreadPoolAsyncQueryHandler;

import javax.annotation.Nullable;

public class PostWorker {

    /**
     * Receives the insert outcome; onInsertFailed is empty by default, so a subclass only has to
     * handle success.
     */
    public static abstract class InsertCompleted {

        public abstract void onInsertCompleted(Uri uri);

        public void onInsertFailed() { }

    }

    public static abstract class PostCompletionNotifier extends ThreadPoolAsyncQueryHandler {

        private final int          failureTextId;
        private final String       failureNote;
        private final PendingIntent repost;
        protected final Context    context;
        @Nullable private final InsertCompleted completionHandler;
        /**
         * Stays null until showUploadProgressNotification runs, which is why both result branches
         * check it before use.
         */
        protected UploadProgressNotifier progress = null;

        public PostCompletionNotifier(Context ctx, PendingIntent repost, int failureTextId,
                                      String failureNote, @Nullable InsertCompleted completionHandler) {

            super(ctx.getContentResolver());
            this.context = ctx;
            this.repost = repost;
            this.failureTextId = failureTextId;
            this.failureNote = failureNote;
            this.completionHandler = completionHandler;
        }

        @Override
        public void onInsertComplete(int token, Object cookie, @Nullable Uri uri) {

            if (uri == null) {
                if (progress != null) {
                    progress.cancel();
                }

                // failureTextId is a string resource used for both the title and the ticker, while
                // failureNote is shown as the body.
                String msg = context.getString(failureTextId);

                Notification.Builder builder = new Notification.Builder(context);
                builder.setAutoCancel(true)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setContentTitle(msg)
                    .setContentText(failureNote)
                    .setTicker(msg)
                    .setContentIntent(repost);
                // The built notification auto-cancels, so a tap both reposts via the repost intent
                // and dismisses it.
                Notification notification = builder.getNotification();

                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Each failure gets a new id, so multiple failure notifications can show at once
                int id = NotificationIds.getNextId();
                nm.notify(id, notification);

                if (completionHandler != null) {
                    completionHandler.onInsertFailed();
                }
            } else {
                // The progress notification is completed whether or not a completion handler was
                // given.
                if (progress != null) {
                    // Request code 0 with FLAG_IMMUTABLE; the target activity comes entirely from
                    // the subclass's intent for the new Uri.
                    PendingIntent intent = PendingIntent.getActivity(context, 0, getUploadCompleteIntent(uri), PendingIntent.FLAG_IMMUTABLE);
                    progress.complete(intent);
                }

                if (completionHandler != null) {
                    completionHandler.onInsertCompleted(uri);
                }
            }
        }

        protected abstract Intent getUploadCompleteIntent(Uri uri);

        public void showUploadProgressNotification(String message) {
            progress = new UploadProgressNotifier(context, message);
        }


    }

}
