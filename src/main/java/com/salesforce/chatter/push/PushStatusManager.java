package com.salesforce.chatter.push;

import com.salesforce.androidsdk.push.PushMessaging;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.notifications.RefreshNotificationsEvent;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.util.NotificationSettingsUtil;

import io.reactivex.Completable;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the app's push state: whether notifications wait unseen and whether the app is in the
 * foreground. It registers the device for push and asks the notification screens to refresh.
 */
public class PushStatusManager {
    public final ChatterApp app;
    public final EventBus eventBus;
    public final FeatureManager featureManager;
    public volatile boolean pending;
    public volatile boolean appInForeground;

    public PushStatusManager(ChatterApp app, EventBus eventBus, FeatureManager featureManager) {
        this.app = app;
        this.eventBus = eventBus;
        this.featureManager = featureManager;
    }

    /**
     * Registers the device for push with the org's server (for every signed-in user) when it
     * runs, then keeps the user's push settings of each notification type (that the push
     * settings screen lists) in step with the server's; an error completes the launch step with it.
     */
    public Completable register() {
        return Completable.fromAction(() -> {
            PushMessaging.e(app, null, false);
            NotificationSettingsUtil.fetchNotificationSettings(app);
        });
    }

    public void setAppInForeground(boolean appInForeground) {
        this.appInForeground = appInForeground;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * Notes whether notifications now wait unseen (a push arrived) and has the notification
     * screens load their list and count again.
     */
    public void fetchSettings(boolean pending) {
        setPending(pending);
        eventBus.post(new RefreshNotificationsEvent());
    }
}
