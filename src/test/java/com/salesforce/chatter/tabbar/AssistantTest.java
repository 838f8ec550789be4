package com.salesforce.chatter.tabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.assistant.AssistantFragment;
import app.chat.PlatformApiHolder;

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;
import com.salesforce.android.agentforcesdkimpl.OnboardingVisibilityCheck;
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.contacts.ContactsTest;
import com.salesforce.chatter.tabbar.tab.MainTabBarController;
import com.salesforce.chatter.tabbar.tab.TabType;
import com.salesforce.nitro.data.model.LexAppItem;
import com.salesforce.uemservice.models.UVMRegions;
import com.salesforce.uemservice.models.UVMView;

import copilot.ui.CopilotMessageType;
import copilot.ui.CopilotViewProvider;
import copilot.ui.ResponseFeedbackAction;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import standin.OrgServer;

/**
 * The assistants of the main screen's tab bar: the assistant's panel and the assistant's tab. Each test ends the app's process (AppStart.endProcess), so the next one starts anew.
 * <p>The assistant's panel, in an org that turns it on for its users: the org's CopilotVersioned gate
 * and its mobile settings (the assistant and the new sales app's tab bar). The main screen's tab
 * bar builds the panel at start, whose session first shows the assistant's agreement; confirmed, the
 * app keeps the agreement and shows the chat. A message typed into its chat screen and sent with the
 * screen's button goes to the org's agent, which keeps it, and the agent's reply (which quotes it)
 * shows in the agent's turn. With the org's streaming API gate, the user's rating of the reply (a
 * long press on it, then the good rating) goes through the agent service to the org's agent, which
 * keeps it.
 * <p>In an org whose GenAIPlugin gate is on, the app registers the assistant plug-in, and the main
 * screen's tab bar opens the assistant's tab (the item it adds to the app's items) through it: the
 * assistant greets the user.
 * <p>The panel's view provider draws the agent's views: a JSON object's plain values read as
 * themselves, and a date and time input gives the reply its date and time together, under its name.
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
            // The chat's loading indicator animates without end
            ShadowChoreographer.setPaused(true);
            Activity main = AppStart.start(true);
            MainTabBarController tabs = (MainTabBarController) ((S1BottomTabBarLayout) main.findViewById(R.id.tab_bar_layout)).tabBar;
            assertNotNull(tabs.getCopilotController());
            assertEquals(View.VISIBLE, main.findViewById(R.id.container_ixnolio_messages).getVisibility());
            ViewGroup bubble = main.findViewById(R.id.container_ixnolio_bubble);
            assertEquals(1, bubble.getChildCount());
            // The session's first screen is the assistant's agreement: the user confirms it, and the app's check shows it no more
            ViewGroup session = (ViewGroup) bubble.getChildAt(0);
            ContactsTest.click(session, "Confirm");
            IxnolioSessionClient client = tabs.getCopilotController().ixnolioClient();
            assertFalse(new OnboardingVisibilityCheck(new PlatformApiHolder(client.api), main).invoke().getValue());
            // The chat screen's input row: the message is typed into its field and sent with its button
            SemanticsNode field = AppStart.node(AppStart.composeRoot(session), SemanticsActions.INSTANCE.getSetText(), null);
            SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText()).getAction()
                    .invoke(new AnnotatedString("Which deals close this month?", Collections.emptyList(), Collections.emptyList()));
            AppStart.runMainLooper();
            SemanticsNode send = AppStart.node(AppStart.composeRoot(session), SemanticsProperties.INSTANCE.getTestTag(), "copilotSend");
            SemanticsConfigurationKt.getOrNull(send.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            AppStart.runMainLooper();
            // The chat's reset sent an empty input first
            List<JSONObject> sent = OrgServer.start().records("AgentMessage");
            assertEquals(2, sent.size());
            assertEquals("Which deals close this month?", sent.get(1).getString("Text"));
            // The agent's reply shows in the agent's turn, its response bubble, which the user long-presses to rate it
            SemanticsNode reply = AppStart.node(AppStart.composeRoot(session), SemanticsProperties.INSTANCE.getContentDescription(),
                    Collections.singletonList("You said: \"Which deals close this month?\""));
            assertNotNull(AppStart.texts(AppStart.composeRoot(session)).toString(), reply);
            while (SemanticsConfigurationKt.getOrNull(reply.getConfig(), SemanticsActions.INSTANCE.getOnLongClick()) == null) {
                reply = reply.getParent();
            }
            assertEquals("copilot_response", SemanticsConfigurationKt.getOrNull(reply.getConfig(), SemanticsProperties.INSTANCE.getTestTag()));
            SemanticsConfigurationKt.getOrNull(reply.getConfig(), SemanticsActions.INSTANCE.getOnLongClick()).getAction().invoke();
            AppStart.runMainLooper();
            ContactsTest.click(session, main.getString(ResponseFeedbackAction.GOOD_RESPONSE.getLabel()));
            // The org's agent keeps the rating that the app sent for the reply
            List<JSONObject> rated = OrgServer.start().records("AgentFeedback");
            assertEquals(1, rated.size());
            assertEquals("GOOD", rated.get(0).getString("Rating"));
            assertEquals(sent.get(1).getString("Id"), rated.get(0).getString("FeedbackId"));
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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAgentsValueAndDateTimeViewsKeepTheirValues() throws Exception {
        Activity main = AppStart.start(true);
        // The agent's views as the panel's provider draws them: a JSON object's values, and a date and time input
        Map<String, Object> values = Map.of("Stage", "Open", "Amount", 1234, "Won", true);
        UVMView json = new UVMView(CopilotMessageType.COPILOT_JSON.definition, "deal", Map.of("value", values), new UVMRegions(null));
        UVMView closeAt = new UVMView(CopilotMessageType.COPILOT_DATE_TIME_PICKER.definition, "closeAt",
                Map.of("value", "2026-12-20T10:30:00.000Z"), new UVMRegions(null));
        ComposeView screen = new ComposeView(main);
        screen.setContent((Composer composer, Integer changed) -> {
            new CopilotViewProvider().GetView(Modifier.Companion, json, composer, 0);
            new CopilotViewProvider().GetView(Modifier.Companion, closeAt, composer, 0);
            return Unit.INSTANCE;
        });
        main.setContentView(screen);
        AppStart.runMainLooper();
        // Plain values read as themselves, not as images
        List<String> texts = AppStart.texts(AppStart.composeRoot(screen));
        assertTrue(texts.toString(), texts.containsAll(List.of("Open", "1234", "true")));
        // The reply takes the input's date and time together, under its name
        CopilotChatResponseViewModel response = new ViewModelProvider((ViewModelStoreOwner) main).get(CopilotChatResponseViewModel.class);
        assertEquals("2026-12-20T10:30:00.000Z", response.getChildProps().get("closeAt"));
    }
}
