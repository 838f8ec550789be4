package com.salesforce.chatterbox.lib.ui.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.files.ChatterFilesFragment;
import com.salesforce.chatter.files.FilesHomeActivity;
import com.salesforce.chatterbox.lib.offline.ExplorerFlowData;
import com.salesforce.chatterbox.lib.offline.OfflineStatus2;
import com.salesforce.chatterbox.lib.offline.UploadState;
import com.salesforce.chatterbox.lib.ui.list.FileListAdapter;
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;
import com.salesforce.chatterbox.lib.ui.list.FolderContentsListActivity;
import com.salesforce.chatterbox.lib.ui.list.ListItemType;
import com.salesforce.chatterbox.lib.ui.list.UploadItemHolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The files home's uploads and folders: the jobs of uploading a file, cancelling and editing a queued upload, and making a folder. Each test ends the app's process (AppStart.endProcess), so the next one starts anew.
 * <p>An upload from the files home's chooser: a file made for the run, handed back by the device's picker, is sent to the org and listed as the user's own; its completion notice can be dismissed.
 * <p>A queued upload is cancelled from its row in the files home, after the app asks.
 * <p>An upload queued while the device is offline goes to the org once the device's network comes back.
 * <p>A new folder, named from the folder screen's add choices, is made in the org and listed there.
 * <p>A queued upload's title, edited from its row in the files home while the device is offline; cancelled from its form, it is dropped.
 */
public class UploadTest extends AppTestBase {

