package com.salesforce.chatter.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import app.dalbeDex.DraftErrorController;
import app.dalbeDex.DraftErrorRenderer;
import app.dalbeDex.LsdkFragment;
import app.hybrid.HybridViewFragment;

import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.events.NativeEventBridgeObservable;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.nimbus.plugins.lds.drafts.DraftActionOperationType;
import com.salesforce.nimbus.plugins.lds.drafts.DraftActionStatus;
import com.salesforce.nimbus.plugins.lds.drafts.DraftManagerState;
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem;
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItemError;
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

import sdk.plugins.ServicePlugin;

/**
 * In an org whose lanmeRaMobile gate is on, the launch plan's plug-in step registers the Lightning
 * web plug-in (LanmeRaPluginRegistry's ServicePlugin), and a navigation item of a Lightning web page
 * (an lwr_ nav item) opens the plug-in's page screen, which hosts the page's hybrid view on the
 * page's route in the Lightning web runtime's container. A quick action that a record's Lightning
 * page sends to the bridge opens the plug-in's page of that action on the record.
 */
public class LightningWebPluginTest extends AppTestBase {

    /** Starts the signed-in app in an org whose lanmeRaMobile gate is on. */
    private Activity startWithTheGateOn() throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "lanmeRaMobile");
        AppStart.useOrgData(org, folder);
        return AppStart.start(true);
    }

    @Test
    public void anLwrNavItemOpensThePluginsPage() throws Exception {
        Activity main = startWithTheGateOn();

        AppStart.openLexItem(main, "{\"type\":\"standard__navItemPage\",\"attributes\":{\"apiName\":\"lwr_Inventory\"}}");
        LsdkFragment page = AppStart.fragment(main, LsdkFragment.class);
        assertNotNull(page);
        assertEquals("lwr_Inventory", page.requireArguments().getString("apiName"));
        assertTrue(ServicePlugin.DefaultMarker.getRegistry().getCache().containsKey(page.requireArguments().getString("LsdkPlugin")));
        HybridViewFragment hybrid = AppStart.fragment(main, HybridViewFragment.class);
        assertEquals(page, hybrid.getParentFragment());
        assertEquals("LightningWebRuntime", hybrid.requireArguments().getString("mhc-container"));
        assertNotNull(hybrid.getView());
    }

    @Test
    public void aRecordPagesQuickActionOpensThePluginsPage() throws Exception {
        Activity main = startWithTheGateOn();

        LsdkFragment page = openLogACall(main);
        assertNotNull(page);
        assertEquals("Account.LogACall", page.requireArguments().getString("actionName"));
        assertEquals("001U00000000001AAA", page.requireArguments().getString("recordId"));
        assertEquals("LightningWebRuntime", AppStart.fragment(main, HybridViewFragment.class).requireArguments().getString("mhc-container"));
    }

    /**
     * The draft error panel of a record's page (as an edit action's page adds it) shows the errors
     * of all the record's drafts, also when its last draft with an error brings no message.
     */
    @Test
    public void theDraftErrorPanelShowsTheErrorsOfAllTheRecordsDrafts() throws Exception {
        Activity main = startWithTheGateOn();
        LsdkFragment page = openLogACall(main);
        DraftErrorController panel = new DraftErrorController();
        panel.addPanel(LayoutInflater.from(main), page.requireView());

        List<DraftQueueItem> drafts = new ArrayList<>(Arrays.asList(
                draft("1", "[{\"output\":{\"errors\":[{\"message\":\"Name is required\"}]}}]"),
                draft("2", "[]")));
        new DraftErrorRenderer(panel, "001U00000000001AAA").invoke(new DraftManagerState(DraftQueueState.Error, drafts));
        assertEquals(View.VISIBLE, panel.errorMessagesView.getContainer().getVisibility());
        assertEquals("Name is required", panel.errorMessagesView.getMessageText().getText().toString());
    }

    /** The record page's force:showQuickAction event for Log a Call, as the bridge's page fires it. */
    private static LsdkFragment openLogACall(Activity main) throws Exception {
        JSONObject data = new JSONObject().put("contextSubjectId", "001U00000000001AAA").put("quickAction",
                new JSONObject().put("attributes", new JSONObject().put("quickActionApiName", "Account.LogACall")));
        NativeEventBridgeObservable.get().notifyMessageReceived("componentEventFired",
                new AuraResult("force:showQuickAction", "EVENT", data));
        AppStart.runMainLooper();
        return AppStart.fragment(main, LsdkFragment.class);
    }

    private static DraftQueueItem draft(String id, String errorBody) {
        return new DraftQueueItem(id, "001U00000000001AAA", "Account", DraftActionStatus.Error,
                DraftActionOperationType.Update, new DraftQueueItemError(400, "Bad Request", errorBody), 0L,
                Collections.emptyMap());
    }
}
