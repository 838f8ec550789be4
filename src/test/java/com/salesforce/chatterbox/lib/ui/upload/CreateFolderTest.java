package com.salesforce.chatterbox.lib.ui.upload;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;
import com.salesforce.chatterbox.lib.ui.list.FolderContentsListActivity;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A new folder, named from the folder screen's add choices, is made in the org and listed there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class CreateFolderTest {

    @Test
    public void newFolderIsListed() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        FolderContentsListActivity home = (FolderContentsListActivity) AppStart.follow(
                AppStart.screenIntent(FolderContentsListActivity.class.getName()), stack, true);
        AppStart.runMainLooper();
        FileListFragment list = (FileListFragment) home.getListFragment();
        list.footerView.performClick();
        AppStart.runMainLooper();
        ListView choices = AppStart.fragment(home, UploadFileChooserFragment.class).getDialog()
                .findViewById(com.salesforce.chatter.R.id.menu_list);
        int pick = 0;
        while (!(choices.getItemAtPosition(pick) instanceof FileChooserOption)
                || ((FileChooserOption) choices.getItemAtPosition(pick)).option != FileChooserType.UPLOAD_FILE) {
            pick++;
        }
        choices.performItemClick(choices.getChildAt(pick), pick, pick);
        AppStart.runMainLooper();

        AlertDialog named = (AlertDialog) AppStart.fragment(home, UploadNameDialogFragment.class).getDialog();
        ((EditText) named.findViewById(com.salesforce.chatter.R.id.upload_name)).setText("Budgets");
        named.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.runMainLooper();
        List<String> shown = AppStart.texts(list.getView());
        assertTrue(shown.toString(), shown.contains("Budgets"));
    }
}
