/*
 * Walks the share flow through the app's screens under Robolectric: the shared file's detail
 * screen, its share actions dialog, then the share screen, where colleagues are searched and the
 * first match is shared with. One activity stack is passed to openSharedFile and to each
 * AppStart.follow, so every screen opened joins the same stack. After each click or text change
 * the main looper is run, so posted work and list updates land before the next lookup or assert.
 */
package com.salesforce.chatterbox.lib.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatterbox.lib.ui.detail.FileDetailActivity;
import com.salesforce.chatterbox.lib.ui.detail.FileDetailTest;
import com.salesforce.chatterbox.lib.ui.detail.FileRenditionsFragment;

import fileshare.FileShareFragment;
import fileshare.ShareStatus;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Sharing a file: the file a colleague shared with the user is shared on with another colleague. */
public class FileShareTest extends AppTestBase {

    @Test
    public void fileIsSharedWithAColleague() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        FileDetailActivity detail = FileDetailTest.openSharedFile(stack);
        FileRenditionsFragment renditions = (FileRenditionsFragment) detail.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.container);
        // The detail's share button offers its actions; the first shares the file in the app
        renditions.onClick(renditions.shareButton);
        // The dialog is looked up only after the looper runs, so the fragment shown by the click
        // is in place.
        AppStart.runMainLooper();
        DialogFragment actions = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("hellodialog");
        ListView offered = actions.getView().findViewById(com.salesforce.chatter.R.id.menu_list);
        offered.performItemClick(offered.getChildAt(0), 0, 0);
        // The share screen's intent is read from the application's shadow, since the click starts
        // it outside the detail activity's own shadow.
        FileShareActivity share = (FileShareActivity) AppStart.follow(
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), stack, true);
        FileShareFragment people = (FileShareFragment) share.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.edit_container);
        EditText search = share.findViewById(android.R.id.text1);
        ListView found = people.listView;

        // One letter searches nothing
        search.setText("A");
        AppStart.runMainLooper();
        // "A" gives 0 rows, while "Ann" below gives at least one, so the search needs more than
        // one letter.
        assertEquals(0, found.getCount());

        search.setText("Ann");
        AppStart.runMainLooper();
        List<String> texts = AppStart.texts(found);
        assertTrue(texts.toString(), texts.contains("Ann Lee"));
        Button button = found.getChildAt(0).findViewById(android.R.id.button1);
        // The row's button starts at the NotShared label; after the click it shows the Shared
        // label.
        assertEquals(share.getString(ShareStatus.NotShared.titleRes), button.getText().toString());
        button.performClick();
        AppStart.runMainLooper();
        // The button is looked up again after the looper runs, so the assert reads the row as it
        // is now shown.
        button = found.getChildAt(0).findViewById(android.R.id.button1);
        assertEquals(share.getString(ShareStatus.Shared.titleRes), button.getText().toString());
    }
}
