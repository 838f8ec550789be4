/*
 * Reports whether offline data is configured for an offline sync fragment, for running off the
 * main thread as a Callable. If the fragment's feature manager has the offline briefcase enabled,
 * the result is true without any query. Otherwise the result is false when the config query gives
 * no cursor or zero rows, and true when it gives at least one row.
 */
package com.salesforce.chatter.fragment;

import android.content.Context;
import android.database.Cursor;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.contentproviders.OfflineConfigProvider;

import java.util.concurrent.Callable;

public final class HasOfflineDataCallable implements Callable {

    public final OfflineSyncFragment fragment;

    public HasOfflineDataCallable(OfflineSyncFragment offlineSyncFragment) {
        this.fragment = offlineSyncFragment;
    }

    @Override
    public final Object call() {
        boolean hasNoOfflineData;
        OfflineSyncFragment offlineSyncFragment = this.fragment;
        int i = ChatterApp.activeCount;
        boolean isBriefcaseEnabled = offlineSyncFragment.featureManager.isOfflineBriefcaseEnabled();
        hasNoOfflineData = true;
        if (!isBriefcaseEnabled) {
            Context context = offlineSyncFragment.getContext();
            Cursor cursor = null;
            try {
                // Uses the fragment's own context, so the fragment must still be attached when
                // call runs.
                cursor = context.getContentResolver().query(OfflineConfigProvider.buildConfigUri(7, true), null, null, null, null);
                if (cursor == null || cursor.getCount() <= 0) {
                    hasNoOfflineData = false;
                }
            } finally {
                if (cursor != null) {
                    // Closed in finally so the cursor is released even when getCount throws.
                    cursor.close();
                }
            }
        }
        return hasNoOfflineData;
    }
}
