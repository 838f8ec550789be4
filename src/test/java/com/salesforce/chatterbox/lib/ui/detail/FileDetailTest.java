package com.salesforce.chatterbox.lib.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.app.job.JobScheduler;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.offline.BootReceiver;
import com.salesforce.chatterbox.lib.offline.OfflineJobScheduler;
import com.salesforce.chatterbox.lib.offline.OfflineState;
import com.salesforce.chatterbox.lib.ui.FileCopyDialogFragment;
import com.salesforce.chatterbox.lib.ui.RemoveFileDialog;
import com.salesforce.chatterbox.lib.ui.SecuritySettingsDialog;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPackageManager;

import standin.OrgServer;

/**
 * A file's details: the jobs of showing the file a colleague shared, copying its public link, opening it in another app, and keeping it offline. Each test ends the app's process (AppStart.endProcess), so the next one starts anew.
 * <p>A file's detail: the file that a colleague shared with the user, as the org server has it.
 * <p>A file's public link, made by the org from the file's share actions, is copied to the clipboard.
 * <p>A file is opened from its details in another app of the device, which gets the file that the org server answered.
 * <p>Making a file available offline from its details: the device keeps a copy of its version until the user takes it back, and its restart schedules the files' boot job.
 * <p>An image taken back from offline: the removal's progress rises to 100 as its kept preview is let go.
 */
public class FileDetailTest extends AppTestBase {

    @Test
    public void fileDetailShowsTheSharedFile() throws Exception {
        FileDetailActivity detail = openSharedFile(new ArrayDeque<>());
        assertEquals("Quarterly plan", detail.titleView.getText().toString());
        FileRenditionsFragment renditions = (FileRenditionsFragment) detail.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.container);
        // The preview's title is the file's name that the org server answered for its details
        String shown = ((TextView) renditions.titleView).getText().toString();
        assertTrue(shown, shown.contains("Quarterly plan"));
    }

    /** The signed-in app, then the detail of the file a colleague shared, opened on the stack. */
    public static FileDetailActivity openSharedFile(Deque<ActivityController<? extends Activity>> stack) throws Exception {
        AppStart.start(true, stack);
        // The intent the app opens a file's detail with (a file link, an uploaded row)
        return (FileDetailActivity) AppStart.follow(FileIntentHelper.createDetailIntent(RuntimeEnvironment.getApplication(),
                "069U00000000001AAA", "1", "txt", "FileList", "Quarterly plan", false), stack, true);
    }

    /** The file's details, opened from the detail screen's menu. */
    private static FileInfoFragment openDetails(FileDetailActivity detail) throws Exception {
        detail.onOptionsItemSelected(new RoboMenuItem(com.salesforce.chatter.R.id.action_file_detail_activity_details));
        AppStart.runMainLooper();
        return (FileInfoFragment) detail.getSupportFragmentManager().findFragmentById(com.salesforce.chatter.R.id.container);
    }

    @Test
    public void fileLinkIsCopied() throws Exception {
        FileDetailActivity detail = FileDetailTest.openSharedFile(new ArrayDeque<>());
        FileRenditionsFragment renditions = (FileRenditionsFragment) detail.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.container);
        renditions.onClick(renditions.shareButton);
        AppStart.runMainLooper();
        ListView offered = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("hellodialog")).getView()
                .findViewById(com.salesforce.chatter.R.id.menu_list);
        offered.performItemClick(offered.getChildAt(1), 1, 1);
        AppStart.runMainLooper();
        ListView copy = ((FileCopyDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog")).getView()
                .findViewById(com.salesforce.chatter.R.id.menu_list);
        copy.performItemClick(copy.getChildAt(copy.getHeaderViewsCount()), copy.getHeaderViewsCount(), 0);
        AppStart.runMainLooper();

        JSONObject link = OrgServer.start().records("ContentDistribution").get(0);
        assertEquals("069U00000000001AAA", link.getString("ContentDocumentId"));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link.getString("DistributionPublicUrl"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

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
        FileInfoFragment info = openDetails(detail);
        // The details name the file's owner
        assertEquals("Owned by Casey Colleague", info.ownerText.getText().toString());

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

    @Test
    public void blankFileDescriptionIsNotShown() throws Exception {
        // The file's description is only spaces
        OrgServer.start().records("ContentVersion").get(0).put("Description", "   ");
        FileDetailActivity detail = FileDetailTest.openSharedFile(new ArrayDeque<>());
        FileInfoFragment info = openDetails(detail);
        assertFalse(info.adapter.visibleGroups.contains(info.adapter.linkGroup));
    }

    @Test
    public void fileIsKeptOffline() throws Exception {
        // The org lets its files be kept on devices
        OrgServer.start().records("Organization").get(0).getJSONObject("features").put("storeDataOnDevicesEnabled", true);
        FileDetailActivity detail = FileDetailTest.openSharedFile(new ArrayDeque<>());
        FileInfoFragment info = openDetails(detail);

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

    @Test
    public void imageRemovalProgressRises() throws Exception {
        // The org's file is an image, kept on the device with its preview
        OrgServer.start().records("Organization").get(0).getJSONObject("features").put("storeDataOnDevicesEnabled", true);
        OrgServer.start().records("ContentVersion").get(0).put("FileExtension", "png").put("FileType", "PNG");
        FileDetailActivity detail = FileDetailTest.openSharedFile(new ArrayDeque<>());
        FileInfoFragment info = openDetails(detail);
        shadowOf((DevicePolicyManager) detail.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE);
        info.onClick(info.offlineButton);
        AppStart.runJobs();
        AppStart.runMainLooper();
        // Taken back: the removal's progress rises from 60 to 100 as the preview is let go
        info.onClick(info.offlineButton);
        AppStart.runMainLooper();
        ((RemoveFileDialog) detail.getSupportFragmentManager().findFragmentByTag("dialog")).onItemClick(null, null, 0, 0);
        AppStart.runJobs();
        AppStart.runMainLooper();
        int progress = 0;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (String.valueOf(sent.getStringExtra("com.salesforce.chatterbox.file.offlinestate")).contains(OfflineState.RemoveOfflineState.name())) {
                progress = sent.getIntExtra("com.salesforce.chatterbox.file.progress", 0);
            }
        }
        assertEquals(100, progress);
    }

    private static Cursor offlineStates(Context context) {
        return ChatterBoxApp.from(context).getFilesDataDatabase().rawQuery("SELECT IdAndVersion, state FROM offline_state", null);
    }
}
