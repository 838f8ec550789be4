package com.salesforce.chatter.tabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.model3.Rating;

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation;
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotFeedbackInput;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.tabbar.tab.MainTabBarController;
import com.salesforce.uemservice.models.UVMView;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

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
 * the agent's reply reaches the transcript, which the session's chat screen shows. With the org's
 * streaming API gate, the reply's rating goes through the agent service to the org's agent, which
 * keeps it.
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
        AppStart.gates(org, "CopilotVersioned", "CopilotSDK.StreamingAPI");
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
            List<String> texts = AppStart.texts(main.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Which deals close this month?"));
            // Rating the reply: the feedback goes through the agent service to the reply's session
            boolean[] kept = {false};
            client.submitFeedback(new CopilotFeedbackInput(sent.get(0).getString("SessionId"), "fb1", Rating.GOOD, "Spot on",
                    Collections.emptyMap()), ok -> { kept[0] = ok; return Unit.INSTANCE; });
            AppStart.runMainLooper();
            assertTrue(kept[0]);
            List<JSONObject> rated = OrgServer.start().records("AgentFeedback");
            assertEquals(1, rated.size());
            assertEquals("GOOD", rated.get(0).getString("Rating"));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }
}
