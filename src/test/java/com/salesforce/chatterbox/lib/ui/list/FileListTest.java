package com.salesforce.chatterbox.lib.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.BatchResultsItem;
import com.salesforce.chatterbox.lib.connect.ItemPage;
import com.salesforce.chatterbox.lib.json.ConnectParser;
import com.salesforce.ui.ActionBarHelper;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import providers.OfflineFileUris;
import standin.OrgServer;

/**
 * The files lists: the jobs of a folder's contents, a file search, and posting a file of the org. Each test ends the app's process (AppStart.endProcess), so the next one starts anew.
 * <p>The folder screen: the user's root folder lists their folder, which opens on the file it holds.
 * <p>Search from the folder screen's action bar: the org's file whose title holds the term.
 * <p>Post a file: the post-a-file action opens the files list, where a file of the org is picked for the post.
 * <p>The org's answers for a folder's items, a page of them or a batch, are read into their items, a field that the
 * app's beans don't name left aside.
 */
public class FileListTest extends AppTestBase {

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

    @Test
    public void searchFindsTheOrgsFile() throws Exception {
        // The org's file gets a title with a word made for the run
        String word = "W" + Long.toString(System.nanoTime(), 36);
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("ContentVersion").getJSONObject(0).put("Title", "Plan " + word);
        AppStart.useOrgData(org, folder);
        try {
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            AppStart.start(true, stack);
            FolderContentsListActivity root = (FolderContentsListActivity) AppStart.follow(
                    AppStart.screenIntent(FolderContentsListActivity.class.getName()), stack, true);
            AppStart.runMainLooper();
            // The action bar's search item opens the search view; one letter is refused
            shadowOf(root).getOptionsMenu().findItem(R.id.menu_search).getActionView().performClick();
            root.searchView.setQuery("P", true);
            shadowOf(Looper.getMainLooper()).idle();
            TextView toast = root.getWindow().getDecorView().findViewById(R.id.toast_message_text);
            assertEquals(root.getString(R.string.enter_characters_prompt), toast.getText().toString());

            root.searchView.setQuery(word.toLowerCase(Locale.ROOT), true);
            AppStart.runMainLooper();
            List<String> texts = AppStart.texts(root.getListFragment().getListView());
            assertTrue(texts.toString(), texts.contains("Plan " + word));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    @Test
    public void aFolderItemsPageWithAFieldTheBeansDoNotNameIsRead() throws Exception {
        // As the folder screen's sync reads the org's answer (ItemsPageSyncHandler)
        ItemPage page = ConnectParser.readItemPage("{\"currentPageUrl\":\"/folders/root/items\",\"nextPageUrl\":null,"
                + "\"items\":[{\"folder\":{\"id\":\"07H000000000001AAA\",\"name\":\"Team plans\",\"folderCount\":1}}]}");
        assertEquals("Team plans", page.items.get(0).folder.name);
    }

    @Test
    public void anItemsBatchIsReadIntoItsItems() throws Exception {
        BatchResultsItem batch = ConnectParser.readItemBatch(new ByteArrayInputStream(("{\"hasErrors\":false,\"results\":"
                + "[{\"statusCode\":200,\"result\":{\"folder\":{\"id\":\"07H000000000001AAA\",\"name\":\"Team plans\"}}}]}")
                .getBytes(StandardCharsets.UTF_8)));
        assertEquals("Team plans", batch.asItemPage().items.get(0).folder.name);
    }

    @Test
    public void offlineFilesNoticeOpensTheOfflineList() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        // The process has shown no files list yet, so the lists' addresses are not built when the notice is
        FileListFragment.primaryNavUrls = null;
        FileListActivity files = (FileListActivity) AppStart.follow(FileListActivity.createIntent(
                RuntimeEnvironment.getApplication(), OfflineFileUris.OFFLINE_URI), stack, true);
        AppStart.runMainLooper();
        // The screen opens on the offline list
        assertEquals("Offline", ((FileListFragment) files.getListFragment()).controlFragment.titleView.getText().toString());
    }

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
