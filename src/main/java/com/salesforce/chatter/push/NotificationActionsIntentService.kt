/*
 * Runs a push notification's action button in the background, using the intent from buildIntent,
 * which carries the action URL, notification id, type, and the account's user and org ids. When a
 * type is present, it records an analytics event naming the action. Then, for a non-blank URL, it
 * picks a remote client for the intent's account, cancels the notification and PATCHes the URL to
 * a pending status. A missing account or client, a thrown error or a non-200 reply ends in a
 * failure toast posted to the main thread.
 */
package com.salesforce.chatter.push

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.app.SafeJobIntentService
import analytics2.AnalyticsTracker as Trackers
import api.errors.ApiException2
import app.component.AppComponentHolder
import app.log.AppLogger
import app.text2.StringHelper
import com.salesforce.chatter.R
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.salesforceremoteapi.ConnectRemoteClient
import com.salesforce.salesforceremoteapi.MediaTypes
import com.salesforce.util.AccountResolver
import com.salesforce.util.AnalyticsTracker
import com.salesforce.util.AppEventTracker
import com.salesforce.util.EventTagger
import java.io.IOException
import java.util.HashMap
import java.util.logging.Level
import javax.inject.Inject
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

open class NotificationActionsIntentService : SafeJobIntentService() {

    @Inject
    lateinit var userProvider: UserProvider

    @Inject
    lateinit var clientProvider: EnhancedClientProvider

    @Inject
    lateinit var pushNotifier: PushNotifier

    /**
     * Dependencies are injected when the service is constructed, before onHandleWork can read
     * them.
     */
    init {
        AppComponentHolder.component().inject(this)
    }

