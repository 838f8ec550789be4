package com.salesforce.contentproviders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.events.NativeEventBridgeObservable;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.nitro.data.model.LexAppItem;
import com.salesforce.objecthome.ui.ObjectListRecyclerView;

import app.search.ObjectListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listitems.RecentItemBinder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import standin.OrgServer;

/**
 * Offline, an object's home (the new object home) asks OfflineDraftsProvider for the drafts of an
 * org with offline edits on: the recent record that a stored draft names shows the draft's status.
 * The recents shown offline are those the device kept from the online load (the org stores data on devices).
 * The draft comes as the bridge's page reports it (an offline:drafts event): the bridge's rule factory
 * hands it to SyncDraftsCallable, whose SyncDraftsAction stores it.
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

            // the drafts that the bridge's page reports, as it fires them
            JSONObject drafts = new JSONObject().put("drafts", new JSONArray().put(new JSONObject()
                    .put("draftId", "001U00000000001AAA").put("entityName", "Account").put("state", "ERROR")));
            NativeEventBridgeObservable.get().notifyMessageReceived("componentEventFired",
                    new AuraResult("offline:drafts", "EVENT", drafts));
            AppStart.runMainLooper();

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
