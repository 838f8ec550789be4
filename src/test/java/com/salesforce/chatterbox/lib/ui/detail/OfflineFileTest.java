package com.salesforce.chatterbox.lib.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.offline.BootReceiver;
import com.salesforce.chatterbox.lib.offline.OfflineJobScheduler;
import com.salesforce.chatterbox.lib.offline.OfflineState;
import com.salesforce.chatterbox.lib.ui.RemoveFileDialog;
import com.salesforce.chatterbox.lib.ui.SecuritySettingsDialog;

import java.util.ArrayDeque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import standin.OrgServer;

/** Making a file available offline from its details: the device keeps a copy of its version until the user takes it back, and its restart schedules the files' boot job. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class OfflineFileTest {

    @Test
    public void fileIsKeptOffline() throws Exception {
        // The org lets its files be kept on devices
        OrgServer.start().records("Organization").get(0).getJSONObject("features").put("storeDataOnDevicesEnabled", true);
        FileDetailActivity detail = FileDetailTest.openSharedFile(new ArrayDeque<>());
        detail.onOptionsItemSelected(new RoboMenuItem(com.salesforce.chatter.R.id.action_file_detail_activity_details));
        AppStart.runMainLooper();
        FileInfoFragment info = (FileInfoFragment) detail.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.container);

        // On a device whose storage isn't encrypted the file is not kept: the security settings are offered
        info.onClick(info.offlineButton);
        AppStart.runMainLooper();
        assertTrue(String.valueOf(detail.getSupportFragmentManager().findFragmentByTag("dialog")),
                detail.getSupportFragmentManager().findFragmentByTag("dialog") instanceof SecuritySettingsDialog);
        assertEquals(0, offlineStates(detail).getCount());

        DevicePolicyManager policy = (DevicePolicyManager) detail.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(policy).setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE);
        info.onClick(info.offlineButton);
        AppStart.runJobs();
        AppStart.runMainLooper();
        Cursor kept = offlineStates(detail);
        assertTrue(kept.moveToFirst());
        assertEquals("069U00000000001AAA-1", kept.getString(kept.getColumnIndexOrThrow("IdAndVersion")));
        assertEquals(OfflineState.IsOffline.name(), kept.getString(kept.getColumnIndexOrThrow("state")));
        // The details' offline button shows the kept file
        assertEquals(com.salesforce.chatter.R.drawable.file_info_image,
                shadowOf(info.offlineButton.icon.getDrawable()).getCreatedFromResId());

        // Taken back after the details ask: the file's job drops the kept copy
        info.onClick(info.offlineButton);
        AppStart.runMainLooper();
        ((RemoveFileDialog) detail.getSupportFragmentManager().findFragmentByTag("dialog")).onItemClick(null, null, 0, 0);
        AppStart.runJobs();
        AppStart.runMainLooper();
        kept = offlineStates(detail);
        assertTrue(!kept.moveToFirst() || !OfflineState.IsOffline.name().equals(kept.getString(1)));

        // With encrypted storage the boot receiver is on: the device's restart schedules the files' boot job
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                detail.getPackageManager().getComponentEnabledSetting(new ComponentName(detail, BootReceiver.class)));
        detail.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, detail.getSystemService(JobScheduler.class).getPendingJob(2008).getExtras().getInt(OfflineJobScheduler.APP_START));
    }

    private static Cursor offlineStates(Context context) {
        return ChatterBoxApp.from(context).getFilesDataDatabase().rawQuery("SELECT IdAndVersion, state FROM offline_state", null);
    }
}