    /**
     * Chooses the message by substrings of the action URL: blank gives the generic text, a Like or
     * Mute link the feed message, any other non-approval link the generic text, and an Approve or
     * Reject link the approval message. For example, a URL containing "ApprovalRequest-Reject"
     * gets the approval message.
     */
    fun showActionFeedback(str: String?) {
        val string = if (StringHelper.isBlank(str)) {
            getString(R.string.push_notification_action_failure_msg)
        }
        else if (str!!.contains("FeedsNotificationActionLink-Like") || str.contains("FeedsNotificationActionLink-Mute")) {
            getString(R.string.push_notification_feed_action_failure_msg, getString(R.string.feedback_prompt_string_2))
        }
        else if (!str.contains("ApprovalRequest-Approve") && !str.contains("ApprovalRequest-Reject")) {
            getString(R.string.push_notification_action_failure_msg)
        }
        else {
            getString(R.string.push_notification_approval_action_failure_msg, getString(R.string.feedback_prompt_string_2))
        }

        // onHandleWork runs off the main thread, so the toast is posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
        }
    }

    public final override fun onHandleWork(intent: Intent) {
        val action: String

        AppLogger.logDebug("Running")
        if (intent == null) {
            AppLogger.logError("incoming intent is null ")
        }
        else {
            AppLogger.logDebug("Notification Action clicked")
            val stringExtra = intent.getStringExtra("url")
            var responseCode = -1
            // A missing notificationId extra defaults to -1, which is passed to cancelNotification
            // as is.
            val notificationId = intent.getIntExtra("notificationId", -1)
            val notifType = intent.getStringExtra("notifType")
            if (notifType != null) {
                AppEventTracker.sendLaunchEvent()

                // The first match wins, checked in the order Approve, Reject, Like, Mute; a URL
                // matching none is tagged "Other Action". A type with no url extra throws here,
                // because the URL is asserted non-null.
                action = if (stringExtra!!.contains("ApprovalRequest-Approve")) {
                    "Approve"
                }
                else if (stringExtra.contains("ApprovalRequest-Reject")) {
                    "Reject"
                }
                else if (stringExtra.contains("FeedsNotificationActionLink-Like")) {
                    "Like"
                }
                else if (stringExtra.contains("FeedsNotificationActionLink-Mute")) {
                    "Mute"
                }
                else {
                    "Other Action"
                }

                val properties = HashMap<String, String>()
                properties.put("Notification Type", AnalyticsTracker.getNotificationType(notifType, false))
                properties.put("Action Type", action)
                EventTagger.tagLocalyticsToAiltnEvent(
                    Trackers.getInstance(), "Notification Action Tapped",
                    properties
                )
            }
            // A null or blank URL skips the request entirely, and no feedback is shown.
            if (!StringHelper.isBlank(stringExtra)) {
                val currentUserAccount = userProvider.currentUserAccount
                if (currentUserAccount == null) {
                    AppLogger.logError("Current account is null.")
                    showActionFeedback(stringExtra)
                }
                else {
                    val stringExtra2 = intent.getStringExtra("userId")
                    val stringExtra3 = intent.getStringExtra("orgId")

                    var remoteClient: ConnectRemoteClient?
                    if (currentUserAccount == AccountResolver.findAccount(null, stringExtra2, stringExtra3)) {
                        remoteClient = clientProvider.peekSalesforceRemoteClient(this)
                    }
                    else {
                        remoteClient = clientProvider.peekSalesforceRemoteClient(
                            this,
                            AccountResolver.findAccount(null, stringExtra2, stringExtra3)
                        )
                    }

                    if (remoteClient != null) {
                        // The notification is dismissed before the request, so a failed action is
                        // reported only by the toast.
                        pushNotifier.cancelNotification(notificationId)
                        try {
                            val jSONObject = JSONObject()
                            jSONObject.put("status", "PendingStatus")
                            // Sends a JSON body with status PendingStatus to the action URL, with
                            // the same status also appended as a query parameter.
                            responseCode = remoteClient.patch(
                                "v35.0",
                                stringExtra + "?status=PendingStatus",
                                RequestBody.create(MediaTypes.JSON, jSONObject.toString()),
                                true
                            ).getStatusCode()
                        } catch (e: IOException) {
                            // Each of the three failures is only logged, and responseCode keeps
                            // its initial -1.
                            remoteClient.logger
                                .logp(
                                    Level.WARNING,
                                    remoteClient.logTag,
                                    "patchNotificationActions",
                                    "Unable to patch the notification action",
                                    e
                                )
                        } catch (e2: ApiException2) {
                            remoteClient.logger
                                .logp(
                                    Level.WARNING,
                                    remoteClient.logTag,
                                    "patchNotificationActions",
                                    "Unable to patch the notification action",
                                    e2
                                )
                        } catch (e3: JSONException) {
                            remoteClient.logger
                                .logp(
                                    Level.WARNING,
                                    remoteClient.logTag,
                                    "patchNotificationActions",
                                    "Unable to patch the notification action",
                                    e3
                                )
                        }

                        AppLogger.logDebug("Return code : $responseCode")
                        // Only 200 counts as success; a -1 left by a thrown request, or any other
                        // status such as 404, shows the failure toast.
                        if (responseCode != 200) {
                            showActionFeedback(stringExtra)
                        }
                    }
                    else {
                        AppLogger.logError("Unable to create a RemoteClient instance.")
                        showActionFeedback(stringExtra)
                    }
                }
            }
        }
    }

    companion object {

        const val UNKNOWN_STATE: Int = 0

        /**
         * The intent that runs a notification's action: the extras [onHandleWork] reads (the
         * action's url, the notification to cancel, its type), for the current user's account.
         */
        @JvmStatic
        fun buildIntent(context: Context, label: String?, url: String?, notificationId: Int, notifType: String?): Intent {
            // User and org ids are captured when the intent is built, so the action later runs for
            // that account even if the current user changes. With no account, both extras are
            // null.
            val account = AppComponentHolder.component().userProvider().currentUserAccount
            return Intent(context, NotificationActionsIntentService::class.java)
                .putExtra("label", label)
                .putExtra("url", url)
                .putExtra("notificationId", notificationId)
                .putExtra("notifType", notifType)
                .putExtra("userId", account?.userId)
                .putExtra("orgId", account?.orgId)
        }
    }

}
