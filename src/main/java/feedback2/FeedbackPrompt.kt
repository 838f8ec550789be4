/*
 * Drives the feedback and rating dialogs once success conditions call for a prompt, turning each
 * answer into a tracker event and a change to the stored condition progress. Yes to feedback opens
 * the rate dialog; No marks every condition complete and opens either the in-app feedback menu or
 * an email composer; snoozing or dismissing sets the counts back to 0. Yes to rate also completes
 * the conditions and opens the app's store page. The companion holds the single prompt, which
 * ensureConfigured creates once from config and getInstance returns.
 */
package feedback2

import com.salesforce.chatter.R
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.android.tabstack.EventTabStackPushFragment
import com.salesforce.chatter.ChatterApp
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.feedbackengine.ui.FeedbackDialogListener
import com.salesforce.feedbackengine.ui.RateDialogListener
import com.salesforce.util.NetworkUtils
import app.di3.ComponentBootstrap
import app.di3.ComponentHolder
import app.diagnostics.DeviceInfoReporter
import com.salesforce.feedbackengine.ui.FeedbackDialogFragment
import com.salesforce.feedbackengine.ui.RateDialogFragment
import app.email.EmailAppResolver
import features.FeatureLookup
import app.log.AppLogger
import app.options.FeedbackMenuFragment
import app.feedback3.RatingFeedbackTracker
import feedbackconfig.FeedbackConfig

/**
 * Handles feedback UI flow when the condition is met
 */
abstract class FeedbackPrompt : SuccessConditions(), FeedbackDialogListener, RateDialogListener {
    /**
     * Must be assigned before the email path reads it; ensureConfigured assigns it only when
     * config and its emailUri are both non-null.
     */
    lateinit var feedbackUri: Uri

    fun newFeedbackDialog(): FeedbackDialogFragment {
        return FeedbackDialogFragment().apply {
            // Button callbacks from the dialog come back to this prompt.
            this.listener = this@FeedbackPrompt
        }
    }

    /**
     * newFeedbackDialog under the name the main activity calls when a success condition is met.
     */
    fun createDialog(): FeedbackDialogFragment = newFeedbackDialog()

    override fun onBackToSnoozeFeedback(applicationContext: Context) {
        RatingFeedbackTracker.logEnjoyingResponse("Dismissed")
        // Every registered count goes back to 0, so each condition has to be counted up to its
        // target again.
        resetProgress(applicationContext)
    }

    override fun onBackToSnoozeRate(applicationContext: Context) {
        RatingFeedbackTracker.logRateResponse("Dismissed")
        resetProgress(applicationContext)
    }


