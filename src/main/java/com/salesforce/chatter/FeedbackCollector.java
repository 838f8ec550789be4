package com.salesforce.chatter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.salesforce.android.compliance.presetemail.PresetEmailUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.chatterbox.lib.offline.ItemServiceRequests;
import com.salesforce.mobile.analytics.Reachability;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AppInfoAndBuildNumberUtil;
import com.salesforce.util.AuraFeedToggleUtil;

public class FeedbackCollector {


    public static final String MODEL = "Model: ";
    public static final String VERSION_SDK = "OS Version: ";
    public static final String USER_ID = "User ID: ";
    public static final String ORG_ID = "Org ID: ";
    public static final String SERVER = "Server: ";
    public static final String CONNECTION_TYPE = "Connection Type: ";
    public static final String BUILD_NUMBER = "Build Number: ";
    public static final String BUILD_VERSION = "Build Version: ";
    public static final String BUILD_TYPE = "Build Type: ";
    public static final String AURA_FEED = "SHOW_AURA_FEED: ";

    /**
     * Allow the user to send the logs in an email to the Chatter Android team
     * for debugging.  The email already has the email address and subject line
     *
     * @param ctx   to be used for getting the build number
     * @param summary  The summary of the bug
     */
    public static void sendFeedback(Context ctx, String summary) {
        // Only ActivityNotFoundException is caught; any other exception propagates to the caller.
        try {

            // With a summary, four newlines separate the body from it; without one, two newlines
            // end the body.
            String text = summary == null ? ctx.getString(R.string.log_email_body) + "\n\n" :
            ctx.getString(R.string.log_email_body) + "\n\n\n\n" + summary;
            UserAccount userAccount = ChatterApp.getCurrentUserAccount();
            // Each line is added only when both title and value are non-empty, so fields for a
            // missing user account are dropped.
            text += getStringForFeedback(BUILD_TYPE, AppInfoAndBuildNumberUtil.getBuildType(ctx).toString()) +
                    getStringForFeedback(BUILD_VERSION, AppInfoAndBuildNumberUtil.getVersionName(ctx)) +
                    getStringForFeedback(BUILD_NUMBER, AppInfoAndBuildNumberUtil.getBuildNumber(ctx)) +
                    getStringForFeedback(CONNECTION_TYPE, Reachability.currentReachabilityStatusAsString(ctx)) +
                    getStringForFeedback(MODEL, Build.MODEL) +
                    getStringForFeedback(VERSION_SDK, Integer.toString(Build.VERSION.SDK_INT)) +
                    getStringForFeedback(USER_ID, (userAccount == null ? "" : userAccount.getUserId())) +
                    getStringForFeedback(ORG_ID, (userAccount == null ? "" : userAccount.getOrgId())) +
                    getStringForFeedback(SERVER, (userAccount == null ? "" : userAccount.getLoginServer())) +
                    getStringForFeedback(AURA_FEED, "" + AuraFeedToggleUtil.getInstance().findIfShouldShowAuraFeedAndSaveSetting(ChatterApp.APP, SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser(), SalesforceSDKManager.getInstance().getAdminSettingsManager()));

            Intent i = new Intent(Intent.ACTION_SENDTO);

            //keeping this condition explicitly, in order to have more readable code.
            boolean isEmailClientPreset = (PresetEmailUtil.getInstance().orgHasPresetEmailClientSet(ctx, SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser(), SalesforceSDKManagerWithSelbeDex.getInstance().getAdminSettingsManager()));

            if (isEmailClientPreset) {
                // The address passed here is the part of the mailto URI after the first ':'.
                i = PresetEmailUtil.getInstance().getCustomEmailClient(ctx, SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser(),
                SalesforceSDKManagerWithSelbeDex.getInstance().getAdminSettingsManager(),ANDROID_LOGS_RECIPIENT.substring(
                        ANDROID_LOGS_RECIPIENT.indexOf(':') + 1, ANDROID_LOGS_RECIPIENT.length()));
                // Returns after the toast, so no email intent is started and no cleanup alarm is
                // set.
                if(i == null) {
                    ActivityHelpers.showToast(ctx, ctx.getString(R.string.email_app_unavailable),
                            Toast.LENGTH_LONG, false, true);
                    return;
                }
            }

            // The data is set even on a preset client's intent, replacing any data that intent
            // already carried.
            i.setData(Uri.parse(ANDROID_LOGS_RECIPIENT));

            i.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.log_email_subject,
                    AppInfoAndBuildNumberUtil.getBuildVersionString(ctx), AppInfoAndBuildNumberUtil.getBuildNumberString(ctx)));

            i.putExtra(Intent.EXTRA_TEXT, text);
            // Needed because ctx may not be an Activity context.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(i);

            // Clean up the old log files in case user has gone into airplane mode or aborted the process.
            FeedbackCollector.cleanUpLogs(ctx);
        } catch (ActivityNotFoundException e) {
            // The toast is posted to the main looper so it shows even when sendFeedback runs on a
            // worker thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    ActivityHelpers.showToast(ctx, R.string.no_email_act_error, Toast.LENGTH_LONG);
                }
            });
        }
    }

    /**
     * set an alarm that cues cleaning up logs after an hour.
     * This is to account for different scenarios like user cancelling sending email
     * after a success file collection or use in airplane mode
     */
    public static void cleanUpLogs(Context ctx) {
        final AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        final PendingIntent cleanupLogs = PendingIntent.getService(ctx, 1, ItemServiceRequests.intentToCleanupLogs(ctx), 0);
        // RTC does not wake the device; fires 1000 * 3600 ms = one hour from now. Request code 1
        // with no flags means a repeat call reuses the same pending intent and replaces the
        // earlier alarm.
        am.set(AlarmManager.RTC, System.currentTimeMillis() + 1000 * 3600, cleanupLogs);
    }

    /**
     * Constructs the appended string from interested field title and value
     */
    public static String getStringForFeedback(String title, String value) {

        // Returns "" when either part is null or empty, so callers can concatenate the result
        // without checks.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(value)) return "";

        // Each field starts on its own line, e.g. "\nModel: " followed by the model name.
        return "\n" + title + value;
    }

    /**
     * Email address to send all logs to
     */
    private static final String ANDROID_LOGS_RECIPIENT = "mailto:applogs@feedback.example";

}
