package com.salesforce.chatter.compliance;

import android.app.Activity;
import android.content.ClipboardManager;

import com.salesforce.util.ActivityCallbacksAdapter;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One adapter serving two roles chosen by mode; any other mode value does nothing on pause or
 * resume.
 */
public final class ActivityLifecycleTracker extends ActivityCallbacksAdapter {

    public final ComplianceImpl owner;

    // 0: clipboard restriction while an activity is resumed, 1: tracks the last started activity
    public final int mode;

    @Override
    public void onActivityPaused(final Activity activity) {
        switch (mode) {
            case 0:
                // Leaving an activity re-applies the soft restriction and stops watching clip
                // changes until the next resume.
                this.owner.clipboardHelper.softRestrict();
                // Clearing the flag lets the next resume add the listener again, without adding it
                // twice.
                this.owner.clipboardHelper.state.stop();
                break;
        }
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        switch (mode) {
            case 0:
                final ComplianceImpl owner = this.owner;
                // Lifts the soft restriction while an activity is in the foreground.
                owner.clipboardHelper.softUnrestrict();
                // The flag keeps one clip-change listener registered even if resume arrives twice
                // without a pause in between.
                owner.clipboardHelper.state.restart();
                break;
        }
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        switch (mode) {
            case 1:
                this.owner.restrictedCopyNotifier.activityRef = new WeakReference(activity);
                break;
            default:
                // Mode 0 ignores starts; only mode 1 records the activity.
                super.onActivityStarted(activity);
                break;
        }
    }

    public ActivityLifecycleTracker(final ComplianceImpl owner, final int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }
}
