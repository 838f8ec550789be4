package com.salesforce.chatter.crashreport;

import android.provider.Settings;
import android.util.Log;

import com.salesforce.androidsdk.security.SAppScreenLockManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.FeedbackSender;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.BuildInfo;

import app.userauth.UserAccountData;
import app.component.AppComponentHolder;
import app.runtime.ValueHolder;
import app.log.AppLogger;
import app.logging.LoggerFactory;
import app.push2.PushRegistrar;
import app.text2.IdUtils;

import dagger.Lazy;

import java.io.IOException;
import java.util.regex.Matcher;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class CrashReportManager {

    @Inject
    FeatureManager featureManager;

    @Inject
    EventBus eventBus;

    @Inject
    UserProvider userProvider;

    @Inject
    BuildProperties buildProperties;

    @Inject
    ChatterApp app;

    @Inject
    Lazy<OkHttpClient> httpClient;

    public CrashReportManager() {
        AppComponentHolder.component().inject(this);
    }

    /**
     * Writes diagnostic lines to the app log and then returns the whole log text, so those lines
     * appear in the report.
     */
    public final String getLogContents() {
        try {
            try {
                // A failure to get the account or registration ID is logged and does not stop log
                // collection.
                String gcmRegistrationID = PushRegistrar.getRegistrationId(app, userProvider.getCurrentUserAccount(true));
                AppLogger.logError("GCM Registration ID:" + gcmRegistrationID);
            } catch (Exception e) {
                AppLogger.logErrorWithCause("CrashReportManager: Failed to get UserAccount", e);
            }

            AppLogger.logError("Build Info String:" + BuildInfo.getBuildInfo(app));

            final boolean isScreenLockEnabled = ((SAppScreenLockManager) SelbeDexAbstractSDKManager.getInstance().getScreenLockManager()).isEnabled();
            AppLogger.logError("Passcode was " + (isScreenLockEnabled ? "enabled" : "disabled"));
            try {
                // A missing setting is logged as disabled rather than aborting collection.
                final boolean isDontKeepActivitiesOn = Settings.System.getInt(app.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES) == 1;
                AppLogger.logError("Don't keep activities option was " + (isDontKeepActivitiesOn ? "enabled" : "disabled"));
            } catch (Settings.SettingNotFoundException e) {
                AppLogger.logErrorWithCause("Don't keep activities option was disabled.", e);
            }
            final ValueHolder logContents;
            // Locks on the factory class so the instance check and the read happen together.
            synchronized (LoggerFactory.class) {
                if (LoggerFactory.instance == null) {
                    Log.w("e", "getLogContents called before LogFactory.initialize()");
                    logContents = null;
                } else {
                    logContents = new ValueHolder();
                    logContents.value = LoggerFactory.readLogContents(app);
                }
            }
            // Returns "" when logging was never initialized or there is no log text, never null.
            if (logContents != null) {
                final StringBuilder result = (StringBuilder) logContents.value;
                return result != null ? result.toString() : "";
            }
            return "";
        } catch (IOException e) {
            AppLogger.logErrorWithCause("Exception while collecting log contents.", e);
            // An IOException is returned as report text instead of being thrown.
            return "Exception when grabbing log contents. Exception: " + e.toString();
        }
    }

    public final String getUserInfo() {
        String userId = "";
        try {
            final UserAccountData userAccount = this.userProvider.getCurrentUserAccount();

            String orgId = userAccount != null ? userAccount.getOrgId() : "not_logged_in";
            String lex = userAccount != null ? this.featureManager.isPrefEnabled("hasLightningOnMobile") ? "enabled" : "disabled" : "not_logged_in";
            // IDs longer than 5 characters are reduced to group 2 of the ID pattern, or "" if
            // there is no match; shorter IDs are kept as they are.
            if (userAccount != null && userAccount.getUserId() != null && userAccount.getUserId().length() > 5) {
                final Matcher matcher = IdUtils.ID_PATTERN.matcher(userAccount.getUserId());
                userId = matcher.find() ? matcher.group(2) : "";
            } else {
                userId = userAccount != null ? userAccount.getUserId() : "not_logged_in";
            }
            // Example: "orgId:X userId:Y lex:enabled".
            return "orgId:" + orgId + " userId:" + userId + " lex:" + lex;
        } catch (Exception e) {
            // We don't want to crash if we fail to get user info.
            AppLogger.logErrorWithCause("Exception when grabbing userId.", e);
            // The fallback returns only an ID taken from the Android ID, which may be null if the
            // Android ID is null.
            String androidId = Settings.Secure.getString(this.app.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId == null || androidId.length() <= 5) {
                userId = androidId;
            } else {
                final Matcher matcher2 = IdUtils.ID_PATTERN.matcher(androidId);
                if (matcher2.find()) {
                    userId = matcher2.group(2);
                }
            }
            return userId;
        }
    }

    public final void reportCrash() {
        FeedbackSender.sendFeedback(app, "", featureManager, getLogContents());
    }

    public final void reportCrashWithMessage(String message) {
        FeedbackSender.sendFeedback(app, message, featureManager, getLogContents());
    }

    /**
     * Sends the blank-screen report that the user confirmed, naming the screen's event parameters.
     */
    public final void reportBlankScreen(String eventParams) {
        reportCrashWithMessage("Blank screen: " + eventParams);
    }
}
