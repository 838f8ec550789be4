package com.salesforce.chatter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.CheckBoxPreference;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.AdvancedSettingsFragment;
import com.salesforce.chatter.fragment.AuraSettingsFragment;
import com.salesforce.chatter.fragment.MainSettingsFragment;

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

    private static List<String> texts(Activity activity) {
        return AppStart.texts(activity.getWindow().getDecorView());
    }

}
