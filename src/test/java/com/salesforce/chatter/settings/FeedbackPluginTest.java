package com.salesforce.chatter.settings;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.settings.debug.DebugSettingsFragment;


import org.junit.Test;

import ui.dialog.FeedbackDialog;

/**
 * The feedback plug-in, in a debuggable build of an org whose feedbackPlugin gate registers it:
 * the developer settings' dialog-and-form row asks for feedback through the plug-in's page
 * reference (FeedbackNavigation), whose dialog shows the reference's text.
 */
public class FeedbackPluginTest extends AppTestBase {

    @Test
    public void theDeveloperSettingsRowShowsThePluginsFeedbackDialog() throws Exception {
        FragmentActivity main = SettingsTest.debuggableSettingsRow(folder, "feedbackPlugin", R.string.settings_title_developer_settings);
        AppStart.fragment(main, DebugSettingsFragment.class).findPreference("feedback_plugin_dialog_and_form").performClick();
        AppStart.runMainLooper();

        View dialog = AppStart.fragment(main, FeedbackDialog.class).requireView();
        assertEquals("custom dialog text", ((TextView) dialog.findViewById(R.id.feedbackengine_dialog_prompt_text)).getText().toString());
    }
}
