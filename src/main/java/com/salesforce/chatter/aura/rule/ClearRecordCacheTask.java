/*
 * Runnable that deletes every row of two cached record tables for the signed-in user in the
 * current community, unless the owner's app provider reports that data is stored on the device. It
 * reaches the feature flag and the user account through the owning NavigateUrlRule. It deletes
 * through the shared ScopedDBOperationsHelper instance, with the stored activity as context.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.salesforce.contentproviders.BaseRecordProvider;
import com.salesforce.mocha.data.BaseRecord;
import com.salesforce.mocha.data.RecordType;
import com.salesforce.util.CommunityState;

import app.data.ScopedDBOperationsHelper;
import app.userauth.UserAccountData;

public final class ClearRecordCacheTask implements Runnable {

    public final NavigateUrlRule owner;
    public final Activity        activity;

    public ClearRecordCacheTask(NavigateUrlRule owner, Activity activity) {
        this.owner     = owner;
        this.activity  = activity;
    }

    @Override
    public final void run() {

        // Clear the cached record tables unless data is stored on the device
        if (!owner.chatterBoxAppProvider.featuresStoreDataOnDevices()) {
            UserAccountData currentUserAccount = owner.userProvider.getCurrentUserAccount();
            String          communityId        = CommunityState.getCommunityId();
            ObjectMapper    objectMapper       = BaseRecordProvider.objectMapper;

            // A null account skips both deletes, so the task does nothing when no user is signed
            // in.
            if (currentUserAccount != null) {
                ScopedDBOperationsHelper helper = ScopedDBOperationsHelper.getInstance();
                String recordTypeTable = RecordType.DB_TABLE_NAME;
                // The record type table is cleared first, then the base record table, both for the
                // same community id and account.
                helper.deleteAllRows(activity, communityId, currentUserAccount, recordTypeTable);
                ScopedDBOperationsHelper.getInstance().deleteAllRows(activity, communityId, currentUserAccount, BaseRecord.DB_TABLE_NAME);
            }
        }
    }
}
