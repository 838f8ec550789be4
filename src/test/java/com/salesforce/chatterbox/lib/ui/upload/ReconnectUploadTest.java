package com.salesforce.chatterbox.lib.ui.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** An upload queued while the device is offline goes to the org once the device's network comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class ReconnectUploadTest {

    @Test
    public void queuedUploadIsSentOnReconnect() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        FragmentActivity home = (FragmentActivity) AppStart.follow(AppStart.screenIntent(FilesHomeActivity.class.getName()), stack, true);
        FileListFragment list = ((ChatterFilesFragment) home.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.files_frag)).getListFragment();
        File file = new File(home.getFilesDir(), "trip-notes.txt");
        Files.write(file.toPath(), "Train at 9, hotel by the river".getBytes(StandardCharsets.UTF_8));
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FragmentActivity upload = (FragmentActivity) AppStart.follow(UploadFileActivity.newUploadIntent(home, file, "text/plain",
                "Trip notes", null, list.folderId, false, "Choose File"), stack, true);
        shadowOf(upload).clickMenuItem(com.salesforce.chatter.R.id.action_save);
        AppStart.follow(null, stack, true);
        AppStart.runJobs();
        AppStart.runMainLooper();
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
        assertTrue(shown.toString(), !shown.contains(home.getString(UploadState.Queued.labelResourceId)));
        assertEquals(1, list.adapter.getCount());
    }
}
