package com.salesforce.chatter.compliance;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.salesforce.android.compliance.ComplianceBus;
import com.salesforce.android.compliance.externalpasting.RestrictedLongClickComplianceEvent;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Notifies the listener with the current activity when a copy is restricted.
 */
class RestrictedCopyManager {

    @NonNull private final OnRestrictedCopyListener onRestrictedCopyListener;
    /**
     * Weakly held so a finished activity can be collected; the listener may receive null once it
     * is gone or before any activity started.
     */
    @Nullable private WeakReference<Activity> currentActivityRef;

    public RestrictedCopyManager(@NonNull OnRestrictedCopyListener onRestrictedCopyListener) {
        this.onRestrictedCopyListener = onRestrictedCopyListener;
        // Registers with the bus for this object's whole life; no unregister exists, so each
        // instance keeps receiving events.
        ComplianceBus.getInstance().register(this);
    }

    public void setCurrentActivity(@Nullable Activity activity) {
        currentActivityRef = new WeakReference<>(activity);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCopyRestricted(RestrictedLongClickComplianceEvent event) {
        final Activity currentActivity =
                currentActivityRef != null ? currentActivityRef.get() : null;
        onRestrictedCopyListener.onRestrictedCopy(currentActivity);
    }
}
