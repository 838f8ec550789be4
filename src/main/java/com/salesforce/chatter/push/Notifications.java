/*
 * Builds and posts Android notifications for incoming push messages, plus a generic fallback
 * notification and lapsed-user reminders. For a push, showNotification calls buildNotification,
 * which sets the tap intent and action buttons and leaves the text to setContentAndTicker (using
 * getTitle and getContextText). showNotification then picks an id from the hash of nid, may fetch
 * a large icon over the network, and hands the built notification to doNotify. doNotify applies
 * the light, vibrate and sound preferences to feed notifications, posts the notification and fires
 * a NotificationSent event. Ids are shared state: pushes without nid use FEED_NOTIFICATIONS, which
 * clearAllFeedNotifications cancels, and the lapsed reminder uses a fixed id that
 * clearLapsedUserNotification cancels.
 */
package com.salesforce.chatter.push;

import app.component.AppComponentHolder;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.android.volley.VolleyError;
import com.salesforce.android.common.io.SalesforceImageLoader;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import app.userauth.UserProviderImpl;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.NotificationPreferences;
import com.salesforce.chatter.R;
import com.salesforce.chatter.imagemgr.ChatterImageMgr;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.mocha.data.PlatformAction;
import com.salesforce.util.AccountUtils;
import com.salesforce.util.AnalyticsHelper;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * This class collects all code for the several types of notifications used by the app.
 */
public class Notifications {
	/* Base for ids of locally generated notifications. */
	private static final int CLIENT_NOTIFICATION_BASE_ID = 100000;
	/**
	 * Extra key under which the push's nid is put into the tap intent.
	 */
	public static final String NOTIFICATION_ID = "notificationId";
	private static Logger logger = LogFactory.getLogger(Notifications.class);
    private static final String TAG = Notifications.class.getSimpleName();
	/**
	 * Fixed id 100001 for the lapsed-user reminder, so a new reminder replaces the old one and
	 * clearLapsedUserNotification can cancel it by id.
	 */
	private static final int LAPSED_USER_NOTIFICATION = CLIENT_NOTIFICATION_BASE_ID + 1;
	/**
	 * Notification id and pending-intent request code used for pushes whose nid is null.
	 */
	private static final int FEED_NOTIFICATIONS = 1;
	private static final int GENERIC_NOTIFICATION = 3;
	public static final String LAUNCH_FROM_PUSH_NOTIFICATION = "fromPushNotification";
	public static final String LAUNCH_FROM_LOCAL_NOTIFICATION = "fromLocalNotification";
	/**
	 * Caps only the ticker text: a 130-character content text becomes its first 100 characters
	 * plus "...".
	 */
	private static final int MAX_LENGTH = 100;
	
