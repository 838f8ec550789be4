package com.salesforce.chatter.tabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import app.renbevex.list.ActivityTimelineScreen;
import app.renbevex.list.AttendeeListScreen;
import app.renbevex.list.BaseRecordScreen;
import app.renbevex.list.HomeScreen;
import app.renbevex.list.MelroNorScreen;
import app.renbevex.list.OnboardingFragment;
import app.renbevex.list.RecordHomeScreen;
import app.renbevex.list.RelatedListsScreen;
import app.renbevex.list.SalesObjectFragment;
import app.renbevex.list.SingleRelatedListScreen;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.contacts.ContactsTest;
import com.salesforce.chatter.tabbar.tab.MainTabBarController;
import com.salesforce.chatter.tabbar.tab.TabType;
import com.salesforce.nitro.data.model.LexAppItem;

import navigation5.AppLabelProvider;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import standin.OrgServer;

import standin.OrgServer;

/**
 * In an org with the new sales app (hasNewSalesApp) whose app is the sales app (RenbeVexMobile),
 * the launch's app load makes it the current app, and the sales app's plug-in opens its screens:
 * its onboarding on the main screen's resume, its object home for the app's first tab (Accounts)
 * and its home screen for the main screen's Home (mobileHome), whose layouts list the org's accounts.
 */
public class RenbeVexTest extends AppTestBase {

    @Test
    public void theSalesAppOpensItsOnboardingObjectHomeAndHome() throws Exception {
        Activity main = startSalesApp();
        assertEquals("RenbeVexMobile", AppLabelProvider.getCurrentAppName());
        // The main screen's resume asks the plug-ins for the onboarding, shown until it was once
        assertNotNull(AppStart.fragment(main, OnboardingFragment.class));
        // The app's first tab, Accounts (standard__objectPage), is the plug-in's object home
        SalesObjectFragment objectHome = AppStart.fragment(main, SalesObjectFragment.class);
        assertEquals("Account", objectHome.requireArguments().getString("apiName"));
        // Its layout (sales_cloud_object_home.json) lists the object's records, the org's accounts
        assertShows((ViewGroup) objectHome.getView(), "Acme Corporation", "Global Media");

        HomeScreen home = openHome(main);
        assertTrue(home.isResumed());
        assertEquals("mobileHome", home.requireArguments().getString("pageName"));
        assertTrue(AppStart.texts(main.getWindow().getDecorView()).contains(main.getString(app.renbevex.R.string.renbevex_home_title)));
        // Its layout (sales_cloud_home.json) lists the org's accounts, each row its name
        assertShows((ViewGroup) home.getView(), "Acme Corporation", "Global Media");
    }

