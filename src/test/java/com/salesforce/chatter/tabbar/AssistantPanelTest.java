package com.salesforce.chatter.tabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.tabbar.tab.MainTabBarController;
import com.salesforce.uemservice.models.UVMView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/**
 * The assistant's panel, in an org that turns it on for its users: the org's CopilotVersioned gate
 * and its mobile settings (the assistant and the new sales app's tab bar). The main screen's tab
 * bar builds the panel at start; a message sent from it goes to the org's agent, which keeps it, and
 * the agent's reply reaches the transcript, which the session's chat screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class AssistantPanelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theOrgsGateBuildsThePanelAndAMessageReachesTheAgent() throws Exception {
        JSONObject org = AppStart.orgData();
        JSONObject records = org.getJSONObject("records");
        records.getJSONArray("S1Settings").getJSONObject(0).put("isCopilotEnabled", true).put("hasNewSalesApp", true);
        records.put("Gate", new JSONArray().put(new JSONObject().put("Id", "0Gt000000000001AAA")
                .put("Name", "CopilotVersioned").put("value", true)));
        AppStart.useOrgData(org, folder);
        try {
            Activity main = AppStart.start(true);
            MainTabBarController tabs = (MainTabBarController) ((S1BottomTabBarLayout) main.findViewById(R.id.tab_bar_layout)).tabBar;
            assertNotNull(tabs.getCopilotController());
            assertEquals(View.VISIBLE, main.findViewById(R.id.container_ixnolio_messages).getVisibility());
            assertEquals(1, ((ViewGroup) main.findViewById(R.id.container_ixnolio_bubble)).getChildCount());
            // The session's input hands a message to the client as its LocalSendUtterance
            IxnolioSessionClient client = tabs.getCopilotController().ixnolioClient();
            ConversationInputRepresentation input = new ConversationInputRepresentation();
            input.setText("Which deals close this month?");
            client.sendUtterance(input);
            AppStart.runMainLooper();
            List<JSONObject> sent = OrgServer.start().records("AgentMessage");
            assertEquals(1, sent.size());
            assertEquals("Which deals close this month?", sent.get(0).getString("Text"));
            // The agent's reply reaches the panel's transcript
            List<UVMView> shown = client.getVm().getMessages().getValue();
            assertEquals(1, shown.size());
            assertEquals("Which deals close this month?", shown.get(0).getProperties().get("message"));
            // The session's chat screen (its "chat" route) shows the reply on the panel
            List<String> texts = new ArrayList<>();
            collect(main.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("Which deals close this month?"));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    /** The texts of the text views under the view (the chat's markdown replies are text views that Compose embeds). */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
