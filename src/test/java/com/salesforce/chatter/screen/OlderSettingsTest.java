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
import androidx.preference.CheckBoxPreference;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.AdvancedSettingsFragment;
import com.salesforce.chatter.fragment.AuraSettingsFragment;
import com.salesforce.chatter.fragment.MainSettingsFragment;
import com.salesforce.chatter.network.BandwidthTestFragment;
import com.salesforce.chatter.network.SpeedResult;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The older settings screen, as the older navigation menu's Settings row starts it: its list, its Advanced page's lists, and the Aura settings that one opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class OlderSettingsTest {

    @Test
    public void listsTheSettingsAndOpensTheAdvancedPage() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity settings = AppStart.follow(AppStart.screenIntent(SettingsActivity.class.getName()), stack, true);
        assertEquals(SettingsActivity.class, settings.getClass());
        List<String> texts = texts(settings);
        assertTrue(texts.toString(), texts.contains(settings.getString(R.string.push_settings)));
        assertTrue(texts.toString(), texts.contains(settings.getString(R.string.advanced_settings)));
        assertTrue(texts.toString(), texts.contains(settings.getString(R.string.privacy_statement)));

        // The Advanced row opens the advanced page under its title, in place of the list
        ListView list = settings.findViewById(R.id.settings_frag).findViewById(android.R.id.list);
        int advanced = 0;
        while (!settings.getString(R.string.advanced_settings).equals(
                ((MainSettingsFragment.SettingsRow) list.getItemAtPosition(advanced)).title)) {
            advanced++;
        }
        list.performItemClick(list.getChildAt(advanced), advanced, advanced);
        AppStart.runMainLooper();
        assertTrue(settings.getFragmentManager().findFragmentById(R.id.settings_frag) instanceof AdvancedSettingsFragment);
        List<String> advancedTexts = texts(settings);
        assertTrue(advancedTexts.toString(), advancedTexts.containsAll(Arrays.asList(
                settings.getString(R.string.advanced_settings), "Send Event Logs", "Aura Settings")));

        // Its Aura Settings row opens the Aura settings, whose logging switch is kept
        list = settings.findViewById(R.id.settings_frag).findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        AppStart.runMainLooper();
        AuraSettingsFragment aura = (AuraSettingsFragment) ((FragmentActivity) settings).getSupportFragmentManager()
                .findFragmentById(R.id.settings_frag);
        boolean logging = AuraSettingsFragment.isAuraLoggingEnabled(settings);
        CheckBoxPreference loggingSwitch = aura.findPreference("enable_aura_logging");
        assertEquals(logging, loggingSwitch.isChecked());
        loggingSwitch.performClick();
        AppStart.runMainLooper();
        assertEquals(!logging, AuraSettingsFragment.isAuraLoggingEnabled(settings));
    }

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
        List<String> texts = texts(settings);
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
        assertTrue(texts(settings).contains(settings.getString(R.string.bandwidthCheckDownloadTestFailed)));
    }

    private static List<String> texts(Activity activity) {
        return AppStart.texts(activity.getWindow().getDecorView());
    }

}
