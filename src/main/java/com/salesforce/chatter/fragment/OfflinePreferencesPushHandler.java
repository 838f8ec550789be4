/*
 * Acts on an OfflineSyncFragment once a Boolean result is ready, and hides the laser progress bar
 * when run as an Action. If accept gets true, it starts a sync on the fragment's sync manager. If
 * it gets false, it pushes a new OfflinePreferencesFragment onto the tab stack through the
 * fragment's event bus. Both accept paths cast the stored fragment to OfflineSyncFragment, and run
 * needs the fragment to still be attached to an activity.
 */
package com.salesforce.chatter.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.offline.preferences.OfflinePreferencesFragment;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public final class OfflinePreferencesPushHandler implements Consumer, Action {

    public final Fragment fragment;

    public OfflinePreferencesPushHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object p0) {
        // A null value here throws on unboxing, since the value is never checked.
        Boolean hasNoOfflineData = (Boolean) p0;
        Fragment fragment = this.fragment;
        if (hasNoOfflineData.booleanValue()) {
            int i = ChatterApp.activeCount;
            ((OfflineSyncFragment) fragment).offlineSyncManager.startSync(true);

        } else {
            OfflineSyncFragment syncFragment = (OfflineSyncFragment) fragment;
            EventBus eventBus = syncFragment.eventBus;
            Fragment preferencesFragment = new OfflinePreferencesFragment();
            Bundle preferencesArgs = new Bundle();
            // The preferences screen gets an empty Bundle, so it starts with no arguments.
            preferencesFragment.setArguments(preferencesArgs);
            eventBus.post(EventTabStackPushFragment.builderFor(preferencesFragment).build());
        }
    }

    @Override
    public void run() {
        Fragment fragment = this.fragment;
        // Passing false hides the bar. If the fragment has been detached, getActivity returns null
        // and that null is what gets passed.
        LaserProgressBar.setLaserVisibility(fragment.getActivity(), false);
    }
}
