/*
 * Keeps offline copies of files current by upgrading them one at a time in the background while
 * enabled. Enabling registers this object as a listener on the upgrade service. It also schedules
 * an OfflineTask on a single-thread executor, which collects the offline items whose IdVersion
 * differs from their OfflineIdVersion into pendingVersions and calls updateNext. updateNext starts
 * one upgrade and records it in currentVersion. When fileProgressUpdate reports that version
 * settled, the next one starts, until the queue is empty and a completion notification is posted;
 * disabling unregisters, cancels the scheduled task and drops the queue.
 */
package com.salesforce.chatterbox.lib.offline;

import com.salesforce.chatter.R;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.ui.list.FileListActivity;

import providers.OfflineFileUris;
import com.salesforce.android.common.concurrent.NamedThreadFactory;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Automatically updates file items in a background task.
 */
public final class AutoUpdater implements FileManagementService.FileServiceListener
{
    /**
     * The delay in seconds before looking for offline items that need an update once enabled.
     */
    private final static long RESCHEDULING_INTERVAL = 5;
    /**
     * Gates every step: updateNext, fileProgressUpdate and the scan in OfflineTask do no work
     * while this is false.
     */
    public final AtomicBoolean enabled;
    public final AtomicBoolean initialized;
    /**
     * The version whose upgrade is in flight, matched against progress callbacks; null when idle.
     */
    public final AtomicReference<IdAndVersion> currentVersion;
    public final AtomicReference<ScheduledFuture<?>> scheduledTask;
    public final ScheduledThreadPoolExecutor executor;
    /**
     * Versions still to upgrade; totalCount is the size of the batch they came from, so progress
     * shown is totalCount minus what is left.
     */
    public final ConcurrentLinkedQueue<IdAndVersion> pendingVersions;
    public final AtomicInteger totalCount;
    public final FileJobService appService;
    public final FileJobService upgradeService;
    
    public AutoUpdater(FileJobService appService, FileJobService upgradeService)
    {
        this.upgradeService = upgradeService;
        this.appService = appService;
        this.enabled = new AtomicBoolean(false);
        this.initialized = new AtomicBoolean(true);
        this.currentVersion = new AtomicReference<IdAndVersion>(null);
        this.scheduledTask = new AtomicReference<ScheduledFuture<?>>(null);
        this.executor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("AutoUpdater"));
        
        this.pendingVersions = new ConcurrentLinkedQueue<IdAndVersion>();
        this.totalCount = new AtomicInteger();
    }

    /**
     * Runs once at the end of the scan and then once per settled upgrade. It polls the next
     * version, or, when none is left, clears currentVersion and reports total of total as
     * complete.
     */
    public final void updateNext()
    {
        if (!enabled.get())
        {
            return;
        }
        int total = totalCount.get();
        IdAndVersion next = pendingVersions.poll();
        if (next == null)
        {
            currentVersion.set(null);
            showNotification(total, total, true);
        }
        else
        {
            currentVersion.set(next);
            // poll has already removed next, so with a batch of 3 the first call shows 1 of 3 and
            // the last shows 3 of 3.
            showNotification(total-pendingVersions.size(), total, false);
            upgradeService.upgradeFileToNewerVersion(next);
        }
    }
    
    /**
     * Posts the progress notification under id 10; tapping it opens the offline file list, and it
     * stays ongoing until complete is true.
     */
    public final void showNotification(int current, int total, boolean complete)
    {
        NotificationCompat.Builder b = new NotificationCompat.Builder(appService, "com.salesforce.notification.generic");
        String message = appService.getString(complete ? R.string.auto_updater_text : R.string.auto_updater_text_2);
        b.setContentTitle(message);
        b.setTicker(message);
        b.setSmallIcon(R.drawable.push_message_small_icon);
        b.setAutoCancel(true);
        b.setOngoing(!complete);
        Intent intent = FileListActivity.createIntent(appService, OfflineFileUris.OFFLINE_URI);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(appService, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        b.setContentIntent(pendingIntent);
        String progress = appService.getString(R.string.auto_updater_progress, current, total);
        b.setContentText(progress);
        
        NotificationManager notificationManager = (NotificationManager) appService.getSystemService(Context.NOTIFICATION_SERVICE);
        // The ongoing notification is removed first, so the completed one is posted anew under the
        // same id rather than as an update to it.
        if (complete)
        {
            notificationManager.cancel(10);
        }
        notificationManager.notify(10, b.build());
    }
    
    public final void setEnabled(boolean enabled)
    {
        if (!initialized.get() && enabled)
        {
            return;
        }
        // Returns when the value is unchanged, so repeated calls neither add a second listener nor
        // schedule a second scan.
        if (this.enabled.getAndSet(enabled) == enabled)
        {
            return;
        }
        AtomicReference<ScheduledFuture<?>> scheduledTaskRef = scheduledTask;
        FileManagementService service2 = upgradeService;
        if (enabled)
        {
            service2.addFileServiceListener(this);
            // The first scan runs RESCHEDULING_INTERVAL (5) seconds after enabling; the future is
            // kept so disabling can cancel it.
            scheduledTaskRef.set(executor.schedule(new OfflineTask(this, 0), RESCHEDULING_INTERVAL, TimeUnit.SECONDS));
        }
        else
        {
            service2.removeFileServiceListener(this);
            // An upgrade already handed to the service is not stopped here; it is only forgotten
            // when currentVersion is cleared below.
            Future<?> future = scheduledTaskRef.getAndSet(null);
            future.cancel(true);
            pendingVersions.clear();
            
            AtomicReference<IdAndVersion> currentVersionRef = this.currentVersion;
            // The notification is removed only when an upgrade was in flight; a completion
            // notification already posted is left in place.
            if (currentVersionRef.get()!=null) {
                NotificationManager notificationManager = (NotificationManager) appService.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(10);
            }
            currentVersionRef.set(null);
        }
    }

    /**
     * Advances the queue when the in-flight version ends up either offline or not offline; other
     * files and other states are ignored.
     */
    @Override
    public final void fileProgressUpdate(IdAndVersion id, OfflineStatus offlineStatus, int progress)
    {
        if (!enabled.get()) return;
        
        OfflineState state = offlineStatus.state;
        if ((state == OfflineState.IsOffline || state == OfflineState.NotOffline) && id.equals(currentVersion.get()))
        {
            updateNext();
        }
    }
}
