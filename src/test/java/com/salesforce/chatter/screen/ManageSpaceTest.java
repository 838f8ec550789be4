package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app's manage-space screen, which the device's app settings open (the manifest's manageSpaceActivity): it signs every account out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class ManageSpaceTest {

    @Test
    public void yesSignsEveryAccountOut() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity screen = AppStart.follow(AppStart.screenIntent(ChatterManageSpaceActivity.class.getName()), stack, true);

        // It asks first
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("[Manage space confirmation, Manage space logout no, Manage space logout yes]",
                AppStart.texts(ask.getWindow().getDecorView()).toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.runMainLooper();
        List<?> users = UserAccountManager.getInstance().getAuthenticatedUsers();
        assertTrue(String.valueOf(users), users == null || users.isEmpty());
        assertTrue(screen.isFinishing());
    }
}
