/*
 * Decides whether a launchable should be shown in the main content area and sets two placeholder
 * views on the activity to match. It reaches the activity through the owning callback's
 * dispatcher. It returns a Guava Optional holding the launchable, or an absent Optional when
 * nothing should be shown.
 */
package com.salesforce.chatter.activity;

import com.salesforce.chatter.R;
import android.net.ConnectivityManager;
import android.view.View;

import app.launch.Launchable;
import app.log.AppLogger;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.util.NetworkUtils;

import java.util.concurrent.Callable;

public final class ConnectivityCheckCallable implements Callable {
    public final NavDataCallback owner;
    /**
     * When true, the check goes ahead even if the tab stack is not at its root.
     */
    public final boolean forceShow;
    public final Launchable launchable;

    public ConnectivityCheckCallable(NavDataCallback navDataCallback, boolean z, Launchable launchable) {
        this.owner = navDataCallback;
        this.forceShow = z;
        this.launchable = launchable;
    }

    @Override
    public final Object call() {
        S1MainFragmentActivity activity = this.owner.dispatcher.activity;
        // The second placeholder is hidden on every call, before any other check runs.
        View view = activity.findViewById(R.id.find_view_by_id2);
        if (view != null) {
            view.setVisibility(8);
        }
        TabStack tabStack = TabStack.getInstance();
        // With no tab stack, or with a deeper tab showing and forceShow false, nothing is launched
        // and the first placeholder keeps its visibility.
        if (tabStack != null && (tabStack.isAtRoot() || this.forceShow)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService("connectivity");
            View placeholderView = activity.findViewById(R.id.find_view_by_id);
            Launchable launchable = this.launchable;
            // A launchable with a fragment wins: the first placeholder is set to GONE and the
            // launchable is returned.
            if (launchable != null && launchable.getFragment() != null) {
                if (placeholderView != null) {
                    placeholderView.setVisibility(8);
                }
                return com.google.common.base.Optional.of(launchable);
            }
            // With no fragment to show, the first placeholder becomes VISIBLE only when offline.
            // When online, the missing fragment is logged as a warning instead.
            if (!NetworkUtils.isConnected(connectivityManager)) {
                if (placeholderView != null) {
                    placeholderView.setVisibility(0);
                }
            } else {
                AppLogger.logWarning("The first StageLeft item does not launch a fragment and so nothing was shown in StageCenter");
            }
            return com.google.common.base.Optional.absent();
        }
        return com.google.common.base.Optional.absent();
    }
}
