/*
 * Turns an incoming push bundle into a shown notification. onPushMessageReceived parses the bundle
 * into a PushMessage. It shows a generic notification or drops the push when an upgrade is
 * pending, the push targets someone else, or it has no source id; otherwise it tags analytics and
 * hands off to fetchNotificationContent. That method picks a comment, post or universal path from
 * the ids and notif_type. On success the comment and post paths fetch text and then pass into
 * fetchUniversalNotificationContent, which adds the server notification's text and actions and
 * shows the result. Remote fetches happen only when the push belongs to the current user and org.
 */
package com.salesforce.chatter.push;

import app.component.AppComponentHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.push.PushNotificationInterface;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.ChatterUpgrader;
import com.salesforce.chatter.Intents;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.data.Comment;
import com.salesforce.mocha.data.FeedItemRow;
import com.salesforce.mocha.data.Notification;
import com.salesforce.mocha.data.PlatformAction;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;
import com.salesforce.util.AccountUtils;
import com.salesforce.util.AnalyticsHelper;
import com.salesforce.util.NotificationUtil;
import com.salesforce.util.S1IdUtil;

import java.io.IOException;
import java.text.ParseException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;

public class PushNotificationReceiver implements PushNotificationInterface {
	private static final String TAG = "PushNotificationReceiver";
	
	public static final String EXTRA_ERROR = "error";
	public static final String ERR_AUTHENTICATION_FAILED = "AUTHENTICATION_FAILED";
	public static final String ERR_TOO_MANY_REGISTRATIONS = "TOO_MANY_REGISTRATIONS";
	public static final String ERR_ACCOUNT_MISSING = "ACCOUNT_MISSING";

	private static Logger logger = LogFactory.getLogger(PushNotificationReceiver.class);

	@Override
	public void onPushMessageReceived(Bundle extras) {
		PushMessage pushMessage = null;
		
		// A bundle that fails to parse is logged and ignored, so no notification appears for it.
		try {
			pushMessage = new PushMessage(extras);
		} catch (JSONException e) {
			logger.logp(Level.SEVERE, TAG, "onPushMessageReceived", "Unable to parse received message", e);
			return;
		}
		
		logger.logp(Level.INFO, TAG, "onPushMessageReceived",
			"Received push from " + pushMessage.from +
			" hasActions " + pushMessage.hasActions +
			" orgId " + pushMessage.orgId +
			" badgeCount " + pushMessage.badgeCount +
			" userId " + pushMessage.userId +
			" timestamp " + pushMessage.timeStamp + 
			" feedId " + pushMessage.sourceId +
			" communityId " + pushMessage.cid +
			" notificationId " + pushMessage.nid +
			" alert " + pushMessage.alert +
			" notif_type " + pushMessage.notif_type);
		
		// When upgrading from a version code below 73000, only a generic notification is shown.
        ChatterUpgrader upgrader = new ChatterUpgrader(ChatterApp.APP);
        if (upgrader != null && upgrader.getPrevVersionCode() < 73000 && upgrader.isUpgradeRequired()) {
            Notifications.showGenericNotification(ChatterApp.APP, pushMessage);
            logger.logp(Level.WARNING, TAG, "onPushMessageReceived", "Upgrade required, showing generic notification");
            return;
        }

		// Pushes meant for another user/device/sender are dropped without showing anything.
		if (!pushMessage.isPushForMe(ChatterApp.APP)) {
			logger.logp(Level.WARNING, TAG, "onPushMessageReceived", "Discarding push, unexpected user/device/sender");
			return;
		}
		
		// The literal community id "all" is swapped for a resolved id here, before any later fetch
		// reads cid.
		if (pushMessage.cid.equals("all")) {
			logger.logp(Level.INFO, TAG, "onPushMessageReceived", "Push was for community 'all'");
			pushMessage.cid = S1IdUtil.resolveAllCommunityId();
		}
		
		final ChatterApp app = ChatterApp.APP;
		// Org settings are loaded synchronously because the feature check just below reads them.
		app.loadOrgSettingsSync(true);
		
		// Invalidate the Notification cache for mobile notifications, so that it refreshes the next time it views the list.
		if (app.getOrgSettings().featuresMobileNotifications()) {
			// This is a local broadcast, so only receivers inside this app process see the refresh
			// event.
			LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.salesfore.chatter.notification.REFRESH"));
			logger.logp(Level.INFO, TAG, "onPushMessageReceived", "Sent notification refresh event");
		}
		
		if (pushMessage.isSourceIdPresent()) {
			// With a source id (feed or comment) the content is fetched to display the text.
			
			logger.logp(Level.INFO, TAG, "onPushMessageReceived", "Trying to fetch notification content.");
			
			UserAccount user = UserAccountManager.getInstance().getCurrentUser();

			// Only when the push is for the current user/org combination is the content
			//  fetched and the push tagged as such in analytics.
			UserAccount pushNotificationAccount = AccountUtils.getUserAccountIfExists(pushMessage.userId, pushMessage.orgId);
			
			// True only when such an account exists and both ids match the current user. This flag
			// also becomes fetchContent, so pushes for another signed-in account are shown without
			// any fetched text.
			boolean sendAnalytics = (pushNotificationAccount != null && (SfdcIdUtil.equals(pushMessage.userId, user.getUserId()) && SfdcIdUtil.equals(pushMessage.orgId, user.getOrgId())));

			// Analytics is set up if missing before tagging. The last argument records whether a
			// passcode is stored.
			if (AnalyticsHelper.getAnalytics() == null) {
				ChatterApp.initalizeAnalytics(ChatterApp.APP);
			}
			AnalyticsHelper.initialize();
			
			AnalyticsHelper.tagPushNotificationReceived(pushMessage, sendAnalytics, SalesforceSDKManagerWithSelbeDex.getInstance().getPasscodeManager().hasStoredPasscode(ChatterApp.APP));
			
			fetchNotificationContent(app, pushMessage, sendAnalytics);
			
		} else {
			
			logger.logp(Level.WARNING, TAG, "onPushMessageReceived", "Missing sourceId, showing generic notification");
			Notifications.showGenericFeedNotification(app, pushMessage);
			return;
		}
	}
	