    /**
     * A tap on an account row of the home screen opens the account's record page: the plug-in's
     * record screen, whose layout (sales_cloud_record_home.json) shows the account's name and the
     * fields of its compact layout, as the org server answers them. Its last row opens the record's
     * activity timeline (ActivityTimelineScreen, layout sales_cloud_activity_timeline.json): the
     * account's open task. Its activity row opens the record's related lists (RelatedListsScreen,
     * layout sales_cloud_related_lists.json): the account's contacts, counted by the org server.
     */
    @Test
    public void anAccountRowOpensItsRecordPage() throws Exception {
        // An open task of the account's, with one of its contacts
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").put("Task", new JSONArray().put(new JSONObject().put("Id", "00TU00000000001AAA")
                .put("Subject", "Call about the renewal").put("WhatId", "001U00000000002AAA").put("WhoId", "003U00000000002AAA")
                .put("OwnerId", "005U00000000001AAA").put("ActivityDate", "2026-12-20").put("IsClosed", false)));
        Activity main = startSalesApp(org);
        ViewGroup page = openRecord(main, "Global Media");
        assertShows(page, "(555) 010-0200", "Global Media", "Media");

        // The record page's last row opens the account's activity timeline (ActivityTimelineScreen,
        // layout sales_cloud_activity_timeline.json): its open task, from the org server's timeline
        ContactsTest.click(page, main.getString(com.salesforce.android.salescloudmobile.R.string.view_all_activity_records));
        ActivityTimelineScreen timeline = AppStart.fragment(main, ActivityTimelineScreen.class);
        assertEquals("001U00000000002AAA", timeline.requireArguments().getString("recordId"));
        assertShows((ViewGroup) timeline.getView(), "Call about the renewal");
        main.onBackPressed();
        AppStart.runMainLooper();

        String activity = main.getString(com.salesforce.android.salescloudmobile.R.string.contact_tab_activity);
        ContactsTest.click((ViewGroup) AppStart.fragment(main, BaseRecordScreen.class).getView(), activity);
        RelatedListsScreen lists = AppStart.fragment(main, RelatedListsScreen.class);
        assertEquals("001U00000000002AAA", lists.requireArguments().getString("recordId"));
        assertShows((ViewGroup) lists.getView(), "Contacts (2)");
    }

    /** Waits until the screen's compose content shows the first text, then asserts that it shows each. */
    private static void assertShows(ViewGroup screen, String... texts) throws Exception {
        AppStart.runMainLooperUntil(() -> AppStart.texts(AppStart.composeRoot(screen)).contains(texts[0]));
        List<String> shown = AppStart.texts(AppStart.composeRoot(screen));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
    }

    /**
     * With the org's renbeVexMobileBuilder gate on, an account row opens the builder's record page
     * (RecordHomeScreen), whose layout for Account the org's sales app builder application holds
     * (renbevex-builder.json): the account's highlights and one row of its contacts, whose view-all
     * button opens the single related list (SingleRelatedListScreen): all of the account's contacts.
     */
    @Test
    public void withTheBuilderAnAccountRowOpensItsBuiltRecordPage() throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "renbeVexMobileBuilder");
        try (InputStream in = OrgServer.class.getResourceAsStream("renbevex-builder.json")) {
            JSONObject builder = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            org.getJSONObject("records").put("MobileApplication", builder.getJSONArray("MobileApplication"));
        }
        Activity main = startSalesApp(org);
        ViewGroup page = openRecord(main, "Global Media");
        assertNotNull(AppStart.fragment(main, RecordHomeScreen.class));
        assertShows(page, "Grace Hopper", "Global Media", "(555) 010-0200");
        assertFalse(AppStart.texts(AppStart.composeRoot(page)).contains("Adam Smith"));

        ContactsTest.click(page, "View all Contacts");
        SingleRelatedListScreen list = AppStart.fragment(main, SingleRelatedListScreen.class);
        assertEquals("Contacts", list.requireArguments().getString("relatedListId"));
        assertShows((ViewGroup) list.getView(), "Adam Smith", "Grace Hopper");
    }

    /**
     * An event row of the account's activity timeline opens the event's record page (layout
     * sales_cloud_record_home_event.json): its details, loaded with SOQL (format(), its owner's
     * fields), and its guests, the org's EventRelations with the owner first, three of them; their
     * view-all opens the event's attendee list (AttendeeListScreen, sales_cloud_attendee_list.json).
     */
    @Test
    public void anEventOfTheTimelineOpensItsRecordPageAndAttendees() throws Exception {
        Activity main = startSalesApp(eventOrg());
        ViewGroup page = openEvent(main);
        assertShows(page, "Adam Smith", "Renewal meeting", "Room 4", "Ann Lee (Organizer)", "Team lead", "Grace Hopper");
        assertFalse(AppStart.texts(AppStart.composeRoot(page)).contains("Ada Lovelace"));

        ContactsTest.click(page, main.getString(R.string.event_attendees_label));
        AttendeeListScreen attendees = AppStart.fragment(main, AttendeeListScreen.class);
        assertEquals(EVENT, attendees.requireArguments().getString("recordId"));
        assertShows((ViewGroup) attendees.getView(), "Ada Lovelace", "Ann Lee (Organizer)", "Grace Hopper", "Adam Smith");
    }

    /**
     * The event's related-to card shows the account it relates to; its menu clears that (the org
     * server stores the event without it), and the card's record picker (MelroNorScreen, layout
     * sales_cloud_record_picker.json) offers the types that events relate to, the accounts, and
     * lists their recent records, which a search narrows; a pick relates the event to it.
     */
    @Test
    public void anEventsRelatedToPickerListsTheAccounts() throws Exception {
        Activity main = startSalesApp(eventOrg());
        ViewGroup page = openEvent(main);
        AppStart.runMainLooperUntil(() -> AppStart.node(AppStart.composeRoot(page), SemanticsProperties.INSTANCE.getTestTag(), "related_to_more") != null);
        SemanticsConfigurationKt.getOrNull(AppStart.node(AppStart.composeRoot(page), SemanticsProperties.INSTANCE.getTestTag(), "related_to_more")
                .getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppStart.runMainLooper();
        ContactsTest.click(composeHolder(ShadowDialog.getLatestDialog().getWindow().getDecorView()), main.getString(R.string.txt_clear_related_to));
        String select = main.getString(R.string.select_record);
        AppStart.runMainLooperUntil(() -> AppStart.texts(AppStart.composeRoot(page)).contains(select));
        assertEquals("", OrgServer.start().records("Event").get(0).getString("WhatId"));

        ContactsTest.click(page, select);
        MelroNorScreen picker = AppStart.fragment(main, MelroNorScreen.class);
        assertEquals("[\"Account\"]", picker.requireArguments().getString("objectTypes"));
        ViewGroup search = (ViewGroup) picker.getView();
        assertShows(search, "Acme Corporation", "Global Media");

        // A term of three letters or more asks the org server's suggestions, which match in any
        // case; a shorter one filters the recent records as loaded, case and all
        type(search, "media");
        AppStart.runMainLooperUntil(() -> !AppStart.texts(AppStart.composeRoot(search)).contains("Acme Corporation"));
        assertShows(search, "Global Media");
        type(search, "me");
        AppStart.runMainLooperUntil(() -> !AppStart.texts(AppStart.composeRoot(search)).contains("Global Media"));
        assertShows(search, "Acme Corporation");

        // The pick goes back to the event's page, whose card shows it: the event's WhatId
        ContactsTest.click(search, "Acme Corporation");
        assertShows((ViewGroup) AppStart.fragment(main, BaseRecordScreen.class).getView(), "Acme Corporation");
        assertEquals("001U00000000001AAA", OrgServer.start().records("Event").get(0).getString("WhatId"));
    }

    private static final String EVENT = "00UU00000000001AAA";

    /** The view under the given one whose first child is a Compose view (the bottom sheet's, in its dialog). */
    private static ViewGroup composeHolder(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewGroup found = ((ViewGroup) view).getChildAt(0) instanceof ViewRootForTest ? (ViewGroup) view
                    : composeHolder(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The org with an event of Global Media's (Ann Lee's, three guests) and one of Acme Corporation's. */
    private static JSONObject eventOrg() throws Exception {
        JSONObject org = AppStart.orgData();
        JSONObject records = org.getJSONObject("records");
        records.put("Event", new JSONArray().put(new JSONObject().put("Id", EVENT).put("Subject", "Renewal meeting")
                .put("WhatId", "001U00000000002AAA").put("OwnerId", "0050000000000S1AAA").put("Location", "Room 4")
                .put("StartDateTime", "2030-01-10T15:00:00.000+0000").put("EndDateTime", "2030-01-10T16:00:00.000+0000")
                .put("IsAllDayEvent", false)).put(new JSONObject().put("Id", "00UU00000000002AAA").put("Subject", "Kick-off")
                .put("WhatId", "001U00000000001AAA").put("OwnerId", "0050000000000S1AAA")));
        JSONArray guests = new JSONArray();
        String[][] relations = {{"003U00000000001AAA", "Declined"}, {"003U00000000002AAA", "Accepted"}, {"003U00000000003AAA", "New"}};
        for (int i = 0; i < relations.length; i++) {
            guests.put(new JSONObject().put("Id", "0REU0000000000" + i + "AAA").put("EventId", EVENT)
                    .put("RelationId", relations[i][0]).put("Status", relations[i][1]));
        }
        return org.put("records", records.put("EventRelation", guests));
    }

    /** Opens Global Media's record page, its activity timeline and there its event: the event's page, whose view this answers. */
    private static ViewGroup openEvent(Activity main) throws Exception {
        ViewGroup account = openRecord(main, "Global Media");
        ContactsTest.click(account, main.getString(com.salesforce.android.salescloudmobile.R.string.view_all_activity_records));
        ViewGroup timeline = (ViewGroup) AppStart.fragment(main, ActivityTimelineScreen.class).getView();
        AppStart.runMainLooperUntil(() -> AppStart.texts(AppStart.composeRoot(timeline)).contains("Renewal meeting"));
        ContactsTest.click(timeline, "Renewal meeting");
        BaseRecordScreen record = AppStart.fragment(main, BaseRecordScreen.class);
        assertEquals("Event", record.requireArguments().getString("objectApiName"));
        return (ViewGroup) record.getView();
    }

    /** Taps the account's row on the home screen: its record page opens, whose view this answers. */
    private static ViewGroup openRecord(Activity main, String account) throws Exception {
        ViewGroup content = (ViewGroup) openHome(main).getView();
        AppStart.runMainLooperUntil(() -> AppStart.texts(AppStart.composeRoot(content)).contains(account));
        ContactsTest.click(content, account);
        BaseRecordScreen record = AppStart.fragment(main, BaseRecordScreen.class);
        assertEquals("Account", record.requireArguments().getString("objectApiName"));
        return (ViewGroup) record.getView();
    }

    /** Starts the signed-in app in an org with the new sales app whose Lightning app is the sales app. */
    private Activity startSalesApp() throws Exception {
        return startSalesApp(AppStart.orgData());
    }

    private Activity startSalesApp(JSONObject org) throws Exception {
        JSONObject records = org.getJSONObject("records");
        records.getJSONArray("S1Settings").getJSONObject(0).put("hasNewSalesApp", true);
        records.getJSONArray("AppDefinition").getJSONObject(0).put("DeveloperName", "RenbeVexMobile");
        AppStart.useOrgData(org, folder);
        // The object home's first row shows the swipe tip, whose popup follows its row each frame:
        // frames come as the looper's clock moves on
        ShadowChoreographer.setPaused(true);
        return AppStart.start(true);
    }

    /** Opens a Home tab of the mobile home page, which the plug-in's home screen shows. */
    private static HomeScreen openHome(Activity main) throws InterruptedException {
        MainTabBarController tabs = (MainTabBarController) ((S1BottomTabBarLayout) main.findViewById(R.id.tab_bar_layout)).tabBar;
        LexAppItem item = AppStart.menuItem("Standard");
        item.setLabel("Home");
        item.setPageReference("{\"type\": \"standard__namedPage\", \"attributes\": {\"pageName\": \"mobileHome\"}, \"state\": {}}");
        tabs.onTabClick(item, TabType.LexAppItem);
        AppStart.runMainLooper();
        return AppStart.fragment(main, HomeScreen.class);
    }

    /**
     * A guest's row in the event's attendee list opens the guest's record: for a contact (Grace
     * Hopper), the plug-in's record page with the contact's layout (sales_cloud_record_home_contact.json),
     * whose highlights show her compact layout as the org server answers it.
     */
    @Test
    public void anAttendeeRowOpensTheContactsRecordPage() throws Exception {
        Activity main = startSalesApp(eventOrg());
        ContactsTest.click(openEvent(main), main.getString(R.string.event_attendees_label));
        ViewGroup attendees = (ViewGroup) AppStart.fragment(main, AttendeeListScreen.class).getView();
        assertShows(attendees, "Grace Hopper");
        ContactsTest.click(attendees, "Grace Hopper");
        BaseRecordScreen contact = AppStart.fragment(main, BaseRecordScreen.class);
        assertEquals("003U00000000002AAA", contact.requireArguments().getString("recordId"));
        assertEquals("Contact", contact.requireArguments().getString("objectApiName"));
        assertShows((ViewGroup) contact.getView(), "grace@example.com", "Grace Hopper");
    }

    /**
     * A tap on the link among the other words of the event's description (LinkifiedText) views the
     * link's own address. The screen is tall enough to show the description below the event's details,
     * and its text is laid out as on a device, so the tap's place falls on the link's words.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLinkInAnEventsDescriptionOpensItsAddress() throws Exception {
        JSONObject org = eventOrg();
        org.getJSONObject("records").getJSONArray("Event").getJSONObject(0)
                .put("Description", "Agenda: <a href=\"https://example.com/agenda\">the plan</a> for the call");
        Activity main = startSalesApp(org);
        ViewGroup page = openEvent(main);
        String description = "Agenda: the plan for the call";
        assertShows(page, description);
        // The host draws no frames: the layout that a frame would run places the loaded page
        ((ViewRootForTest) page.getChildAt(0)).measureAndLayoutForTest();
        SemanticsNode text = ContactsTest.find(AppStart.composeRoot(page), description);
        List<TextLayoutResult> layout = new ArrayList<>();
        SemanticsConfigurationKt.getOrNull(text.getConfig(), SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(layout);
        Rect word = layout.get(0).getBoundingBox(description.indexOf("plan"));
        float x = text.getBoundsInRoot().getLeft() + (word.getLeft() + word.getRight()) / 2;
        float y = text.getBoundsInRoot().getTop() + (word.getTop() + word.getBottom()) / 2;
        long now = SystemClock.uptimeMillis();
        page.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppStart.runMainLooper();
        Intent opened = null;
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            opened = next;
        }
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/agenda", opened.getDataString());
    }

    /** Types the text into the screen's text field, as its keyboard would. */
    private static void type(ViewGroup screen, String text) throws InterruptedException {
        SemanticsConfigurationKt.getOrNull(AppStart.node(AppStart.composeRoot(screen), SemanticsActions.INSTANCE.getSetText(), null)
                .getConfig(), SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        AppStart.runMainLooper();
    }
}
