/*
 * Turns incoming push payloads into Android notifications and can also start a background
 * notification sync for an org. onPushMessageReceived reads the JSON object under "sfdc" inside
 * the "content" entry. It matches the payload's user and org to a known account and asks the
 * injected PushStatusManager to refresh its settings. It then either posts a generic notification
 * or builds one whose tap intent opens a deep link built from the payload's ids. syncNotifications
 * runs a CallbackDispatcher action on the RxJava io scheduler and reports to the same
 * PushStatusManager when that work ends. The collaborators are lateinit fields that are filled
 * while the object is being constructed.
 */
package com.salesforce.chatter.push

import com.salesforce.chatter.R
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import analytics2.AnalyticsTracker as AnalyticsManager
import app.analytics4.CallbackDispatcher
import app.component.AppComponentHolder
import app.logging.ErrorCodes
import identity.AuthIdentifier as IdParser
import app.log.AppLogger
import app.text2.SfId
import app.text2.StringHelper

import com.google.common.base.Strings
import com.google.firebase.messaging.FirebaseMessaging
import com.salesforce.androidsdk.security.SAppScreenLockManager
import com.salesforce.androidsdk.security.ScreenLockManager
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.activity.MainActivityDeepLinkRoute
import com.salesforce.chatter.aura.rule.AuraRuleHandler
import com.salesforce.chatter.fus.DeepLink
import com.salesforce.chatter.fus.PageValues
import com.salesforce.chatter.fus.S1Values
import com.salesforce.chatter.fus.UriComponent
import com.salesforce.chatter.launchplan.MultiCallbackHandler
import com.salesforce.chatter.navigation.MetricLinkBuilder
import com.salesforce.msdkabstraction.interfaces.PushInterface
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.util.AccountResolver
import com.salesforce.util.AnalyticsTracker
import com.salesforce.util.AppEventTracker
import com.salesforce.util.CommunityState
import com.salesforce.util.EventTagger

import io.reactivex.Completable

