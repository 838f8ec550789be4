/*
 * Mirrors a single draft change reported by the web layer into the current user's offline drafts
 * table. call reads an action and a nested draft object from the argument JSON, builds a Draft
 * from its state, draftId and entityName fields, then on a new thread sends CREATE, UPDATE or
 * DELETE to the insert, update or remove helper and broadcasts a refresh of the left stage. Each
 * helper first asks draftExists, which queries the table by draftId. Insert and update fall back
 * to each other when the row's presence disagrees with the action, so a create for a stored id
 * becomes an update and an update for an unknown id becomes an insert.
 */
package com.salesforce.chatter.aura;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.content.LocalBroadcastManager;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.contentproviders.ScopedDBOperationsHelper;
import com.salesforce.mocha.data.Draft;
import com.salesforce.mocha.data.DraftStatus;
import com.salesforce.util.AnalyticsHelper;

import java.util.logging.Level;

import net.sqlcipher.database.SQLiteQueryBuilder;

import org.json.JSONObject;

/**
 * When a draft has changed, write it to the offline drafts db.
 */

public class OfflineDraftChangedRule extends AuraCallable {
    private static final String TAG = OfflineDraftChangedRule.class.getSimpleName();

    /**
     * Package-private JSON keys; ACTION is read from the top-level data and the others from the
     * nested draft object.
     */
    static final String ACTION = "action";
    static final String STATE = "state";
    static final String ENTITY_TYPE = "entityName";
    static final String DRAFT_ID = "draftId";
    static final String DRAFT = "draft";

    /**
     * Action values are compared exactly, so any other spelling, such as lower case, lands in the
     * warning branch.
     */
    private static final String ACTION_CREATE = "CREATE";
    private static final String ACTION_UPDATE = "UPDATE";
    private static final String ACTION_DELETE = "DELETE";

    /**
     * Single placeholder, bound to draft.draftId by the update, the delete and the existence
     * query.
     */
    private static final String WHERE_CLAUSE_FOR_ID = DRAFT_ID + "=?";

    /**
     * Required to handle our callbacks properly.
     *
     * @param con A pointer to the CordovaController calling this rule.
     */

