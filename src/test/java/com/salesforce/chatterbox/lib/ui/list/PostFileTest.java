package com.salesforce.chatterbox.lib.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.ui.ActionBarHelper;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Post a file: the post-a-file action opens the files list, where a file of the org is picked for the post. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class PostFileTest {

    @Test
    public void pickedFileGoesToThePost() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Activity main = AppStart.start(true, stack);
        ActionBarHelper.handleNativeAction("FeedItem.ContentPost", main, "005U00000000001AAA", "Casey Colleague");
        FileListActivity files = (FileListActivity) AppStart.follow(shadowOf(main).getNextStartedActivity(), stack, true);
        AppStart.runMainLooper();
        FileListFragment list = (FileListFragment) files.getListFragment();
        // The user owns no file: the first list says so
        assertEquals(0, list.adapter.getCount());
        assertEquals(files.getString(list.getEmptyMessageId()), list.statusText.getText().toString());

        // The files shared with the user; "Quarterly plan" is picked
        list.controlFragment.titleView.performClick();
        list.controlFragment.listView.performItemClick(list.controlFragment.listView.getChildAt(1), 1, 1);
        AppStart.runMainLooper();
        ListView rows = list.getListView();
        List<String> texts = AppStart.texts(rows);
        assertTrue(texts.toString(), texts.contains("Quarterly plan"));
        int position = 0;
        while (!(rows.getChildAt(position).getTag() instanceof FileItemHolder)
                || !"Quarterly plan".equals(((FileItemHolder) rows.getChildAt(position).getTag()).fileName)) {
            position++;
        }
        rows.performItemClick(rows.getChildAt(position), position, rows.getItemIdAtPosition(position));
        assertTrue(files.isFinishing());
        FileSelectedEvent picked = list.eventBus2.getStickyEvent(FileSelectedEvent.class);
        assertEquals("069U00000000001AAA", picked.fileId);
        assertEquals("005U00000000001AAA", picked.entityId);
    }
}
