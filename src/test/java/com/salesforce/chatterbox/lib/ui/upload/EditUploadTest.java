package com.salesforce.chatterbox.lib.ui.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.files.ChatterFilesFragment;
import com.salesforce.chatter.files.FilesHomeActivity;
import com.salesforce.chatterbox.lib.offline.UploadState;
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A queued upload's title, edited from its row in the files home while the device is offline; cancelled from its form, it is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class EditUploadTest {

    @Test
    public void queuedUploadTakesItsNewTitle() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        FragmentActivity home = (FragmentActivity) AppStart.follow(AppStart.screenIntent(FilesHomeActivity.class.getName()), stack, true);
        FileListFragment list = ((ChatterFilesFragment) home.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.files_frag)).getListFragment();
        File file = new File(home.getFilesDir(), "trip-notes.txt");
        Files.write(file.toPath(), "Train at 9, hotel by the river".getBytes(StandardCharsets.UTF_8));
        FragmentActivity upload = (FragmentActivity) AppStart.follow(UploadFileActivity.newUploadIntent(home, file, "text/plain",
                "Trip notes", null, list.folderId, false, "Choose File"), stack, true);
        shadowOf(upload).clickMenuItem(com.salesforce.chatter.R.id.action_save);
        AppStart.follow(null, stack, true);
        // The device is offline: the upload stays queued in the list
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppStart.runJobs();
        AppStart.runMainLooper();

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
}
