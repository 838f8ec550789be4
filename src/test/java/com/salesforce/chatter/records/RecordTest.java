package com.salesforce.chatter.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ai.feedback.FeedbackButtonHandler;
import ai.feedback.FeedbackFragment;
import ai.feedback.FeedbackReason;
import ai.feedback.FeedbackSelectionHandler;
import ai.feedback.FieldGenerationFragment;
import app.plugins.NimbusPluginHolder;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.DatePickerFragment;
import com.salesforce.aura.LoadEvent;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.events.NativeEventBridgeObservable;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.DialogWebView;
import com.salesforce.nimbus.Binder;
import com.salesforce.nimbusplugins.cordova.NimbusPlugins;
import com.salesforce.nitro.data.model.LexAppItem;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import standin.OrgServer;

/**
 * A record's fields and the events' calendar: a field's AI generation, its feedback screen, and the
 * events' home. Each test ends the app's process (AppStart.endProcess), so the next one starts anew.
 * <p>A record field's AI generation, in an org whose FieldGenAI gate is on: the app registers the
 * GenerativeAI bridge plug-in, and its generateFieldValue (the call the record page's script makes
 * through the bridge) opens FieldGenerationFragment, whose sheet shows the session: the record,
 * the field, and the value that the org's prompt template generated for the record (the AI
 * service, AiServiceProvider, is registered with the plugins' services, which the bridge's platform
 * API hands on).
 * <p>The feedback screen of a field's AI generation (openSheet opens the generation's sheet):
 * the sheet's rating buttons go to the fragment's FeedbackButtonHandler, and the feedback screen's
 * submit to its rating's FeedbackSelectionHandler, which sends the rating to the org.
 * <p>The events' home in an org whose gates turn the calendar on (EventsCalendarView, and
 * excludeEventFeedItems, which takes events out of the feed's types): the navigation menu's Events
 * item opens the record hub's monthly calendar on today; a refresh asks the org server for the
 * user's events of the month, and today's list shows today's event only.
 * <p>What a record page asks of the Aura bridge: a date field's picker, whose OK hands the date back
 * to the field's element, and a popup, whose closing event goes on to the bridge's page.
 */
public class RecordTest extends AppTestBase {

