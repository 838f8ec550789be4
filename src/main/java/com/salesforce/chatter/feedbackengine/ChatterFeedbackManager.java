/*
 * Keeps one shared feedback manager with a fallback recipient, registers three named conditions
 * with their target counts, and adds device, build, user, org and feed-setting lines to the
 * feedback email body. When the user answers no to feedback and the org's admin has preset an
 * email client, it builds and starts that client's intent itself; otherwise it defers to the
 * parent's handling. init fills the inherited INSTANCE once and is expected to run before
 * registerConditions, which reaches the manager through getInstance.
 */
package com.salesforce.chatter.feedbackengine;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.salesforce.android.compliance.presetemail.PresetEmailUtil;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.feedbackengine.SalesforceFeedbackManager;
import com.salesforce.mobile.analytics.Reachability;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AppInfoAndBuildNumberUtil;
import com.salesforce.util.AuraFeedToggleUtil;
import com.salesforce.util.S1IdUtil;

/**
 * Chatter App shared SalesforceFeedbackManager subclass
 */
public class ChatterFeedbackManager extends SalesforceFeedbackManager {

    /**
     * Each condition name is registered with the count beside it: LaunchApp with 10, PostOrComment
     * with 3 and ClosedOpportunity with 1.
     */
    public static final String CONDITION_LAUNCH_APP = "LaunchApp";
    public static final int TARGET_COUNT_LAUNCH_APP = 10;

    public static final String CONDITION_POST_OR_COMMENT = "PostOrComment";
    public static final int TARGET_COUNT_POST_OR_COMMENT = 3;

    public static final String CONDITION_CLOSED_OPPORTUNITY = "ClosedOpportunity";
    public static final int TARGET_COUNT_CLOSED_OPPORTUNITY = 1;

    /**
     * Fallback recipient that init passes to the constructor.
     */
    private static final String EMAIL = "feedback@mail.example";

    /**
     * Construct a new feedback manager with the given target recipient. The recipient email
     * address is only used if there is no preset email app in the organization.
     */
    protected ChatterFeedbackManager(String email) {
        super(email);
    }

    /**
     * Must be called early in the app lifecycle. This is meant to ensure that there is always
     * a valid SalesforceFeedbackManager ready for use wherever needed.
     */
    public static void init() {
        // The null check keeps the first instance, so later calls never replace a manager that
        // already exists.
        if (INSTANCE == null) {
            INSTANCE = new ChatterFeedbackManager(EMAIL);
        }
    }

    /**
     * Must be called to initialize the feedback manager conditions and targets.
     */
    public static void registerConditions(Context context) {
        // Each call registers one condition name with its target count against the same shared
        // instance.
        getInstance().registerCondition(context, CONDITION_LAUNCH_APP, TARGET_COUNT_LAUNCH_APP);
        getInstance().registerCondition(context, CONDITION_POST_OR_COMMENT, TARGET_COUNT_POST_OR_COMMENT);
        getInstance().registerCondition(context, CONDITION_CLOSED_OPPORTUNITY, TARGET_COUNT_CLOSED_OPPORTUNITY);
    }

    @Override
    public String getEmailBody(Context context) {
        // The extra lines are appended straight after the parent's text, with no separator placed
        // before "Connection Type".
        String emailBody = super.getEmailBody(context);

        // Fields are joined with "\n", and the build line shows the build number with the version
        // code in brackets, e.g. "Build: 123 (45)".
        return emailBody + "Connection Type: " +
                Reachability.currentReachabilityStatusAsString(context) +
                "\nBuild: " + AppInfoAndBuildNumberUtil.getBuildNumber(context) + " (" + AppInfoAndBuildNumberUtil.getVersionCode(context) + ")" +
                "\nUser ID: " + S1IdUtil.getCurrentUserId(context) +
                "\nOrg ID: " + S1IdUtil.getCurrentOrgId(context) +
                "\nSHOW_AURA_FEED: " + AuraFeedToggleUtil.getInstance().findIfShouldShowAuraFeedAndSaveSetting(ChatterApp.APP, SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser(), SalesforceSDKManager.getInstance().getAdminSettingsManager());
    }

    @Override
    public void onClickNoToFeedback(Context context) {
        // Asks whether the current user's org has an admin-preset email client; the answer picks
        // between the custom intent below and the parent's behaviour.
        boolean isEmailSetByAdminForThisOrg = PresetEmailUtil.getInstance().orgHasPresetEmailClientSet(
                context,
                SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser(),
                SalesforceSDKManagerWithSelbeDex.getInstance().getAdminSettingsManager());

        if (isEmailSetByAdminForThisOrg) {
            // emailUri is inherited, and the text after its first ':' is handed on, so "mailto:x"
            // becomes "x".
            String emailUrl = emailUri.toString();
            // Removing "mailto" from Uri string.
            Intent intent = PresetEmailUtil.getInstance().getCustomEmailClient(
                    context,
                    SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser(),
                    SalesforceSDKManagerWithSelbeDex.getInstance().getAdminSettingsManager(),
                    emailUrl.substring(emailUrl.indexOf(':') + 1, emailUrl.length()));

            // Without an intent for the preset client, only a long toast is shown and no activity
            // is started.
            if (intent == null) {
                ActivityHelpers.showToast(context, context.getString(R.string.email_app_unavailable), Toast.LENGTH_LONG, false, true);
            } else {
                // The intent gets the full URI back as its data, with the subject and body from
                // this class, so the extra body lines are included.
                intent.setData(emailUri);
                intent.putExtra(Intent.EXTRA_SUBJECT, getEmailTitle(context));
                intent.putExtra(Intent.EXTRA_TEXT, getEmailBody(context));
                // NEW_TASK lets startActivity work when the given context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            // With no preset client, the parent's handling runs unchanged.
            super.onClickNoToFeedback(context);
        }
    }
}
