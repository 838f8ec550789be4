package com.salesforce.chatter.fus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.activity.NoLightningStartTest;
import com.salesforce.chatterbox.lib.ui.detail.FileDetailActivity;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's links: the system hands a link of the app's schemes to the launch activity, whose launch
 * plan parses it (DeepLinkParser) and opens the main screen with it; the main screen's route opens
 * what the link names.
 */
public class DeepLinkTest extends AppTestBase {

    @Test
    public void aLinkOpensTheFileItNames() throws Exception {
        // In an org without Lightning on mobile the main screen's router pod routes its start
        AppStart.useOrgData(NoLightningStartTest.withoutLightning(), folder);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity page = AppStart.follow(AppStart.screenIntent("salesforce1://sObject/069U00000000001AAA/view"), stack, true);
        // The route runs once the main screen's pods have loaded in the background, for as long as the machine takes
        for (int round = 0; round < 5 && !(page instanceof FileDetailActivity); round++) {
            AppStart.runMainLooper();
            Intent next = shadowOf(page.getApplication()).getNextStartedActivity();
            page = next == null || next.getComponent() == null ? page : AppStart.follow(next, stack, true);
        }

        assertTrue(page instanceof FileDetailActivity);
        assertTrue(AppStart.texts(page.getWindow().getDecorView()).contains("Quarterly plan"));
    }
}
