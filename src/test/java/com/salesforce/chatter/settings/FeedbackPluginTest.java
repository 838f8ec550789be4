/*
 * Two Robolectric tests drive the developer settings' feedback plug-in row from its dialog to its
 * form. Both reach that row through SettingsTest.debuggableSettingsRow, and they only differ in
 * what happens between the dialog opening and its No being tapped. The first test fills in and
 * sends the form, then reads the mail intent. The second recreates the activity first, and then
 * requires the restored dialog to still lead to the form. Each click is followed by
 * AppStart.runMainLooper so the work it posts has run before the next fragment lookup.
 */
package com.salesforce.chatter.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.settings.debug.DebugSettingsFragment;


import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import app.options.FeedbackDetailFragment;
import ui.dialog.FeedbackDialog;

/**
 * The feedback plug-in, in a debuggable build of an org whose feedbackPlugin gate registers it:
 * the developer settings' dialog-and-form row asks for feedback through the plug-in's page
 * reference (FeedbackNavigation), whose dialog shows the reference's text. Its No asks the plug-in's
 * navigation for the reference's form (PipelineManager), which the app shows; the form's send mails
 * the typed comment with the reference's options to the reference's address.
 */
public class FeedbackPluginTest extends AppTestBase {

    @Test
    public void theDeveloperSettingsRowsFeedbackDialogLeadsToThePluginsForm() throws Exception {
        FragmentActivity main = SettingsTest.debuggableSettingsRow(folder, "feedbackPlugin", R.string.settings_title_developer_settings);
        AppStart.fragment(main, DebugSettingsFragment.class).findPreference("feedback_plugin_dialog_and_form").performClick();
        // The preference click posts its work, so the main looper has to run before FeedbackDialog
        // can be found among the activity's fragments.
        AppStart.runMainLooper();

        View dialog = AppStart.fragment(main, FeedbackDialog.class).requireView();
        assertEquals("custom dialog text", ((TextView) dialog.findViewById(R.id.feedbackengine_dialog_prompt_text)).getText().toString());

        // The negative button is the dialog's No, the answer that leads on to the plug-in's form.
        dialog.findViewById(R.id.feedbackengine_feedback_negative_button).performClick();
        AppStart.runMainLooper();
        View form = AppStart.fragment(main, FeedbackDetailFragment.class).requireView();
        assertTrue(AppStart.texts(form).toString(), AppStart.texts(form).contains("feedback form title custom"));
        ((EditText) form.findViewById(R.id.mobile_home_action_handler_view_2)).setText("Too many taps");
        // Clearing earlier starts makes getNextStartedActivity below return the intent this submit
        // starts, not one left from setup.
        shadowOf(ChatterApp.APP).clearNextStartedActivities();
        form.findViewById(R.id.feedback_detail_fragment_submit_button).performClick();
        AppStart.runMainLooper();

        Intent mail = shadowOf(ChatterApp.APP).getNextStartedActivity();
        assertEquals(Arrays.asList("fake@testemaildomain.faketest"), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertEquals("custom subject", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body is matched with contains, so other lines in it don't matter; the trailing
        // newline checks that the comment ends its own line.
        assertTrue(body, body.contains("Comment Text: Too many taps\n"));
        assertTrue(body, body.contains("Related Options: [related, another, item]"));
    }

    @Test
    public void theDialogsAnswerStillLeadsToTheFormAfterTheScreenIsRecreated() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        // This overload also fills the stack, so the settings activity's controller is on top and
        // can be recreated.
        FragmentActivity main = SettingsTest.debuggableSettingsRow(folder, "feedbackPlugin", R.string.settings_title_developer_settings, stack);
        AppStart.fragment(main, DebugSettingsFragment.class).findPreference("feedback_plugin_dialog_and_form").performClick();
        AppStart.runMainLooper();
        stack.peek().recreate();
        AppStart.runMainLooper();
        // The first activity is gone after recreate, so lookups must use the one the controller
        // now holds.
        FragmentActivity again = (FragmentActivity) stack.peek().get();

        AppStart.fragment(again, FeedbackDialog.class).requireView().findViewById(R.id.feedbackengine_feedback_negative_button).performClick();
        AppStart.runMainLooper();
        View form = AppStart.fragment(again, FeedbackDetailFragment.class).requireView();
        assertTrue(AppStart.texts(form).toString(), AppStart.texts(form).contains("feedback form title custom"));
    }
}
