package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.AddRemoveAttachmentFragment;
import com.salesforce.chatter.fragment.DiscardContinueDialogFragment;
import com.salesforce.chatter.fragment.UploadFileChooserFragment;
import com.salesforce.chatterbox.lib.ui.list.FileListActivity;
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import standin.OrgServer;

/**
 * The comment composer of a feed item's page: its attach button's chooser opens the org's files, and
 * Back with a comment typed asks first (Continue keeps the comment, Discard leaves); with none, Back leaves.
 * The page's detail query reaches it as a device's resolver hands it: wrapped (its kept copy is a
 * FlatMergeCursor with no name, which the binder counts only when it is handed bare).
 */
public class CommentDraftTest extends AppTestBase {

    @Test
    public void theComposerAttachesFromTheFilesAndAsksBeforeADraftIsLost() throws Exception {
        // Shared by every AppStart.follow call below, so the page stays beneath the file list and
        // the later null follows return to it.
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Intent page = Intents.getFeedDetailIntent(
                ChatterApp.APP, "0D50000000000S1AAA", "0050000000000S1AAA", false, null, null, null, false);
        FeedItemDetailScreen item = (FeedItemDetailScreen) AppStart.follow(page, stack, true);

        item.findViewById(R.id.button_footer_attach).performClick();
        // Lets the chooser fragment that the click shows be added before the lookup on the next
        // line.
        AppStart.runMainLooper();
        ListView sources = AppStart.modalItems(AppStart.fragment(item, UploadFileChooserFragment.class));
        // The title row comes first, then the four choices in order, so a reordered chooser fails
        // here.
        assertEquals("[" + item.getString(R.string.cb__upload_title) + ", Take photo, Choose photo, Choose sf file, Choose device file]",
                AppStart.texts(sources).toString());
        AppStart.pick(sources, item.getString(R.string.choose_sf_file));
        // Only takes the intent the pick started; the test then launches it itself with follow.
        Intent files = shadowOf(ChatterApp.APP).getNextStartedActivity();
        assertEquals(FileListActivity.class.getName(), files.getComponent().getClassName());
        assertTrue(files.getBooleanExtra("ACTION_FILES", false));

        // The pick: the colleague's file shared with the user, which the comment then carries
        FileListFragment list = ((FileListActivity) AppStart.follow(files, stack, true)).listFragment;
        list.controlFragment.titleView.performClick();
        ListView lists = list.controlFragment.listView;
        // Row 1 of the lists' drop-down, passed with position 1 and id 1.
        lists.performItemClick(lists.getChildAt(1), 1, 1);
        AppStart.runMainLooper();
        ListView shared = list.getListView();
        int row = 0;
        // Finds the file by its text rather than a fixed row, so the order of the files listed
        // does not matter.
        while (!AppStart.texts(shared.getChildAt(row)).contains("Quarterly plan")) {
            row++;
        }
        shared.performItemClick(shared.getChildAt(row), row, shared.getItemIdAtPosition(row));
        assertEquals(item, AppStart.follow(null, stack, true));
        // A second tap now offers change or remove instead of the chooser, which shows the pick
        // was kept.
        item.findViewById(R.id.button_footer_attach).performClick();
        AppStart.runMainLooper();
        AddRemoveAttachmentFragment attached = AppStart.fragment(item, AddRemoveAttachmentFragment.class);
        assertEquals("[" + item.getString(R.string.change_attachment) + ", " + item.getString(R.string.remove_attachment) + "]",
                AppStart.texts(AppStart.modalItems(attached)).toString());
        attached.dismiss();
        item.footerText.setText("The plan is attached");
        item.findViewById(R.id.button_footer_send).performClick();
        AppStart.runMainLooper();
        JSONObject stored = null;
        // Keeps the last stored comment with this body, so the assertion below reads the one just
        // sent.
        for (JSONObject comment : OrgServer.start().records("FeedComment")) {
            stored = "The plan is attached".equals(comment.optString("CommentBody")) ? comment : stored;
        }
        assertEquals("068U00000000001AAA", stored.getString("RelatedRecordId"));

        item.footerText.setText("Half a thought");
        // A draft is in the field, so Back should raise the Discard/Continue dialog instead of
        // leaving.
        back(item);
        ListView choices = AppStart.modalItems(AppStart.fragment(item, DiscardContinueDialogFragment.class));
        AppStart.pick(choices, item.getString(R.string.continue_post));
        AppStart.runMainLooper();
        // Continue leaves the page open and the typed text untouched.
        assertFalse(item.isFinishing());
        assertEquals("Half a thought", item.footerText.getText().toString());
        back(item);
        AppStart.pick(AppStart.fragment(item, DiscardContinueDialogFragment.class), item.getString(R.string.discard_post));
        assertTrue(item.isFinishing());

        // With nothing typed, Back leaves at once
        AppStart.follow(null, stack, true);
        // A fresh page whose comment field starts empty, so Back has no draft to ask about.
        item = (FeedItemDetailScreen) AppStart.follow(page, stack, true);
        back(item);
        assertNull(AppStart.fragment(item, DiscardContinueDialogFragment.class));
        assertTrue(item.isFinishing());
    }

    /** Back released in the comment field, as a device's key reaches the focused field. */
    private static void back(FeedItemDetailScreen item) throws InterruptedException {
        // Only the release of Back is sent, and it is sent straight to the comment field, so what
        // is tested is the field's own key handling.
        item.footerText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppStart.runMainLooper();
    }
}
