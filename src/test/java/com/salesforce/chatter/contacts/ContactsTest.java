package com.salesforce.chatter.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contacts.ui.AllListsFragment;
import app.contacts.ui.ContactDetailFragment;
import app.contacts.ui.ContactListFragment;
import app.contacts.ui.ContactListRecordsFragment;
import app.contacts.ui.ContactSearchFragment;
import app.contacts.ui.ContactsHomeFragment;
import app.contacts.ui.ExportListFragment;
import app.contacts.ui.ExportSelectListDialogFragment;
import app.contacts.ui.LeftPaneFragment;
import app.search.ObjectListFragment;
import app.strings.StringResolver;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.nitro.data.model.LexAppItem;
import com.salesforce.objecthome.ui.ObjectListRecyclerView;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import standin.OrgServer;

/**
 * The contacts app, in an org whose gates turn it on (lorroRel, and newObjectHome for the object
 * home that offers it): the Contacts object home's switch opens the contacts home, which lists the
 * org's recent contact list views; My Contacts draws its contacts' rows, and a row opens its contact's
 * details, and her row's call action asks which of her numbers to call. The list header's export
 * opens the export picker, which lists the list's contacts; Ada picked and exported, the contacts
 * app's insert screen opens with her.
 */
public class ContactsTest extends AppTestBase {

