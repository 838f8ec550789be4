package com.salesforce.chatterbox.lib.ui.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.files.ChatterFilesFragment;
import com.salesforce.chatter.files.FilesHomeActivity;
import com.salesforce.chatterbox.lib.offline.ExplorerFlowData;
import com.salesforce.chatterbox.lib.offline.OfflineStatus2;
import com.salesforce.chatterbox.lib.ui.list.FileListAdapter;
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;
import com.salesforce.chatterbox.lib.ui.list.ListItemType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** An upload from the files home's chooser: a file made for the run, handed back by the device's picker, is sent to the org and listed as the user's own; its completion notice can be dismissed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class UploadFileTest {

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
}
