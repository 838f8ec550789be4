package com.salesforce.chatter.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import app.contacts.ui.AddContactDialog;
import app.contacts.ui.ContactsHomeFragment;
import app.search.ObjectListFragment;
import app.strings.StringResolver;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.nitro.data.model.LexAppItem;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import standin.OrgServer;

/**
 * The contacts home's import: the add sheet's import row asks for the contacts permissions, the
 * contacts plug-in's permission screen asks again and its picker lists the address book; the
 * picked contact is created in the org.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class ContactsImportTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theImportRowCreatesThePickedContactInTheOrg() throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "lorroRel", "newObjectHome");
        AppStart.useOrgData(org, folder);
        try {
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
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
            AppStart.runMainLooper();
            ViewGroup contacts = (ViewGroup) AppStart.fragment(main, ContactsHomeFragment.class).getView();

            // The host's address book holds Joan Clarke; the user dismissed the system prompt the start showed
            RoboCursor book = new RoboCursor();
            book.setColumnNames(Arrays.asList(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY));
            book.setResults(new Object[][] {{"7", "Joan Clarke"}});
            shadowOf(main.getContentResolver()).setCursor(ContactsContract.Contacts.CONTENT_URI, book);
            RoboCursor name = new RoboCursor();
            name.setColumnNames(Arrays.asList(StructuredName.GIVEN_NAME, StructuredName.FAMILY_NAME));
            name.setResults(new Object[][] {{"Joan", "Clarke"}});
            shadowOf(main.getContentResolver()).setCursor(ContactsContract.Data.CONTENT_URI, name);
            answer(main);
            // The header's add button opens the add sheet, whose import row asks the system for the
            // contacts permissions: the user allows reading only. The plug-in asks again through its
            // permission screen: refused, nothing is picked; granted, its picker lists the address book
            Activity picker = null;
            for (boolean grant : new boolean[] {false, true}) {
                clickDescribed(contacts, StringResolver.Companion.getString(main, "$ec_add_contact"));
                ContactsTest.click((ViewGroup) AppStart.fragment(main, AddContactDialog.class).getView(), main.getString(R.string.import_contact_button));
                answer(main, true, false);
                Activity screen = AppStart.follow(shadowOf(main.getApplication()).getNextStartedActivity(), stack, true);
                assertEquals("ContactsServicePermissionActivity", screen.getClass().getSimpleName());
                answer(screen, true, grant);
                picker = AppStart.follow(null, stack, true);
                assertEquals(grant ? "ContactsSelectionActivity" : main.getClass().getSimpleName(), picker.getClass().getSimpleName());
            }
            // The user picks Joan Clarke and gets her: the org now holds her as a contact
            RecyclerView rows = picker.findViewById(R.id.contact_recyclerview);
            TextView row = rows.getChildAt(0).findViewById(R.id.contact_name_text);
            assertEquals("Joan Clarke", row.getText().toString());
            row.performClick();
            picker.findViewById(R.id.get_button).performClick();
            AppStart.runMainLooper();
            assertTrue(picker.isFinishing());
            AppStart.follow(null, stack, true);
            List<JSONObject> stored = OrgServer.start().records("Contact");
            for (int i = 0; i < 10 && stored.size() == 3; i++) {
                AppStart.runMainLooper();
                stored = OrgServer.start().records("Contact");
            }
            assertEquals("Joan Clarke", stored.get(3).getString("firstName") + " " + stored.get(3).getString("lastName"));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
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
