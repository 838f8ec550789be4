package com.salesforce.chatterbox.lib.offline;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.common.base.Joiner;
import com.salesforce.chatterbox.lib.ActivityEventsObservable;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.list.FileListActivity;

import com.salesforce.mobile.extension.sdk.api.PlatformAPI;

import app.instrumentation.InstrumentationEvent2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Android notifications that tell the user when file uploads start, complete, fail or wait for
 * the network. One instance serves the whole process, so every upload job shares the lists of
 * titles being uploaded and uploaded.
 */
public class ExplorerFlowData {
    private static ExplorerFlowData instance;
    private final Context context;
    public final NotificationManager notificationManager;

    /** Titles of the uploads in progress. */
    public final List<String> uploading = new ArrayList<>();

    /** Titles of the completed uploads, kept until the user has seen them. */
    public final List<String> flowStates = new ArrayList<>();

    /** The completed uploads again, under the name that the files screen clears them by. */
    public final List<String> items = flowStates;

    /** The screen a tap on the notification opens, when the job service was given one (job 2013). */
    public Intent contentIntent;

    /**
     * Lazily created process-wide singleton.
     */
    public synchronized static ExplorerFlowData getInstance(Context ctx) {
        if (instance == null) {
            instance = new ExplorerFlowData(ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx);
        }
        return instance;
    }

    /** Same as getInstance: the upload jobs share the one notifier. */
    public static ExplorerFlowData create(Context ctx) {
        return getInstance(ctx);
    }

    private ExplorerFlowData(Context ctx) {
        this.context = ctx;
        this.notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /*
     * The same name also stands for the field generation screens' instrumentation, which the AI
     * plug-in builds over its platform API: the events go to the platform's instrumentation,
     * carrying the flow's properties and record.
     */
    private PlatformAPI api;

    /** One id for the generation session, sent with each event. */
    public final String gatewaySessionId = UUID.randomUUID().toString();

    /** The flow's properties (field, template), added to each event. */
    public Map<String, ?> eventProperties = new HashMap<>();

    public String recordId;

    public String objectApiName;

    public ExplorerFlowData(PlatformAPI api) {
        this.context = null;
        this.notificationManager = null;
        this.api = api;
    }

    public void trackEvent(String name) {
        trackEvent(name, null, null);
    }

    public void trackEvent(String name, Map<String, ?> properties) {
        trackEvent(name, properties, null);
    }

    /** Logs the event with the flow's properties, its record, then the given properties and data. */
    public void trackEvent(String name, Map<String, ?> properties, Map<String, ?> data) {
        if (api == null || api.instrumentation == null) {
            return;
        }
        Map<String, Object> attributes = new HashMap<>();
        putAll(attributes, eventProperties);
        if (recordId != null) {
            attributes.put("recordId", recordId);
        }
        if (objectApiName != null) {
            attributes.put("objectApiName", objectApiName);
        }
        putAll(attributes, properties);
        putAll(attributes, data);
        api.instrumentation.logEvent(new InstrumentationEvent2(name, attributes, null, null, null, null, null, 36));
    }

    /**
     * Logs the outcome of a generation: its response id when one came back, and the error's
     * message, empty when the generation succeeded.
     */
    public void trackGenerationResult(String responseId, String errorMessage) {
        Map<String, Object> result = new HashMap<>();
        result.put("responseId", responseId);
        result.put("errorMessage", errorMessage);
        trackEvent("gpt_generate", result);
    }

    private static void putAll(Map<String, Object> into, Map<String, ?> from) {
        if (from == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : from.entrySet()) {
            if (entry.getValue() != null) {
                into.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Records the item's new status and updates the notifications. Titles are the keys, so two
     * uploads with one title share an entry.
     */
    public synchronized void notifyStatus(OfflineStatus2 status, UploadQueueItem item) {
        switch (status) {
            case Offline:
                uploading.clear();
                break;
            case Uploading:
                uploading.add(item.title);
                break;
            case UploadingFailed:
                uploading.remove(item.title);
                break;
            case UploadingComplete:
                uploading.remove(item.title);
                flowStates.add(item.title);
                break;
        }
        updateNotifications(status, item.title);
    }

    private void updateNotifications(OfflineStatus2 status, String thisTitle) {
        Notification.Builder nb = new Notification.Builder(context);
        nb.setContentTitle(context.getString(status.labelResourceId));
        nb.setTicker(context.getString(status.labelResourceId));
        nb.setSmallIcon(R.drawable.notification_icon);
        nb.setAutoCancel(true);
        // Only the uploading notification stays while work is in flight.
        nb.setOngoing(status == OfflineStatus2.Uploading);

        Intent i = contentIntent != null ? new Intent(contentIntent) : FileListActivity.getIntentForUploadNotification(context);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent intent = PendingIntent.getActivity(context, 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        nb.setContentIntent(intent);
        if (status == OfflineStatus2.UploadingComplete) {
            // Dismissing the completion notice forgets the completed uploads it counts.
            Intent dismissed = new Intent("com.salesforce.chatterbox.lib.offline.DismissFileUploadNotification.DISMISSED")
                    .setClass(context, FileUploadNotificationReceiver.class);
            nb.setDeleteIntent(PendingIntent.getBroadcast(context, 0, dismissed, PendingIntent.FLAG_IMMUTABLE));
        }

        if (status == OfflineStatus2.Uploading) {
            nb.setProgress(0, 0, true);
            nb.setContentTitle(context.getString(R.string.cb__upload_notif_uploading_msg, Joiner.on(',').join(uploading)));
            nb.setContentText(context.getString(uploading.size() == 1
                    ? R.string.cb__upload_notif_uploading_title
                    : R.string.cb__upload_notif_uploading_titles));
        } else if (status == OfflineStatus2.UploadingComplete && flowStates.size() == 1) {
            nb.setContentTitle(context.getString(R.string.cb__upload_notif_done_one, flowStates.get(0)));
            nb.setContentText(context.getString(R.string.cb__upload_notif_upload_complete));
        } else if (status == OfflineStatus2.UploadingComplete && flowStates.size() > 1) {
            nb.setContentTitle(context.getString(R.string.cb__upload_notif_done_some, flowStates.size()));
            nb.setContentText(context.getString(R.string.cb__upload_notif_upload_complete));
        } else if (status == OfflineStatus2.UploadingFailed) {
            nb.setContentText(context.getString(R.string.cb__upload_notif_bad_msg, thisTitle));
        } else if (status == OfflineStatus2.Offline) {
            nb.setContentText(context.getString(R.string.cb__upload_notif_offline_msg));
        }

        // Clear the notifications of the states that this one replaces.
        for (int code : status.nextStates) {
            notificationManager.cancel(code);
        }
        // Nothing left uploading, so clear the "uploading" notification.
        if (uploading.isEmpty()) {
            notificationManager.cancel(OfflineStatus2.Uploading.code);
        }
        notificationManager.notify(status.code, nb.build());

        ActivityEventsObservable.get()
                .notifyEvent(ActivityEventsObservable.EventType.UploadNotificationComplete, "Notifications.notify", status.labelResourceId);
    }
}
