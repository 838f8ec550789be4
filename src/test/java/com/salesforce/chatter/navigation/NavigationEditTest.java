package com.salesforce.chatter.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.navedit.NavigationEditFragment;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.NavigationMenuFragment;
import com.salesforce.chatter.tabbar.S1BottomTabBarLayout;
import com.salesforce.chatter.tabbar.tab.MainTabBarController;
import com.salesforce.chatter.tabbar.tab.TabType;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import standin.OrgServer;

/**
 * In an org whose navigationEdit gate is on, the More tab's menu offers the current app's Edit row
 * (the app has more than one item and the org lets users edit them), which opens the navigation
 * editor on the app's items; a new order is saved to the org.
 */
public class NavigationEditTest extends AppTestBase {

    @Test
    public void theMoreTabsEditRowOpensTheEditorAndSavesANewOrder() throws Exception {
        JSONObject org = AppStart.orgData();
        JSONObject records = org.getJSONObject("records");
        // The feed base of the More tab's menu needs the feed manager, which needs the user's photo
        records.getJSONArray("User").getJSONObject(1).put("SmallPhotoUrl", "/profilephoto/005/T");
        records.getJSONArray("S1Settings").getJSONObject(0).put("hasNewSalesApp", true);
        records.put("Gate", new JSONArray().put(new JSONObject().put("Id", "0Gt000000000001AAA")
                .put("Name", "navigationEdit").put("value", true)));
        AppStart.useOrgData(org, folder);
        try {
            Activity main = AppStart.start(true);
            MainTabBarController tabs = (MainTabBarController) ((S1BottomTabBarLayout) main.findViewById(R.id.tab_bar_layout)).tabBar;
            tabs.onTabClick(AppStart.menuItem("More"), TabType.More);
            AppStart.runMainLooper();
            View edit = AppStart.fragment(main, NavigationMenuFragment.class).requireView().findViewById(R.id.remove_button);
            assertEquals(View.VISIBLE, edit.getVisibility());
            edit.performClick();
            AppStart.runMainLooper();
            NavigationEditFragment editor = AppStart.fragment(main, NavigationEditFragment.class);
            assertEquals("02u000000000001AAA", editor.getAppId());
            // The Sales app's three items, from the org's app
            assertEquals(3, editor.itemAdapter.getItems().size());
            // Contacts moved above Accounts and saved: the org keeps the user's order
            Collections.swap(editor.itemAdapter.getItems(), 0, 1);
            editor.saveButton.performClick();
            AppStart.runMainLooper();
            assertEquals("0Lb000000000003AAA,0Lb000000000002AAA,0Lb000000000004AAA",
                    OrgServer.start().records("UserNavItems").get(0).getString("NavItems"));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    @Test
    public void anAppWithNoItemsShowsTheErrorRowInTheMoreTabsMenu() throws Exception {
        JSONObject org = AppStart.orgData();
        JSONObject records = org.getJSONObject("records");
        records.getJSONArray("User").getJSONObject(1).put("SmallPhotoUrl", "/profilephoto/005/T");
        records.getJSONArray("S1Settings").getJSONObject(0).put("hasNewSalesApp", true);
        records.getJSONArray("AppDefinition").getJSONObject(0).put("NavItems", "");
        AppStart.useOrgData(org, folder);
        try {
            Activity main = AppStart.start(true);
            MainTabBarController tabs = (MainTabBarController) ((S1BottomTabBarLayout) main.findViewById(R.id.tab_bar_layout)).tabBar;
            tabs.onTabClick(AppStart.menuItem("More"), TabType.More);
            AppStart.runMainLooper();
            // The app's empty item list gets the error row, whose item has no standard type
            NavigationMenuFragment menu = AppStart.fragment(main, NavigationMenuFragment.class);
            menu.getNavigationRecyclerView().scrollToPosition(menu.getNavigationRecyclerView().getAdapter().getItemCount() - 1);
            AppStart.runMainLooper();
            List<String> texts = AppStart.texts(menu.requireView());
            assertTrue(texts.toString(), texts.contains(main.getString(R.string.common_dialog_error_message)));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }
}
