package com.salesforce.chatter.plugins;

import com.salesforce.chatter.R;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;

import app.priming3.BriefcasePrimingState;
import app.priming3.ImportStatus;
import app.priming3.SyncState;

import app.briefcase2.BriefcasePlugin;
import app.plugin.base.PluginBase;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.briefcase.components.BriefcaseViewModel;
import com.salesforce.briefcase.priming.service.BriefcaseObjectStatus;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;

import briefcase.fragments.BriefcaseHomeFragment;
import briefcase.fragments.BriefcaseSearchFragment;

import navigation.PageReference;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The briefcase home's plug-in (BHC), which the launch plan's plug-in step registers at every
 * start: the plugin center holds it, it claims the briefcase pages and no other page, and a briefcase
 * home item opens its screen, whose Resume syncing primes the briefcase. A briefcase search item
 * that names no object type opens the search over all offline records.
 */
public class BriefcaseHomePluginTest extends AppTestBase {

    @Test
    public void launchRegistersTheBriefcaseHomePlugin() throws Exception {
        Activity main = AppStart.start(true);
        PluginCenter center = ((ChatterApp) RuntimeEnvironment.getApplication()).pluginsManager.getPluginCenter();
        long briefcases = 0;
        for (PluginBase plugin : center.getPlugins()) {
            if (plugin instanceof BriefcasePlugin) {
                briefcases++;
            }
        }
        assertEquals(1, briefcases);
        assertTrue(center.canHandle(new PageReference("{\"type\":\"native__briefcaseHome\"}")));
        assertFalse(center.canHandle(new PageReference("{\"type\":\"native__briefcaseCalendar\"}")));

        // A navigation item of the briefcase home opens its screen, with the services it looks up
        BriefcaseHomeFragment home = openHome(main);
        // Its layout (briefcase_home.json) draws the summary of the briefcase priming service's state: with
        // nothing primed yet in this org, no object rows, only the list's placeholder card
        SemanticsNode root = AppStart.composeRoot((ViewGroup) ((ViewGroup) home.getView()).getChildAt(0));
        assertFalse(root.getChildren().isEmpty());
        BriefcasePrimingState state = new ViewModelProvider((ComponentActivity) main)
                .get("briefcase_summary", BriefcaseViewModel.class).getPrimingState().getValue();
        assertEquals(ImportStatus.Undetermined, state.getBriefcaseStatus());
        assertTrue(state.getObjectStates().isEmpty());
        // Its status card (briefcase/status) shows the status row of that state, never synced yet
        SemanticsNode label = AppStart.node(root, SemanticsProperties.INSTANCE.getTestTag(), "briefcase_status");
        assertEquals(List.of(main.getString(R.string.multi_case_status_row_2)), AppStart.texts(label));
        assertEquals(List.of(""), AppStart.texts(AppStart.node(root, SemanticsProperties.INSTANCE.getTestTag(), "last_updated_text")));
    }

    @Test
    public void resumeSyncingPrimesTheBriefcase() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").put("BriefcaseRule",
                new JSONArray().put(new JSONObject().put("Id", "0gRU00000000001AAA").put("TargetEntity", "Account")));
        AppStart.useOrgData(org, folder);
        Activity main = AppStart.start(true);
        BriefcaseHomeFragment home = openHome(main);
        BriefcaseViewModel summary = new ViewModelProvider((ComponentActivity) main).get("briefcase_summary", BriefcaseViewModel.class);
        // The home's Resume syncing primes the briefcase from the org's priming records: its rule's two Accounts
        Shadows.shadowOf(main).clickMenuItem(briefcase.fragments.R.id.action_resume_syncing);
        AppStart.runMainLooperUntil(() -> summary.getPrimingState().getValue().getBriefcaseStatus() == ImportStatus.Primed);
        BriefcasePrimingState state = summary.getPrimingState().getValue();
        assertEquals(ImportStatus.Primed, state.getBriefcaseStatus());
        BriefcaseObjectStatus accounts = state.getObjectStates().get(0);
        assertEquals(List.of("Account", 2, SyncState.Completed),
                List.of(accounts.getObjectType(), accounts.getTotalCount(), accounts.getStatus()));
        // Its status card tells that the briefcase was just updated
        AppStart.runMainLooper();
        SemanticsNode root = AppStart.composeRoot((ViewGroup) ((ViewGroup) home.getView()).getChildAt(0));
        assertEquals(List.of(main.getString(R.string.contacts_search_task_label_2)),
                AppStart.texts(AppStart.node(root, SemanticsProperties.INSTANCE.getTestTag(), "last_updated_text")));
    }

    @Test
    public void aSearchItemWithNoAttributesOpensTheSearch() throws Exception {
        Activity main = AppStart.start(true);
        AppStart.openLexItem(main, "{\"type\":\"native__briefcaseSearch\"}");
        BriefcaseSearchFragment search = AppStart.fragment(main, BriefcaseSearchFragment.class);
        assertNotNull(search);
        assertNull(search.requireArguments().getString("OBJECT_TYPE"));
    }

    /** Opens the briefcase home through a navigation item of its page, as the app's menu does. */
    private static BriefcaseHomeFragment openHome(Activity main) throws Exception {
        AppStart.openLexItem(main, "{\"type\":\"native__briefcaseHome\"}");
        BriefcaseHomeFragment home = AppStart.fragment(main, BriefcaseHomeFragment.class);
        assertNotNull(home);
        AppStart.runMainLooper();
        return home;
    }
}
