package com.salesforce.chatterbox.lib.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatterbox.lib.ui.detail.FileDetailActivity;
import com.salesforce.chatterbox.lib.ui.detail.FileIntentHelper;
import com.salesforce.chatterbox.lib.ui.detail.FileRenditionsFragment;
import com.salesforce.chatterbox.lib.ui.detail.ShareDetailItem;

import fileshare.FileShareFragment;
import fileshare.ShareStatus;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Sharing a file: the file a colleague shared with the user is shared on with another colleague. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class FileShareTest {

    @Test
    public void fileIsSharedWithAColleague() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        FileDetailActivity detail = (FileDetailActivity) AppStart.follow(FileIntentHelper.createDetailIntent(
                RuntimeEnvironment.getApplication(), "069U00000000001AAA", "1", "txt", "FileList", "Quarterly plan", false),
                stack, true);
        FileRenditionsFragment renditions = (FileRenditionsFragment) detail.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.container);
        // The share screen, as the detail's share item opens it
        FileShareActivity share = (FileShareActivity) AppStart.follow(new ShareDetailItem(renditions).createIntent(), stack, true);
        FileShareFragment people = (FileShareFragment) share.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.edit_container);
        EditText search = share.findViewById(android.R.id.text1);
        ListView found = people.listView;

        // One letter searches nothing
        search.setText("A");
        AppStart.runMainLooper();
        assertEquals(0, found.getCount());

        search.setText("Ann");
        AppStart.runMainLooper();
        List<String> texts = AppStart.texts(found);
        assertTrue(texts.toString(), texts.contains("Ann Lee"));
        Button button = found.getChildAt(0).findViewById(android.R.id.button1);
        assertEquals(share.getString(ShareStatus.NotShared.titleRes), button.getText().toString());
        button.performClick();
        AppStart.runMainLooper();
        button = found.getChildAt(0).findViewById(android.R.id.button1);
        assertEquals(share.getString(ShareStatus.Shared.titleRes), button.getText().toString());
    }
}
