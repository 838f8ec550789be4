package com.salesforce.chatter.provider;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import com.salesforce.chatter.NotificationIds;
import com.salesforce.chatter.R;
import com.salesforce.mocha.HttpAccess;

/**
 * Implementation of {@link HttpAccess.HttpProgress} that provides a progress
 * notifier. Create an instance of this class, pass it to the upload operation,
 * and when completed, call {@link #complete(PendingIntent)}. Call
 * {@link #cancel()} if the upload failed.
 */
public class UploadProgressNotifier implements HttpAccess.HttpProgress {
    private final NotificationManager mgr;
    private final Notification notif;
    private final int notifId;
    /**
     * Starts at zero, so the first progress call always updates the notification.
     */
    private long nextUpdate;
    /**
     * Milliseconds between progress redraws, to limit how often notify is called.
     */
    private static final int UPDATE_INTERVAL = 300;
    private final String completedText;

    public UploadProgressNotifier(Context ctx, PendingIntent detailActivity) {
        final String ticker = ctx.getString(R.string.post_status_posting);

        notif = new Notification(R.drawable.icon, ticker,
                System.currentTimeMillis());

        // Ongoing so the user cannot dismiss it while the upload runs.
        notif.flags |= Notification.FLAG_ONGOING_EVENT;

        notif.contentView = new RemoteViews(ctx.getPackageName(), R.layout.upload_notification);
        notif.contentView.setTextViewText(R.id.upload_progress_text, ctx
                .getString(R.string.post_notification_uploading));
        notif.contentIntent = detailActivity;

        mgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fresh id per instance, so concurrent uploads get separate notifications.
        notifId = NotificationIds.getNextId();

        mgr.notify(notifId, notif);
        completedText = ctx.getString(R.string.post_notification_done);
    }

    @Override
    public void progress(long currentPosition, long maxPosition, boolean complete) {
        // scale both values down until they fit in an int for the progress bar
        while (currentPosition > Integer.MAX_VALUE
                || maxPosition > Integer.MAX_VALUE) {
            currentPosition = currentPosition / 4;
            maxPosition = maxPosition / 4;
        }
        final int c = (int) currentPosition;
        final int m = (int) maxPosition;

        final long now = System.currentTimeMillis();
        // Throttled, so the complete flag is ignored here and the last update may be skipped;
        // complete() draws the final state.
        if (now > nextUpdate) {
            notif.contentView.setProgressBar(R.id.upload_progress_bar, m, c, false);
            mgr.notify(notifId, notif);
            nextUpdate = now + UPDATE_INTERVAL;
        }
    }

    /**
     * Cancel the notification (Upload cancelled or some other error.)
     */
    public void cancel() {
        mgr.cancel(notifId);
    }

    /**
     * Complete the upload progress bar with a special final message and
     * special intent that will be triggered from the notification bar.
     * 
     * @param postActivity Intent that will fire on the finished notification.
     */
    public void complete(PendingIntent postActivity) {
        notif.contentIntent = postActivity;
        notif.tickerText = completedText;
        notif.contentView.setTextViewText(R.id.upload_progress_text, completedText);
        // Replaces ONGOING with AUTO_CANCEL so the finished notification can be tapped or
        // dismissed.
        notif.flags = Notification.FLAG_AUTO_CANCEL;
        // Fills the bar whatever the scaled maximum was.
        notif.contentView.setProgressBar(R.id.upload_progress_bar, 100, 100, false);
        mgr.notify(notifId, notif);
    }
}
