package com.salesforce.chatter.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.contacts.ui.ContactsHomeFragment;
import app.contacts.ui.LeftPaneFragment;
import app.search.ObjectListFragment;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.nitro.data.model.LexAppItem;
import com.salesforce.objecthome.ui.ObjectListRecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import standin.OrgServer;

/**
 * The contacts app, in an org whose gates turn it on (lorroRel, and newObjectHome for the object
 * home that offers it): the Contacts object home's switch opens the contacts home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class ContactsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theContactsSwitchOpensTheContactsHome() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").put("Gate", new JSONArray()
                .put(new JSONObject().put("Id", "0Gt000000000001AAA").put("Name", "lorroRel").put("value", true))
                .put(new JSONObject().put("Id", "0Gt000000000002AAA").put("Name", "newObjectHome").put("value", true)));
        AppStart.useOrgData(org, folder);
        try {
            Activity main = AppStart.start(true);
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
            AppStart.runMainLooper();
            assertEquals(1, list.lorroRelSection.getItemCount());
            assertNull(AppStart.fragment(main, LeftPaneFragment.class));

            // The row's switch turned on (the host lays no row out: the list has no height here)
            list.onContactSwitchToggled.onSwitchToggled(true);
            AppStart.runMainLooper();
            assertNotNull(AppStart.fragment(main, LeftPaneFragment.class));
            assertNotNull(AppStart.fragment(main, ContactsHomeFragment.class).getView());
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }
}
