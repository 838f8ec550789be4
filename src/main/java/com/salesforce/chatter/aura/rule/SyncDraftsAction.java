/*
 * Plays one of two roles, depending on what it was built with. As an Action, run() replaces the
 * drafts table with the drafts listed in a JSON object; this role needs a SyncDraftsCallable and a
 * JSONObject. As a Consumer, accept() launches an Intent from an Activity; this role needs an
 * OpenRecordRule and an Activity. Passing the wrong pair throws ClassCastException.
 */
package com.salesforce.chatter.aura.rule;

import com.salesforce.chatter.R;
import android.app.Activity;
import android.content.Intent;

import app.userauth.UserAccountData;
import app.branding3.BrandingHelper;
import app.component.AppComponentHolder;
import app.data.ScopedDBOperationsHelper;

import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.mocha.data.Draft;
import com.salesforce.mocha.data.DraftStatus;
import com.salesforce.util.AppEventTracker;
import com.salesforce.util.ActivityHelpers;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SyncDraftsAction implements Action, Consumer {
    public final AuraCallable callable;
    public final Object data;

    public SyncDraftsAction(AuraCallable callable, Object data) {
        this.callable = callable;
        this.data = data;
    }

    @Override
    public void accept(Object value) {
        Intent intent = (Intent) value;
        AuraCallable callable = (OpenRecordRule) this.callable;
        // An intent with neither data nor extras cannot be opened, so only a toast is shown.
        if (intent.getData() == null && intent.getExtras() == null) {
            ActivityHelpers.showToast(callable.activity, R.string.callback_dispatcher_res_toast, 1);
            return;
        }
        // An intent with extras but no data URI is branded and tagged with "File" as its target
        // before launch.
        if (intent.getData() == null) {
            BrandingHelper.brandIntent(AppComponentHolder.component().brandingManager(), intent);
            intent.putExtra("Target", "File");
        }
        AppEventTracker.auraState.start();
        ((Activity) this.data).startActivity(intent);
    }

    @Override
    public void run() {
        SyncDraftsCallable callable = (SyncDraftsCallable) this.callable;
        JSONObject data = (JSONObject) this.data;
        // A missing "drafts" array leaves the list empty, and the table is then still cleared
        // below.
        JSONArray drafts = data.optJSONArray("drafts");
        ArrayList<Draft> draftList = new ArrayList<>();
        if(drafts != null) {
            for(int i=0; i<drafts.length(); ++i) {
                JSONObject x = drafts.optJSONObject(i);
                // Entries that are not JSON objects are skipped; missing fields inside an entry
                // become "".
                if (x != null) {
                    Draft draft = new Draft();
                    draft.draftId = x.optString("draftId");
                    draft.entityType = x.optString("entityName");
                    draft.status = DraftStatus.getDraftStatus(x.optString("state"));
                    draftList.add(draft);
                }
            }
        }
        UserAccountData user = callable.userProvider.getCurrentUserAccount(true);
        ScopedDBOperationsHelper scopedDBOperationsHelper = ScopedDBOperationsHelper.getInstance();
        Activity activity = callable.activity;
        // When the activity is null or finishing, nothing is deleted or written, so the old table
        // survives.
        if(activity != null && !activity.isFinishing()) {
            // The raw community id is passed here, with no default scope for null as in
            // DraftSyncCallable. With three parsed drafts, all rows are deleted and then three are
            // written.
            scopedDBOperationsHelper.deleteAllRows(activity, user.getCommunityId(), user, Draft.DB_TABLE_NAME);
            for(Draft draft : draftList) {
                scopedDBOperationsHelper.update(callable.activity, user, user.getCommunityId(),
                    Draft.DB_TABLE_NAME, null, draft.getContentValues(), draft);
            }
        } else {
            AuraCallable.logger.logp(Level.WARNING, "D", "syncDraftsTable", "Activity is "+ (activity == null ? "null" : "finishing"));
        }
    }
}