	/**
	 * Chooses a path in this order: a comment id in relatedId wins over a post id in sourceId.
	 * Only after both is notif_type checked for approval requests or task assignments, and those
	 * start from the push alert as their text. Anything else gets the generic feed notification.
	 * fetchContent is passed through unchanged.
	 */
	private void fetchNotificationContent(final Context context, final PushMessage pushMessage, final boolean fetchContent) {
		if (pushMessage.relatedId != null && SfdcIdUtil.isCommentId(pushMessage.relatedId)) {
			
			logger.logp(Level.WARNING, TAG, "fetchNotificationContent", "Fetching comment notification content");
			
			fetchCommentNotificationContent(context, pushMessage, fetchContent);			
		}
		else if (SfdcIdUtil.isPostId(pushMessage.sourceId)) {
			
			logger.logp(Level.WARNING, TAG, "fetchNotificationContent", "Fetching post notification content");
			
			fetchPostNotificationContent(context, pushMessage, fetchContent);
		} else if ("approval_request".equals(pushMessage.notif_type) || "task_assign".equals(pushMessage.notif_type)) {
			
			logger.logp(Level.WARNING, TAG, "fetchNotificationContent", "Fetching universal notification content");
			
			fetchUniversalNotificationContent(context, pushMessage, pushMessage.alert, fetchContent);
		} else {
			
			logger.logp(Level.WARNING, TAG, "fetchNotificationContent", "Unable to determine type, showing generic feed notification");
			
			Notifications.showGenericFeedNotification(context, pushMessage);
		}
	}

	/**
	 * Starts from empty text, so without fetchContent the notification still goes through the
	 * universal path with no post text.
	 */
	private void fetchPostNotificationContent(final Context context, final PushMessage pushMessage, final boolean fetchContent) {
		String notificationText = "";
		if (fetchContent) {
			try {
				String communityId = null;
				// A community id is sent only when communities are enabled; otherwise null goes to
				// the detail request. cid is used as given, except that one fixed id is sent as
				// "internal".
				if (AppComponentHolder.component().orgSettingsProvider().isCommunitiesEnabled()) {
					if (pushMessage.cid != null) {
						communityId = pushMessage.cid;
					}
					if ("000000000000000".equals(pushMessage.cid)) {
						communityId = "internal";
					}
				}
				final SalesforceRemoteClient client = ChatterClientManager.peekSalesforceRemoteClient(context);
				String detailEntityId = pushMessage.relatedId;
				// relatedId names the entity to fetch unless it is blank or a group id; then
				// sourceId is used. For example, a blank relatedId fetches the item named by
				// sourceId.
				if (TextUtil.isEmptyTrimmed(detailEntityId) || SfdcIdUtil.isGroupId(detailEntityId)) {
					detailEntityId = pushMessage.sourceId;
				}
				logger.logp(Level.INFO, TAG, "fetchPostNotificationContent", "fetching detail for " + detailEntityId + " " + communityId);
				// With no client, no request is made and the empty text moves on. The universal
				// path then finds no client either and skips its own fetch.
				if (client != null) {
					final List<FeedItemRow> feedItemRows = client.getFeedItemDetail(detailEntityId, communityId);
					// Only the first row's text is used, trimmed. An empty or null list shows the
					// generic notification instead.
					if (feedItemRows != null && feedItemRows.size() > 0) {
						final FeedItemRow feedItem = feedItemRows.get(0);
						notificationText = feedItem.text;
						if (notificationText != null)
							notificationText = notificationText.trim();
						logger.logp(Level.WARNING, TAG, "fetchPostNotificationContent", "fetched text of size " + ((notificationText == null) ? 0 : notificationText.length()));
					} else {
						logger.logp(Level.WARNING, TAG, "fetchPostNotificationContent", "Displayed Generic Notification, because we got no detail response");
						Notifications.showGenericFeedNotification(context, pushMessage);
						return;
					}
				}
			} catch (Exception e) {
				logger.logp(Level.WARNING, TAG, "fetchPostNotificationContent", "Displayed Generic Notification because of exception", e);
				Notifications.showGenericFeedNotification(context, pushMessage);
				return;
			}
		}

		logger.logp(Level.WARNING, TAG, "fetchPostNotificationContent", "Ready to show notification");

		// When no rows came back, only the generic notification above is shown and this point is
		// not reached.
		fetchUniversalNotificationContent(context, pushMessage, notificationText, fetchContent);
	}
	
