/*
 * The opening that the job tests share: each starts ChatterApp in Robolectric (AppStart's helpers),
 * may write its own org data to a file of its folder (AppStart.useOrgData), and ends the app's
 * process after each test (AppStart.endProcess), so that the next test starts the app anew. A test
 * class extends it and names in its own @Config only what differs (Robolectric merges the two).
 */
package com.salesforce.chatter;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public abstract class AppTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void endProcess() {
        AppStart.endProcess();
    }
}
