package com.salesforce.chatter.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.contacts.ui.AddContactDialog;
import app.contacts.ui.ContactsHomeFragment;
import app.contacts.ui.ImportedListFragment;
import app.contacts.ui.IncompleteListFragment;
import app.strings.StringResolver;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import standin.OrgServer;

/**
 * The contacts home's import: the add sheet's import row asks for the contacts permissions, the
 * contacts plug-in's permission screen asks again and its picker lists the address book; the
 * picked contact is created in the org; one the org refused stands in the incomplete imports, whose
 * row's delete action drops it.
 */
public class ContactsImportTest extends AppTestBase {

    @Test
    public void theImportRowCreatesThePickedContactInTheOrg() throws Exception {
        try {
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            Activity main = ContactsTest.contactsHome(AppStart.orgData(), folder, stack);
            ViewGroup contacts = (ViewGroup) AppStart.fragment(main, ContactsHomeFragment.class).getView();

            // The host's address book holds Cher, who has no family name, and Joan Clarke; the user
            // dismissed the system prompt the start showed
            RoboCursor book = new AddressBook(Arrays.asList(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY),
                    new Object[][] {{"8", "Cher"}, {"7", "Joan Clarke"}});
            shadowOf(main.getContentResolver()).setCursor(ContactsContract.Contacts.CONTENT_URI, book);
            RoboCursor names = new AddressBook(Arrays.asList(ContactsContract.Data.CONTACT_ID, StructuredName.GIVEN_NAME, StructuredName.FAMILY_NAME),
                    new Object[][] {{"8", "Cher", null}, {"7", "Joan", "Clarke"}});
            shadowOf(main.getContentResolver()).setCursor(ContactsContract.Data.CONTENT_URI, names);
            answer(main);
            // The header's add button opens the add sheet, whose import row asks the system for the
            // contacts permissions: the user allows reading only. The plug-in asks again through its
            // permission screen: refused, nothing is picked; granted, its picker lists the address book
            Activity picker = null;
            for (boolean grant : new boolean[] {false, true}) {
                picker = importRow(main, contacts, stack, grant);
                assertEquals(grant ? "ContactsSelectionActivity" : main.getClass().getSimpleName(), picker.getClass().getSimpleName());
            }
            // The user picks both and gets them: the org now holds Joan Clarke as a contact and
            // refuses Cher, whom it can't store without a last name
            RecyclerView rows = picker.findViewById(R.id.contact_recyclerview);
            for (int i = 0; i < 2; i++) {
                TextView row = rows.getChildAt(i).findViewById(R.id.contact_name_text);
                assertEquals(i == 0 ? "Cher" : "Joan Clarke", row.getText().toString());
                row.performClick();
            }
            picker.findViewById(R.id.get_button).performClick();
            AppStart.runMainLooper();
            assertTrue(picker.isFinishing());
            AppStart.follow(null, stack, true);
            AppStart.runMainLooperUntil(() -> OrgServer.start().records("Contact").size() > 3);
            List<JSONObject> stored = OrgServer.start().records("Contact");
            assertEquals("Joan Clarke", stored.get(3).getString("firstName") + " " + stored.get(3).getString("lastName"));
            assertEquals(4, stored.size());

            // The left pane shows the recently imported list: Joan Clarke, under the banner that
            // counts the incomplete imports; the banner opens them: Cher, whom the org refused
            AppStart.runMainLooper();
            ViewGroup imported = (ViewGroup) AppStart.fragment(main, ImportedListFragment.class).getView();
            List<String> texts = AppStart.texts(AppStart.composeRoot(imported));
            assertTrue(texts.toString(), texts.contains("Joan Clarke") && !texts.contains("Cher"));
            ContactsTest.click(imported, StringResolver.Companion.getString(main, "$ec_incomplete_contacts"));
            AppStart.runMainLooper();
            ViewGroup incomplete = (ViewGroup) AppStart.fragment(main, IncompleteListFragment.class).getView();
            texts = AppStart.texts(AppStart.composeRoot(incomplete));
            assertTrue(texts.toString(), texts.contains("Cher") && !texts.contains("Joan Clarke"));
            // Her row's delete action drops the incomplete import: the list no longer holds her
            ContactsTest.click(incomplete, main.getString(R.string.delete));
            AppStart.runMainLooper();
            texts = AppStart.texts(AppStart.composeRoot(incomplete));
            assertTrue(texts.toString(), !texts.contains("Cher"));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    @Test
    public void aFaxNumberIsImportedAsTheContactsFax() throws Exception {
        try {
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            Activity main = ContactsTest.contactsHome(AppStart.orgData(), folder, stack);
            ViewGroup contacts = (ViewGroup) AppStart.fragment(main, ContactsHomeFragment.class).getView();

            // The host's address book holds Joan Clarke, with a home number and a home fax number
            // (a data row's data1..data3 are the name's display, given and family names, and the
            // phone's number, type and label)
            shadowOf(main.getContentResolver()).setCursor(ContactsContract.Contacts.CONTENT_URI,
                    new AddressBook(Arrays.asList(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY),
                            new Object[][] {{"7", "Joan Clarke"}}));
            shadowOf(main.getContentResolver()).setCursor(ContactsContract.Data.CONTENT_URI,
                    new AddressBook(Arrays.asList(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE,
                            ContactsContract.Data.DATA1, ContactsContract.Data.DATA2, ContactsContract.Data.DATA3),
                            new Object[][] {
                                    {"7", StructuredName.CONTENT_ITEM_TYPE, "Joan Clarke", "Joan", "Clarke"},
                                    {"7", Phone.CONTENT_ITEM_TYPE, "+44 20 7946 0018", Phone.TYPE_HOME, null},
                                    {"7", Phone.CONTENT_ITEM_TYPE, "+44 20 7946 0019", Phone.TYPE_FAX_HOME, null}}));
            answer(main);
            // The user imports her through the add sheet's import row, allowing the contacts
            Activity picker = importRow(main, contacts, stack, true);
            assertEquals("ContactsSelectionActivity", picker.getClass().getSimpleName());
            RecyclerView rows = picker.findViewById(R.id.contact_recyclerview);
            rows.getChildAt(0).findViewById(R.id.contact_name_text).performClick();
            picker.findViewById(R.id.get_button).performClick();
            AppStart.runMainLooper();
            AppStart.follow(null, stack, true);
            AppStart.runMainLooperUntil(() -> OrgServer.start().records("Contact").size() > 3);

            // The org's new contact has the fax number as its fax, and keeps her home number
            JSONObject joan = OrgServer.start().records("Contact").get(3);
            assertEquals("Joan", joan.getString("firstName"));
            assertEquals("+44 20 7946 0019", String.valueOf(joan.opt("fax")));
            assertEquals("+44 20 7946 0018", String.valueOf(joan.opt("homePhone")));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    /**
     * The header's add button opens the add sheet, whose import row asks the system for the contacts
     * permissions (the user allows reading only), then the plug-in's permission screen, which the
     * user answers with grant: the screen that follows it.
     */
    private static Activity importRow(Activity main, ViewGroup contacts, Deque<ActivityController<? extends Activity>> stack, boolean grant) throws Exception {
        clickDescribed(contacts, StringResolver.Companion.getString(main, "$ec_add_contact"));
        ContactsTest.click((ViewGroup) AppStart.fragment(main, AddContactDialog.class).getView(), main.getString(R.string.import_contact_button));
        answer(main, true, false);
        Activity screen = AppStart.follow(shadowOf(main.getApplication()).getNextStartedActivity(), stack, true);
        assertEquals("ContactsServicePermissionActivity", screen.getClass().getSimpleName());
        answer(screen, true, grant);
        return AppStart.follow(null, stack, true);
    }

    /**
     * The host's address book: its rows, each a contact's, its id first; each query reads from the
     * first row, and one that asks for a contact's data of a kind (by the contact's id) gets that
     * contact's rows of that kind (its names, where the rows name no kind).
     */
    private static class AddressBook extends RoboCursor {
        private final Object[][] rows;

        AddressBook(List<String> columns, Object[][] rows) {
            setColumnNames(columns);
            this.rows = rows;
        }

        @Override
        public void setQuery(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            super.setQuery(uri, projection, selection, selectionArgs, sortOrder);
            List<Object[]> asked = new ArrayList<>();
            for (Object[] row : rows) {
                int kind = columnNames.indexOf(ContactsContract.Data.MIMETYPE);
                if (selectionArgs == null || (row[0].equals(selectionArgs[0]) && (kind < 0 ? StructuredName.CONTENT_ITEM_TYPE : row[kind]).equals(selectionArgs[1]))) {
                    asked.add(row);
                }
            }
            setResults(asked.toArray(new Object[0][]));
            moveToPosition(-1);
        }
    }

    /**
     * The user answers the system's permission prompt that the screen showed last: with no answers
     * dismisses it, else allows reading and writing the contacts as given.
     */
    private static void answer(Activity screen, boolean... allowed) throws InterruptedException {
        Map<Intent.FilterComparison, ?> asked = ReflectionHelpers.getField(Shadow.extract(InstrumentationRegistry.getInstrumentation()), "intentRequestCodeMap");
        Intent prompt = null;
        for (Intent.FilterComparison key : asked.keySet()) {
            prompt = PackageManager.ACTION_REQUEST_PERMISSIONS.equals(key.getIntent().getAction()) ? key.getIntent() : prompt;
        }
        String[] names = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
        int[] results = new int[allowed.length];
        for (int i = 0; i < allowed.length; i++) {
            if (allowed[i]) {
                shadowOf(screen.getApplication()).grantPermissions(names[i]);
            }
            results[i] = allowed[i] ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        shadowOf(screen).receiveResult(prompt, allowed.length == 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                allowed.length == 0 ? null : new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        AppStart.runMainLooper();
    }

    /** Clicks the node on the Compose screen that the given words describe. */
    private static void clickDescribed(ViewGroup screen, String description) throws InterruptedException {
        SemanticsNode node = described(AppStart.composeRoot(screen), description);
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppStart.runMainLooper();
    }

    private static SemanticsNode described(SemanticsNode node, String description) {
        List<String> words = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (words != null && words.contains(description)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = described(child, description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
