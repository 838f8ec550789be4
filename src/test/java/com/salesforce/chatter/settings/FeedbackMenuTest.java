package com.salesforce.chatter.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.options.FeedbackDetailFragment;
import app.options.FeedbackMenuFragment;
import app.options.IssueFormFragment;
import app.options.OptionViewHolder;
import app.options.OptionsFragment;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

import java.util.Arrays;

import org.junit.Test;

import standin.OrgServer;

/**
 * The feedback menu, in an org whose mobile settings have feedback in mobile on: the settings'
 * Feedback row opens it; Provide feedback lists the options, whose Next shows only once one is
 * checked; the feedback page sends the typed comment with the checked option to the feedback
 * address as a mail. Report an issue opens the issue form, whose first row opens the help site and
 * closes the form and the menu.
 */
public class FeedbackMenuTest extends AppTestBase {

    @Test
    public void theFeedbackMenuSendsTheCheckedOptionAndTheComment() throws Exception {
        Activity main = openFeedbackMenuRow(R.id.feedback_menu_fragment_provide_feedback_container);

        View options = AppStart.fragment(main, OptionsFragment.class).requireView();
        View next = options.findViewById(R.id.list_view_action_bar_top_anchor);
        assertEquals(View.INVISIBLE, next.getVisibility());
        RecyclerView list = options.findViewById(R.id.list);
        OptionViewHolder owner = (OptionViewHolder) list.findViewHolderForAdapterPosition(2);
        owner.getCheckBox().performClick();
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        AppStart.runMainLooper();

        View page = AppStart.fragment(main, FeedbackDetailFragment.class).requireView();
        String comment = "The list loads slowly " + System.nanoTime();
        ((EditText) page.findViewById(R.id.mobile_home_action_handler_view_2)).setText(comment);
        shadowOf(ChatterApp.APP).clearNextStartedActivities();
        page.findViewById(R.id.feedback_detail_fragment_submit_button).performClick();
        AppStart.runMainLooper();

        Intent mail = shadowOf(ChatterApp.APP).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals(Arrays.asList("mobile-feedback@mail.example"), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Comment Text: " + comment + "\n"));
        assertTrue(body, body.contains("Related Options: [" + owner.getLabel().getText() + "]"));
        assertNull(AppStart.fragment(main, FeedbackMenuFragment.class));
    }

    @Test
    public void theIssueFormsReportingRowOpensTheHelpSite() throws Exception {
        Activity main = openFeedbackMenuRow(R.id.feedback_menu_fragment_report_an_issue_container);

        View form = AppStart.fragment(main, IssueFormFragment.class).requireView();
        assertTrue(AppStart.texts(form).toString(), AppStart.texts(form).contains(
                main.getString(R.string.issue_form_tell_us_more, main.getString(R.string.app_name))));
        shadowOf(ChatterApp.APP).clearNextStartedActivities();
        form.findViewById(R.id.issue_form_reporting_view).performClick();
        AppStart.runMainLooper();

        Intent help = shadowOf(ChatterApp.APP).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("https://help.example/home", help.getDataString());
        assertNull(AppStart.fragment(main, IssueFormFragment.class));
        assertNull(AppStart.fragment(main, FeedbackMenuFragment.class));
    }

    @Test
    public void theFeedbackMenuRowsShowTheirOwnSubheadings() throws Exception {
        Activity main = openFeedbackMenu();
        View menu = AppStart.fragment(main, FeedbackMenuFragment.class).requireView();
        String appName = main.getString(R.string.app_name);
        String feedback = main.getString(R.string.feedback_menu_detail_fragment_feedback_subheading, appName);
        assertEquals(feedback, ((TextView) menu.findViewById(R.id.feedback_menu_fragment_provide_feedback_subheading)).getText().toString());
        assertEquals(main.getString(R.string.feedback_menu_detail_fragment_issue_subheading, appName),
                ((TextView) menu.findViewById(R.id.feedback_menu_fragment_report_an_issue_subheading)).getText().toString());
        assertEquals(main.getString(R.string.feedback_menu_fragment_provide_feedback) + " " + feedback,
                menu.findViewById(R.id.feedback_menu_fragment_provide_feedback_container).getContentDescription().toString());
    }

    /**
     * In an org whose mobile settings have feedback in mobile on, opens the feedback menu from the
     * settings' Feedback row and taps its row.
     */
    private static Activity openFeedbackMenuRow(int row) throws Exception {
        Activity main = openFeedbackMenu();
        AppStart.fragment(main, FeedbackMenuFragment.class).requireView().findViewById(row).performClick();
        AppStart.runMainLooper();
        return main;
    }

    /** The signed-in app, in an org with feedback on mobile, with the settings' Feedback row's menu open. */
    private static Activity openFeedbackMenu() throws Exception {
        OrgServer.start().records("S1Settings").get(0).put("hasFeedbackInMobile", true);
        Activity main = AppStart.start(true);
        SettingsTest.openSettingsRow(main, R.string.settings_title_feedback);
        return main;
    }
}
