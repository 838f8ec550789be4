package com.salesforce.chatter.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.home.navigation.HomeFragment;
import androidx.fragment.app.Fragment;
import app.launch.Launchable;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import dashboard.host.DashboardHostFragment;
import com.salesforce.nitro.data.model.LexAppItem;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/**
 * In an org whose plugins.ea gate turns the analytics plug-in on, the navigation menu's analytics
 * home item (a nav item page reference to WaveHomeLightning) opens the analytics home through the
 * plug-in center.
 */
public class AnalyticsHomeTest extends AppTestBase {

    @Test
    public void theAnalyticsItemOpensTheAnalyticsHome() throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "plugins.ea");
        AppStart.useOrgData(org, folder);
        Activity main = AppStart.start(true);

        LexAppItem item = AppStart.menuItem("Standard");
        item.setStandardType("WaveHomeLightning");
        item.setLabel("Analytics");
        item.setPageReference("{\"type\":\"standard__navItemPage\",\"attributes\":{\"apiName\":\"WaveHomeLightning\"}}");
        Launchable launchable = new LexNavigationPlan().findNavigation(item);
        assertNotNull(launchable);
        launchable.launchAsync(main).subscribe();
        AppStart.runMainLooper();
        assertNotNull(AppStart.fragment(main, HomeFragment.class));
        // The org server serves no analytics assets: the home shows its empty state
        List<String> texts = AppStart.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.tcrm_home_empty_title)));

        // A dashboard from the menu goes to the analytics plug-in, which hands back its dashboard host
        LexAppItem dashboard = AppStart.menuItem("Record");
        dashboard.setApiName("dashboard");
        dashboard.setContentUrl("0FKU00000000001AAA");
        Fragment host = new NavMenuNavigationPlan().findNavigation(dashboard).getFragment();
        assertTrue(String.valueOf(host), host instanceof DashboardHostFragment);
        assertEquals("0FKU00000000001AAA", host.requireArguments().getString("dashboardId"));
    }
}