    @Test
    public void theContactsSwitchOpensTheContactsHome() throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "lorroRel", "newObjectHome");
        org.getJSONObject("records").getJSONArray("Contact").getJSONObject(0).put("Phone", "(555) 010-0100").put("MobilePhone", "(555) 010-0101");
        AppStart.useOrgData(org, folder);
        try {
            Activity main = AppStart.start(true);
            // A phone: the rows offer their call action
            shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
            LexAppItem item = AppStart.menuItem("Entity");
            item.setApiName("Contact");
            item.setLabel("Contacts");
            AppStart.openMenuItem(main, item);
            ObjectListFragment home = AppStart.fragment(main, ObjectListFragment.class);
            ObjectListRecyclerView list = home.getMObjectListRecyclerView();
            // With no list views yet, the switch row isn't there
            assertEquals(0, list.lorroRelSection.getItemCount());

            // The user pulls the Contacts home down: the org's list views come, and with them the switch row
            SwipeRefreshLayout refresh = home.getView().findViewById(R.id.swiperefresh);
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
            AppStart.runMainLooperUntil(() -> list.lorroRelSection.getItemCount() == 1);
            assertEquals(1, list.lorroRelSection.getItemCount());
            assertNull(AppStart.fragment(main, LeftPaneFragment.class));

            // The row's switch turned on (the host lays no row out: the list has no height here)
            list.onContactSwitchToggled.onSwitchToggled(true);
            AppStart.runMainLooper();
            assertNotNull(AppStart.fragment(main, LeftPaneFragment.class));
            // The contacts home lists the org's list views that the user viewed last, then its row for all of them
            AppStart.runMainLooper();
            ViewGroup contacts = (ViewGroup) AppStart.fragment(main, ContactsHomeFragment.class).getView();
            List<String> texts = AppStart.texts(AppStart.composeRoot(contacts));
            assertEquals(Arrays.asList("My Contacts", "All Contacts", StringResolver.Companion.getString(main, "$ec_viewAllLists")),
                    texts.subList(texts.indexOf("My Contacts"), texts.size()));

            // Opening "My Contacts" lists the org's contacts
            click(contacts, "My Contacts");
            // The list draws its rows: each contact's name, from the Contact search layout's name field
            ViewGroup records = (ViewGroup) AppStart.fragment(main, ContactListRecordsFragment.class).getView();
            texts = AppStart.texts(AppStart.composeRoot(records));
            texts.retainAll(Arrays.asList("Ada Lovelace", "Grace Hopper", "Adam Smith"));
            assertEquals(Arrays.asList("Ada Lovelace", "Grace Hopper", "Adam Smith"), texts);

            // Opening Ada Lovelace shows her details in the detail pane: her numbers' rows
            click(records, "Ada Lovelace");
            ViewGroup details = (ViewGroup) AppStart.fragment(main, ContactDetailFragment.class).getView();
            // Her rows come with the Contact's compact layout, as the machine allows
            AppStart.runMainLooperUntil(() -> AppStart.texts(AppStart.composeRoot(details)).size() > 1);
            texts = AppStart.texts(AppStart.composeRoot(details));
            List<String> numbers = Arrays.asList(main.getString(R.string.contact_details_text),
                    main.getString(R.string.contacts_field_phone), main.getString(R.string.contacts_field_mobilePhone));
            assertEquals(numbers, texts);

            // Ada's row's call action: with two numbers, it asks which one, in a sheet of her numbers
            click(records, "Call");
            ExportListFragment choice = AppStart.fragment(main, ExportListFragment.class);
            assertEquals(numbers, AppStart.texts(AppStart.composeRoot((ViewGroup) choice.getView())));

            // The list header's export action opens the export picker, which lists the list's contacts to pick;
            // its rows shimmer while the first page loads: frames come as the looper's clock moves on
            ShadowChoreographer.setPaused(true);
            click(records, main.getString(R.string.contacts_screens_text));
            ExportSelectListDialogFragment export = AppStart.fragment(main, ExportSelectListDialogFragment.class);
            ViewGroup picker = (ViewGroup) export.getView();
            texts = AppStart.texts(AppStart.composeRoot(picker));
            texts.retainAll(Arrays.asList("Ada Lovelace", "Grace Hopper", "Adam Smith"));
            assertEquals(Arrays.asList("Ada Lovelace", "Grace Hopper", "Adam Smith"), texts);
            // The user, who let the app use the contacts, picks Ada Lovelace and exports her: the
            // contacts app's insert screen opens with her name and numbers
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
            click(picker, "Ada Lovelace");
            click(picker, main.getString(R.string.contacts_screens_text));
            Intent insert = shadowOf(main.getApplication()).getNextStartedActivity();
            while (insert != null && !Intent.ACTION_INSERT.equals(insert.getAction())) {
                insert = shadowOf(main.getApplication()).getNextStartedActivity();
            }
            assertNotNull(insert);
            assertEquals("Ada Lovelace", insert.getStringExtra(ContactsContract.Intents.Insert.NAME));
            assertEquals(2, insert.getParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA).size());
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    /**
     * The Contacts object home's list, taken off its page and put back: the contacts switch's
     * section is listed once, not once more for each time the list comes back.
     */
    @Test
    public void theContactsSwitchSectionIsListedOnceWhenTheListComesBack() throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "lorroRel", "newObjectHome");
        AppStart.useOrgData(org, folder);
        try {
            Activity main = AppStart.start(true);
            LexAppItem item = AppStart.menuItem("Entity");
            item.setApiName("Contact");
            item.setLabel("Contacts");
            AppStart.openMenuItem(main, item);
            ObjectListRecyclerView list = AppStart.fragment(main, ObjectListFragment.class).getMObjectListRecyclerView();
            ViewGroup page = (ViewGroup) list.getParent();
            int at = page.indexOfChild(list);
            page.removeView(list);
            page.addView(list, at);
            AppStart.runMainLooper();
            assertEquals(1, Collections.frequency(list.allSections, list.lorroRelSection));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    /**
     * The contacts home's "View all lists" row, below the recent lists, opens the all-lists screen,
     * which lists every contact list view of the org; opening one lists its contacts.
     */
    @Test
    public void theViewAllListsRowOpensEveryContactListView() throws Exception {
        Activity main = contactsHome(AppStart.orgData(), folder, new ArrayDeque<>());
        ViewGroup contacts = (ViewGroup) AppStart.fragment(main, ContactsHomeFragment.class).getView();
        click(contacts, StringResolver.Companion.getString(main, "$ec_viewAllLists"));
        ViewGroup lists = (ViewGroup) AppStart.fragment(main, AllListsFragment.class).getView();
        List<String> texts = AppStart.texts(AppStart.composeRoot(lists));
        assertEquals(Arrays.asList("All Contacts", "My Contacts", "New This Week"), texts.subList(texts.size() - 3, texts.size()));

        click(lists, "New This Week");
        ViewGroup records = (ViewGroup) AppStart.fragment(main, ContactListRecordsFragment.class).getView();
        texts = AppStart.texts(AppStart.composeRoot(records));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Ada Lovelace", "Grace Hopper", "Adam Smith")));
    }

    /**
     * The contact list's sort button opens the sort sheet, which lists the list's contacts by their
     * initials; Grace Hopper picked there shows in the detail pane: her number's row.
     */
    @Test
    public void theSortButtonOpensTheSortSheet() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("Contact").getJSONObject(1).put("Phone", "(555) 010-0200");
        Activity main = contactsHome(org, folder, new ArrayDeque<>());
        click((ViewGroup) AppStart.fragment(main, ContactsHomeFragment.class).getView(), "My Contacts");
        ViewGroup records = (ViewGroup) AppStart.fragment(main, ContactListRecordsFragment.class).getView();
        SemanticsNode sort = AppStart.node(AppStart.composeRoot(records), SemanticsProperties.INSTANCE.getTestTag(), "Sort Button");
        SemanticsConfigurationKt.getOrNull(sort.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppStart.runMainLooper();
        ViewGroup sheet = (ViewGroup) AppStart.fragment(main, ContactListFragment.class).getView();
        List<String> texts = AppStart.texts(AppStart.composeRoot(sheet));
        assertEquals(Arrays.asList("A", "Ada Lovelace", "Adam Smith", "G", "Grace Hopper"), texts);

        click(sheet, "Grace Hopper");
        ViewGroup details = (ViewGroup) AppStart.fragment(main, ContactDetailFragment.class).getView();
        assertEquals(Arrays.asList(main.getString(R.string.contact_details_text), main.getString(R.string.contacts_field_phone)),
                AppStart.texts(AppStart.composeRoot(details)));
    }

    /** The contacts home's search bar, tapped, opens the contacts search. */
    @Test
    public void theSearchBarOpensTheContactsSearch() throws Exception {
        Activity main = contactsHome(AppStart.orgData(), folder, new ArrayDeque<>());
        ViewGroup contacts = (ViewGroup) AppStart.fragment(main, ContactsHomeFragment.class).getView();
        SemanticsNode bar = AppStart.node(AppStart.composeRoot(contacts), SemanticsProperties.INSTANCE.getEditableText(), null);
        SemanticsConfigurationKt.getOrNull(bar.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppStart.runMainLooper();
        assertNotNull(AppStart.fragment(main, ContactSearchFragment.class));
    }

    /**
     * Starts the signed-in app (its screens on the stack) on the org with the contacts app's gates,
     * and opens the contacts home from the Contacts object home's switch.
     */
    static Activity contactsHome(JSONObject org, TemporaryFolder folder, Deque<ActivityController<? extends Activity>> stack) throws Exception {
        AppStart.gates(org, "lorroRel", "newObjectHome");
        AppStart.useOrgData(org, folder);
        Activity main = AppStart.start(true, stack);
        LexAppItem item = AppStart.menuItem("Entity");
        item.setApiName("Contact");
        item.setLabel("Contacts");
        AppStart.openMenuItem(main, item);
        ObjectListFragment home = AppStart.fragment(main, ObjectListFragment.class);
        SwipeRefreshLayout refresh = home.getView().findViewById(R.id.swiperefresh);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        AppStart.runMainLooper();
        home.getMObjectListRecyclerView().onContactSwitchToggled.onSwitchToggled(true);
        AppStart.runMainLooper();
        // The contacts home's recent lists come from the org as the machine allows
        for (int i = 0; i < 10 && !AppStart.texts(AppStart.composeRoot((ViewGroup) AppStart.fragment(main, ContactsHomeFragment.class).getView()))
                .contains("My Contacts"); i++) {
            AppStart.runMainLooper();
        }
        return main;
    }

    /** Clicks the node on the Compose screen that holds the given text (its nearest clickable node). */
    public static void click(ViewGroup screen, String text) throws InterruptedException {
        SemanticsNode node = find(AppStart.composeRoot(screen), text);
        while (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) == null) {
            node = node.getParent();
        }
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppStart.runMainLooper();
    }

    /** The node, among this one and its children, whose text is the given one. */
    public static SemanticsNode find(SemanticsNode node, String wanted) {
        if (!AppStart.texts(node).contains(wanted)) {
            return null;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, wanted);
            if (found != null) {
                return found;
            }
        }
        return node;
    }

}
