package com.salesforce.chatter.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.auth.ChatterLoginActivity;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sign-out, as the navigation menu's Log Out item asks for it: cancel keeps the user, log out ends the session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class LogoutTest {

    @Test
    public void cancelKeepsTheUserAndLogOutSendsThemToSignIn() throws Exception {
        Activity main = AppStart.start(true);
        open(main).onItemClick(null, null, 0, 0);
        AppStart.runMainLooper();
        assertEquals(1, UserAccountManager.getInstance().getAuthenticatedUsers().size());

        open(main).onItemClick(null, null, 1, 1);
        AppStart.runMainLooper();
        List<?> users = UserAccountManager.getInstance().getAuthenticatedUsers();
        assertTrue(String.valueOf(users), users == null || users.isEmpty());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatterLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The confirmation that the menu's Log Out item opens. */
    private static LogoutDialogFragment open(Activity main) throws Exception {
        AppStart.openMenuItem(main, AppStart.menuItem("Logout"));
        return AppStart.fragment(main, LogoutDialogFragment.class);
    }

}
