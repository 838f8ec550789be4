/*
 * Each test drives LocationPermissionActivity through AppStart, which starts the app and follows
 * screen intents onto a stack of activity controllers whose top is the visible screen. The
 * system's answer is fed straight into onRequestPermissionsResult, and the main looper is run so
 * the screen's response takes effect before finishing state, dialogs and result codes are checked.
 */
package com.salesforce.nimbus.plugin.locationservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The location plug-in's permission screen, as its fragment starts it: it asks the system for the
 * location permissions and answers RESULT_OK once the user grants them; when the user refuses them
 * for good, it offers the app's settings and, declined, answers RESULT_CANCELED.
 */
public class LocationPermissionTest extends AppTestBase {

    /**
     * The order matters: assertArrayEquals compares position by position, and each grant-result
     * array below lines up with this order.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Test
    public void asksForLocationAndOffersTheSettingsWhenRefused() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity screen = AppStart.follow(AppStart.screenIntent(LocationPermissionActivity.class.getName()), stack, true);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Both location permissions must be asked for together in one request, coarse before fine.
        assertArrayEquals(LOCATION, request.requestedPermissions);
        // The user refuses, and the system won't ask again
        screen.onRequestPermissionsResult(request.requestCode, LOCATION,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Runs the main looper so that any work the screen posted in answer to the refusal has run
        // before the latest dialog is read.
        AppStart.runMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.nimbus_location_service_permissionRequired), String.valueOf(shadowOf(dialog).getMessage()));
        // The negative button declines the offer to open the app's settings, which must finish the
        // screen with RESULT_CANCELED.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.runMainLooper();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        // A fresh screen is started, since the first one has finished; its own request supplies
        // the request code for the grant.
        screen = AppStart.follow(AppStart.screenIntent(LocationPermissionActivity.class.getName()), stack, true);
        request = shadowOf(screen).getLastRequestedPermission();
        // The user grants them
        shadowOf(screen.getApplication()).grantPermissions(LOCATION);
        // The app's permission state is granted first, so a check of that state agrees with the
        // GRANTED results passed here.
        screen.onRequestPermissionsResult(request.requestCode, LOCATION,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppStart.runMainLooper();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void theSettingsOfferOutlivesARotation() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity screen = AppStart.follow(AppStart.screenIntent(LocationPermissionActivity.class.getName()), stack, true);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(request.requestCode, LOCATION,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppStart.runMainLooper();
        // The device rotates while the settings offer shows: the new screen offers them again
        stack.peek().recreate();
        AppStart.runMainLooper();
        // Recreation swaps in a new activity instance, so the screen is read again from the top
        // controller; the old instance would never report finishing.
        screen = stack.peek().get();
        // The latest dialog is the offer that the recreated screen shows again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.runMainLooper();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
