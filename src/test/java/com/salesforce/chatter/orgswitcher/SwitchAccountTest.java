package com.salesforce.chatter.orgswitcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.security.audit.SecurityManager;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.auth.ChatterLoginActivity;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.compliance.UserSwitchRestrictionReceiver;
import com.salesforce.nitro.data.model.UserRowItem;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import standin.SignInStandIn;

/** A second account signs in from the accounts sheet's add row; the sheet's row of the other account switches to it. */
public class SwitchAccountTest extends AppTestBase {

    @Test
    public void aSecondAccountSignsInAndTheSheetSwitchesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppStart pushes the controller of each activity it creates here, and follow adds to it.
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Activity main = AppStart.start(true, stack);
        UserAccount first = UserAccountManager.getInstance().getCurrentUser();

        AppStart.openMenuItem(main, AppStart.menuItem("ChangeAccount"));
        AppStart.fragment(main, OrgSwitcherTabBarFragment.class).onNewClick(null);
        AppStart.runMainLooper();
        assertEquals(ChatterLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The sign-in page completes as the stand-in's sign-in of another user of the org, and the app is launched again
        UserAccount second = SignInStandIn.signIn(app, "ann.lee@example.com");
        assertEquals(2, UserAccountManager.getInstance().getAuthenticatedUsers().size());
        // Emptied so that the relaunch below begins with no open screens on the stack.
        stack.clear();
        main = AppStart.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), stack, true);
        // The security session's id matches an account's community-level filename suffix, so this
        // shows the relaunch made the second account's session current.
        assertEquals(second.getCommunityLevelFilenameSuffix(), SecurityManager.Companion.getSessionProviderImpl().session().getId());

        // The sheet's row of the first account switches to it: the switch reaches the receivers the app registered
        List<Class<?>> switchReceivers = new ArrayList<>();
        // Robolectric keeps every receiver the app registered; only those whose filter has the
        // user-switch action are collected.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(UserAccountManager.USER_SWITCH_INTENT_ACTION)) {
                switchReceivers.add(wrapper.getBroadcastReceiver().getClass());
            }
        }
        assertTrue(switchReceivers.toString(), switchReceivers.contains(app.security.audit.UserSwitchReceiver2.class)
                && switchReceivers.contains(UserSwitchRestrictionReceiver.class));
        AppStart.openMenuItem(main, AppStart.menuItem("ChangeAccount"));
        // The row holds only the first account's g and f values; the click below must resolve the
        // account from them alone.
        UserRowItem row = new UserRowItem();
        row.setUserId(first.g);
        row.setOrgId(first.f);
        AppStart.fragment(main, OrgSwitcherTabBarFragment.class).onItemClick(null, row, null);
        AppStart.runMainLooper();
        // Comparing g shows the current user is the first account again.
        assertEquals(first.g, UserAccountManager.getInstance().getCurrentUser().g);
        // The receivers moved the security session to the first user's
        assertEquals(first.getCommunityLevelFilenameSuffix(), SecurityManager.Companion.getSessionProviderImpl().session().getId());
        // The switch starts a new activity, and following it must give the main screen.
        assertTrue(AppStart.follow(shadowOf(app).getNextStartedActivity(), stack, true) instanceof S1MainFragmentActivity);
    }
}
