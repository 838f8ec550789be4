package com.salesforce.contentproviders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.mocha.data.Draft;
import com.salesforce.mocha.data.DraftStatus;
import com.salesforce.nitro.data.model.LexAppItem;
import com.salesforce.objecthome.ui.ObjectListRecyclerView;

import app.search.ObjectListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listitems.RecentItemBinder;

import org.json.JSONObject;
import org.junit.Test;

import standin.OrgServer;

/**
 * Offline, an object's home (the new object home) asks OfflineDraftsProvider for the drafts of an
 * org with offline edits on: the recent record that a stored draft names shows the draft's status.
 * The recents shown offline are those the device kept from the online load (the org stores data on devices).
 * The draft is stored as the web bridge's OfflineDraftsRule stores it (its JavaScript runs nowhere here).
 */
public class OfflineDraftsTest extends AppTestBase {

    @Test
    public void theOfflineObjectHomeShowsADraftsStatus() throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "newObjectHome");
        // Offline the recents come from the device's kept copy, which only an org that stores data on devices keeps
        org.getJSONObject("records").getJSONArray("Organization").getJSONObject(0).getJSONObject("features")
                .put("offlineEditEnabled", true).put("storeDataOnDevicesEnabled", true);
        AppStart.useOrgData(org, folder);
        try {
            Activity main = AppStart.start(true);
            openAccounts(main);
            assertEquals(Arrays.asList("Global Media:null", "Acme Corporation:null"), rows(main));

            UserAccount user = UserAccountManager.getInstance().getCurrentUser();
            Draft draft = new Draft();
            draft.draftId = "001U00000000001AAA";
            draft.entityType = "Account";
            draft.status = DraftStatus.ERROR;
            ScopedDBOperationsHelper.getInstance().insert(main, user, user.getCommunityId(), Draft.DB_TABLE_NAME, null,
                    draft.getContentValues(), draft);

            shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            openAccounts(main);
            assertEquals(Arrays.asList("Global Media:null", "Acme Corporation:ERROR"), rows(main));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    private static void openAccounts(Activity main) throws InterruptedException {
        LexAppItem item = AppStart.menuItem("Entity");
        item.setApiName("Account");
        item.setLabel("Accounts");
        AppStart.openMenuItem(main, item);
    }

    /** The recent rows of the object home: each record's name and draft status. */
    private static List<String> rows(Activity main) {
        List<String> rows = new ArrayList<>();
        ObjectListRecyclerView list = AppStart.fragment(main, ObjectListFragment.class).getMObjectListRecyclerView();
        for (Object row : list.mruCollection) {
            if (row instanceof RecentItemBinder) {
                rows.add(((RecentItemBinder) row).getMru().getTitle() + ":" + ((RecentItemBinder) row).getMru().getDraftStatus());
            }
        }
        return rows;
    }
}
