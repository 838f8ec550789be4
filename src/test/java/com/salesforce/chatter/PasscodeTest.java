/*
 * Drives the passcode screen twice on one activity stack: the app starts signed in, AppStart
 * follows an intent to the PasscodeDialog screen, and each check reads the dialog Robolectric
 * showed last. The first pass creates the passcode, the second enters it, and enter runs the main
 * looper after each click, so each title check sees the dialog's reply.
 */
package com.salesforce.chatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The older screens' passcode lock, as OrgSettingsHelper.lockApp starts it: a passcode is created
 * (a confirmation that differs is refused) and kept in the signed-in account; the next lock asks
 * for it and refuses a wrong one.
 */
public class PasscodeTest extends AppTestBase {

    @Test
    public void createsAPasscodeThenAsksForIt() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity lock = AppStart.follow(AppStart.screenIntent(PasscodeDialog.class.getName()), stack, true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTitle(lock, R.string.create_passcode, dialog);
        enter(dialog, "24680");
        assertTitle(lock, R.string.confirm_passcode, dialog);
        // Differs from 24680, so the dialog goes back to the create step and the screen stays
        // open.
        enter(dialog, "13579");
        assertTitle(lock, R.string.create_passcode, dialog);
        assertFalse(lock.isFinishing());
        // Create and confirm now match, which finishes the screen and stores the digits.
        enter(dialog, "24680");
        enter(dialog, "24680");
        assertTrue(lock.isFinishing());
        // The test expects the stored value to give back the digits as they were typed.
        assertEquals("24680", ChatterApp.APP.getOrgSettingsHelper().getStoredHashedPasscode(lock).getValue());

        // With a passcode now stored, this opening asks for it instead of creating one.
        lock = AppStart.follow(AppStart.screenIntent(PasscodeDialog.class.getName()), stack, true);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTitle(lock, R.string.enter_passcode, dialog);
        enter(dialog, "11111");
        assertTitle(lock, R.string.wrong_passcode, dialog);
        assertFalse(lock.isFinishing());
        enter(dialog, "24680");
        assertTrue(lock.isFinishing());
        // Unlocking with the right passcode also clears the app's locked state.
        assertFalse(ChatterApp.APP.getOrgSettingsHelper().isAppLocked());
    }

    private static void assertTitle(Activity lock, int title, AlertDialog dialog) {
        // The shadow's title is a CharSequence, so it is turned into a String before it is
        // compared.
        assertEquals(lock.getString(title), String.valueOf(shadowOf(dialog).getTitle()));
    }

    /** Types the passcode and presses the dialog's button, which takes it once anything is typed. */
    private static void enter(AlertDialog dialog, String passcode) throws InterruptedException {
        ((EditText) dialog.findViewById(R.id.passcode_text)).setText(passcode);
        Button positive = dialog.findViewById(R.id.passcode_positive);
        // Checked before the click, so a button left disabled after typing fails here.
        assertTrue(positive.isEnabled());
        positive.performClick();
        // Without running the queued main-thread work, the click's effect on the title and on
        // finishing would not show yet.
        AppStart.runMainLooper();
    }
}