import java.util.HashMap

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class PushMessageHandler : PushInterface {
    @Inject
    lateinit var refreshNotifier: PushStatusManager
    @Inject
    lateinit var app: ChatterApp
    @Inject
    lateinit var userProvider: UserProvider
    @Inject
    lateinit var pushHelper: PushNotifier
    @Inject
    lateinit var eventBus: EventBus

    /**
     * The injected lateinit fields are filled here, and reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    init {
        AppComponentHolder.component().inject(this)
    }

    /**
     * Does nothing when orgId or the content resolver is null. Otherwise it returns at once while
     * the CallbackDispatcher action runs on an io thread. The two subscribe arguments take the
     * completion and error callbacks.
     */
    fun syncNotifications(context: Context, orgId: String?) {
        val resolver = context.getContentResolver()
        if (orgId != null && resolver != null) {
            val source = Completable.fromAction(CallbackDispatcher(11, resolver, orgId))
            val scheduler = io.reactivex.schedulers.Schedulers.io()
            val scheduled = source.subscribeOn(scheduler).observeOn(scheduler)
            // doFinally runs after completion, after an error and on dispose, so
            // PushStatusCallback fires whichever way the sync ends.
            val withStatus = scheduled.doFinally(PushStatusCallback(refreshNotifier, 1))
            withStatus.subscribe(
                MultiCallbackHandler(
                    12
                ), AuraRuleHandler(20)
            )
        }
    }

    override fun supplyFirebaseMessaging(): FirebaseMessaging? {
        return null
    }

    /**
     * Payload values start as empty strings and false, so the later code only ever sees non-null
     * values.
     */
    override fun onPushMessageReceived(messageData : Map<String, String>) {
        val content = messageData["content"]
        var notifType = ""
        var osAccount = ""
        var badge = ""
        var uid = ""
        var timestamp = ""
        var sid = ""
        var targetPageRef = ""
        var cid = ""
        var notifId = ""
        var hasActions = false
        var alertTitle = ""
        var alertBody = ""
        var alertMsg = ""

        // process notif content
        try {
            // A missing "content" entry is sent down the same failure path as malformed JSON.
            if (content == null) {
                throw JSONException("sfdc part of the push is null")
            }

            // getString makes oid, badge, uid and timestamp mandatory, and any of them missing
            // throws into the catch below. The optString and optBoolean fields fall back to "" or
            // false.
            val jPayload = JSONObject(content).getJSONObject("sfdc")

            notifType = jPayload.optString("notifType")
            osAccount = jPayload.getString("oid")
            badge = jPayload.getString("badge")
            uid = jPayload.getString("uid")
            timestamp = jPayload.getString("timestamp")
            sid = jPayload.optString("sid")
            targetPageRef = jPayload.optString("targetPageRef")
            cid = jPayload.optString("cid")
            hasActions = jPayload.optBoolean("hasActions", false)
            alertTitle = jPayload.optString("alertTitle")
            alertBody = jPayload.optString("alertBody")
            notifId = jPayload.optString("nid")
            alertMsg = jPayload.optString("alert")

        } catch (e: JSONException) {
            // On any parse failure the user still sees a generic notification, and the error is
            // posted on the event bus and tagged to analytics before returning.
            AppLogger.logErrorWithCause("Unable to parse received message", e)
            pushHelper.showGenericNotification()
            eventBus.post(ErrorCodes.errorEvent("Unable to parse FCPN. Either payload exception or decryption failure."))
            val excMap: MutableMap<String, String> = HashMap()
            excMap["Notification Failure"] =
                "Unable to parse FCPN. Either payload exception or decryption failure."
            EventTagger.tagLocalyticsToAiltnEvent(
                AnalyticsManager.getInstance(),
                "Notification Decryption Failure", excMap
            )
            return
        }

        AppLogger.logDebug(
            "Received push " +
                    " hasActions " + hasActions +
                    " orgId " + osAccount +
                    " badgeCount " + badge +
                    " userId " + uid +
                    " timestamp " + timestamp +
                    " feedId " + sid +
                    " communityId " + cid +
                    " notificationId " + notifId +
                    " notif_type " + notifType
        )


        // Get Selbedex account
        val account = AccountResolver.findAccount(null, uid, osAccount)
        // A push whose uid and oid match no stored account is dropped without showing any
        // notification.
        if (account == null) {
            AppLogger.logWarning("Discarding push, unexpected user/device/sender")
            return
        }

        // Change target community id in case of fcpn
        var finalCid = cid
        // A payload aimed at "all" communities is redirected to whichever community is current. A
        // fixed fallback id is used when none is set.
        if ("all" == cid) {
            AppLogger.logDebug("Changing 'all' community to the current community id")
            val communityId = CommunityState.getCommunityId()
            finalCid = communityId ?: "000000000000000"
        }

        // Ask PushStatusManager to refresh
        refreshNotifier.fetchSettings(true)
        AppLogger.logDebug("Sent notification refresh event")

        // When there is no current account, applyCurrentCommunity runs first, and
        // currentUserAccount is read again on the next step.
        if (userProvider.currentUserAccount == null) {
            app.applyCurrentCommunity()
        }

        // Get active account
        val currentAcc = userProvider.currentUserAccount
        // optString returns an empty string for an absent field, so blank ids also reach this branch.
        if (StringHelper.isBlank(sid) && StringHelper.isBlank(targetPageRef) || currentAcc == null) {
            // && binds tighter than ||, so the generic notification appears when sid and
            // targetPageRef are both blank or when there is no current account.
            pushHelper.showGenericNotification()
            val errorMessage =
                (if (currentAcc == null) "account is null" else "Missing sourceId") +
                        ", showing generic notification"
            AppLogger.logWarning(errorMessage)
            return
        }

        // Send app launch event
        AppEventTracker.sendLaunchEvent()

        val screenLockManager: ScreenLockManager =
            SelbeDexAbstractSDKManager.getInstance().screenLockManager as SAppScreenLockManager
        // "Background Account" is reported as "No" only when the pushed uid and oid match the
        // current account's userId and orgId by SfId.equalsFifteen.
        val isCurrentAccount =
            AccountResolver.findAccount(null, uid, osAccount) != null
                    && SfId.equalsFifteen(uid, currentAcc.userId)
                    && SfId.equalsFifteen(osAccount, currentAcc.orgId)
        val isPasscodeEnabled = screenLockManager.isEnabled
        val excMap: MutableMap<String, String> = HashMap()
        excMap["Notification Type"] =
            AnalyticsTracker.getNotificationType(notifType, !StringHelper.isBlank(targetPageRef))
        excMap["Has Actions"] = if (hasActions) "Yes" else "No"
        excMap["Background Account"] = if (isCurrentAccount) "No" else "Yes"
        excMap["Passcode Enabled"] = if (isPasscodeEnabled) "Yes" else "No"
        EventTagger.tagLocalyticsToAiltnEvent(
            AnalyticsManager.getInstance(),
            "Push Notification Received", excMap
        )

        AppLogger.logDebug("Trying to fetch notification content.")

        val notifier = pushHelper
        val builder = NotificationCompat.Builder(notifier.chatterApp, "com.salesforce.notification.generic")
        builder.setSmallIcon(R.drawable.push_message_small_icon)
        // The payload timestamp is in seconds and setWhen expects milliseconds. For example, 1500
        // becomes 1500000.
        builder.setWhen(timestamp.toLong() * 1000L)
        builder.setAutoCancel(true)
        // An empty alertTitle falls back to a string resource. The text and the expanded style use
        // alertBody, or alertMsg when alertBody is empty.
        builder.setContentTitle(if (Strings.isNullOrEmpty(alertTitle)) notifier.chatterApp.getString(R.string.feedback_prompt_string_2) else alertTitle)
        builder.setContentText(if (Strings.isNullOrEmpty(alertBody)) alertMsg else alertBody)
        val style = NotificationCompat.BigTextStyle()
        style.bigText(if (Strings.isNullOrEmpty(alertBody)) alertMsg else alertBody)
        builder.setStyle(style)

        // A blank targetPageRef gives a record-view link for sid. Otherwise the link targets
        // targetPageRef. For example, sid "X" with targetPageRef "" gives the sObject route with
        // id X and the view action.
        val link = DeepLink.builder()
            .setS1Values(
                if (StringHelper.isBlank(targetPageRef))
                    S1Values.builder(MainActivityDeepLinkRoute.sObjectComponent).setId(IdParser.parse(sid))
                        .setAction(MainActivityDeepLinkRoute.viewComponent).build()
                else
                    S1Values.builder(MainActivityDeepLinkRoute.pageReferenceComponent).setTarget(targetPageRef).build()
            )
            .setOrg(IdParser.parse(osAccount))
            .setUser(IdParser.parse(uid))
            .setCommunity(IdParser.parse(finalCid))
            .build()
        val intent = Intent("android.intent.action.VIEW", link.toUri())
        intent.putExtra("fromPushNotification", true)
        intent.putExtra("notificationId", notifId)
        // Known notifType values tag the intent with a readable "Type" extra. Metric types instead
        // attach a metric deep link. Any other type adds nothing.
        when (notifType) {
            "approval_request" -> intent.putExtra("Type", "Approval Notification")
            "chatter_mention" -> intent.putExtra("Type", "Mention Notification")
            "chatter_comment_on_post" -> intent.putExtra("Type", "Comment Notification")
            "metric_follow", "data_alert" -> {
                // The metric id prefers targetPageRef and falls back to sid.
                val metricId = if (!TextUtils.isEmpty(targetPageRef)) targetPageRef else sid
                MetricLinkBuilder()
                val subpage = MetricLinkBuilder.buildSubpage(metricId, alertBody)
                val metricLink = DeepLink.builder()
                    .setPageValues(
                        PageValues.Builder.builder(UriComponent.create("exploreMetric"))
                            .setSubpage(UriComponent.create(subpage)).build()
                    )
                    .setOrg(IdParser.parse(osAccount))
                    .setUser(IdParser.parse(uid))
                    .setCommunity(IdParser.parse(finalCid))
                    .build()
                notifier.deepLinkLauncher.addDeepLinkToIntent(intent, metricLink)
            }
            "profile_post" -> intent.putExtra("Type", "Post Notification")
            else -> {}
        }
        // The request code comes from the current time, masked to fit a non-negative Int.
        // Notifications built at different times therefore get PendingIntents with different
        // request codes and do not match each other.
        builder.setContentIntent(
            PendingIntent.getActivity(
                notifier.chatterApp,
                (System.currentTimeMillis() and 0xfffffffL).toInt(),
                intent,
                1409286144
            )
        )

        val notificationId: Int
        if (notifId == null) {
            AppLogger.logDebug("Using dummy feed id")
            notificationId = 101
        } else {
            // Equal nid strings hash to the same id, so a repeated nid maps to the same
            // notification id.
            notificationId = notifId.hashCode()
        }
        notifier.postNotification(builder.build(), notificationId, true)
    }

}
