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
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;
import com.salesforce.chatterbox.lib.ui.list.UploadItemHolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A queued upload is cancelled from its row in the files home, after the app asks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class CancelUploadTest {

    @Test
    public void cancelledUploadLeavesTheList() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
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
}