	private static NotificationCompat.Builder buildNotification(Context context, PushMessage pushMessage, @javax.annotation.Nullable String text, PlatformAction[] list){
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setSmallIcon(R.drawable.notification_icon);
		// The timestamp is a string of seconds, so it is multiplied by 1000 to get milliseconds; a
		// non-numeric value throws NumberFormatException out of this method.
		builder.setWhen(Long.valueOf(pushMessage.timeStamp) * 1000);
		builder.setAutoCancel(true);	
		
		//If we don't have enough data we can't build a proper notification.
		Intent inotif = Intents.getEntityIntent(context, pushMessage.sourceId);
		// When no entity intent is found, the notification gets neither a content intent nor
		// action buttons, but its text is still set below.
		if(inotif != null){
		    inotif.putExtra(LAUNCH_FROM_PUSH_NOTIFICATION, true);

            // Only these four types get a "Type" extra; any other type is launched without one.
            if(PushMessage.MENTION_TYPE.equals(pushMessage.notif_type)){
                inotif.putExtra("Type", "Mention Notification");
            }else if(PushMessage.COMMENT_ON_POST_TYPE.equals(pushMessage.notif_type)) {
                inotif.putExtra("Type", "Comment Notification");
            } else if (PushMessage.PROFILE_POST_TYPE.equals(pushMessage.notif_type)) {
                inotif.putExtra("Type", "Post Notification");
            } else if (PushMessage.APPROVAL_TYPE.equals(pushMessage.notif_type)) {
                inotif.putExtra("Type", "Approval Notification");
            }

            // The id passed to the action service is the same nid hash that showNotification posts
            // under when nid is set.
            if(list != null && list.length > 0){
                addActions(context, list, builder, pushMessage.nid.hashCode(), pushMessage.notif_type);
            }
			inotif.putExtra(NOTIFICATION_ID, pushMessage.nid);
			inotif.putExtra("userId", pushMessage.userId);
			inotif.putExtra("orgId", pushMessage.orgId);
			inotif.putExtra("communityId", pushMessage.cid);
	        // The request code follows the notification id, so FLAG_CANCEL_CURRENT only replaces
	        // the pending intent of a notification posted under the same id.
	        int requestCode = pushMessage.nid == null ? FEED_NOTIFICATIONS : pushMessage.nid.hashCode();
	        // FLAG_ONE_SHOT makes the tap intent usable once, and FLAG_CANCEL_CURRENT drops any
	        // earlier intent with the same request code.
	        PendingIntent pi = PendingIntent.getActivity(context, requestCode, inotif,
	                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT);
	        builder.setContentIntent(pi);
		}		

		setContentAndTicker(context, builder, text, pushMessage);

		return builder;
	}

    private static void addActions(Context ctx, PlatformAction[] list, NotificationCompat.Builder builder, int id, String notifType) {
        // Action buttons are added only when no passcode is stored; otherwise the notification
        // gets none.
        if(!SalesforceSDKManagerWithSelbeDex.getInstance().getPasscodeManager().hasStoredPasscode(ctx)){
        	NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender();

            // At most three actions are shown: a list of five yields only its first three.
            int length = 3;
            if(list.length < 3){
                length = list.length;
            }

            for(int i = 0; i < length; i++){
                String label = list[i].label;
                // The cast applies to the millisecond value before the division. Adding i keeps
                // the request codes of one call distinct, so getService with flags 0 does not hand
                // back one shared PendingIntent for two buttons whose intents differ only in
                // extras.
                int intRandom = (int) System.currentTimeMillis() / 1000 + i;
                // Both icons stay 0 when the action url matches none of the known patterns.
                int icon = 0;
                int big_icon = 0;
                if(list[i].url.contains("ApprovalRequest-Approve")){
                    icon = R.drawable.ic_approve;
                    big_icon = R.drawable.ic_full_approve;
                }else if(list[i].url.contains("ApprovalRequest-Reject")){
                    icon = R.drawable.ic_reject;
                    big_icon = R.drawable.ic_full_reject;
                }else if(list[i].url.contains("FeedsNotificationActionLink-Like")){
                    icon = R.drawable.ic_like;
                    big_icon = R.drawable.ic_full_like;
                }else if(list[i].url.contains("FeedsNotificationActionLink-Mute")){
                    icon = R.drawable.ic_mute;
                    big_icon = R.drawable.ic_full_mute;
                }

                PendingIntent intent = PendingIntent.getService(ctx, intRandom, NotificationActionsIntentService.buildIntent(ctx, label, list[i].url, id, notifType), 0);

                builder.addAction(new NotificationCompat.Action(icon, label, intent));
                
                // The same action goes to the wearable extender with the large icon variant.
                wearableExtender.addAction(new NotificationCompat.Action(big_icon, label,
                        intent));
                
                // Extending inside the loop re-applies the same extender, which by then holds
                // every action added so far.
                builder.extend(wearableExtender);
            }
        }
    }
	
