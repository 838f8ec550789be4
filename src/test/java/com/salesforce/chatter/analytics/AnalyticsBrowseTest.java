package com.salesforce.chatter.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.launch.Launchable;

import browse.home.HomeListFragment;

import com.salesforce.easdk.impl.data.home.HomeListItem;
import com.salesforce.easdk.impl.network.AssetsQueryScope;
import com.salesforce.easdk.impl.ui.browse.list.vm.HomeListVM;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.R;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.easdk.impl.ui.browse.tabs.view.AssetsPagerFragment;
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeFragment;
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeNavItem;
import com.salesforce.nitro.data.model.LexAppItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * For a user with access to analytics assets (the org's analytics UI config, which the app reads
 * at sign-in), the analytics home shows its Browse row, which opens the browse tabs in the home's
 * own graph.
 */
public class AnalyticsBrowseTest extends AppTestBase {

    /** Opens the analytics home for a user with access to analytics assets (AnalyticsCollectionsTest too). */
    static Activity openHome(TemporaryFolder folder) throws Exception {
        return openHome(folder, AppStart.orgData());
    }

    /** The same, in an org of the given data (AnalyticsHomeAssetsTest). */
    static Activity openHome(TemporaryFolder folder, JSONObject org) throws Exception {
        AppStart.gates(org, "plugins.ea");
        // The signed-in user may use analytics assets: the app reads it from the org's analytics UI config
        JSONArray users = org.getJSONObject("records").getJSONArray("User");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("Username").equals(AppStart.USERNAME)) {
                users.getJSONObject(i).put("UserCanUseInsights", true);
            }
        }
        AppStart.useOrgData(org, folder);
        Activity main = AppStart.start(true);
        LexAppItem item = AppStart.menuItem("Standard");
        item.setStandardType("WaveHomeLightning");
        item.setLabel("Analytics");
        item.setPageReference("{\"type\":\"standard__navItemPage\",\"attributes\":{\"apiName\":\"WaveHomeLightning\"}}");
        Launchable launchable = new LexNavigationPlan().findNavigation(item);
        launchable.launchAsync(main).subscribe();
        AppStart.runMainLooper();
        return main;
    }

    /** The home's rows: Browse, then Collections. */
    static List<View> navItems(View view) {
        List<View> found = new ArrayList<>();
        if (view instanceof AnalyticsHomeNavItem) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(navItems(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    @Test
    public void theBrowseRowOpensTheAssetTabs() throws Exception {
        Activity main = openHome(folder);
        AnalyticsHomeFragment home = AppStart.fragment(main, AnalyticsHomeFragment.class);
        View browse = navItems(home.requireView()).get(0);
        assertEquals(View.VISIBLE, browse.getVisibility());
        browse.performClick();
        AppStart.runMainLooper();
        assertNotNull(AppStart.fragment(main, AssetsPagerFragment.class));
        // The first tab (All) lists the org's assets that the browse query answers
        HomeListFragment all = AppStart.fragment(main, HomeListFragment.class);
        AppStart.runMainLooperUntil(() -> all.getHomeListViewModel().getItems().getValue() != null);
        List<String> titles = new ArrayList<>();
        for (Object item : all.getHomeListViewModel().getItems().getValue().getItems()) {
            titles.add(((HomeListItem) item).getTitle());
        }
        assertEquals(List.of("Pipeline", "Win rates"), titles.stream().sorted().collect(java.util.stream.Collectors.toList()));
        assertEquals(2, all.getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aFavoritesSearchWithoutResultsSaysSoForTheFavorites() throws Exception {
        Activity main = openHome(folder);
        AnalyticsHomeFragment home = AppStart.fragment(main, AnalyticsHomeFragment.class);
        navItems(home.requireView()).get(0).performClick();
        AppStart.runMainLooper();
        HomeListFragment all = AppStart.fragment(main, HomeListFragment.class);
        HomeListVM list = all.getHomeListViewModel();
        AppStart.runMainLooperUntil(() -> list.getItems().getValue() != null);
        // The user switches to their favorites and searches for what none of them is named
        list.setQueryScope(AssetsQueryScope.Favorites);
        AppStart.runMainLooper();
        list.setSearchInput("zzz");
        AppStart.runMainLooperUntil(() -> list.getErrorLiveData().getValue() != null);
        String message = list.getErrorLiveData().getValue().getContent();
        assertTrue(message, message.endsWith(main.getString(R.string.home_list_error_producer_string)));
    }

    @Test
    public void aReportFolderOfTheAllTabOpensOnTap() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("Organization").getJSONObject(0).getJSONObject("analytics")
                .getJSONObject("features").put("canUseUnifiedAnalytics", true);
        org.getJSONObject("records").getJSONArray("AnalyticsAsset").put(new JSONObject().put("Id", "00lU00000000001AAA")
                .put("Name", "Sales_reports").put("Label", "Sales reports").put("AssetType", "folder").put("FolderType", "report"));
        // A user whom no other case signs in: the process keeps the analytics session of a user's first sign-in
        JSONArray users = org.getJSONObject("records").getJSONArray("User");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("Username").equals(AppStart.USERNAME)) users.getJSONObject(i).put("Id", "005U00000000079AAA");
        }
        Activity main = openHome(folder, org);
        navItems(AppStart.fragment(main, AnalyticsHomeFragment.class).requireView()).get(0).performClick();
        AppStart.runMainLooper();
        HomeListFragment all = AppStart.fragment(main, HomeListFragment.class);
        AppStart.runMainLooperUntil(() -> all.getHomeListViewModel().getItems().getValue() != null);
        List<?> items = all.getHomeListViewModel().getItems().getValue().getItems();
        int row = 0;
        while (!((HomeListItem) items.get(row)).getTitle().equals("Sales reports")) row++;
        // The host lays out no window: the list is laid out as a phone's screen would
        RecyclerView rows = all.getBinding().recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppStart.runMainLooper();
        assertEquals("00lU00000000001AAA", NavHostFragment.findNavController(all).getCurrentBackStackEntry().getArguments().getString("folderId"));
    }
}
