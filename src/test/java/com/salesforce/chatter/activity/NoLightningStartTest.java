package com.salesforce.chatter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.NavigationMenuFragment;
import com.salesforce.chatter.notifications.NotificationsFragment;
import com.salesforce.chatter.records.ObjectHomeTest;
import com.salesforce.chatter.tabbar.S1TopToolbar;
import com.salesforce.chatter.tabbar.notab.TopToolbarPresenter;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

import standin.OrgServer;

/**
 * The start in an org without Lightning on mobile (its mobile settings say so): the main screen
 * takes the older toolbar with its two drawers, and the router pod routes the start to the default
 * route, which opens the app's first item: the Accounts home, with the org's recent accounts.
 */
public class NoLightningStartTest extends AppTestBase {

    @Test
    public void theStartOpensTheDefaultRoute() throws Exception {
        AppStart.useOrgData(withoutLightning(), folder);
        try {
            FragmentActivity main = (FragmentActivity) AppStart.start(true);
            assertTrue(main instanceof S1MainFragmentActivity);
            S1TopToolbar toolbar = main.findViewById(R.id.main_tool_bar);
            assertTrue(toolbar.topToolbar instanceof TopToolbarPresenter);
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.base_page_left_drawer) instanceof NavigationMenuFragment);
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.base_page_right_drawer) instanceof NotificationsFragment);

            // The start's route opens the home once the launch's pods have loaded in the background,
            // for as long as the machine takes
            AppStart.runMainLooperUntil(() -> main.findViewById(R.id.record_hub_list_parent_id) != null);
            ListView list = main.findViewById(R.id.record_hub_list_parent_id).findViewById(android.R.id.list);
            assertEquals(Arrays.asList("Global Media", "Acme Corporation"), ObjectHomeTest.names(list));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    /**
     * The org server's data, with the org's mobile settings turning Lightning on mobile off; the
     * user has a photo, as every user has, which the feed engine's set-up asks of the account.
     */
    public static JSONObject withoutLightning() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("S1Settings").getJSONObject(0).put("hasLightningOnMobile", false);
        org.getJSONObject("records").getJSONArray("User").getJSONObject(1).put("SmallPhotoUrl", "/profilephoto/005/T");
        return org;
    }
}
