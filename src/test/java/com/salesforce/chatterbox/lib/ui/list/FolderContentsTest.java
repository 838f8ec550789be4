package com.salesforce.chatterbox.lib.ui.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The folder screen: the user's root folder lists their folder, which opens on the file it holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class FolderContentsTest {

    @Test
    public void folderOpensOnItsFiles() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        FolderContentsListActivity root = (FolderContentsListActivity) AppStart.follow(
                AppStart.screenIntent(FolderContentsListActivity.class.getName()), stack, true);
        AppStart.runMainLooper();
        FileListFragment list = (FileListFragment) root.getListFragment();
        ListView rows = list.getListView();
        List<String> texts = AppStart.texts(rows);
        assertTrue(texts.toString(), texts.contains("Team plans"));
        assertFalse(texts.toString(), texts.contains("Quarterly plan"));

        // The folder's row opens it in a folder screen of its own
        int position = 0;
        while (!(rows.getChildAt(position).getTag() instanceof FolderItemHolder)) {
            position++;
        }
        View folderRow = rows.getChildAt(position);
        rows.performItemClick(folderRow, position, rows.getItemIdAtPosition(position));
        FolderContentsListActivity folder = (FolderContentsListActivity) AppStart.follow(
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), stack, true);
        AppStart.runMainLooper();
        texts = AppStart.texts(folder.getListFragment().getListView());
        assertTrue(texts.toString(), texts.contains("Quarterly plan"));
        assertFalse(texts.toString(), texts.contains("Team plans"));
    }
}