    public OfflineDraftChangedRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        // Missing data, a blank or whitespace-only action, or no draft object makes call a silent
        // no-op: no thread is started and no broadcast is sent.
        JSONObject data = getArguments().data;
        if (data != null) {
            final Draft draft = new Draft();
            final String action = data.optString(ACTION);
            JSONObject draftData = data.optJSONObject(DRAFT);
            if (!TextUtil.isEmptyTrimmed(action) && draftData != null) {
                // Fields are read with optString, so absent keys become empty strings rather than
                // exceptions; turning the state string into a status is left to DraftStatus.
                draft.status = DraftStatus.getDraftStatus(draftData.optString(STATE));
                draft.draftId = draftData.optString(DRAFT_ID);
                draft.entityType = draftData.optString(ENTITY_TYPE);

                // Database work and the broadcast run on a new thread so call returns at once;
                // action and draft are final so the anonymous thread can capture them.
                new Thread() {
                    @Override
                    public void run() {
                        if (ACTION_CREATE.equals(action)) {
                            // The helper and current user are looked up on the worker thread, so
                            // they reflect the account active when the thread runs, not when call
                            // was invoked.
                            insertIntoDraftsDB(ScopedDBOperationsHelper.getInstance(), UserAccountManager.getInstance().getCurrentUser(), draft);
                            // Creation is tagged after the write even when insertIntoDraftsDB fell
                            // back to an update.
                            AnalyticsHelper.tagDraftCreated(draft);
                        } else if (ACTION_UPDATE.equals(action)) {
                            updateDraftsDB(ScopedDBOperationsHelper.getInstance(), UserAccountManager.getInstance().getCurrentUser(), draft);
                        } else if (ACTION_DELETE.equals(action)) {
                            removeFromDraftsDB(ScopedDBOperationsHelper.getInstance(), UserAccountManager.getInstance().getCurrentUser(), draft);
                            AnalyticsHelper.tagDraftDeleted(draft);
                        } else {
                            // should never get to this case
                            // if it actually does happen, log it
                            logger.logp(Level.WARNING, TAG, "call", "Unknown draft action received.");
                        }

                        // The refresh broadcast goes out after every branch, including the
                        // unknown-action warning, but never during test runs.
                        if (!ChatterApp.isTestRun) {
                            Intent appLoadedIntent = new Intent("com.salesforce.chatter.REFRESH_STAGE_LEFT_EVENT");
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(appLoadedIntent);
                        }
                    }
                }.start();
            }
        }
        return null;
    }

    /**
     * Inserts only when no row with this draftId exists; otherwise it logs and delegates to
     * updateDraftsDB, so repeating a CREATE for the same id rewrites that row instead of adding a
     * second one.
     */
    public void insertIntoDraftsDB(ScopedDBOperationsHelper dbHelper, UserAccount account, Draft draft) {

        if (!draftExists(dbHelper, account, draft)) {
            dbHelper.insert(getActivity(), account, account.getCommunityId(), Draft.DB_TABLE_NAME, null, draft.getContentValues(), draft);
        } else {
            logger.logp(Level.WARNING, TAG, "insertIntoDraftsDB", "Draft already exists in the database.");

            updateDraftsDB(dbHelper, account, draft);
        }
    }

    /**
     * Rewrites the row matching draftId with the three columns from getContentValues; if no such
     * row exists it logs and inserts the draft instead.
     */
    public void updateDraftsDB(ScopedDBOperationsHelper dbHelper, UserAccount account, Draft draft) {
        if (draftExists(dbHelper, account, draft)) {
            ContentValues cv = getContentValues(draft);

            dbHelper.update(getActivity(), account, account.getCommunityId(), Draft.DB_TABLE_NAME, cv, WHERE_CLAUSE_FOR_ID, new String[]{draft.draftId});
        } else {
            logger.logp(Level.WARNING, TAG, "updateDraftsDB", "Draft does not exist. Adding it to database.");

            insertIntoDraftsDB(dbHelper, account, draft);
        }
    }

    /**
     * Deletes by draftId; removing an id that is not stored only logs a warning.
     */
    public void removeFromDraftsDB(ScopedDBOperationsHelper dbHelper, UserAccount account, Draft draft) {
        if (draftExists(dbHelper, account, draft)) {
            dbHelper.delete(getActivity(), account, account.getCommunityId(), Draft.DB_TABLE_NAME, WHERE_CLAUSE_FOR_ID, new String[]{draft.draftId});
        } else {
            logger.logp(Level.WARNING, TAG, "removeFromDraftsDB", "Draft does not exist. Ignoring event request.");
        }
    }

    /**
     * Builds SELECT * FROM the drafts table WHERE draftId=? and returns true when the cursor holds
     * at least one row; a null cursor counts as not found. The cursor is closed in finally even if
     * the query throws, and the exception itself still propagates.
     */
    public boolean draftExists(ScopedDBOperationsHelper dbHelper, UserAccount account, Draft draft) {
        boolean result = false;
        Cursor cursor = null;
        try {
            SQLiteQueryBuilder sqlBuilder = new SQLiteQueryBuilder();
            sqlBuilder.setTables(Draft.DB_TABLE_NAME);
            sqlBuilder.appendWhere(WHERE_CLAUSE_FOR_ID);

            cursor = dbHelper.rawQuery(getActivity(), account, account.getCommunityId(), sqlBuilder.buildQuery(null, null, null, null, null, null, null), new String[]{draft.draftId});
            if (cursor != null && cursor.getCount() > 0) {
                result = true;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Column map used by updateDraftsDB, with the status stored as the enum constant's name;
     * inserts use draft.getContentValues instead.
     */
    public ContentValues getContentValues(Draft draft) {
        ContentValues cv = new ContentValues();
        cv.put("draftId", draft.draftId);
        cv.put("entityType", draft.entityType);
        cv.put("status", draft.status.name());
        return cv;
    }
}
