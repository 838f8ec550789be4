/*
 * Opens Settings from the main screen and clicks the row whose layoutId is the View EULA string.
 * It then follows the activity that click started, checks that it is EulaChatterActivity, and
 * checks that its web view was loaded with text containing the agreement's title.
 */
package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.settings.SettingsFragment;
import com.salesforce.chatter.settings.SettingsListItem;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The settings' View EULA row: the EULA screen (EulaChatterActivity) shows the app's EULA. */
public class EulaViewTest extends AppTestBase {

    @Test
    public void theViewEulaRowShowsTheAppsEula() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Activity main = AppStart.start(true, stack);
        AppStart.openMenuItem(main, AppStart.menuItem("Settings"));
        ListView list = AppStart.fragment(main, SettingsFragment.class).settingsList;
        // Checks every row and skips any that is not a SettingsListItem; each matching row is
        // clicked.
        for (int row = 0; row < list.getCount(); row++) {
            Object shown = list.getItemAtPosition(row);
            if (shown instanceof SettingsListItem && ((SettingsListItem) shown).layoutId == R.string.settings_title_view_eula) {
                list.performItemClick(list.getChildAt(row), row, row);
            }
        }
        // Lets the click's started activity be recorded before it is read below.
        AppStart.runMainLooper();
        // Not accepted here: the screen is left open as the user reads it
        Activity eula = AppStart.follow(shadowOf(ChatterApp.APP).getNextStartedActivity(), stack, false);
        assertEquals(EulaChatterActivity.class, eula.getClass());
        // Reads the data last handed to the web view's loadData, not a page fetched over the
        // network.
        String page = shadowOf((WebView) eula.findViewById(R.id.eula_web_view)).getLastLoadData().data;
        assertTrue(page, page.contains("End User License Agreement"));
    }
}
