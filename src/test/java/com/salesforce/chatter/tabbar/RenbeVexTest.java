package com.salesforce.chatter.tabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import app.renbevex.list.HomeScreen;
import app.renbevex.list.OnboardingFragment;
import app.renbevex.list.SalesObjectFragment;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.tabbar.tab.MainTabBarController;
import com.salesforce.chatter.tabbar.tab.TabType;
import com.salesforce.nitro.data.model.LexAppItem;

import navigation5.AppLabelProvider;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * In an org with the new sales app (hasNewSalesApp) whose app is the sales app (RenbeVexMobile),
 * the launch's app load makes it the current app, and the sales app's plug-in opens its screens:
 * its onboarding on the main screen's resume, its object home for the app's first tab (Accounts)
 * and its home screen for the main screen's Home (mobileHome), whose layouts list the org's accounts.
 */
public class RenbeVexTest extends AppTestBase {

    @Test
    public void theSalesAppOpensItsOnboardingObjectHomeAndHome() throws Exception {
        JSONObject org = AppStart.orgData();
        JSONObject records = org.getJSONObject("records");
        records.getJSONArray("S1Settings").getJSONObject(0).put("hasNewSalesApp", true);
        records.getJSONArray("AppDefinition").getJSONObject(0).put("DeveloperName", "RenbeVexMobile");
        AppStart.useOrgData(org, folder);
        // The object home's first row shows the swipe tip, whose popup follows its row each frame:
        // frames come as the looper's clock moves on
        ShadowChoreographer.setPaused(true);
        Activity main = AppStart.start(true);
        assertEquals("RenbeVexMobile", AppLabelProvider.getCurrentAppName());
        // The main screen's resume asks the plug-ins for the onboarding, shown until it was once
        assertNotNull(AppStart.fragment(main, OnboardingFragment.class));
        // The app's first tab, Accounts (standard__objectPage), is the plug-in's object home
        SalesObjectFragment objectHome = AppStart.fragment(main, SalesObjectFragment.class);
        assertEquals("Account", objectHome.requireArguments().getString("apiName"));
        // Its layout (sales_cloud_object_home.json) lists the object's records, the org's accounts
        ViewGroup objectList = (ViewGroup) objectHome.getView();
        AppStart.runMainLooperUntil(() -> AppStart.texts(AppStart.composeRoot(objectList)).contains("Acme Corporation"));
        List<String> accounts = AppStart.texts(AppStart.composeRoot(objectList));
        assertTrue(accounts.toString(), accounts.containsAll(Arrays.asList("Acme Corporation", "Global Media")));

        MainTabBarController tabs = (MainTabBarController) ((S1BottomTabBarLayout) main.findViewById(R.id.tab_bar_layout)).tabBar;
        LexAppItem item = AppStart.menuItem("Standard");
        item.setLabel("Home");
        item.setPageReference("{\"type\": \"standard__namedPage\", \"attributes\": {\"pageName\": \"mobileHome\"}, \"state\": {}}");
        tabs.onTabClick(item, TabType.LexAppItem);
        AppStart.runMainLooper();
        HomeScreen home = AppStart.fragment(main, HomeScreen.class);
        assertTrue(home.isResumed());
        assertEquals("mobileHome", home.requireArguments().getString("pageName"));
        assertTrue(AppStart.texts(main.getWindow().getDecorView()).contains(main.getString(app.renbevex.R.string.renbevex_home_title)));
        // Its layout (sales_cloud_home.json) lists the org's accounts, each row its name
        ViewGroup content = (ViewGroup) home.getView();
        AppStart.runMainLooperUntil(() -> AppStart.texts(AppStart.composeRoot(content)).contains("Acme Corporation"));
        List<String> texts = AppStart.texts(AppStart.composeRoot(content));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Acme Corporation", "Global Media")));
    }
}
