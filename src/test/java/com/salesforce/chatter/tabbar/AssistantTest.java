package com.salesforce.chatter.tabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import app.assistant.AssistantFragment;
import app.model3.Rating;

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotFeedbackInput;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.tabbar.tab.MainTabBarController;
import com.salesforce.chatter.tabbar.tab.TabType;
import com.salesforce.nitro.data.model.LexAppItem;
import com.salesforce.uemservice.models.UVMView;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import standin.OrgServer;

/**
 * The assistants of the main screen's tab bar: the assistant's panel and the assistant's tab. Each test ends the app's process (AppStart.endProcess), so the next one starts anew.
 * <p>The assistant's panel, in an org that turns it on for its users: the org's CopilotVersioned gate
 * and its mobile settings (the assistant and the new sales app's tab bar). The main screen's tab
 * bar builds the panel at start; a message typed into its chat screen and sent with the screen's button
 * goes to the org's agent, which keeps it, and
 * the agent's reply reaches the transcript, which the session's chat screen shows. With the org's
 * streaming API gate, the reply's rating goes through the agent service to the org's agent, which
 * keeps it.
 * <p>In an org whose GenAIPlugin gate is on, the app registers the assistant plug-in, and the main
 * screen's tab bar opens the assistant's tab (the item it adds to the app's items) through it: the
 * assistant greets the user.
 */
public class AssistantTest extends AppTestBase {

    @Test
    public void theOrgsGateBuildsThePanelAndAMessageReachesTheAgent() throws Exception {
        JSONObject org = AppStart.orgData();
        JSONObject records = org.getJSONObject("records");
        records.getJSONArray("S1Settings").getJSONObject(0).put("isCopilotEnabled", true).put("hasNewSalesApp", true);
        AppStart.gates(org, "CopilotVersioned", "CopilotSDK.StreamingAPI");
        AppStart.useOrgData(org, folder);
        try {
            // The user agreed to the assistant's terms earlier; the chat's loading indicator animates without end
            RuntimeEnvironment.getApplication().getSharedPreferences("copilot_onboarding_prefs", 0).edit()
                    .putLong("onboarding_agreed_time", System.currentTimeMillis() / 1000).commit();
            ShadowChoreographer.setPaused(true);
            Activity main = AppStart.start(true);
            MainTabBarController tabs = (MainTabBarController) ((S1BottomTabBarLayout) main.findViewById(R.id.tab_bar_layout)).tabBar;
            assertNotNull(tabs.getCopilotController());
            assertEquals(View.VISIBLE, main.findViewById(R.id.container_ixnolio_messages).getVisibility());
            assertEquals(1, ((ViewGroup) main.findViewById(R.id.container_ixnolio_bubble)).getChildCount());
            // The chat screen's input row: the message is typed into its field and sent with its button
            IxnolioSessionClient client = tabs.getCopilotController().ixnolioClient();
            SemanticsNode field = find(main.getWindow().getDecorView(), SemanticsActions.INSTANCE.getSetText(), null);
            SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText()).getAction()
                    .invoke(new AnnotatedString("Which deals close this month?", Collections.emptyList(), Collections.emptyList()));
            AppStart.runMainLooper();
            SemanticsNode send = find(main.getWindow().getDecorView(), SemanticsProperties.INSTANCE.getTestTag(), "copilotSend");
            SemanticsConfigurationKt.getOrNull(send.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            AppStart.runMainLooper();
            // The chat's reset sent an empty input first
            List<JSONObject> sent = OrgServer.start().records("AgentMessage");
            assertEquals(2, sent.size());
            assertEquals("Which deals close this month?", sent.get(1).getString("Text"));
            // The agent's reply reaches the panel's transcript
            List<UVMView> shown = client.getVm().getMessages().getValue();
            assertEquals(2, shown.size());
            assertEquals("Which deals close this month?", shown.get(1).getProperties().get("message"));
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

    /** The first node that holds the key (with the value, if one is given) in the Compose views under the view. */
    private static SemanticsNode find(View view, SemanticsPropertyKey<?> key, Object value) {
        if (view instanceof ViewRootForTest) {
            return AppStart.node(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), key, value);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode found = find(((ViewGroup) view).getChildAt(i), key, value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