    @Test
    public void uploadedFileShowsInOwnedByMe() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        FragmentActivity home = (FragmentActivity) AppStart.follow(AppStart.screenIntent(FilesHomeActivity.class.getName()), stack, true);
        ChatterFilesFragment files = (ChatterFilesFragment) home.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.files_frag);
        File file = new File(home.getFilesDir(), "trip-notes.txt");
        Files.write(file.toPath(), "Train at 9, hotel by the river".getBytes(StandardCharsets.UTF_8));
        // The list's add button offers the upload choices; "Choose File" opens the device's file picker,
        // which hands the file back, and the files home opens the upload form for it
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        files.getListFragment().footerView.performClick();
        AppStart.runMainLooper();
        ListView choices = AppStart.fragment(home, UploadFileChooserFragment.class).getDialog()
                .findViewById(com.salesforce.chatter.R.id.menu_list);
        int pick = 0;
        while (!(choices.getItemAtPosition(pick) instanceof FileChooserOption)
                || ((FileChooserOption) choices.getItemAtPosition(pick)).option != FileChooserType.CHOOSE_FILE) {
            pick++;
        }
        choices.performItemClick(choices.getChildAt(pick), pick, pick);
        AppStart.runMainLooper();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        AppStart.runMainLooper();
        FragmentActivity upload = (FragmentActivity) AppStart.follow(shadowOf(home).getNextStartedActivity(), stack, true);

        // The form has the picked file's name for title; a blank title is refused: the form says so in its dialog and stays
        UploadDetailsFragment form = (UploadDetailsFragment) upload.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.edit_container);
        assertEquals("trip-notes.txt", form.titleEdit.getText().toString());
        form.titleEdit.setText("");
        shadowOf(upload).clickMenuItem(com.salesforce.chatter.R.id.action_save);
        AppStart.runMainLooper();
        DialogFragment refusal = (DialogFragment) upload.getSupportFragmentManager().findFragmentByTag("dialog");
        List<String> said = AppStart.texts(refusal.getDialog().getWindow().getDecorView());
        assertTrue(said.toString(), said.stream().anyMatch(text -> text.contains(upload.getString(
                com.salesforce.chatterbox.lib.R.string.folder_file_chooser_upload_created_message))));
        assertFalse(upload.isFinishing());
        refusal.dismiss();

        form.titleEdit.setText("Trip notes");
        shadowOf(upload).clickMenuItem(com.salesforce.chatter.R.id.action_save);
        AppStart.follow(null, stack, true);
        // The upload's job runs as the device's job scheduler runs it; the list is the user's own files
        AppStart.runJobs();
        AppStart.runMainLooper();
        FileListFragment list = files.getListFragment();
        List<String> shown = AppStart.texts(list.getView());
        assertTrue(shown.toString(), shown.contains("Trip notes"));
        // Its row is the org's file (no longer the queued upload's)
        assertEquals(1, list.adapter.getCount());
        assertEquals(ListItemType.FILE, FileListAdapter.typeOf((Cursor) list.adapter.getItem(0)));

        // The completion notice names it; dismissing it has the receiver forget the uploads it counts
        Notification done = shadowOf(home.getSystemService(NotificationManager.class))
                .getNotification(OfflineStatus2.UploadingComplete.code);
        assertEquals(home.getString(com.salesforce.chatterbox.lib.R.string.cb__upload_notif_done_one, "Trip notes"),
                done.extras.getString(Notification.EXTRA_TITLE));
        done.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ExplorerFlowData.getInstance(home).flowStates.isEmpty());
    }

    @Test
    public void cancelledUploadLeavesTheList() throws Exception {
        FileListFragment list = queueOffline(new ArrayDeque<>());
        FragmentActivity home = list.requireActivity();
        assertTrue(AppStart.texts(list.getView()).contains("Trip notes"));

        // The row's cancel control asks first; going on with the cancel drops the queued upload
        ListView rows = list.getListView();
        ((UploadItemHolder) rows.getChildAt(rows.getHeaderViewsCount()).getTag()).actionIcon.performClick();
        AppStart.runMainLooper();
        ListView asked = AppStart.fragment(home, CancelUploadDialogFragment.class).getDialog()
                .findViewById(com.salesforce.chatter.R.id.menu_list);
        int pick = 0;
        while (!home.getString(com.salesforce.chatterbox.lib.R.string.dialog_continue_upload).equals(asked.getItemAtPosition(pick))) {
            pick++;
        }
        asked.performItemClick(asked.getChildAt(pick), pick, pick);
        AppStart.runJobs();
        AppStart.runMainLooper();
        assertFalse(AppStart.texts(list.getView()).contains("Trip notes"));
        assertEquals(0, list.adapter.getCount());
    }

    @Test
    public void queuedUploadIsSentOnReconnect() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        FileListFragment list = queueOffline(new ArrayDeque<>());
        FragmentActivity home = list.requireActivity();
        List<String> shown = AppStart.texts(list.getView());
        assertTrue(shown.toString(), shown.contains(home.getString(UploadState.Queued.labelResourceId)));

        // The network is back: the device tells the app's receivers, and the files' job sends what waits
        shadowOf(connectivity).setActiveNetworkInfo(network);
        home.getApplicationContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppStart.runMainLooper();
        // The upload and the list's reload work on the app's threads, for as long as the machine takes
        for (int round = 0; round < 5 && (round == 0 || shown.contains(home.getString(UploadState.Queued.labelResourceId))); round++) {
            AppStart.runJobs();
            AppStart.runMainLooper();
            shown = AppStart.texts(list.getView());
        }
        assertTrue(shown.toString(), shown.contains("Trip notes"));
        assertFalse(shown.toString(), shown.contains(home.getString(UploadState.Queued.labelResourceId)));
        assertEquals(1, list.adapter.getCount());
    }

    @Test
    public void olderScreensCameraCaptureGoesToAGrantedPrivateFile() throws Exception {
        Activity main = AppStart.start(true);
        // The older screens' camera helper makes its temp file and hands the camera a content URI with write permission
        Intent capture = com.salesforce.chatter.CameraHelper.launchCameraIntent(main);
        assertEquals("content", ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        assertTrue((capture.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        assertTrue(com.salesforce.chatter.CameraHelper.getTempFileForCamera(main, false).exists());
    }

    @Test
    public void newFolderIsListed() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        FolderContentsListActivity home = (FolderContentsListActivity) AppStart.follow(
                AppStart.screenIntent(FolderContentsListActivity.class.getName()), stack, true);
        AppStart.runMainLooper();
        FileListFragment list = (FileListFragment) home.getListFragment();
        list.footerView.performClick();
        AppStart.runMainLooper();
        ListView choices = AppStart.fragment(home, UploadFileChooserFragment.class).getDialog()
                .findViewById(com.salesforce.chatter.R.id.menu_list);
        int pick = 0;
        while (!(choices.getItemAtPosition(pick) instanceof FileChooserOption)
                || ((FileChooserOption) choices.getItemAtPosition(pick)).option != FileChooserType.UPLOAD_FILE) {
            pick++;
        }
        choices.performItemClick(choices.getChildAt(pick), pick, pick);
        AppStart.runMainLooper();

        AlertDialog named = (AlertDialog) AppStart.fragment(home, UploadNameDialogFragment.class).getDialog();
        ((EditText) named.findViewById(com.salesforce.chatter.R.id.upload_name)).setText("Budgets");
        named.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.runMainLooper();
        List<String> shown = AppStart.texts(list.getView());
        assertTrue(shown.toString(), shown.contains("Budgets"));
    }

    @Test
    public void queuedUploadTakesItsNewTitle() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        // The device is offline: the upload stays queued in the list
        FileListFragment list = queueOffline(stack);
        FragmentActivity home = list.requireActivity();

        ListView rows = list.getListView();
        int row = rows.getHeaderViewsCount();
        rows.performItemClick(rows.getChildAt(row), row, rows.getItemIdAtPosition(row));
        UploadFileActivity edit = (UploadFileActivity) AppStart.follow(
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), stack, true);
        UploadFragmentBase form = (UploadFragmentBase) edit.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.edit_container);
        // The form holds the queued upload's title
        assertEquals("Trip notes", form.titleEdit.getText().toString());
        form.titleEdit.setText("Trip plans");
        shadowOf(edit).clickMenuItem(com.salesforce.chatter.R.id.action_save);
        AppStart.follow(null, stack, true);
        AppStart.runJobs();
        AppStart.runMainLooper();
        List<String> shown = AppStart.texts(list.getView());
        // Saved, the upload is queued again under its new title
        assertTrue(shown.toString(), shown.contains("Trip plans"));
        assertTrue(shown.toString(), shown.contains(home.getString(UploadState.Queued.labelResourceId)));

        // Opened again and left through the form's cancel (back, then going on with the cancel), the upload is dropped
        rows.performItemClick(rows.getChildAt(row), row, rows.getItemIdAtPosition(row));
        edit = (UploadFileActivity) AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), stack, true);
        edit.onBackPressed();
        AppStart.runMainLooper();
        ListView asked = AppStart.fragment(edit, DefaultCancelUploadDialogFragment.class).getDialog()
                .findViewById(com.salesforce.chatter.R.id.menu_list);
        int pick = 0;
        while (!edit.getString(com.salesforce.chatterbox.lib.R.string.dialog_continue_upload).equals(asked.getItemAtPosition(pick))) {
            pick++;
        }
        asked.performItemClick(asked.getChildAt(pick), pick, pick);
        AppStart.follow(null, stack, true);
        AppStart.runJobs();
        AppStart.runMainLooper();
        shown = AppStart.texts(list.getView());
        assertFalse(shown.toString(), shown.contains("Trip plans"));
    }

    /** Starts the files home and, with the device offline, saves "Trip notes" in the upload form: its job queues it. Answers the files list. */
    private static FileListFragment queueOffline(Deque<ActivityController<? extends Activity>> stack) throws Exception {
        AppStart.start(true, stack);
        FragmentActivity home = (FragmentActivity) AppStart.follow(AppStart.screenIntent(FilesHomeActivity.class.getName()), stack, true);
        FileListFragment list = ((ChatterFilesFragment) home.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.files_frag)).getListFragment();
        File file = new File(home.getFilesDir(), "trip-notes.txt");
        Files.write(file.toPath(), "Train at 9, hotel by the river".getBytes(StandardCharsets.UTF_8));
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FragmentActivity upload = (FragmentActivity) AppStart.follow(UploadFileActivity.newUploadIntent(home, file, "text/plain",
                "Trip notes", null, list.folderId, false, "Choose File"), stack, true);
        shadowOf(upload).clickMenuItem(com.salesforce.chatter.R.id.action_save);
        AppStart.follow(null, stack, true);
        AppStart.runJobs();
        AppStart.runMainLooper();
        return list;
    }
}
