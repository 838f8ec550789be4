/*
 * Turns upload progress events into Android status-bar notifications, through one shared instance
 * per process. postNotification first updates two lists of titles, one for uploads in progress and
 * one for finished uploads, according to the step. It then builds a notification whose text
 * depends on the step and on those list sizes. It cancels the notifications that step supersedes
 * and posts the new one under the step's fixed id, so each step replaces its own earlier notice.
 * The public entry points are synchronized on the instance, so the lists are changed and read
 * under one lock. resetUplaoded empties the finished list and removes its notice.
 */
package com.salesforce.chatterbox.lib.offline;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.salesforce.chatterbox.lib.ActivityEventsObservable;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.list.FileListActivity;

import java.util.List;

/**
 * Android notifications to update the user when uploads start, complete, fail
 */
public class UploadNotifications {
    /**
     * Created lazily on the first call to from; the context given on that first call is kept for
     * the life of the process.
     */
    private static UploadNotifications instance;
    private final Context context;
    private final NotificationManager mgr;

    // track what we are uploading and what we have uploaded
    private final List<String> uploading = Lists.newArrayList();
    /**
     * Titles of finished uploads; it keeps growing across uploads until resetUplaoded empties it.
     */
    private final List<String> uploaded = Lists.newArrayList();

    /**
     * Synchronized so that concurrent first calls still create only one instance; the context
     * passed on any later call is ignored.
     */
    public synchronized static UploadNotifications from(Context ctx) {
        if (instance == null) {instance = new UploadNotifications(ctx);}
        return instance;
    }

    private UploadNotifications(Context ctx) {
        this.context = ctx;
        this.mgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** clears the list of completed uploads and cancels their notification */
    public synchronized void resetUplaoded() {
        uploaded.clear();
        mgr.cancel(Step.UploadingComplete.notifId);
    }

    synchronized void postNotification(Step step, UploadFileInfo upload) {
        
        // Offline drops every in-progress title, and a failure only removes the title. Completion
        // moves the title to the finished list. remove drops only the first equal title, so a
        // title queued twice stays listed once.
        switch (step) {
        case Offline:
            uploading.clear();
            break;
        case Uploading:
            uploading.add(upload.title);
            break;
        case UploadingFailed:
            uploading.remove(upload.title);
            break;
        case UploadingComplete:
            uploading.remove(upload.title);
            uploaded.add(upload.title);
            break;
        }
        updateNotifications(step, upload.title);
    }

    /**
     * 
     * @param step
     * @param thisTitle  just the title for THIS in progress item, may have already been successful though
     */
    private void updateNotifications(Step step, String thisTitle) {
        // initialize the notification
        Notification.Builder nb = new Notification.Builder(context);
        // Title and ticker default to the step's own string; the Uploading and multi-step
        // completion branches below replace the content title.
        nb.setContentTitle(context.getString(step.titleId));
        nb.setTicker(context.getString(step.titleId));
        nb.setSmallIcon(R.drawable.notification_icon);
        nb.setAutoCancel(true);
        // Only the uploading notice is ongoing, so the user cannot swipe it away; the others
        // dismiss themselves when tapped.
        nb.setOngoing(step == Step.Uploading);

        // set the pending intent
        Intent i = FileListActivity.getIntentForUploadNotification(context);
        // A new task flag is needed because the activity is started from a notification, outside
        // any activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every step share one PendingIntent, whose
        // extras are replaced by the latest intent.
        PendingIntent intent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        nb.setContentIntent(intent);

        if (step == Step.Uploading) {
            // Max 0 and progress 0 with indeterminate true show a spinning bar, not a percentage.
            nb.setProgress(0, 0, true);
            // With uploading holding "a.pdf" and "b.png", the title is formatted with
            // "a.pdf,b.png" and the text uses the plural string; one title picks the singular.
            nb.setContentTitle(context.getString(R.string.cb__upload_notif_uploading_msg, Joiner.on(',').join(uploading)));
            nb.setContentText(context.getString(uploading.size() == 1
                                                ? R.string.cb__upload_notif_uploading_title
                        : R.string.cb__upload_notif_uploading_titles));
        } else if (step == Step.UploadingComplete && uploaded.size() == 1) {
            // With exactly one finished upload its title is shown; with three, the next branch
            // formats the count 3 instead.
            nb.setContentTitle(context.getString(R.string.cb__upload_notif_done_one, uploaded.get(0)));
            nb.setContentText(context.getString(R.string.cb__upload_notif_upload_complete));
        } else if (step == Step.UploadingComplete && uploaded.size() > 1) {
            nb.setContentTitle(context.getString(R.string.cb__upload_notif_done_some, uploaded.size()));
            nb.setContentText(context.getString(R.string.cb__upload_notif_upload_complete));
        } else if (step == Step.UploadingFailed) {
            nb.setContentText(context.getString(R.string.cb__upload_notif_bad_msg, thisTitle));
        } else if (step == Step.Offline) {
            nb.setContentText(context.getString(R.string.cb__upload_notif_offline_msg));
        }

        // clear the "other" notifications
        int[] toCancel = step.notifsToCancel;
        // For Uploading this cancels ids 1 and 4, removing any offline or failure notice.
        for (int id : toCancel) {
            mgr.cancel(id);
        }

        // nothing left uploading, so clear the "uploading" notification
        if (uploading.size() == 0) {mgr.cancel(Step.Uploading.notifId);}
        // Posted after the cancels, so the step's own new notice is never removed by them.
        mgr.notify(step.notifId, nb.getNotification());

        // Observers receive the step's title resource id, which tells them which step was just
        // posted.
        ActivityEventsObservable.get()
                .notifyEvent(ActivityEventsObservable.EventType.UploadNotificationComplete, "Notifications.notify", step.titleId);
    }

    /**
     * 
     * These id numbers are used to keep track of Android notifications.  When the states
     * try to update we simply have to keep replacing the message data using the same notification
     * id.
     * 
     *
     */
    static enum Step {
        /**
         * Each constant holds its notification id, its title string, and the ids it cancels.
         * Offline clears all other notices. UploadingFailed clears only the offline one, so a
         * failure notice can stay beside an uploading or completed notice.
         */
        Offline(1, R.string.cb__upload_notif_offline_title, 2, 3, 4),
        Uploading(2, R.string.cb__upload_notif_uploading_title, 1, 4),
        UploadingComplete(3, R.string.cb__upload_notif_upload_complete, 1, 4),
        UploadingFailed(4, R.string.cb__upload_notif_bad_title, 1);

        private final int notifId;
        private final int titleId;
        private final int[] notifsToCancel;

        private Step(int notifId, int titleLabelId, int... toCancel) {
            this.notifId = notifId;
            this.titleId = titleLabelId;
            // Kept as the varargs array as given.
            this.notifsToCancel = toCancel;
        }
    }
}
