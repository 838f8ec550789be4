/*
 * Posts an ongoing upload notification with an indeterminate progress bar as soon as it is
 * constructed. Afterwards the caller either removes it with cancel or turns it into a tappable
 * "done" entry with complete. Both calls reuse the same builder and id, so they update the one
 * entry rather than posting a new one.
 */
package com.salesforce.chatter;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.util.CameraHelper;

public class UploadProgressNotifier {

    private final NotificationManager mgr;
    private final Notification.Builder nBuilder;
    private final int notifId;
    private final String completedText;
    private final String fileName;

    private Notification notif;

    public UploadProgressNotifier(Context ctx, String fileName) {
        nBuilder = new Notification.Builder(ctx);
        // The title is only set for a non-blank name, so a blank name leaves the uploading
        // notification without a title.
        if (! TextUtil.isEmptyTrimmed(fileName)) {
            nBuilder.setContentTitle(fileName);
        }
        nBuilder.setContentText(ctx.getString(R.string.post_notification_uploading));
        nBuilder.setTicker(ctx.getString(R.string.post_notification_uploading));
        nBuilder.setSmallIcon(R.drawable.notification_icon);
        // Max 0 with indeterminate true shows a moving bar with no percentage, because no byte
        // progress is reported to this class.
        nBuilder.setProgress(0, 0, true);
        notif = nBuilder.getNotification();
        // The ongoing flag stops the user from swiping the notification away while the upload
        // runs.
        notif.flags |= Notification.FLAG_ONGOING_EVENT;

        mgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each instance takes its own id, so parallel uploads show separate entries; cancel and
        // complete depend on this id to reach the right one.
        notifId = NotificationIds.getNextId();
        mgr.notify(notifId, notif);

        // The completed text is read now because complete gets no context to read it from.
        completedText = ctx.getString(R.string.post_notification_done);
        this.fileName = fileName;
    }

    public void cancel() {
        mgr.cancel(notifId);
    }

    public void complete(PendingIntent detail) {
        CameraHelper cameraHelper = CameraHelper.getInstance();
        cameraHelper.deleteUploadedFile();
        nBuilder.setContentIntent(detail);
        nBuilder.setContentText(completedText);
        // Unlike the constructor, this sets the title without the blank check.
        nBuilder.setContentTitle(fileName);
        nBuilder.setProgress(0, 0, false);
        notif = nBuilder.getNotification();
        // Assigning rather than OR-ing drops the ongoing flag, so the finished notification can be
        // dismissed and is removed when tapped.
        notif.flags = Notification.FLAG_AUTO_CANCEL;
        mgr.notify(notifId, notif);
    }
}
