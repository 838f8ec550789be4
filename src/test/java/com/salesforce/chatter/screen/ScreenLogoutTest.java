package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.auth.ChatterLoginActivity;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatterbox.lib.ui.list.LogoutConfirmationDialogFragment;
import com.salesforce.mocha.data.NavMenuItem;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/** Sign-out from a Chatter screen's sliding menu: the org's menu holds Log Out, whose row asks for confirmation; Yes ends the session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class ScreenLogoutTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void menuLogOutConfirmedSendsTheUserToSignIn() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("NavigationMenuItem").put(new JSONObject().put("Id", "0Nm000000000009AAA")
                .put("SectionIndex", 2).put("SortOrder", 9).put("SectionLabel", "Recent").put("ItemType", "Logout"));
        AppStart.useOrgData(org, folder);
        try {
            signOut();
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    private static void signOut() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity screen = AppStart.follow(AppStart.screenIntent(SettingsActivity.class.getName()), stack, true);
        ExpandableListView list = AppStart.slidingMenu(screen);
        ExpandableListAdapter menu = list.getExpandableListAdapter();
        long logout = -1;
        for (int group = 0; group < menu.getGroupCount() && logout < 0; group++) {
            for (int child = 0; child < menu.getChildrenCount(group); child++) {
                if ("Logout".equals(((NavMenuItem) menu.getChild(group, child)).itemType)) {
                    logout = ExpandableListView.getPackedPositionForChild(group, child);
                }
            }
        }
        AppStart.clickRow(list, logout);
        AppStart.runMainLooper();

        // The confirmation lists Yes, then No, under its title; Yes logs out
        LogoutConfirmationDialogFragment confirm = AppStart.fragment(screen, LogoutConfirmationDialogFragment.class);
        ListView options = confirm.getDialog().findViewById(com.salesforce.chatterbox.lib.R.id.modalItems);
        int yes = 0;
        while (!screen.getString(com.salesforce.chatterbox.lib.R.string.cb__yes).equals(options.getItemAtPosition(yes))) {
            yes++;
        }
        options.performItemClick(options.getChildAt(yes), yes, yes);
        AppStart.runMainLooper();
        List<?> users = UserAccountManager.getInstance().getAuthenticatedUsers();
        assertTrue(String.valueOf(users), users == null || users.isEmpty());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatterLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
