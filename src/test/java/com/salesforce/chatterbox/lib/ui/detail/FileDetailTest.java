package com.salesforce.chatterbox.lib.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A file's detail: the file that a colleague shared with the user, as the org server has it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class FileDetailTest {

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
}
