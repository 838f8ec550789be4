/*
 * Replaces the current user's offline drafts table with the list of drafts sent from the web
 * layer. call captures the current user immediately, then on a new thread parses the drafts array
 * into Draft objects, passes them to syncDraftsTable and broadcasts a refresh of the left stage.
 * syncDraftsTable touches the database only while the activity is present and not finishing; it
 * empties the table first and then inserts each draft in list order, so drafts missing from the
 * received list are dropped.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.contentproviders.ScopedDBOperationsHelper;
import com.salesforce.mocha.data.Draft;
import com.salesforce.mocha.data.DraftStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.annotation.Nullable;

import net.sqlcipher.database.SQLiteException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * When the drafts are to be updated, write them to the offline drafts db.
 */

public class OfflineDraftsRule extends AuraCallable {
    private static String TAG = OfflineDraftsRule.class.getSimpleName();

    /**
     * drafts names the array in the argument data; the other keys are read from each element of
     * it.
     */
    static final String DRAFTS = "drafts";
    static final String STATE = "state";
    static final String ENTITY_TYPE = "entityName";
    static final String DRAFT_ID = "draftId";

    /**
     * Required to handle our callbacks properly.
     * @param con A pointer to the CordovaController calling this rule.
     */
    public OfflineDraftsRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        JSONObject data = getArguments().data;
        if (data != null) {
            // The account is read on the calling thread, unlike the activity, which is fetched
            // inside the worker when the sync runs.
            final UserAccount currentUser = UserAccountManager.getInstance().getCurrentUser();
            new Thread() {
                @Override
                public void run() {
                    JSONArray jsonDrafts = data.optJSONArray(DRAFTS);
                    List<Draft> drafts = new ArrayList<>();
                    // A missing array is treated as empty and non-object elements are skipped;
                    // with no drafts key the list stays empty and the sync below just clears the
                    // table.
                    if (jsonDrafts != null) {
                        for (int i = 0; i < jsonDrafts.length(); i++) {
                            JSONObject jsonDraft = jsonDrafts.optJSONObject(i);
                            if (jsonDraft != null) {
                                Draft draft = new Draft();
                                draft.draftId = jsonDraft.optString(DRAFT_ID);
                                draft.entityType = jsonDraft.optString(ENTITY_TYPE);
                                draft.status = DraftStatus.getDraftStatus(jsonDraft.optString(STATE));
                                drafts.add(draft);
                            }
                        }
                    }
                    syncDraftsTable(getActivity(), ScopedDBOperationsHelper.getInstance(), currentUser, drafts);
                    // The refresh broadcast is sent even when the sync was skipped or threw,
                    // except in test runs.
                    if (!ChatterApp.isTestRun) {
                        Intent appLoadedIntent = new Intent("com.salesforce.chatter.REFRESH_STAGE_LEFT_EVENT");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(appLoadedIntent);
                    }
                }
            }.start();
        }

        return null;
    }

    public void syncDraftsTable(@Nullable Activity activity, ScopedDBOperationsHelper dbHelper, UserAccount account, List<Draft> drafts) {
        // A null or finishing activity skips both clearing and inserting, leaving the stored
        // drafts as they were.
        if (activity != null && !activity.isFinishing()) {
            try {
                // Clearing comes before inserting so the table holds only drafts from this list; a
                // SQLiteException thrown partway through is caught and logged, leaving whatever
                // rows were written before it.
                clearDraftsTable(dbHelper, account);
                for (Draft draft : drafts) {
                    insertIntoDraftsDB(dbHelper, account, draft);
                }
            } catch (SQLiteException e) {
                logger.logp(Level.WARNING, TAG, "syncDraftsTable", "Could not sync drafts, using existing drafts db.");
            }
        } else {
            logger.logp(Level.WARNING, TAG, "syncDraftsTable", "Activity is " + (activity == null ? "null" : "finishing"));
        }
    }

    /**
     * Empties the drafts table in the account's community scope.
     */
    public void clearDraftsTable(ScopedDBOperationsHelper dbHelper, UserAccount account) {
        dbHelper.emptyTable(getActivity(), account, account.getCommunityId(), Draft.DB_TABLE_NAME);
    }

    /**
     * Plain insert with no existence check, since syncDraftsTable calls it only after clearing the
     * table.
     */
    public void insertIntoDraftsDB(ScopedDBOperationsHelper dbHelper, UserAccount account, Draft draft) {
        dbHelper.insert(getActivity(), account, account.getCommunityId(), Draft.DB_TABLE_NAME, null, draft.getContentValues(), draft);
    }
}
