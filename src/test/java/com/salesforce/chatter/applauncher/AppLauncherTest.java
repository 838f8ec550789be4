package com.salesforce.chatter.applauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.launcher.ui.AppLauncherSearchFragment;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;

import java.util.ArrayDeque;
import java.util.Deque;

import navigation5.AppLabelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The app launcher, opened from the signed-in app: the main screen takes the org's app that the
 * org server answers (ui-api/apps) as the current one, and the launcher shows its search field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class AppLauncherTest {

    @Test
    public void launcherShowsTheOrgsApps() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        assertEquals("Sales", AppLabelProvider.INSTANCE.getCurrentAppLabel());
        assertEquals("#0070D2", AppLabelProvider.INSTANCE.getCurrentAppColor());

        Activity launcher = AppStart.follow(AppStart.screenIntent(AppLauncherActivity.class.getName()), stack, true);
        assertTrue(launcher instanceof AppLauncherActivity);
        AppLauncherSearchFragment search = null;
        for (androidx.fragment.app.Fragment fragment : ((FragmentActivity) launcher).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AppLauncherSearchFragment) {
                search = (AppLauncherSearchFragment) fragment;
            }
        }
        TextView field = search.appLauncherSearch;
        assertEquals("", field.getText().toString());
        assertEquals(launcher.getString(com.salesforce.chatter.R.string.app_launcher_search_text), field.getHint().toString());
    }
}