    @Test
    public void generateFieldValueOpensTheSessionSheet() throws Exception {
        try {
            Activity main = openSheet(folder);
            FieldGenerationFragment sheet = AppStart.fragment(main, FieldGenerationFragment.class);
            List<String> texts = AppStart.texts(AppStart.composeRoot((ViewGroup) sheet.getView()));
            // The step done and the org's generation for the record (its name and fields, from the
            // org's stored Acme Corporation); the sheet scrolls to its newest row as the answer comes
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                    String.format(main.getString(R.string.genai_response_timeline), "Description"),
                    String.format(main.getString(R.string.genai_headertext_response), "Description"),
                    "Acme Corporation\nIndustry: Manufacturing\nPhone: (555) 010-0100\nBillingCity: Springfield")));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    /**
     * The screen recreated over an open sheet (as on a rotation) brings the sheet back without the
     * config that the bridge gave it: the sheet shows nothing and asks for no generation.
     */
    @Test
    public void theSheetRecreatedWithoutItsConfigAsksForNoGeneration() throws Exception {
        try {
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            openSheet(folder, stack);
            stack.peek().recreate();
            AppStart.runMainLooper();
            FieldGenerationFragment sheet = AppStart.fragment(stack.peek().get(), FieldGenerationFragment.class);
            assertNotNull(sheet);
            assertNull(sheet.getFieldGenConfig());
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    private static Activity openSheet(TemporaryFolder folder) throws Exception {
        return openSheet(folder, new ArrayDeque<>());
    }

    /**
     * Starts the app and opens the generation sheet of Acme Corporation's Description, in an org
     * whose FieldGenAI gate is on, as the record page's script asks for it through the bridge.
     */
    private static Activity openSheet(TemporaryFolder folder, Deque<ActivityController<? extends Activity>> stack) throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "FieldGenAI");
        AppStart.useOrgData(org, folder);
        // The host's first composition holds the main thread for about a second as the sheet starts,
        // longer than the org server's answer takes: a value the sheet posts from the main thread is
        // taken at once, as a device's main thread takes it long before an answer comes
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void postToMainThread(Runnable runnable) {
                if (isMainThread()) {
                    runnable.run();
                } else {
                    super.postToMainThread(runnable);
                }
            }
        });
        Activity main = AppStart.start(true, stack);
        NimbusPluginHolder generativeAI = null;
        for (Binder binder : NimbusPlugins.builderBinders) {
            if (binder instanceof NimbusPluginHolder && "GenerativeAI".equals(((NimbusPluginHolder) binder).getPluginName())) {
                generativeAI = (NimbusPluginHolder) binder;
            }
        }
        assertNotNull(generativeAI);
        JSONObject config = new JSONObject().put("promptTemplateId", "FieldSummary").put("fieldLabel", "Description")
                .put("fieldApiName", "Description").put("recordId", "001U00000000001AAA")
                .put("objectInfo", new JSONObject().put("apiName", "Account")).put("fieldValues", new JSONObject())
                .put("nameFieldValues", new JSONObject().put("name", "Acme Corporation"));
        // The sheet's spinner animates without end: frames come as the looper's clock moves on
        ShadowChoreographer.setPaused(true);
        // The record page asks for the field's value through the bridge, as its script calls it
        generativeAI.invokeBoundMethod("{\"promiseId\":\"1\"}", "generateFieldValue", new JSONArray().put(config.toString()).put("cb1").toString());
        AppStart.runMainLooper();
        return main;
    }

    /**
     * A thumbs-down on the generation opens the feedback screen (the first tap shows the rating's
     * tooltips); its submit sends the chosen reason and text as a negative rating of that generation,
     * which the org keeps, and closes the screen. A rating without a feedback id opens nothing.
     */
    @Test
    public void aThumbsDownOpensTheFeedbackScreenWhoseSubmitTheOrgKeeps() throws Exception {
        try {
            Activity main = openSheet(folder);
            FieldGenerationFragment sheet = AppStart.fragment(main, FieldGenerationFragment.class);
            String generation = OrgServer.start().records("EinsteinGeneration").get(0).getString("Id");
            click(AppStart.composeRoot((ViewGroup) sheet.getView()), "feedback_negative");
            click(AppStart.composeRoot((ViewGroup) sheet.getView()), "feedback_negative");
            FeedbackFragment feedback = AppStart.fragment(main, FeedbackFragment.class);
            assertNotNull(feedback);
            assertEquals(generation, feedback.getFeedbackId());
            String other = main.getString(FeedbackReason.OTHER.resId);
            click(AppStart.composeRoot((ViewGroup) feedback.getView()), "checkbox" + other);
            SemanticsConfigurationKt.getOrNull(AppStart.node(AppStart.composeRoot((ViewGroup) feedback.getView()),
                    SemanticsActions.INSTANCE.getSetText(), null).getConfig(), SemanticsActions.INSTANCE.getSetText())
                    .getAction().invoke(new AnnotatedString("Too long", Collections.emptyList(), Collections.emptyList()));
            AppStart.runMainLooper();
            click(AppStart.composeRoot((ViewGroup) feedback.getView()), "feedback_submit");
            List<JSONObject> kept = OrgServer.start().records("EinsteinFeedback");
            assertEquals(1, kept.size());
            assertEquals(generation, kept.get(0).getString("GenerationId"));
            assertEquals("BAD", kept.get(0).getString("Feedback"));
            assertEquals("Too long", kept.get(0).getString("FeedbackText"));
            JSONObject detail = kept.get(0).getJSONObject("AppFeedback").getJSONObject("valueMap")
                    .getJSONObject("feedback_detail").getJSONObject("value");
            assertEquals("thumbs-down", detail.getString("action"));
            assertEquals(other, detail.getJSONArray("tags").getString(0));
            assertNull(AppStart.fragment(main, FeedbackFragment.class));
            // A rating that names no feedback id has no generation to attach the screen to
            new FeedbackButtonHandler(sheet, sheet.getFieldGenConfig(), sheet.getPlatformApi(),
                    new FeedbackSelectionHandler(sheet), (response, request) -> Unit.INSTANCE)
                    .buttonPressed("NEGATIVE", Collections.emptyMap());
            AppStart.runMainLooper();
            assertNull(AppStart.fragment(main, FeedbackFragment.class));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    /** Taps the Compose node of the test tag under the node, as a finger does. */
    private static void click(SemanticsNode root, String tag) throws InterruptedException {
        SemanticsNode node = AppStart.node(root, SemanticsProperties.INSTANCE.getTestTag(), tag);
        assertNotNull(tag, node);
        SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppStart.runMainLooper();
    }

    /**
     * A record's date field: the record page's script asks the bridge for the date picker with the
     * field's input type, value and element id, and the picker's OK hands the date back to that
     * element as the page's AndroidDateInputValueChanged event, queued for the bridge's page.
     */
    @Test
    public void aDateFieldsPickerHandsTheDateBackToItsElement() throws Exception {
        Activity main = AppStart.start(true);
        NativeEventBridgeObservable.get().notifyMessageReceived("componentEventFired", new AuraResult("SHOW_DATE_INPUT_SELECTOR",
                "EVENT", new JSONObject().put("type", "date").put("value", "2020-01-31").put("id", "close\"date")));
        AppStart.runMainLooper();
        DatePickerFragment picker = AppStart.fragment(main, DatePickerFragment.class);
        assertNotNull(picker);
        picker.getDialog().findViewById(R.id.button_ok).performClick();
        AppStart.runMainLooper();
        JSONObject detail = (JSONObject) new JSONTokener(pendingScript("javascript:var evt = document.createEvent('CustomEvent'); "
                + "evt.initCustomEvent(\"AndroidDateInputValueChanged\", true, true, ")).nextValue();
        assertEquals("close\"date", detail.getString("selectedElementId"));
        assertEquals("2020-01-31", detail.getString("value"));
    }

    /**
     * A record page's popup, as native:openPopup opens it in the dialog's web view (OpenPopupRule):
     * when its page closes it with an event, the event's name and parameters reach the bridge's page
     * as they came.
     */
    @Test
    public void aPopupsCloseEventReachesTheBridgesPageAsItCame() throws Exception {
        Activity main = AppStart.start(true);
        DialogWebView popup = DialogWebView.newInstance(OrgServer.start().url() + "/apex/LogACall");
        popup.show(((FragmentActivity) main).getSupportFragmentManager(), "dialog");
        AppStart.runMainLooper();
        WebView page = popup.getView().findViewById(R.id.webview);
        String params = "{\"subject\":\"Call\"}";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, DialogWebView.CLOSE_POPUP
                + "?eventName=" + Uri.encode("c:logged \"Call\"") + "&eventParams=" + Uri.encode(params));
        JSONTokener script = new JSONTokener(pendingScript("javascript:window.native.fireEvent("));
        assertEquals("c:logged \"Call\"", script.nextValue());
        script.skipPast("JSON.parse(");
        assertEquals(params, script.nextValue());
    }

    /**
     * A Skype link on a record page while Skype is not installed: the bridge's page, once loaded,
     * asks to navigate to the link, and the app opens Skype's store listing instead.
     */
    @Test
    public void aSkypeLinkWithoutSkypeOpensItsStoreListing() throws Exception {
        AppStart.start(true);
        // The bridge loads its page, which reports the app loaded
        CordovaController.getInstance().reloadBridge();
        NativeEventBridgeObservable.get().notifyMessageReceived("componentEventFired",
                new AuraResult("appLoaded", "EVENT", new JSONObject()));
        shadowOf(ChatterApp.APP).clearNextStartedActivities();
        NativeEventBridgeObservable.get().notifyMessageReceived("componentEventFired", new AuraResult("force:navigateToURL",
                "EVENT", new JSONObject().put("url", "ms-sfb://call?id=someone@example.com")));
        AppStart.runMainLooper();
        Intent store = shadowOf(ChatterApp.APP).getNextStartedActivity();
        assertNotNull(store);
        assertEquals("market://details?id=com.microsoft.office.lync15", store.getDataString());
    }

    /** The script after the prefix that was queued for the Aura bridge's page. */
    private static String pendingScript(String prefix) {
        for (Pair<LoadEvent, ?> pending : CordovaController.getInstance().pendingUrls) {
            String url = pending.first.getLoadUrl();
            if (url.startsWith(prefix)) {
                return url.substring(prefix.length());
            }
        }
        return null;
    }

    @Test
    public void theEventsItemShowsTheDaysEvents() throws Exception {
        JSONObject org = AppStart.orgData();
        ZonedDateTime noon = ZonedDateTime.now().withHour(12);
        JSONObject records = org.getJSONObject("records");
        AppStart.gates(org, "EventsCalendarView", "excludeEventFeedItems");
        records.put("Event", new JSONArray().put(event("00U000000000001AAA", "Pipeline review", noon))
                .put(event("00U000000000002AAA", "Quarterly planning", noon.plusDays(1))));
        AppStart.useOrgData(org, folder);
        try {
            Activity main = AppStart.start(true);
            LexAppItem item = AppStart.menuItem("Entity");
            item.setApiName("Event");
            item.setLabel("Events");
            AppStart.openMenuItem(main, item);
            // The user pulls the calendar down to refresh it
            SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_refresh);
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
            AppStart.runMainLooper();
            ViewGroup list = main.findViewById(R.id.events_recycler);
            assertEquals(Collections.singletonList("Pipeline review"), titles(list));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    private static JSONObject event(String id, String subject, ZonedDateTime start) throws Exception {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        return new JSONObject().put("Id", id).put("Subject", subject).put("OwnerId", "005U00000000001AAA")
                .put("IsDeleted", false).put("IsAllDayEvent", false).put("IsRecurrence", false)
                .put("StartDateTime", format.format(start.withZoneSameInstant(ZoneOffset.UTC)))
                .put("EndDateTime", format.format(start.plusHours(1).withZoneSameInstant(ZoneOffset.UTC)));
    }

    /** The event titles that the day's list shows. */
    private static List<String> titles(ViewGroup list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.event_title_text_view)).getText().toString());
        }
        return titles;
    }
}
