package com.salesforce.chatter.tabbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import app.assistant.AssistantFragment;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.tabbar.tab.MainTabBarController;
import com.salesforce.chatter.tabbar.tab.TabType;
import com.salesforce.nitro.data.model.LexAppItem;

import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/**
 * In an org whose GenAIPlugin gate is on, the app registers the assistant plug-in, and the main
 * screen's tab bar opens the assistant's tab (the item it adds to the app's items) through it: the
 * assistant greets the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class AssistantTabTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theOrgsGateOpensTheAssistantsTab() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("S1Settings").getJSONObject(0).put("hasNewSalesApp", true);
        AppStart.gates(org, "GenAIPlugin");
        AppStart.useOrgData(org, folder);
        try {
            Activity main = AppStart.start(true);
            MainTabBarController tabs = (MainTabBarController) ((S1BottomTabBarLayout) main.findViewById(R.id.tab_bar_layout)).tabBar;
            // The assistant's tab, as the tab bar adds it to the app's items
            LexAppItem item = AppStart.menuItem("Standard");
            item.setLabel("Einstein GPT");
            item.setStandardType("EinsteinGPT");
            item.setPageReference("{\"attributes\": {\"pageName\": \"mobileHome\"},\"state\": {},\"type\": \"native__mobileIntelligentAssistant\"}");
            tabs.onTabClick(item, TabType.LexAppItem);
            AppStart.runMainLooper();
            AssistantFragment assistant = AppStart.fragment(main, AssistantFragment.class);
            List<String> texts = AppStart.texts(AppStart.composeRoot((ViewGroup) assistant.requireView()));
            assertEquals("[Hello MIA!, Welcome to the Mobile Intelligent Assistant]", texts.toString());
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }
}
