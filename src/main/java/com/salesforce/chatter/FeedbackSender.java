/*
 * Builds and launches a feedback email. buildFeedbackBody puts together an intro text, the
 * optional user comment, app, device and account lines made by appendLine, an optional webview
 * line and the feature flags, while getFeedbackSubject formats the subject from string resources.
 * sendFeedback picks the intent kind by whether logs are given and may swap it for a forced custom
 * email client's intent. It then fills in the recipient, subject and body, writes any logs to a
 * cache file attached through a FileProvider URI, and starts the activity. Failures post a
 * ToastRunnable to the main looper or are only logged.
 */
package com.salesforce.chatter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.featureflagsdk.models.FlagData;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.AndroidCommonFileProvider;
import com.salesforce.util.BuildInfo;
import com.salesforce.util.CagTestMode;

import analytics2.NetworkStatus;

import app.bridge.UrlRouter;
import app.component.AppComponentHolder;
import app.email.EmailAppResolver;
import app.log.AppLogger;
import app.userauth.UserAccountData;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FeedbackSender {

    /**
     * Build the body of the feedback email with app, device and user information
     */
    public static String buildFeedbackBody(final Context context,
                                           final String comment,
                                           FeatureManager featureManager) {
        // The intro text ends with two newlines and a non-null comment adds two more before it, so
        // the comment is set off by a blank gap; a null comment adds nothing.
        final StringBuilder bodyBuilder = new StringBuilder(context.getString(R.string.feedback_sender_text) + "\n\n");

        if (comment != null) {
            bodyBuilder.append("\n\n").append(comment);
        }

        final UserProvider userAccountProvider = AppComponentHolder.component().userProvider();
        // The account may be null; the user, org and server lines below then pass "", and
        // appendLine drops them entirely.
        final UserAccountData account = userAccountProvider.getCurrentUserAccount();

        // User device info.
        bodyBuilder.append(appendLine("App: ", context.getString(R.string.feedback_prompt_string_2)));
        bodyBuilder.append(appendLine("App ID: ", "com.salesforce.chatter"));
        bodyBuilder.append(appendLine("Build Type: ", BuildInfo.getBuildType(context)));
        bodyBuilder.append(appendLine("Cirrus Build Version: ", BuildInfo.getVersionName(context)));
        bodyBuilder.append(appendLine("FeedSDK Build Version: ", "202504.2.0"));
        // A missing BUILD_NUMBER property gives null, which appendLine treats as empty, so no line
        // is written.
        bodyBuilder.append(appendLine("Build Number: ", BuildInfo.loadBuildProperties(context).getProperty("BUILD_NUMBER")));
        bodyBuilder.append(appendLine("Connection Type: ", NetworkStatus.getConnectionType(context)));
        bodyBuilder.append(appendLine("Model: ", Build.MODEL));
        bodyBuilder.append(appendLine("OS Version: ", Integer.toString(Build.VERSION.SDK_INT)));

        bodyBuilder.append(appendLine("User ID: ", account == null ? "" : account.getUserId()));
        bodyBuilder.append(appendLine("Org ID: ", account == null ? "" : account.getOrgId()));
        bodyBuilder.append(appendLine("Server: ", account == null ? "" : account.getLoginServer()));

        final String webviewVersion = UrlRouter.extractFirstGroup(UrlRouter.getStartUrl());
        // The webview line is written only when the extracted version is not "None", and it is
        // followed by an extra newline that separates it from the flag list.
        if (!"None".equals(webviewVersion)) {
            bodyBuilder.append(appendLine("Webview: ", webviewVersion));
            bodyBuilder.append("\n");
        }

        if (featureManager != null) {
            // Each flag becomes its own "name: value" line ending in a newline, skipping any flag
            // whose name contains the excluded marker; a null featureManager leaves out the flag
            // section.
            for (final FlagData data : featureManager.getFlagData(false)) {
                if (data.getName().contains("heimdall.eye")) continue;
                bodyBuilder.append(data.getName());
                bodyBuilder.append(": ");
                bodyBuilder.append(data.getValue());
                bodyBuilder.append("\n");
            }
        }

        return bodyBuilder.toString();
    }

    public static String getFeedbackSubject(final Context context) {
        return context.getString(R.string.feedback_sender_text_2,
                context.getString(R.string.feedback_prompt_string_2),
                BuildInfo.getVersionLabel(context),
                BuildInfo.getBuildNumberLabel(context));
    }

    /**
     * Returns "" when either part is null or empty, so callers can append unconditionally; for
     * example, appendLine("Model: ", "Pixel") gives "\nModel: Pixel", with the newline leading
     * rather than trailing.
     */
    public static String appendLine(String label, String info) {
        if (TextUtils.isEmpty(label) || TextUtils.isEmpty(info)) {
            return "";
        }
        return "\n" + label + info;
    }

    public static void sendFeedback(final Context context, final String comment,
            final FeatureManager featureManager, final String logs) {
        try {
            final String emailBody = buildFeedbackBody(context, comment, featureManager);
            Intent email;
            // With logs, ACTION_SEND is used because an attachment follows, and its data and type
            // are replaced further down by the attachment URI; without logs, ACTION_SENDTO with a
            // mailto URI limits the choice to email apps.
            if (logs != null) {
                // If attaching attachments to this email, use Intent.ACTION_SEND with this
                // specific MIME type.
                email = new Intent(Intent.ACTION_SEND);
                email.setDataAndType(Uri.parse("mailto:"), "text/plain");
            } else {
                email = new Intent(Intent.ACTION_SENDTO);
                email.setData(Uri.parse("mailto:"));
            }

            String defaultEmail = "feedback@support.example";
            // When a custom email client is forced, its intent replaces the one just built, and
            // the log attachment is still added to it below.
            if (EmailAppResolver.getInstance().isCustomEmailClientForced(context,
                    SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCachedCurrentUser(),
                    SelbeDexAbstractSDKManager.getInstance().getAdminSettingsManager())) {
                email = EmailAppResolver.getInstance().createEmailIntent(context,
                        SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCachedCurrentUser(),
                        SelbeDexAbstractSDKManager.getInstance().getAdminSettingsManager(),
                        defaultEmail);
                // A null intent means the forced client cannot be used: toast action 0 is posted
                // and nothing is launched.
                if (email == null) {
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, 0));
                    return;
                }
            }

            // In CAG test mode the recipient is left empty, and the same value is later passed to
            // the email audit.
            email.putExtra(Intent.EXTRA_EMAIL, new String[] {CagTestMode.isCagTestMode() ? "" : defaultEmail});
            email.putExtra(Intent.EXTRA_SUBJECT, getFeedbackSubject(context));
            email.putExtra(Intent.EXTRA_TEXT, emailBody);
            // Required because the context passed in need not be an Activity, and starting an
            // activity from a non-Activity context needs a new task.
            email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Attach the log file if available
            if (logs != null) {
                // Write logs to file.
                final File logFile = new File(context.getExternalCacheDir(), "device_log.txt");
                // try-with-resources closes the writer even when the write fails; the IOException
                // then reaches the catch below and aborts sending.
                try (final FileWriter writer = new FileWriter(logFile)) {
                    writer.write(logs);
                    writer.flush();
                }

                final Uri attachmentUri = FileProvider.getUriForFile(
                        context, AndroidCommonFileProvider.getAuthority(context), logFile);
                // The read grant lets the receiving email app open the FileProvider content URI.
                email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                email.setDataAndType(attachmentUri, context.getContentResolver().getType(attachmentUri));
                email.putExtra(Intent.EXTRA_STREAM, attachmentUri);
            }

            context.startActivity(email);
            // The offline job scheduling and the email audit run only after startActivity returns
            // without throwing.
            com.salesforce.chatterbox.lib.offline.OfflineJobScheduler.scheduleAfterHour(context);
            SecuritySDKHelper.getInstance().markEmailAudit(CagTestMode.isCagTestMode() ? "" : defaultEmail);
        } catch (final ActivityNotFoundException anfe) {
            AppLogger.logExceptionToFile("FeedbackCollector sendFeedback: Activity not found.", anfe);
            // Thrown when no app handles the intent; the toast is posted to the main looper so it
            // shows whatever thread called sendFeedback.
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, 1));
        } catch (final IOException | IllegalArgumentException ioe) {
            // Cannot write file: abort
            AppLogger.logErrorWithCause("FeedbackCollector sendFeedback: Issue saving log file.", ioe);
            // Covers a failed log write and an IllegalArgumentException, for example from
            // FileProvider rejecting the file path; the error is logged, no email is launched and
            // no toast is shown.
            return;
        }

    }
}
