package app.email;

import app.text2.StringHelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.config.AdminSettingsManager;
import com.salesforce.util.AppInfoUtils;

import java.util.List;

public class EmailAppResolver {

    public static EmailAppResolver instance = null;

    private EmailAppResolver() {
    }

    /**
     * Lazily creates one shared instance; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized EmailAppResolver getInstance() {
        if (instance == null) {
            instance = new EmailAppResolver();
        }
        return instance;
    }

    /**
     * Returns the activities on the device that can handle a mailto: intent.
     *
     * @param ctx The context used to reach the package manager.
     * @return A list of resolved email activities.
     */
    public static List<ResolveInfo> queryEmailApps(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        // An empty recipient array keeps the query intent shaped like the one createEmailIntent
        // launches.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
        List<ResolveInfo> resInfos = pm.queryIntentActivities(emailIntent,
                PackageManager.GET_RESOLVED_FILTER);
        return resInfos;

    }

    /**
     * Uses the email app override or the admin setting to create an "email" intent for the
     * given address that targets the chosen email app.
     *
     * @return "email" Intent ready to launch, or null if no installed email app matches.
     */
    public static Intent createEmailIntent(Context ctx, UserAccount account, AdminSettingsManager emailManager, String emailAddress) {
        Intent emailIntent = null;
        final String emailPackageName = getEmailAppPackage(ctx);
        String appName = emailPackageName;
        // The override read from preferences wins; the admin setting is consulted only when the
        // override is blank.
        if (StringHelper.isBlank(emailPackageName)) {
            appName = emailManager.b(account, "FORCE_EMAIL_CLIENT_TO");
        }
        // The chosen value is parsed as a URI and its "id" query parameter is taken as the package
        // name to match.
        Uri myUri = Uri.parse(appName);
        String id = myUri.getQueryParameter("id");
        List<ResolveInfo> resInfos = queryEmailApps(ctx);
        emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
        for (ResolveInfo info : resInfos) {
            ActivityInfo activityInfo = info.activityInfo;
            // Only an exact package match is accepted; with no "id" parameter nothing matches and
            // null is returned.
            if (activityInfo.packageName.equals(id)) {
                emailIntent.setPackage(activityInfo.packageName);
                emailIntent.setClassName(activityInfo.packageName, info.activityInfo.name);
                return emailIntent;
            }
        }
        return null;
    }

    /**
     * Gets the email app override from shared preferences. The override is only read in
     * debuggable builds.
     *
     * @return the override, if set. Otherwise, null.
     */
    public static String getEmailAppPackage(Context ctx) {
        // Release builds always ignore the stored override and return null.
        if (!AppInfoUtils.isDebuggable(ctx)) {
            return null;
        }
        return ctx.getSharedPreferences(
                "email_app_settings.xml", Context.MODE_PRIVATE)
                .getString("email_app_package_key", null);
    }

    /**
     * Determines if a custom email client is forced for the user, either by the admin setting
     * (FORCE_EMAIL_CLIENT_TO) or by the override from getEmailAppPackage.
     *
     * @return <code>true</code> if the override is set or the admin setting is not blank.
     */
    public static boolean isCustomEmailClientForced(Context ctx, UserAccount account, AdminSettingsManager emailManager) {
        // A non-blank override forces a client without checking the admin setting.
        if (StringHelper.isBlank(EmailAppResolver.getEmailAppPackage(ctx))) {
            return !StringHelper.isBlank(emailManager.b(account, "FORCE_EMAIL_CLIENT_TO"));
        }
        return true;
    }
}
