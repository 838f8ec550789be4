package com.salesforce.chatterbox.lib.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;

import java.util.ArrayDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPackageManager;

/** A file is opened from its details in another app of the device, which gets the file that the org server answered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class OpenFileTest {

    @Test
    public void fileOpensInAViewer() throws Exception {
        FileDetailActivity detail = FileDetailTest.openSharedFile(new ArrayDeque<>());
        // The device has a text viewer, and its storage is encrypted
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.View");
        ShadowPackageManager packages = shadowOf(detail.getPackageManager());
        PackageInfo app = new PackageInfo();
        app.packageName = viewer.getPackageName();
        packages.installPackage(app);
        packages.addActivityIfNotPresent(viewer);
        IntentFilter views = new IntentFilter(Intent.ACTION_VIEW);
        views.addCategory(Intent.CATEGORY_DEFAULT);
        views.addDataType("text/plain");
        packages.addIntentFilterForActivity(viewer, views);
        shadowOf((DevicePolicyManager) detail.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE);
        detail.onOptionsItemSelected(new RoboMenuItem(com.salesforce.chatter.R.id.action_file_detail_activity_details));
        AppStart.runMainLooper();
        FileInfoFragment info = (FileInfoFragment) detail.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.container);

        info.openButton.performClick();
        AppStart.runMainLooper();
        ListView apps = info.openButton.popupWindow.getListView();
        int pick = 0;
        while (!(apps.getItemAtPosition(pick) instanceof ShareTargetItem)) {
            pick++;
        }
        apps.performItemClick(apps.getChildAt(pick), pick, pick);
        AppStart.runMainLooper();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(viewer, opened.getComponent());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("text/plain", opened.getType());
        // The viewer's address holds the file's content that the org server answered (its 25 bytes)
        try (Cursor content = detail.getContentResolver().query(opened.getData(), null, null, null, null)) {
            content.moveToFirst();
            assertEquals(25, content.getLong(content.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }
}