	private static void setContentAndTicker(Context context, NotificationCompat.Builder builder, @javax.annotation.Nullable String text, PushMessage pushMessage) {
		String title;
		String[] users = null;

		if(pushMessage.usernames != null){
			// Removes duplicate names but keeps first-seen order: ["x","y","x"] becomes ["x","y"].
			Set<String> set = new LinkedHashSet<String>(Arrays.asList(pushMessage.usernames));
			users = set.toArray(new String[set.size()]);
		}

		// The title is built from the de-duplicated names, or from the badge count when there are
		// none.
		title = getTitle(context, pushMessage, users);

		// The visible title is always the app name; the computed title is used only inside the
		// content text and ticker.
		builder.setContentTitle(context.getString(R.string.chatter_app_name));

		// Three cases: text and names use the type-specific text, text alone uses "title: text"
		// with the title as ticker, and null text leaves no content text or ticker.
		if (text != null && users != null) {
			String contentText = getContextText(context, title, users.length, pushMessage.notif_type, text, pushMessage);
			builder.setContentText(contentText);
			builder.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText));
			// Truncation happens after the content and big text are set, so only the ticker is
			// shortened.
			if(contentText.length() > MAX_LENGTH){
				contentText = contentText.substring(0, MAX_LENGTH) + "...";
			}
			builder.setTicker(contentText);
		} else if (text != null) {
			String contentText = String.format(context.getString(R.string.feed_item_title_entity), title, text);
			builder.setContentText(contentText);
			builder.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText));
			builder.setTicker(title);
		}
	}
	
	/**
	 * Opens the app's launch intent with fixed text; it is posted with isFeed false, so the
	 * notification preferences are not applied, and each call replaces the previous one under id
	 * 3.
	 */
	public static void showGenericNotification(Context context, PushMessage pushMessage){
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setSmallIcon(R.drawable.notification_icon);
		builder.setWhen(Long.valueOf(pushMessage.timeStamp) * 1000);
		builder.setAutoCancel(true);	

		Intent inotif = ChatterApp.getLaunchIntent();
        // Request code 0 with FLAG_CANCEL_CURRENT replaces the pending intent of any earlier
        // generic notification.
        PendingIntent pi = PendingIntent.getActivity(context, 0, inotif,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pi);
		
		String title = context.getResources().getString(R.string.chatter_app_name);
		builder.setContentTitle(title);
		
		String text = context.getResources().getString(R.string.show_more);
		builder.setContentText(text);
	
		builder.setTicker(title);
	    Bitmap picture = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_person_96);
	    builder.setLargeIcon(picture); //background picture
	    
		Notification n = builder.build();
		
		doNotify(context, n, GENERIC_NOTIFICATION, false);
	}
	
	public static void showNotification(Context context, @Nullable String text, PushMessage pushMessage){
		// Without actions, buildNotification skips addActions.
		showNotification(context, text, pushMessage, null);
	}
	
	public static void showNotification(Context context, @Nullable String text, final PushMessage pushMessage, @javax.annotation.Nullable PlatformAction[] list) {

        logger.logp(Level.INFO, TAG, "showNotification", "Generating notification");

		NotificationCompat.Builder builder = buildNotification(context, pushMessage, text, list);

        logger.logp(Level.INFO, TAG, "showNotification", "Notification built");

		int notifId;
		// A non-null nid maps to its hash, so a repeat push with the same nid replaces the
		// notification instead of adding one.
		if (pushMessage.nid == null) {
			notifId = FEED_NOTIFICATIONS;
            logger.logp(Level.INFO, TAG, "showNotification", "Using dummy feed id");
		}
		else{
			notifId = pushMessage.nid.hashCode();
		}
		
        // The listener below can only capture an effectively final local, hence this copy.
        final int finalNotifId = notifId;
        // An image is fetched only when the push names one and a remote client already exists;
        // otherwise the notification is posted at once.
        if (pushMessage.imageUrl != null && ChatterClientManager.peekSalesforceRemoteClient(context) != null){
            logger.logp(Level.INFO, TAG, "showNotification", "Image required");

            // Resolves the possibly relative image path against the client's base URL.
            Uri uri = Uri.parse(ChatterClientManager.peekSalesforceRemoteClient(context).getBaseUrl().resolve(pushMessage.imageUrl).toString());

            // Without a database passcode the image is not requested and the default picture is
            // used instead.
            if(AppComponentHolder.component().enhancedClientProvider().getChatterDbPasscode().getUserPasscodeForDb(context) == null){
                logger.logp(Level.INFO, TAG, "showNotification", "App is locked, using default image");

                Bitmap picture = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_person_96);
                builder.setLargeIcon(picture); //background picture
                doNotify(context, builder.build(), finalNotifId);
            } else {

                // Clear cached headers of every authenticated account before requesting the image.
                ChatterImageMgr imageMgr = (ChatterImageMgr) ChatterImageMgr.getInstance();
                for(UserAccount acc : SalesforceSDKManager.getInstance().getUserAccountManager().getAuthenticatedUsers()){
                    imageMgr.clearHeaders(UserProviderImpl.UserInfoFactory.toUserInfo(acc));
                }
                logger.logp(Level.INFO, TAG, "showNotification", "Requesting image from network");
                // The request is asynchronous, so in this branch the notification is posted from a
                // callback after showNotification has returned. The headers passed are those of
                // the account matching the push's user and org ids.
                imageMgr.getImageForNetworkResource(uri.toString(), new SalesforceImageLoader.ImageListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Logs the error's cause, or a marker when the error itself is null.
                        logger.logp(Level.SEVERE, TAG, "showNotification", "Error retrieving image", (error == null) ? "VolleyError is null" : (Object) error.getCause());

                        Bitmap picture = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_person_96);
                        builder.setLargeIcon(picture); //background picture
                        logger.logp(Level.INFO, TAG, "showNotification", "Using default image");

                        doNotify(context, builder.build(), finalNotifId);
                    }

                    @Override
                    public void onResponse(SalesforceImageLoader.ImageContainer response, boolean isImmediate) {
                        logger.logp(Level.INFO, TAG, "showNotification", "Got image");

                        // A missing bitmap is logged, but the notification is still posted without
                        // a large icon.
                        if (response == null || response.getBitmap() == null){
                            logger.logp(Level.SEVERE, TAG, "showNotification", "Error retrieving image.", (response == null) ? "Response is null" : "bitmap is null. Response is " + response.toString());
                        } else {
                            // Scales the fetched image to 150x150 with filtering before using it
                            // as the large icon.
                            Bitmap bitmap = Bitmap.createScaledBitmap(response.getBitmap(), 150, 150, true);
                            builder.setLargeIcon(bitmap); //background picture
                        }

                        doNotify(context, builder.build(), finalNotifId);
                    }
                }, false, ChatterImageMgr.getInstance().getHeaders(UserProviderImpl.UserInfoFactory.toUserInfo(AccountUtils.getUserAccountIfExists(pushMessage.userId, pushMessage.orgId))));
            }

		} else {
            logger.logp(Level.INFO, TAG, "showNotification", "No image required");
            doNotify(context, builder.build(), finalNotifId);
        }
	}
	
	/**
	 * Public entry that treats the notification as a feed one, so the preferences are applied.
	 */
	public static void doNotify(Context context, Notification notification, int notifId){
		doNotify(context, notification, notifId, true);
	}
	
	private static void doNotify(Context context, Notification notification, int notifId, boolean isFeed){
		NotificationManagerCompat manager = NotificationManagerCompat.from(context);
		
		if(isFeed){
			// Preferences are written into the built Notification, so they must be applied before
			// it is handed to the manager.
			appendNotificationPreferences(context, notification);
		}

        logger.logp(Level.INFO, TAG, "doNotify", "Sending notification to OS");
		// Posting under an id already shown replaces that notification.
		manager.notify(notifId, notification);
		// The event fires after posting, whichever path led here.
		ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.NotificationSent);
	}
	
	public static void showGenericFeedNotification(Context context, PushMessage pushMessage){
        logger.logp(Level.INFO, TAG, "showGenericFeedNotification", "Generating generic feed notification");
        // Empty text is non-null, so setContentAndTicker still sets content; getContextText then
        // picks the generic strings, e.g. a mention from one user with "" uses the
        // multiple-mentions text with only the title.
        showNotification(context, "", pushMessage);
	}
	
    /** Cancel all outstanding feed notifications */
	public static void clearAllFeedNotifications(Context c){
		NotificationManagerCompat manager = NotificationManagerCompat.from(c);
		// Cancels only id 1, the pushes posted without nid; those posted under an nid hash stay.
		manager.cancel(FEED_NOTIFICATIONS);
	}

	/**
	 * This method does show a notification for a lapsed user.
	 */
	protected static void showLapsedUserNotification(Context context, Bundle bundle) {
        // Returns before any analytics tag or notification when no user is logged in.
        if(!AppComponentHolder.component().userProvider().isLoggedIn()) {
            logger.logp(Level.INFO, TAG, "showLapsedUserNotification", "User has not signed into the app during the time we would show lapse notifications");
            return;
        }
		String message = bundle.getString("message");
		int type = bundle.getInt("type");
		// Type 0 counts as the upgrade reminder; any other type is tagged with the bundle's index,
		// or -1 when it has none.
		if (type == 0) {
			AnalyticsHelper.tagUserReminderUpgradeNotificationShown();
		}
		else {
			int userRemindIndex = bundle.getInt("index", -1);
			AnalyticsHelper.tagUserReminderNotificationShown(userRemindIndex);
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setSmallIcon(R.drawable.notification_icon);
		builder.setAutoCancel(true);
		// Big text style lets a long message show in full when expanded.
		builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));

		// Tap and dismiss intents are both built from the same bundle that carried the message.
		PendingIntent onClickPI = LapsedUserNotification.getOnClickLapsedUserNotificationIntent(context, bundle);
		builder.setContentIntent(onClickPI);
		PendingIntent deleteIntent = LapsedUserNotification.getOnDismissLapsedUserNotificationIntent(context, bundle);
		builder.setDeleteIntent(deleteIntent);

        String title = context.getResources().getString(R.string.chatter_app_name);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setTicker(message);

		Notification n = builder.build();
		// Goes through the public doNotify, so the light, vibrate and sound preferences apply.
		doNotify(context, n,  LAPSED_USER_NOTIFICATION);
	}


	public static void clearLapsedUserNotification(Context context) {
		dismissNotification(LAPSED_USER_NOTIFICATION, context);
	}

	/**
	 * Add light, vibrate and sound notification parameters according to the preferences
	 */
	private static void appendNotificationPreferences(Context context, Notification notification){
		
		// If 'light' option is enabled
		if (NotificationPreferences.isNotificationLight(context)) {
			// Sets a white LED blinking 500 ms on and 1000 ms off.
			notification.defaults |= Notification.DEFAULT_LIGHTS;
			notification.ledARGB = 0xffffffff; // white
			notification.ledOnMS = 500;
			notification.ledOffMS = 1000;
			notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		}

		// If 'vibrate' option is enabled
		if (NotificationPreferences.isVibrate(context)) {
			notification.defaults |= Notification.DEFAULT_VIBRATE;
		}
		
		
		// If a 'sound' is specified
		Uri sound = NotificationPreferences.getSound(context);
		// The sound is replaced only when a preference returns one; otherwise the notification
		// keeps its own.
		if (sound != null) {
			notification.sound = sound;
		}
	}


	private static String getTitle(Context context, PushMessage pushMessage, String[] users){
		String title;
		if(users != null){
			// The names come from a non-empty array or are null, so the length is at least 1. One
			// name is the title itself, two are joined by a format, and more show the first two
			// plus the remainder: five names give 5 - 2 = 3 others.
			switch(users.length) {
				case 1:
					title = users[0];
					break;
				case 2:
					title = String.format(context.getString(R.string.notifications_atmention_two), users[0], users[1]);
					break;
				default:
					String moreMessage = context.getString(R.string.notifications_atmention_multiple);
					title = String.format(moreMessage, users[0], users[1], users.length-2);
			}

		}else {
			// With no names the title is an update count, using the singular string when the badge
			// count equals "1".
			if (pushMessage.isBadgeCountOne()){
				title = context.getString(R.string.one_new_update, pushMessage.badgeCount);
			}else{
				title = context.getString(R.string.many_updates, pushMessage.badgeCount);
			}
		}
		return title;
	}
	
	private static String getContextText(Context context, String title, int usersLength, String notificationType, String text, PushMessage pushMessage) {
		String content;
		// When a passcode is stored and the alert is not blank, the alert replaces every
		// type-specific text.
		if(SalesforceSDKManagerWithSelbeDex.getInstance().getPasscodeManager().hasStoredPasscode(context)
                && !TextUtil.isEmptyTrimmed(pushMessage.alert)){
        	content = pushMessage.alert;
        }else if(PushMessage.MENTION_TYPE.equals(notificationType)) {
			// Several senders or empty text give a summary built from the title alone; otherwise
			// the title and the text are combined.
			if(usersLength > 1 || text.equals("")) {
				content = String.format(context.getString(R.string.notifications_atmention_multiple_text), title);
			} else {
				content = String.format(context.getString(R.string.notifications_atmention_one_text), title, text);
			}
		} else if(PushMessage.PROFILE_POST_TYPE.equals(notificationType)){
			if(usersLength > 1 || text.equals("")) {
				content = String.format(context.getString(R.string.notifications_post_multiple_text), title);
			} else {
				content = String.format(context.getString(R.string.notifications_post_one_text), title, text);
			}
		}else if(PushMessage.COMMENT_ON_POST_TYPE.equals(notificationType)){
			if(usersLength > 1 || text.equals("")) {
				content = String.format(context.getString(R.string.notifications_comment_multiple_text), title);
			} else {
				content = String.format(context.getString(R.string.notifications_comment_one_text), title, text);
			}
		} else if(PushMessage.APPROVAL_TYPE.equals(notificationType)){
			// Approval text is shown as sent, falling back to a generic request string with the
			// title when empty.
			content = text;
			if(text.equals("")){
				content = String.format(context.getString(R.string.notifications_approval_request_generic), title);
			}
		} else if(PushMessage.ASSIGN_TASK_TYPE.equals(notificationType)){
			// Task assignment follows the same rule, with its own generic string.
			content = text;
			if(text.equals("")){
				content = String.format(context.getString(R.string.notifications_assign_task_generic), title);
			}
		}else{ 
			// For other types blank text shows the alert; for a group related id the alert
			// prefixes the text, otherwise the title does.
			if(TextUtil.isEmptyTrimmed(text)){
				content = pushMessage.alert;
			}else{
				String formatString = context.getString(R.string.feed_item_title_entity);
				if(SfdcIdUtil.isGroupId(pushMessage.relatedId)) {
					content = String.format(formatString, pushMessage.alert, text);

				} else {
					content = String.format(formatString, title, text);
				}

			}
		}
		return content;
	}
	
	/**
	 * Remove the notification associated to the notificationId
	 * @param notificationId
	 * @param ctx
	 */
	public static void dismissNotification(int notificationId, Context ctx) {
		NotificationManagerCompat manager = NotificationManagerCompat.from(ctx);
		// Cancels by id only when a manager was obtained.
		if(manager != null){
			manager.cancel(notificationId);
		}
	}
}
