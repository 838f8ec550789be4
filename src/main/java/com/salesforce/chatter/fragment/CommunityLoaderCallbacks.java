/*
 * Drives two cursor loaders for communities on behalf of the main activity. Loader 1 queries one
 * community by id and shows its name in a toast. Loader 2 queries the community list, caches each
 * live community in CommunityState and announces the result on the EventBus. The activity is held
 * only weakly, and work that needs it is skipped or moved to the application context once it is
 * gone.
 */
package com.salesforce.chatter.fragment;

import com.salesforce.chatter.R;
import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import app.component.AppComponentHolder;
import app.data.UriFactory;
import app.log.AppLogger;
import app.provider.CommunityContract;
import app.text2.SfId;
import app.text2.StringHelper;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.mocha.data.Community;
import com.salesforce.util.CommunityState;
import com.salesforce.util.NetworkUtils;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public final class CommunityLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    @Inject
    ChatterApp chatterApp;
    @Inject
    OrgSettingsProvider orgSettings;
    @Inject
    EventBus eventBus;
    /**
     * Weak, so a pending loader callback does not keep a finished activity in memory; every use
     * checks for null.
     */
    public final WeakReference<S1MainFragmentActivity> activityRef;

    public CommunityLoaderCallbacks(S1MainFragmentActivity activity) {
        // Fills the `@Inject` fields before anything else runs, so showToast and onLoadFinished
        // can rely on the ChatterApp and the EventBus.
        AppComponentHolder.component().inject(this);
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Closes the cursor on every path, including null and empty input, so callers must not use it
     * afterwards.
     */
    public static void cacheCommunities(Cursor cursor) {
        try {
            if (cursor == null || cursor.getCount() == 0) {
                AppLogger.logWarning("Cursor is null or empty: " + cursor);
                return;
            }
            int nameIdx = cursor.getColumnIndex("name");
            int idIdx = cursor.getColumnIndex("id");
            int urlIdx = cursor.getColumnIndex("siteUrl");
            int statIdx = cursor.getColumnIndex("status");
            while (cursor.moveToNext()) {
                // Only rows whose status equals "live", ignoring case, are cached; any other
                // status is skipped without a log entry.
                if ("live".equalsIgnoreCase(cursor.getString(statIdx))) {
                    Community community = new Community();
                    community.name = cursor.getString(nameIdx);
                    community.id = cursor.getString(idIdx);
                    community.siteUrl = cursor.getString(urlIdx);
                    // Cached under the community id, so a later row with the same id replaces the
                    // earlier one.
                    CommunityState.cacheCommunityDetails(community.id, community);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final void showToast(String communityName) {
        Activity activity2 = this.activityRef.get();
        // A finishing activity counts as gone: the toast then goes through the application
        // context, so it still appears.
        if (activity2 == null || activity2.isFinishing()) {
            NetworkUtils.showToast(this.chatterApp, communityName, 3500, true);
        } else {
            NetworkUtils.showToast(activity2, communityName, 3500, true);
        }
    }

    /**
     * Reads `params` before it looks at the loader id, so callers must always pass a non-null
     * Bundle; an unknown id gives a null loader.
     */
    @Override
    public final Loader onCreateLoader(int id, Bundle params) {
        CursorLoader loader;
        Activity activity2 = this.activityRef.get();
        String orgId = params.getString("orgId");
        String userId = params.getString("userId");
        switch (id) {
            case 1:
                String communityId = params.getString("communityId");
                // Without an activity to own the loader, or without a community id, no loader is
                // built and null is returned.
                if (activity2 != null && !StringHelper.isBlank(communityId)) {
                    // The org and user ids are converted to their 18-character form before they go
                    // into the detail URI's query parameters.
                    String orgId18 = SfId.to18CharId(orgId);
                    String userId18 = SfId.to18CharId(userId);
                    Uri uri = Uri.withAppendedPath(UriFactory.getAuthorityUri(CommunityContract.AUTHORITY), "community/detail").buildUpon().appendQueryParameter("orgId", orgId18).appendQueryParameter("userId", userId18).appendQueryParameter("communityId", communityId).build();
                    loader = new CursorLoader(activity2, uri, new String[]{"name"}, null, null, null);
                    break;
                } else {
                    return null;
                }
            case 2:
                if (activity2 != null) {
                    // The list URI also carries whether the user can reach the internal org, plus
                    // the localized name and label for the internal community.
                    loader = new CursorLoader(activity2, UriFactory.communityListUri(userId, orgId, this.orgSettings.hasAccessToInternalOrg(), activity2.getString(R.string.internal_community_name), activity2.getString(R.string.internal_community_label), false), new String[]{"name", "id", "siteUrl", "status"}, null, null, null);
                    break;
                } else {
                    return null;
                }
            default:
                loader = null;
                break;
        }
        return loader;
    }

    /**
     * The data is always treated as a Cursor; each loader id expects the projection that
     * onCreateLoader gave it.
     */
    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        switch (loader.getId()) {
            case 1:
                try {
                    // A detail query that returns zero rows or several rows shows no toast; the
                    // finally block still closes the cursor.
                    if (cursor.getCount() != 1) {
                        AppLogger.logDebug("Loader has wrong number of communities.");
                        return;
                    }
                    if (cursor.moveToFirst()) {
                        int communityNameIdx = cursor.getColumnIndex("name");
                        // getColumnIndex returns -1 when the column is missing, so the toast is
                        // skipped instead of reading a bad index.
                        if (communityNameIdx >= 0) {
                            showToast(cursor.getString(communityNameIdx));
                        }
                        return;
                    }
                } finally {
                    cursor.close();
                }
                // falls through to caching when the single row cannot be read
            case 2:
                // cacheCommunities closes the cursor itself, so this branch has no finally block.
                cacheCommunities(cursor);
                // Posted after caching, so subscribers that read CommunityState find the new list.
                this.eventBus.post(new FragmentPlaceholder());
                return;
            default:
                return;
        }
    }

    /**
     * Left empty because the cursors are already closed in onLoadFinished; no adapter holds them.
     */
    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
