package com.salesforce.chatter.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The files home: the user's own files, then, through the list's navigation, those shared with them. */
public class FilesHomeTest extends AppTestBase {

    @Test
    public void filesHomeListsOwnedThenSharedFiles() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity home = AppStart.follow(AppStart.screenIntent(FilesHomeActivity.class.getName()), stack, true);
        ChatterFilesFragment files = (ChatterFilesFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.files_frag);
        FileListFragment list = files.getListFragment();
        // The user owns no file yet: the list says so
        assertEquals(0, list.adapter.getCount());
        assertEquals(home.getString(list.getEmptyMessageId()), list.statusText.getText().toString());

        // The list control's title opens its lists; the second: the files shared with the user
        list.controlFragment.titleView.performClick();
        ListView repositories = list.controlFragment.listView;
        repositories.performItemClick(repositories.getChildAt(1), 1, 1);
        AppStart.runMainLooper();
        List<String> texts = AppStart.texts(list.getView());
        assertTrue(texts.toString(), texts.contains("Shared with Me"));
        assertTrue(texts.toString(), texts.contains("Quarterly plan"));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("Casey Colleague")));

        // A search of one letter is refused with the app's hint, in its toast
        files.onQueryTextSubmit("a");
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = home.getWindow().getDecorView().findViewById(com.salesforce.chatter.R.id.toast_message_text);
        assertEquals(home.getString(com.salesforce.chatter.R.string.searchterm_too_short_files), toast.getText().toString());
        // A word of the file's title finds it on the org (its SOSL search)
        files.onQueryTextSubmit("quarterly");
        AppStart.runMainLooper();
        assertTrue(files.getListFragment().isSearchEnabled());
        texts = AppStart.texts(files.getListFragment().getView());
        assertTrue(texts.toString(), texts.contains("Quarterly plan"));
    }

}
