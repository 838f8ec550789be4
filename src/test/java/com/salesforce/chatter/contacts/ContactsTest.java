package com.salesforce.chatter.contacts;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.contacts.ui.ContactsHomeFragment;
import app.search.ObjectListFragment;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.nitro.data.model.LexAppItem;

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
        JSONObject records = org.getJSONObject("records");
        records.put("Gate", new JSONArray().put(new JSONObject().put("Id", "0Gt000000000001AAA")
                .put("Name", "lorroRel").put("value", true)).put(new JSONObject()
                .put("Id", "0Gt000000000002AAA").put("Name", "newObjectHome").put("value", true)));
        AppStart.useOrgData(org, folder);
        try {
            Activity main = AppStart.start(true);
            LexAppItem item = AppStart.menuItem("Entity");
            item.setApiName("Contact");
            item.setLabel("Contacts");
            AppStart.openMenuItem(main, item);
            ObjectListFragment home = AppStart.fragment(main, ObjectListFragment.class);
            // The user pulls the Contacts home down to refresh it: its list views come from the org
            SwipeRefreshLayout refresh = home.getView().findViewById(R.id.swiperefresh);
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
            AppStart.runMainLooper();
            AppStart.printScreen(main);
            AppStart.printScreen(main);
            Switch row = switchOf(home.getView());
            System.out.println("DEBUG switch " + row);
            home.getMObjectListRecyclerView().onContactSwitchToggled.onSwitchToggled(true);
            AppStart.runMainLooper();
            AppStart.printScreen(main);
            System.out.println("DEBUG frags " + AppStart.fragment(main, app.contacts.ui.LeftPaneFragment.class));
            ContactsHomeFragment contacts = AppStart.fragment(main, ContactsHomeFragment.class);
            List<String> texts = new ArrayList<>();
            collect(((ViewRootForTest) ((ViewGroup) contacts.getView()).getChildAt(0)).getSemanticsOwner()
                    .getUnmergedRootSemanticsNode(), texts);
            System.out.println("DEBUG compose " + texts);
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    /** The texts of the node and its children, in order. */
    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        for (int i = 0; text != null && i < text.size(); i++) {
            texts.add(text.get(i).getText());
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    private static Switch switchOf(View view) {
        if (view instanceof Switch) {
            return (Switch) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Switch found = switchOf(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
