package com.salesforce.chatterbox.lib.ui.detail;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatterbox.lib.ui.FileCopyDialogFragment;

import java.util.ArrayDeque;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.OrgServer;

/** A file's public link, made by the org from the file's share actions, is copied to the clipboard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class CopyLinkTest {

    @Test
    public void fileLinkIsCopied() throws Exception {
        FileDetailActivity detail = FileDetailTest.openSharedFile(new ArrayDeque<>());
        FileRenditionsFragment renditions = (FileRenditionsFragment) detail.getSupportFragmentManager()
                .findFragmentById(com.salesforce.chatter.R.id.container);
        renditions.onClick(renditions.shareButton);
        AppStart.runMainLooper();
        ListView offered = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("hellodialog")).getView()
                .findViewById(com.salesforce.chatter.R.id.menu_list);
        offered.performItemClick(offered.getChildAt(1), 1, 1);
        AppStart.runMainLooper();
        ListView copy = ((FileCopyDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog")).getView()
                .findViewById(com.salesforce.chatter.R.id.menu_list);
        copy.performItemClick(copy.getChildAt(copy.getHeaderViewsCount()), copy.getHeaderViewsCount(), 0);
        AppStart.runMainLooper();

        JSONObject link = OrgServer.start().records("ContentDistribution").get(0);
        assertEquals("069U00000000001AAA", link.getString("ContentDocumentId"));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link.getString("DistributionPublicUrl"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