	/**
	 * Shows the final notification. When fetchContent is set and a client exists, the server
	 * notification is loaded by nid. Its title and body replace the text only when the text passed
	 * in is null or empty; for example, a post whose item text was empty shows the notification's
	 * title and body instead. Its platform actions are attached when present. Failures of the
	 * listed kinds are only logged, so the notification still shows with the text given and no
	 * actions.
	 */
	private void fetchUniversalNotificationContent(final Context context, final PushMessage pushMessage,
			final @Nullable String notificationText, final boolean fetchContent) {
		String newNotificationText = notificationText;

		PlatformAction[] platformActions = null;
		if (fetchContent) {
			final SalesforceRemoteClient client = ChatterClientManager.peekSalesforceRemoteClient(context);

			if (client != null) {
				try {
					Notification notification = client.getNotification(pushMessage.nid);
					if (notification != null) {
						// TextUtils.isEmpty treats null and "" alike, so the comment path's null
						// text and the empty text from the other paths are both filled here.
						if (TextUtils.isEmpty(newNotificationText)) {
							newNotificationText = NotificationUtil.makeNotificationText(notification.messageTitle, notification.messageBody);
						}
						if (notification.platformActionGroup != null) {
							platformActions = notification.platformActionGroup.platformActions;
						}
					}
				} catch (IOException | HttpJsonException | JSONException | ParseException e) {
					logger.logp(Level.WARNING, TAG, "fetchUniversalNotificationContent", "Unable to fetch content for notification", e);
				}
			}
		}

		logger.logp(Level.WARNING, TAG, "fetchUniversalNotificationContent", "Ready to show notification");

		Notifications.showNotification(context, newNotificationText, pushMessage, platformActions);
	}	
	
	/**
	 * Fetches the comment named by relatedId for a comment push. cid is passed as is, except the
	 * same fixed id that is mapped to "internal". Without fetchContent the text is empty. With
	 * fetchContent but no client it stays null, and the universal path may still fill it.
	 */
	private void fetchCommentNotificationContent(final Context context, final PushMessage pushMessage, final boolean fetchContent) {
		String notificationText = null;
		if (fetchContent) {
			try {
				final SalesforceRemoteClient client = ChatterClientManager.peekSalesforceRemoteClient(context);
				String communityId = pushMessage.cid;
				if ("000000000000000".equals(pushMessage.cid))
					communityId = "internal";
				logger.logp(Level.INFO, TAG, "fetchCommentNotificationContent", "fetching detail for " + pushMessage.relatedId + " " + communityId);
				if (client != null) {
					// The last argument's meaning is defined by the client and is not shown here.
					final Comment comment = client.getComment(pushMessage.relatedId, communityId, false);
					notificationText = comment.text;
					logger.logp(Level.WARNING, TAG, "fetchCommentNotificationContent", "fetched text of size " + ((notificationText == null) ? 0 : notificationText.length()));
					//if a comment push was received, send out a broadcast in case the feed is open,
					//  so it can fetch the comment details
					LocalBroadcastManager.getInstance(context).sendBroadcast(Intents.getCommentPushReceivedIntent(comment.feedItemId));
				}
			} catch (Exception e) {
				logger.logp(Level.WARNING, TAG, "fetchCommentNotificationContent", "Displayed Generic Notification", e);
				Notifications.showGenericFeedNotification(context, pushMessage);
				return;
			}
		} else {
			notificationText = "";
		}
		logger.logp(Level.WARNING, TAG, "fetchCommentNotificationContent", "Ready to show notification");

		fetchUniversalNotificationContent(context, pushMessage, notificationText, fetchContent);
	}
}
