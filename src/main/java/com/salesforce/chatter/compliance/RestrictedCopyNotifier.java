package com.salesforce.chatter.compliance;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.component.AppComponentHolder;
import app.di2.RestrictionListener;
import com.salesforce.android.compliance.externalpasting.ExternalPasteEvent;

/**
 * Forwards restricted-copy events from the event bus to the listener, passing the most recently
 * started activity if it is still alive.
 */
public final class RestrictedCopyNotifier {

    public final RestrictionListener listener;
    // Last started activity
    public WeakReference<Activity> activityRef;

    public RestrictedCopyNotifier(final RestrictionListener listener) {
        this.listener = listener;
        // Subscribes in the constructor, so each instance stays registered on the bus from
        // creation onward.
        AppComponentHolder.component().eventBus().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCopyRestricted(final ExternalPasteEvent event) {
        // Null when no activity has started yet or the last one was collected; the listener must
        // accept null.
        final Activity activity = activityRef != null ? activityRef.get() : null;
        listener.onRestrictedCopy(activity);
    }
}
