/*
 * Keeps the drafts table in step with a single draft change reported in an Aura result. call()
 * parses the action and draft and queues an OfflineDraftChangedAction on the background scheduler,
 * then returns null without waiting. That action calls back into the insert, update and existence
 * helpers here. Every database call is scoped to the user's community id, or to a fixed default
 * scope when the id is null.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;

import app.userauth.UserAccountData;
import io.reactivex.Completable;
import app.data.SqlDbUtils;
import app.data.ScopedDBOperationsHelper;
import app.text2.StringHelper;
import mainthread.MainThreadScheduler;
import schedulers.AppSchedulers;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.mocha.data.Draft;
import com.salesforce.mocha.data.DraftStatus;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import java.util.Map;
import java.util.logging.Level;

import javax.inject.Inject;

import net.zetetic.database.sqlcipher.SQLiteQueryBuilder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Keeps the local drafts table in step with the draft changes reported by Aura.
 */
public final class DraftSyncCallable extends AuraCallable {
    /**
     * OfflineDraftChangedAction reads this field on the background thread to get the current
     * account, so it must be injected before call() runs.
     */
    @Inject
    UserProvider userProvider;
    @Inject
    EventBus eventBus;

    public DraftSyncCallable(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public final Object call() {
        JSONObject dataJson = this.result.data;
        if(dataJson == null) {
            return null;
        }
        Draft draft = new Draft();
        String action = dataJson.optString("action");
        JSONObject draftJSON = dataJson.optJSONObject("draft");

        // optString returns "" for a missing action, so the blank check also covers an absent key.
        // When the draft object is missing, nothing is queued.
        if(StringHelper.isBlank(action) || draftJSON == null) {
            return null;
        }
        // Missing state, draftId or entityName fields become "" rather than null.
        draft.status = DraftStatus.getDraftStatus(draftJSON.optString("state"));
        draft.draftId = draftJSON.optString("draftId");
        draft.entityType = draftJSON.optString("entityName");
        OfflineDraftChangedAction offlineDraftChangedAction = new OfflineDraftChangedAction(this, action, draft);
        // fromAction defers the work until subscription, and subscribeOn keeps the database access
        // off the calling thread; completion and errors come back on the main thread.
        Completable source = Completable.fromAction(offlineDraftChangedAction)
                .subscribeOn(AppSchedulers.BACKGROUND).observeOn(MainThreadScheduler.get());
        DeniedPermissionAction errorHandler = new DeniedPermissionAction(this, 1);
        // The subscription is not kept, so call() returns before the database work finishes.
        source.subscribe(new AuraRuleHandler(3), errorHandler);

        return null;
    }

    /**
     * If the draftId is not yet stored, the draft's content values are written through the helper;
     * otherwise it logs and falls back to updateDraftsDb. The two methods call each other when the
     * existence check disagrees with the requested action, and each call runs the query again.
     */
    public final void insertIntoDraftsDb(ScopedDBOperationsHelper scopedDBOperationsHelper, UserAccountData userAccount, Draft draft) {
        if(!draftExists(scopedDBOperationsHelper,userAccount, draft)) {
            final String communityId = userAccount.getCommunityId();
            final String currentScope = communityId == null ? "000000000000000" : communityId;
            Map<String, Object> contentValues = draft.getContentValues();
            scopedDBOperationsHelper.update(this.activity, userAccount, currentScope,
                Draft.DB_TABLE_NAME, null, contentValues, draft);
        } else {
            logger.logp(Level.WARNING, "B", "insertIntoDraftsDB", "Draft already exists in the database.");
            updateDraftsDb(scopedDBOperationsHelper,userAccount, draft);
        }
    }

    /**
     * Rewrites draftId, entityType and the status enum name on every row whose draftId matches. A
     * missing row is inserted instead.
     */
    public final void updateDraftsDb(ScopedDBOperationsHelper scopedDBOperationsHelper, UserAccountData userAccount, Draft draft) {
        if(draftExists(scopedDBOperationsHelper, userAccount, draft)) {
            final ContentValues values = new ContentValues();
            values.put("draftId", draft.draftId);
            values.put("entityType", draft.entityType);
            values.put("status", draft.status.name());
            final String communityId = userAccount.getCommunityId();
            final String currentScope = communityId == null ? "000000000000000" : communityId;
            SqlDbUtils.update(scopedDBOperationsHelper.getWritableDatabaseOrReset(this.activity, currentScope, userAccount),
                Draft.DB_TABLE_NAME, values, "draftId=?", new String[] {draft.draftId});
        } else {
            logger.logp(Level.WARNING, "B", "updateDraftsDB", "Draft does not exist. Adding it to database.");
            insertIntoDraftsDb(scopedDBOperationsHelper,userAccount, draft);
        }
    }

    /**
     * Runs a select of all columns on the drafts table filtered by draftId=?, with the id bound as
     * an argument. It returns true when at least one row matches, so two rows with the same id
     * also give true. The cursor is closed in finally even when the query throws.
     */
    public final boolean draftExists(ScopedDBOperationsHelper scopedDBOperationsHelper, UserAccountData userAccount, Draft draft) {
        Cursor cursor = null;
        try {
            final SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
            sqLiteQueryBuilder.setTables(Draft.DB_TABLE_NAME);
            sqLiteQueryBuilder.appendWhere("draftId=?");
            final String communityId = userAccount.getCommunityId();
            final String currentScope = communityId == null ? "000000000000000" : communityId;
            final String sqlQuery = sqLiteQueryBuilder.buildQuery(null, null, null, null, null, null, null);
            cursor = SqlDbUtils.rawQuery(scopedDBOperationsHelper.getReadableDatabaseOrReset(this.activity,
                currentScope, userAccount), sqlQuery, new String[] {draft.draftId});
            if (cursor != null && cursor.getCount() > 0) {
                return true;
            } else {
                return false;
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
    }
}
