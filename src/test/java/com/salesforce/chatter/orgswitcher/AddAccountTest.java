/*
 * Checks the accounts sheet that Change Account opens. The sheet, a dialog, must list the org
 * list's description, a tap on its last row must start no screen, and the reopened sheet's
 * new-account action must start the sign-in screen while only the existing user stays
 * authenticated.
 */
package com.salesforce.chatter.orgswitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.auth.ChatterLoginActivity;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.nitro.data.model.UserRowItem;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The profile menu's Change Account item opens the accounts sheet, whose add row starts a new sign-in beside the user's. */
public class AddAccountTest extends AppTestBase {

    @Test
    public void changeAccountOpensTheSheetAndItsAddRowStartsASignIn() throws Exception {
        Activity main = AppStart.start(true);
        AppStart.openMenuItem(main, AppStart.menuItem("ChangeAccount"));
        OrgSwitcherTabBarFragment sheet = AppStart.fragment(main, OrgSwitcherTabBarFragment.class);
        // The sheet is a dialog, so its texts are read from the dialog window's views rather than
        // the activity's.
        List<String> texts = AppStart.texts(sheet.getDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.content_desc_org_list)));

        // A row that holds no account (the last, the add row's) only closes the sheet
        List<UserRowItem> rows = sheet.userListAdapter.users;
        sheet.onItemClick(null, rows.get(rows.size() - 1), null);
        AppStart.runMainLooper();
        // Robolectric returns null here when no activity was started since the last read, so null
        // proves the tap started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The tap above closed the sheet, so it is opened again before its new-account action is
        // used.
        AppStart.openMenuItem(main, AppStart.menuItem("ChangeAccount"));
        AppStart.fragment(main, OrgSwitcherTabBarFragment.class).onNewClick(null);
        AppStart.runMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatterLoginActivity.class.getName(), next.getComponent().getClassName());
        // Still one authenticated user: starting the sign-in adds no account until a sign-in
        // completes.
        assertEquals(1, UserAccountManager.getInstance().getAuthenticatedUsers().size());
    }
}
