package com.salesforce.chatter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.SendIntentHandler;
import com.salesforce.feedsdk.ui.fragments.PublisherFragment;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.OrgServer;

/**
 * Sharing a text into the app, in an org without Lightning on mobile: the device starts
 * SendIntentHandler with the text; the app hands it on to the main screen, whose share route opens
 * the feed's composer on the user's own feed with the text in it.
 */
public class ShareIntoAppTest extends AppTestBase {

    @Test
    public void aSharedTextOpensTheComposerWithIt() throws Exception {
        AppStart.useOrgData(NoLightningStartTest.withoutLightning(), folder);
        try {
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            AppStart.start(true, stack);
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "Worth a read before Friday")
                    .setClassName(RuntimeEnvironment.getApplication(), SendIntentHandler.class.getName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Activity main = AppStart.follow(share, stack, true);
            assertEquals(S1MainFragmentActivity.class, main.getClass());
            // The composer of the user's own feed, with the text in its field
            PublisherFragment composer = AppStart.fragment(main, PublisherFragment.class);
            assertNotNull(composer);
            TextView text = composer.requireView().findViewById(R.id.feedsdk_publisher_text);
            assertEquals("Worth a read before Friday", text.getText().toString());
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }
}
