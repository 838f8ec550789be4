package com.salesforce.chatter.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

import briefcase.sync.BriefcaseInitialSyncFragment;
import briefcase.sync.DownloadState;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.LoadEvent;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * The offline briefcase, in an org whose OfflineBriefcase gate and mobile settings' hasBriefcase turn
 * it on: the navigation menu's offline row opens the briefcase plug-in's screen, its first sync while
 * the briefcase holds no records, whose download card starts the sync: the org server's recent
 * Accounts go to the priming.
 */
public class OfflineBriefcaseTest extends AppTestBase {

    @Test
    public void theOfflineRowOpensTheBriefcasesFirstSync() throws Exception {
        useTheBriefcasesOrg();
        Activity main = AppStart.start(true);
        // the row's navigation resolves the plug-in's screen in the background and pushes it itself
        assertNull(new NavMenuNavigationPlan().findNavigation(AppStart.menuItem("offlineRow")));
        AppStart.runMainLooperUntil(() -> AppStart.fragment(main, BriefcaseInitialSyncFragment.class) != null);
        BriefcaseInitialSyncFragment sync = AppStart.fragment(main, BriefcaseInitialSyncFragment.class);
        assertNotNull(sync);
        assertEquals(View.VISIBLE, sync.binding.syncLabel.e.getVisibility());
        assertEquals(View.GONE, sync.binding.syncProgress.e.getVisibility());

        AppStart.bindable(ChatterApp.APP, ProxyPrimingService.class);
        sync.binding.syncLabel.label.performClick();
        AppStart.runMainLooper();
        assertEquals(DownloadState.DOWNLOADING, sync.binding.viewModel.getState().getValue());
        assertEquals(View.VISIBLE, sync.binding.syncProgress.e.getVisibility());
        // the stage-left sync reads the org server's recent records of the menu's objects and hands them to
        // the Aura bridge's priming, queued for its page (whose JavaScript doesn't run here)
        AppStart.runMainLooperUntil(() -> primeStart() != null);
        JSONArray jobs = new JSONObject(primeStart()).getJSONArray("jobs");
        assertEquals("Account", jobs.getJSONObject(0).getJSONArray("entityName").getString(0));
        assertEquals("[\"001U00000000002AAA\",\"001U00000000001AAA\"]", jobs.getJSONObject(0).getJSONArray("records").toString());
        assertEquals("Contact", jobs.getJSONObject(1).getJSONArray("entityName").getString(0));
    }

    @Test
    public void theFirstSyncStillStartsOnceTheScreenTurns() throws Exception {
        useTheBriefcasesOrg();
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Activity main = AppStart.start(true, stack);
        new NavMenuNavigationPlan().findNavigation(AppStart.menuItem("offlineRow"));
        AppStart.runMainLooperUntil(() -> AppStart.fragment(main, BriefcaseInitialSyncFragment.class) != null);
        // The device turns: the main screen is made again, and with it the first sync's screen
        ActivityController<? extends Activity> screen = null;
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() == main) {
                screen = controller;
            }
        }
        screen.recreate();
        AppStart.runMainLooper();
        BriefcaseInitialSyncFragment sync = AppStart.fragment(screen.get(), BriefcaseInitialSyncFragment.class);
        assertEquals(View.GONE, sync.binding.syncProgress.e.getVisibility());

        // Its download card still starts the sync, whose progress it shows
        AppStart.bindable(ChatterApp.APP, ProxyPrimingService.class);
        sync.binding.syncLabel.label.performClick();
        AppStart.runMainLooper();
        assertEquals(View.VISIBLE, sync.binding.syncProgress.e.getVisibility());
    }

    /** The parameters of the priming start that the sync queued for the Aura bridge, if it did. */
    private static String primeStart() {
        String event = "javascript:window.native.fireEvent(\"offline:storagePrimeStart\", ";
        for (Pair<LoadEvent, ?> pending : CordovaController.getInstance().pendingUrls) {
            String url = pending.first.getLoadUrl();
            if (url.startsWith(event)) {
                return url.substring(event.length(), url.length() - 2);
            }
        }
        return null;
    }

    /** The org whose OfflineBriefcase gate and mobile settings turn the briefcase on. */
    private void useTheBriefcasesOrg() throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "OfflineBriefcase");
        JSONObject records = org.getJSONObject("records");
        records.getJSONArray("S1Settings").getJSONObject(0).put("hasBriefcase", true);
        records.getJSONArray("Organization").getJSONObject(0).getJSONObject("features").put("storeDataOnDevicesEnabled", true);
        AppStart.useOrgData(org, folder);
    }
}
