package com.salesforce.permissions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.activity.S1MainFragmentActivity;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The main screen's notification permission, for a user who refused it once (the system then has
 * the app explain it): the main screen opens the disclosure screen, which names the permission;
 * refused there, the main screen counts the refusal; allowed, the system asks, and a grant answers
 * the main screen RESULT_OK, which counts nothing.
 */
public class NotificationPermissionTest extends AppTestBase {

    @Test
    public void theMainScreenExplainsTheNotificationPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity screen = disclosure(stack);
        // Not now: the main screen counts the refusal
        screen.findViewById(R.id.permission_prominent_disclosure_deny_button).performClick();
        assertEquals(S1MainFragmentActivity.class, AppStart.follow(null, stack, true).getClass());
        SharedPreferences counts = app.getSharedPreferences("com.salesforce.permissions.preferences", Context.MODE_PRIVATE);
        assertEquals(1, counts.getInt("post_notifications_denied_count", 0));

        // The user opens the app again, and allows: the system asks, the user grants, the screen answers RESULT_OK
        AppStart.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), stack, true);
        screen = disclosure(stack);
        screen.findViewById(R.id.permission_prominent_disclosure_approve_button).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(S1MainFragmentActivity.class, AppStart.follow(null, stack, true).getClass());
        assertEquals(1, counts.getInt("post_notifications_denied_count", 0));
    }

    /** The disclosure screen that the main screen opens once it has started, with its texts. */
    private static Activity disclosure(Deque<ActivityController<? extends Activity>> stack) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.runMainLooper();
        Activity screen = AppStart.follow(shadowOf(app).getNextStartedActivity(), stack, true);
        assertEquals(ProminentDisclosurePermissionActivity.class, screen.getClass());
        assertEquals(Arrays.asList(app.getString(R.string.notification_permission_disclosure_title),
                app.getString(R.string.notification_permission_disclosure_description), app.getString(R.string.allow),
                app.getString(R.string.deny)), AppStart.texts(screen.findViewById(android.R.id.content)));
        return screen;
    }
}
