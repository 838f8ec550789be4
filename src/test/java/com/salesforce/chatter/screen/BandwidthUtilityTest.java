package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.network.BandwidthTestFragment;
import com.salesforce.chatter.network.SpeedResult;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The older settings' Bandwidth Utility, from its Advanced page: the test runs against the org server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class BandwidthUtilityTest {

    @Test
    public void runsTheBandwidthTestAgainstTheOrgServer() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity settings = AppStart.follow(AppStart.screenIntent(SettingsActivity.class.getName()), stack, true);
        ((SettingsActivity) settings).onSettingsItemSelected(settings.getString(R.string.advanced_settings));
        AppStart.runMainLooper();
        // The Advanced page's Bandwidth Utility row opens the bandwidth test; Start runs it
        ListView list = settings.findViewById(R.id.settings_frag).findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(1), 1, 1);
        AppStart.runMainLooper();
        BandwidthTestFragment test = (BandwidthTestFragment) ((FragmentActivity) settings).getSupportFragmentManager()
                .findFragmentById(R.id.settings_frag);
        Button start = settings.findViewById(R.id.bandwidth_test_button);
        start.performClick();
        for (int i = 0; i < 5 && !start.isEnabled(); i++) {
            AppStart.runMainLooper();
        }
        // A ping, then a download and an upload of each payload size that the host's (2G) network
        // picks, each measured from what the org server sent or took
        List<String> texts = AppStart.texts(settings.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(settings.getString(R.string.bandwidthCheckDownloadResult,
                settings.getString(R.string.titleName))));
        assertTrue(texts.toString(), texts.contains(settings.getString(R.string.bandwidthCheckRerun)));
        assertEquals(1, test.pingSpeeds.size());
        assertEquals(BandwidthTestFragment.PAYLOAD_SIZES_SMALL.length, test.uploadSpeeds.size());
        for (int i = 0; i < test.downloadSpeeds.size(); i++) {
            assertEquals(BandwidthTestFragment.PAYLOAD_SIZES_SMALL[i] * 1024L, ((SpeedResult) test.downloadSpeeds.get(i)).bytes);
            assertEquals(BandwidthTestFragment.PAYLOAD_SIZES_SMALL[i] * 1024L, ((SpeedResult) test.uploadSpeeds.get(i)).bytes);
        }
        assertTrue(test.peakDownloadMbps > 0 && test.peakUploadMbps > 0);

        // With no network it runs nothing and says the test failed
        shadowOf((ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start.performClick();
        assertTrue(AppStart.texts(settings.getWindow().getDecorView()).contains(settings.getString(R.string.bandwidthCheckDownloadTestFailed)));
    }

}
