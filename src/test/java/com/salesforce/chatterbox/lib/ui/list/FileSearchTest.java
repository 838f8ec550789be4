package com.salesforce.chatterbox.lib.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatterbox.lib.R;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/** Search from the folder screen's action bar: the org's file whose title holds the term. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class FileSearchTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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
}
