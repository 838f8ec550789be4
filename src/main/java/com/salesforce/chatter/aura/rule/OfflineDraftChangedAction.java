/*
 * The background work that DraftSyncCallable queues for a single draft change. It looks up the
 * current account, then dispatches on the action string to the callable's update, insert or
 * delete-path helpers. CREATE and DELETE also tag an analytics event.
 */
package com.salesforce.chatter.aura.rule;

import app.userauth.UserAccountData;
import app.data.ScopedDBOperationsHelper;
import com.salesforce.connect.MapUtils;
import app.text2.StringHelper;

import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.mocha.data.Draft;
import com.salesforce.util.EventTagger;
import com.salesforce.util.AnalyticsTracker;

import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class OfflineDraftChangedAction implements Action {
    public final DraftSyncCallable callable;
    public final String action;
    public final Draft draft;

    public OfflineDraftChangedAction(DraftSyncCallable callable, String action, Draft draft) {
        this.callable = callable;
        this.action = action;
        this.draft = draft;
    }

    @Override
    public final void run() {
        DraftSyncCallable callable = this.callable;
        // The provider comes from the injected field of the owning DraftSyncCallable.
        UserAccountData userAccount = callable.userProvider.getCurrentUserAccount();
        Logger logger = AuraCallable.logger;
        // Without an account, no database work and no analytics happen.
        if (userAccount == null) {
            logger.logp(Level.WARNING, "B", "OfflineDraftChangedRule::call", "Account is null skipping");
            return;
        }

        Draft draft = this.draft;
        // The match is case-sensitive, so only "UPDATE", "CREATE" and "DELETE" are handled and
        // anything else is only logged. The action is never blank because DraftSyncCallable
        // filters blank actions before queuing.
        switch (this.action) {
            case "UPDATE":
                callable.updateDraftsDb(ScopedDBOperationsHelper.getInstance(), userAccount, draft);
                // UPDATE returns directly, so it tags no analytics event.
                return;
            case "CREATE":
                callable.insertIntoDraftsDb(ScopedDBOperationsHelper.getInstance(), userAccount, draft);
                // Analytics are tagged only when both draftId and entityType are non-blank.
                if (draft != null && !StringHelper.isBlank(draft.draftId) && !StringHelper.isBlank(draft.entityType)) {
                    HashMap map = new HashMap<>();
                    map.put("Draft Type", MapUtils.getDraftType(draft.draftId));
                    map.put("Record Type", AnalyticsTracker.toObjectCategory(draft.entityType));
                    EventTagger.tagLocalyticsToAiltnEvent(analytics2.AnalyticsTracker.getInstance(), "Draft Created", map);
                }
                break;
            case "DELETE": {
                ScopedDBOperationsHelper scopedDBOperationsHelper = ScopedDBOperationsHelper.getInstance();
                // The helper call uses the same null-community fallback scope as DraftSyncCallable
                // and runs only when a row with this draftId exists.
                if (callable.draftExists(scopedDBOperationsHelper, userAccount, draft)) {
                    String communityId = userAccount.getCommunityId();
                    String currentScope = communityId == null ? "000000000000000" : communityId;
                    scopedDBOperationsHelper.query(callable.activity, userAccount, currentScope, Draft.DB_TABLE_NAME,
                            "draftId=?", new String[] {draft.draftId});
                } else {
                    logger.logp(Level.WARNING, "B", "removeFromDraftsDB", "Draft does not exist. Ignoring event request.");
                }
                // The "Draft Deleted" tag is sent whether or not the row was found.
                if (draft != null && !StringHelper.isBlank(draft.draftId) && !StringHelper.isBlank(draft.entityType)) {
                    HashMap map = new HashMap<>();
                    map.put("Draft Type", MapUtils.getDraftType(draft.draftId));
                    map.put("Record Type", AnalyticsTracker.toObjectCategory(draft.entityType));
                    EventTagger.tagLocalyticsToAiltnEvent(analytics2.AnalyticsTracker.getInstance(), "Draft Deleted", map);
                }
                break;
            }
            default:
                logger.logp(Level.WARNING, "B", "call", "Unknown draft action received.");
                break;
        }
    }
}