    override fun onClickNoToFeedback(applicationContext: Context) {
        RatingFeedbackTracker.logEnjoyingResponse("No")
        // Progress is completed before the follow-up is chosen, so whichever route is taken below,
        // the stored counts are already at their targets.
        completeAll(applicationContext)
        val featureManager = FeatureLookup.featureManager(ComponentBootstrap.holder)
        // The in-app feedback menu is used only when settings are loaded and hasFeedbackInMobile
        // is true; null settings or false fall through to email.
        if (featureManager.isSettingsLoaded && featureManager.settings?.hasFeedbackInMobile == true) {
            val tabStackEventPublisher = ComponentHolder.getComponent().bus()
            val builder = EventTabStackPushFragment.builderFor(FeedbackMenuFragment())
            builder.tag = FeedbackMenuFragment::class.java.simpleName
            // The fragment is pushed by posting an event on the bus rather than through a fragment
            // transaction here.
            tabStackEventPublisher.post(builder.build())
        } else {
            // The cast succeeds only when this prompt is a DeviceInfoReporter, as the one
            // ensureConfigured makes is; otherwise it throws ClassCastException.
            val reporter: DeviceInfoReporter = this as DeviceInfoReporter

            val emailAppResolver = EmailAppResolver.getInstance()
            val currentUser = SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().cachedCurrentUser
            val adminSettingsManager = SelbeDexAbstractSDKManager.getInstance().getAdminSettingsManager()
            if (EmailAppResolver.isCustomEmailClientForced(applicationContext, currentUser, adminSettingsManager)) {

                val mailToUri = feedbackUri.toString()
                // Keeps everything after the first ':'; "mailto:x" gives "x", and with no ':'
                // indexOf returns -1 so the whole string is kept.
                val recipient = mailToUri.substring(mailToUri.indexOf(':') + 1, mailToUri.length)

                val emailIntent = EmailAppResolver.createEmailIntent(applicationContext, SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().cachedCurrentUser,
                        SelbeDexAbstractSDKManager.getInstance().getAdminSettingsManager(), recipient)

                // A null intent means no usable client for the forced setup, so the user gets a
                // long toast instead.
                if (emailIntent == null) {
                    val errorMessage: String = applicationContext.getString(R.string.feedback_prompt_string, applicationContext.getString(R.string.company_name))
                    NetworkUtils.showToast(applicationContext, errorMessage, Toast.LENGTH_LONG, true)
                } else {
                    emailIntent.setData(feedbackUri)
                    val emailSubject: String = applicationContext.getString(R.string.feedback_prompt_string_2)
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, applicationContext.getString(R.string.feedback_prompt_text, emailSubject))
                    emailIntent.putExtra(Intent.EXTRA_TEXT, reporter.buildDebugInfo(applicationContext, emailSubject))
                    // Required because the activity is started from a non-Activity context.
                    emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    applicationContext.startActivity(emailIntent)
                    // Audited with the scheme-specific part of feedbackUri, the text after its
                    // scheme.
                    SecuritySDKHelper.getInstance().markEmailAudit(feedbackUri.getSchemeSpecificPart())
                }
            } else {
                val appName: String = applicationContext.getApplicationInfo().loadLabel(applicationContext.getPackageManager()).toString()
                val emailIntent: Intent = Intent(Intent.ACTION_SENDTO)
                emailIntent.setData(feedbackUri)
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, applicationContext.getString(R.string.feedback_prompt_text, appName))
                emailIntent.putExtra(Intent.EXTRA_TEXT, reporter.buildDebugInfo(applicationContext, appName))
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If no app handles ACTION_SENDTO, the failure is logged and the audit call is
                // skipped, since it follows startActivity inside the try.
                try {
                    applicationContext.startActivity(emailIntent)
                    SecuritySDKHelper.getInstance().markEmailAudit(feedbackUri.getSchemeSpecificPart())
                } catch (e: ActivityNotFoundException) {
                    AppLogger.logExceptionToFile("Email composer not found, unable to send email feedback", e)
                }
            }
        }
    }

    override fun onClickNoToRate(applicationContext: Context) {
        RatingFeedbackTracker.logRateResponse("No")
        // All conditions are set to their targets, so the counts are finished and do not need to
        // climb again.
        completeAll(applicationContext)
    }

    override fun onClickSnoozeToRate(applicationContext: Context) {
        RatingFeedbackTracker.logRateResponse("Remind Me Later")
        resetProgress(applicationContext)
    }

    override fun onClickYesToFeedback(fragmentActivity: FragmentActivity?) {
        RatingFeedbackTracker.logEnjoyingResponse("Yes")
        // The response is logged even when there is no activity to show the rate dialog on.
        if (fragmentActivity != null) {
                val rateDialogFragment: RateDialogFragment = RateDialogFragment()
                rateDialogFragment.listener = this
                rateDialogFragment.show(fragmentActivity.supportFragmentManager, "RateDialogFragment")
        }
    }

    override fun onClickYesToRate(applicationContext: Context) {
        RatingFeedbackTracker.logRateResponse("Yes")
        completeAll(applicationContext)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Targets the store's details page for this app's own package name.
        intent.setData(Uri.parse("market://details?id=${applicationContext.getPackageName()}"))

        try {
            applicationContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Shown when no installed app can handle the store URI.
            Toast.makeText(applicationContext, R.string.feedback_prompt_text_2, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        @JvmField
        var instance: DeviceInfoReporter? = null

        /**
         * Throws IllegalStateException until ensureConfigured has created the prompt.
         */
        fun getInstance(): DeviceInfoReporter {
            return instance
                    ?: throw IllegalStateException("Applications need to call init() first.")
        }

        /**
         * The app's feedback settings, set once by the app controller at start before
         * ensureConfigured.
         */
        @JvmField
        var config: FeedbackConfig? = null

        /**
         * The init the app calls before the success conditions are used: makes the one prompt on
         * the first call, with the configured email address as its feedbackUri.
         */
        @JvmStatic
        fun ensureConfigured() {
            // Later calls keep the existing prompt, so a config assigned after the first call is
            // never applied to it.
            if (instance == null) {
                val prompt = DeviceInfoReporter()
                config?.emailUri?.let { prompt.feedbackUri = it }
                instance = prompt
            }
        }

        /**
         * Sign-out's reset of the prompt: it no longer waits to show (the resetProgress(context)
         * that follows sets the counts back to 0).
         */
        @JvmStatic
        fun resetProgress() = SuccessConditions.setPending(ChatterApp.APP, false)
    }
}
