/*
 * Home-screen app widget that shows feed items one at a time on phones, with back and forward
 * buttons that walk a shared cursor, and as a scrolling list on tablets. onUpdate schedules an
 * inexact repeating refresh alarm, registers account and passcode observers and builds the first
 * views. Later work is driven by broadcasts handled in onReceive, and most handlers end by sending
 * an ACTION_UPDATE broadcast back to this same provider. Static fields carry state between those
 * broadcasts: the logged-in and feed-errored flags, the phone cursor and current item, and the
 * tablet RemoteViews. isLocked combines the flags with the org lock-screen setting, and its result
 * decides whether a message screen or the feed is drawn.
 */
package com.salesforce.chatter.widget;

import app.component.AppComponentHolder;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;

import com.salesforce.auth.AccountWatcher;
import com.salesforce.auth.ClientManager;
import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.PasscodeObserver;
import com.salesforce.chatter.screen.PostStatus;
import com.salesforce.chatter.R;
import com.salesforce.chatter.WidgetHelper;
import com.salesforce.chatter.provider.ImageLoader;
import com.salesforce.chatter.provider.ProviderDefs;
import com.salesforce.chatter.providers.contracts.FeedItemContract;
import com.salesforce.chatter.screen.FeedListDetailScreen;
import com.salesforce.mocha.data.RichText;
import com.salesforce.util.ChatterLoggingUtil;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/**
 * Gets both the system widget callbacks and its own action broadcasts. A BroadcastReceiver
 * instance handles a single broadcast, so state that must outlive one call sits in static fields.
 * The instance fields alarm and pintent can therefore be null in later callbacks.
 */
public class ChatterWidget extends AppWidgetProvider implements AccountWatcher.AccountRemoved  {
	
	/* State flags and broadcast actions */
	private static boolean isLoggedIn = true;
	/**
	 * While true, lockAndMessagePhone draws nothing, isLocked reports locked and the tablet path
	 * skips the list reload. An error or empty-feed message therefore stays on screen until a
	 * getFresh refresh or onUpdate clears the flag.
	 */
	private static boolean feedErrored = false;	
	/**
	 * These custom actions arrive only because the intents built below name this class explicitly;
	 * onReceive matches them with String.equals.
	 */
	private static String ACTION_NOT_LOGGED = "com.salesforce.chatter.widget.LOGIN";
	private static String ACTION_UPDATE = "com.salesforce.chatter.widget.UPDATE";	
	/**
	 * onReceive ignores this action while feedErrored is already true, so a repeated empty-feed
	 * signal does not redraw the message or loop another refresh.
	 */
	protected static final String ACTION_NO_FEED = "com.salesforce.chatter.widget.NO_FEED";
	private static final String ACTION_MOVE_WIDGET_BACK = "com.salesforce.chatter.widget.BACK";
	private static final String ACTION_MOVE_WIDGET_FWD = "com.salesforce.chatter.widget.FWD";
	/**
	 * Static so the observer registered with the org settings helper stays referenced after the
	 * provider instance that built it is gone; each registerObservers call replaces it.
	 */
	private static PasscodeObserver passcodeObserver;
	/* Cursor and display variables */
	protected final static int PREVIEW_SIZE = 25;
	protected static final int TAB_PREVIEW_SIZE = 40;
	/**
	 * Content URI for the current feed, built by appending the path segment current to the feed
	 * item authority.
	 */
	protected static final Uri FEED_URI = Uri.withAppendedPath(FeedItemContract.AUTHORITY_URI, "current");
	protected static final String[] columnsSelected = {"actorName", "text",
		"actorImageUriString", "timestamp", "id", 
		"parentId", "changes", "countLikes",
		"commentsCount", "contentTitle", "parentName",
		"isLikedByCurrentUser", "isActorExternal", "isParentExternal",
		"richText"};
	
	
	/**
	 * Tablet views kept between broadcasts so that later onReceive calls can change the info text
	 * and push the same object again. The field is null until updateTablet runs, and every tablet
	 * branch checks for that. The phone methods use local variables of the same name that shadow
	 * this field.
	 */
	static RemoteViews rv;
	
	
	/* Manager and Alarm Fields */
	static AccountWatcher acctWatcher;
	/**
	 * Set only in onUpdate, so a fresh instance sees null here; onDisabled rebuilds both before
	 * cancelling.
	 */
	AlarmManager alarm;
	/**
	 * Milliseconds, so 600000 is ten minutes, the same as the ten-minute delay before the first
	 * alarm in onUpdate.
	 */
	private final int REFRESH_INTERVAL = 600000;
	PendingIntent pintent;
	
	
	/* Used to maintain state between ticks */
	static Cursor feedCursor;
	/**
	 * Holder for the cursor's current row. onUpdate draws the feed only when this is non-null,
	 * that is, after an earlier cursor produced an item.
	 */
	static FeedItemHolder feedItem;
	/************************************************************************************************/
			/********************** ALL SHARED METHODS AND CONSTRUCTORS **********************/
	
	/* Opens the feed screen */
	protected static Intent feedIntent(Context ctx){
		Intent feedIntent = new Intent(ctx, FeedListDetailScreen.class);
		return feedIntent;
	}
	/* Widget refresh that requests fresh results */
	public static Intent getWidgetRefreshIntent(Context ctx){
		// A full refresh: on phones it closes the cursor and shows the loading screen, and on
		// tablets it empties the list factory. Both clear the error flag.
		return getWidgetRefreshIntent(ctx, true);
	}
	
	/*		The widget refresh 
	 * full - tells the service to get fresh results from the server */
	protected static Intent getWidgetRefreshIntent(Context ctx, Boolean full){
		// full is a boxed Boolean, so passing null throws on unboxing. When full is false the
		// extra is simply absent, and receivers read it with getBoolean, which returns false for a
		// missing key.
		Intent updateIntent = new Intent(ctx, ChatterWidget.class);
		updateIntent.setAction(ACTION_UPDATE);
		if(full){
			updateIntent.putExtra("getFresh", true);
		}
		return updateIntent;
	}
	
	/* Used to bypass the ACTION_UPDATE intent's function of switching the status of the error flag*/
	protected static Intent getWidgetNoFeedIntent(Context ctx){
		Intent updateIntent = new Intent(ctx, ChatterWidget.class);
		updateIntent.setAction(ACTION_NO_FEED);
		return updateIntent;
	}
	
	/* Launches the main Chatter activity */
	protected static Intent getMainIntent(Context c){
		// FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context such
		// as a receiver. REORDER_TO_FRONT brings an existing instance forward instead of stacking
		// a new one.
		Intent myIntent = new Intent(c, Chatter.class);
		myIntent.setAction(Intent.ACTION_MAIN);
		myIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		return myIntent;
	}
	
	/* Broadcast that asks the widget to start the log-in process */
	protected static Intent mainAndRefresh(Context c){
		// Despite its name, this only builds a broadcast; onReceive turns ACTION_NOT_LOGGED into
		// logmein.
		Intent broadcastIntent = new Intent(c, ChatterWidget.class);
		broadcastIntent.setAction(ACTION_NOT_LOGGED);
		return broadcastIntent;
	}
	
	/* Makes the view send the log-in broadcast when clicked */
	protected static void displayNonPost(RemoteViews remoteViews, int widgettext, Context c){
		Intent broadcastIntent = mainAndRefresh(c);
		// Request code 0 with FLAG_UPDATE_CURRENT means every call with this same intent shares
		// one PendingIntent token rather than creating new ones.
		PendingIntent pendIntent = PendingIntent.getBroadcast(c, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(widgettext, pendIntent);
	}
	
	/* Handles the log-in process and tells the widget to refresh */
	protected static void logmein(Context ctx){
		Intent i = getMainIntent(ctx);
		actAndRefresh(i, ctx);
	}
	
	/* Action and Refresh Intent */
	protected static void actAndRefresh(Intent i, Context ctx){
		// The refresh goes out right after the activity starts and does not wait for login to
		// finish. A later account change sends another refresh through the account watcher.
		ctx.startActivity(i);
		ctx.sendBroadcast(getWidgetRefreshIntent(ctx));
	}
	
	/**
	 * Sets the label text, then attaches the same post-status click action as the overload below.
	 */
	protected static void postLink(RemoteViews remoteViews, int textview, Context c, String outputString){
		remoteViews.setTextViewText(textview, outputString);
		postLink(remoteViews, textview, c);
	}
	
	
	/* Has the view open the Post Status activity when clicked */
	protected static void postLink(RemoteViews remoteViews, int textview, Context c){
		Intent intent = new Intent(c, PostStatus.class);
		if(ChatterApp.isTablet()){
			intent = new Intent(c, PostStatus.class);
		}
		// The status screen receives repost_SelfSubmit set to true. NEW_TASK is set because the
		// activity is launched from the widget host rather than from an activity.
		intent.putExtra("repost_SelfSubmit", true);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent pendIntent = PendingIntent.getActivity(c, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(textview, pendIntent);
	}
	
	
	/**
	 * Jackson reads the JSON as a list of RichText. A null input, an empty list or a parse failure
	 * returns null; failures are also logged as a warning. One change gives the single-change
	 * string with its formatted text, and more give the count string, so three changes produce
	 * feed_change_count filled with 3.
	 */
	public static String jsonParser(String changesJson, Context ctx) {
		String changeString = null;
		if (changesJson == null) {
			return changeString;
		}
		try {
			ObjectMapper mapper = new ObjectMapper();
			List<RichText> changes = mapper.readValue(changesJson, new TypeReference<List<RichText>>(){});

			if (changes != null && changes.size() != 0) {
				if (changes.size() == 1) {
					changeString = ctx.getString(R.string.feed_change_one, changes.get(0).formattedString());
				} else {
					changeString = ctx.getString(R.string.feed_change_count, changes.size());
				}
			}
		} catch (IOException ex) {
			ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, "FeedItemRowTypes", "getTrackedChangeString", "Error while parsing JSON", ex);
		}
		return changeString;
	}
	
	/* Handles singular/plural elements of parsing the likes of a post */
	public static String parseLikes(int likes, boolean isiLike, Context mContext){
		String likesText = "";
		if (isiLike) { //this is a post I like
			if (likes == 1) {
				likesText = mContext.getString(R.string.like_just_you);
			} else {
				likesText = mContext.getString(R.string.liked_by_you_and_others, likes - 1);                     
			}
		} else {
			likesText = mContext.getString(R.string.liked_by_others, likes);
		}
		return likesText;
	}
	
	/* Sets all of the RemoteViews elements */
	protected static void inflateView(final Context context, FeedItemHolder feedItem, final RemoteViews rv){
		// The actor name goes through Html.fromHtml, so markup in it renders as styled text rather
		// than raw tags.
		rv.setTextViewText(R.id.widget_chatter_item, feedItem.getText());
		rv.setTextViewText(R.id.widget_poster_name, Html.fromHtml(feedItem.getName()));
		rv.setTextViewText(R.id.widget_timestamp, WidgetHelper.formatTimestamp(context, feedItem.getTimestamp()));
		rv.setTextViewText(R.id.widget_likes, parseLikes(feedItem.getLikes(), feedItem.isiLike(),context));
		rv.setTextViewText(R.id.widget_comments, ""+feedItem.getComments());
		// The image URI is set first, then ImageLoader is asked for the bitmap. Its callback
		// writes into this same RemoteViews: a final image replaces the picture, and a non-final
		// result falls back to the default person drawable.
		rv.setImageViewUri(R.id.widget_chatter_image, Uri.parse(feedItem.getImg()));
		ImageLoader.getImage(context,  Uri.parse(feedItem.getImg()),
				new ImageLoader.ImageLoaderCallback() {
			@Override
			public void onImageAvailable(Uri resourceUri, Bitmap image,
					boolean isFinalImage) {
				if (isFinalImage) {
					rv.setImageViewBitmap(R.id.widget_chatter_image, image);
				} else {
					rv.setImageViewResource(R.id.widget_chatter_image, R.drawable.default_person_96);
				}
			}
		});
		// A zero count hides both the number and its icon. On tablets the whole lower bar is
		// hidden when likes and comments are both zero.
		rv.setViewVisibility(R.id.widget_likes, (feedItem.getLikes() == 0 ? View.GONE : View.VISIBLE));
		rv.setViewVisibility(R.id.widget_like_img, (feedItem.getLikes() == 0 ? View.GONE : View.VISIBLE));
		rv.setViewVisibility(R.id.widget_comments, (feedItem.getComments() == 0 ? View.GONE : View.VISIBLE));
		rv.setViewVisibility(R.id.widget_comment_img, (feedItem.getComments() == 0 ? View.GONE : View.VISIBLE));
		if(ChatterApp.isTablet()){
			rv.setViewVisibility(R.id.widget_lower_bar, (feedItem.getComments() == 0 && feedItem.getLikes() == 0 ? View.GONE : View.VISIBLE));
		}
		rv.setViewVisibility(R.id.widget_group_pic, (feedItem.isUser() ? View.GONE : View.VISIBLE));
		rv.setViewVisibility(R.id.widget_paperclip, (!feedItem.getHasFile() ?View.GONE : View.VISIBLE));
	}
	
	/************************************************************************************************/
			/************************** MAIN UPDATE METHODS AND CONTROLLERS **************************/
	
	/* Pretty much the controller for the widget.
	 * Handled on start or refresh of the widget
	 * Sets up the alarm and account received
	 * Branches for phone/tablet users*/
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// Clears the error flag and assumes logged in; updatePhone later recomputes login from the
		// account manager.
		ChatterLoggingUtil.getInstance(context).getLogger().log(Level.INFO, "Widget started" + widgetState());
		setFeedErrored(false);
		setLoggedIn(true);
		/* the next three blocks are what makes the widget auto-refresh */
		Intent refreshIntent = getWidgetRefreshIntent(context);
		// On phones the loading screen is shown and PhoneService started before the alarm is set,
		// so a cursor fetch is already under way when views are built below.
		if(!ChatterApp.isTablet()){
			phoneRefresh(context); // handles the phone's refresh method
		}
		// The alarm first fires ten minutes from now and then about every REFRESH_INTERVAL. RTC
		// does not wake the device, and inexact timing lets the system batch alarms. Request code
		// 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so setting the alarm again on a
		// later onUpdate replaces the schedule instead of adding a second one.
		pintent = PendingIntent.getBroadcast(context,0,	refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		alarm = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		Calendar startTime = Calendar.getInstance();
		startTime.setTimeInMillis(System.currentTimeMillis());
		startTime.add(Calendar.MINUTE, 10);
		alarm.setInexactRepeating(AlarmManager.RTC,
				startTime.getTimeInMillis(), REFRESH_INTERVAL, pintent);
		registerObservers(context);
		// Tablets build the list views, then send a non-full update that sets the info text and
		// asks the list to reload.
		if(ChatterApp.isTablet()){
			updateTablet(context, appWidgetManager, appWidgetIds);
			context.sendBroadcast(getWidgetRefreshIntent(context, false));
		}else{
			// Each phone instance gets a fresh layout with header click actions. Without an
			// existing feedItem, only the header is set here, while the loading screen from
			// phoneRefresh covers all instances.
			for(int i = 0; i < appWidgetIds.length; i++){
				RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_phone);
				setUpHeader(context, rv);	
				if(feedItem !=  null) updatePhone(context, rv); 
                appWidgetManager.updateAppWidget(appWidgetIds[i], rv);
			}
		}
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	} 
	
	/**************************************** WIDGET LOCK *****************************************/
	/**
	 * Displays Lock Screen based on current timer settings
	 * @param context
	 */
	private static void lockPhone(final Context context){
		// Both calls do nothing while feedErrored is true. Otherwise the locked message is drawn,
		// then replaced by the not-logged-in message when the user is logged out.
		lockAndMessagePhone(context, context.getString(R.string.widget_locked_screen), false);
		if(!isLoggedIn()){
			lockAndMessagePhone(context, context.getString(R.string.widget_not_logged_in), false);
		}
	}
	
	/**************************************  LOADING SCREEN *****************************************/
	/**
	 * Displays the loading/refreshing screen on the phone
	 * @param context
	 */
	private static void loadingScreenPhone(final Context context){
		lockAndMessagePhone(context, context.getString(R.string.widget_waiting), true);
	}
	
	/**
	 * Draws a message screen on every phone instance at once through the ComponentName. It shows
	 * the loading layout with the message, hides the item and lower bar, and shows the spinner
	 * only when asked.
	 */
	private static void lockAndMessagePhone(final Context context, final String message, final boolean showSpinner){
		if (!feedErrored) {
		final AppWidgetManager mgr = AppWidgetManager.getInstance(context);
		final ComponentName cn = new ComponentName(context,
				ChatterWidget.class);
		RemoteViews rv = new RemoteViews(context.getPackageName(),
				R.layout.widget_phone);
		changeButtonForExternals(rv, context);
		ChatterLoggingUtil.getInstance(context).getLogger()
			.log(Level.INFO, "Phone widget updating: displaying lock/loading screen with message " + message + widgetState());
		rv.setTextViewText(R.id.widget_phone_infotext,
				message);
		rv.setViewVisibility(R.id.widget_loading_lay,
				View.VISIBLE);
		rv.setViewVisibility(R.id.widget_item, View.GONE);
		rv.setViewVisibility(R.id.widget_lower_bar, View.GONE);
		rv.setViewVisibility(R.id.widget_loading_progress,
				showSpinner ? View.VISIBLE : View.GONE);
		mgr.updateAppWidget(cn, rv);
		}
	}
	
	protected static boolean isAuthenticated(Context context) {
        // The user counts as authenticated when ClientManager finds an Android account; isLocked
        // relies on the flag set from this.
        AccountManager accountMgr = AccountManager.get(context);
        return (ClientManager.getAndroidUserAccount(accountMgr) != null);
    }
	
	/**********************************************************************************************/
			/*************************** PHONE DISPLAY METHODS **************************/
	/* Displays the feed item after successful login for a user */
	protected static void updatePhone(Context context, RemoteViews rv){
		// Login is recomputed on each call from whether the app object exists and an account is
		// present, and isLocked then uses that value.
		if(ChatterApp.APP != null && isAuthenticated(context)){ // if the logged in boolean is found to be true
			setLoggedIn(true);
		}else{ // if logged in boolean is found to be false
			setLoggedIn(false);
		}
		if(isLocked()){
			lockPhone(context);
		}else {
			// With no usable cursor, phoneRefresh runs and rv is left untouched. Because
			// phoneRefresh closes the cursor, the phone branch of onReceive then skips pushing
			// this rv.
			feedCursor = PhoneService.getServiceCursor();
			if(feedCursor == null || feedCursor.isClosed() || feedCursor.getCount() == 0){
				// no usable cursor, so refresh and recreate feedCursor
				phoneRefresh(context);
			}else{
				// The holder reads whatever row the cursor is on: the position PhoneService left
				// it at, or the one set by the back and forward actions.
				feedItem = new FeedItemHolder(feedCursor, context);
				ChatterLoggingUtil.getInstance(context).getLogger()
				.log(Level.INFO, "Phone widget updating" + widgetState());
				rv.setViewVisibility(R.id.widget_loading_lay,View.GONE);
				rv.setViewVisibility(R.id.widget_item, View.VISIBLE);
				rv.setViewVisibility(R.id.widget_loading_progress, View.VISIBLE);
				// At the first row the back button is swapped for its disabled twin, and at the
				// last row the forward button; a one-row cursor disables both.
				if(feedCursor.isFirst()){
					rv.setViewVisibility(R.id.widget_left_button,View.GONE);
					rv.setViewVisibility(R.id.widget_left_button_disabled,View.VISIBLE);
				}else{
					rv.setViewVisibility(R.id.widget_left_button,View.VISIBLE);
					rv.setViewVisibility(R.id.widget_left_button_disabled,View.GONE);
				}
				if(feedCursor.isLast()){
					rv.setViewVisibility(R.id.widget_right_button,View.GONE);
					rv.setViewVisibility(R.id.widget_right_button_disabled,View.VISIBLE);
				}else{
					rv.setViewVisibility(R.id.widget_right_button,View.VISIBLE);
					rv.setViewVisibility(R.id.widget_right_button_disabled,View.GONE);
				}
				// Tapping the item text opens the detail screen for this item's id and parent id.
				Intent intent = Intents.getFeedDetailIntent(context, feedItem.getId(), feedItem.getParentId());
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				PendingIntent onClickPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
				rv.setOnClickPendingIntent(R.id.widget_chatter_item,onClickPendingIntent);
				inflateView(context, feedItem, rv);
				rv.setViewVisibility(R.id.widget_lower_bar, View.VISIBLE);
				// One Intent is reused with two actions. The action takes part in PendingIntent
				// matching, so back and forward get distinct PendingIntents even though both use
				// request code 0.
				Intent in = new Intent(context, ChatterWidget.class);
				in.setAction(ACTION_MOVE_WIDGET_BACK);
				onClickPendingIntent = PendingIntent.getBroadcast(context, 0, in, PendingIntent.FLAG_UPDATE_CURRENT);
				rv.setOnClickPendingIntent(R.id.widget_left_button,onClickPendingIntent);	
				in.setAction(ACTION_MOVE_WIDGET_FWD);
				onClickPendingIntent = PendingIntent.getBroadcast(context, 0, in, PendingIntent.FLAG_UPDATE_CURRENT);
				rv.setOnClickPendingIntent(R.id.widget_right_button,onClickPendingIntent);
			}}
	}
	
	/* Sets up the humble beginnings of both versions of the widget */
	protected static void setUpHeader(Context context, RemoteViews rv){
		// The status text and loading area both send the login broadcast, and the header sends a
		// full refresh. changeButtonForExternals may later replace the status click with the post
		// link.
		ChatterLoggingUtil.getInstance(context).getLogger()
		.log(Level.INFO, "Setting up widget header" + widgetState());
		if(ChatterApp.isTablet()){
			rv.setTextViewText(R.id.widget_chatter_stat, context.getString(R.string.status_composer_sub_title));
		}
		displayNonPost(rv, R.id.widget_chatter_stat, context);
		Intent broadcastIntent = getWidgetRefreshIntent(context);
		PendingIntent pendIntent = PendingIntent.getBroadcast(context, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		rv.setOnClickPendingIntent(R.id.widget_chatter_header, pendIntent);
		displayNonPost(rv, R.id.widget_loading_lay, context);
	}
	

	
	/*************************************************************************************/
			/********************* TABLET DISPLAY METHODS *****************************/
	/* Sets up the list-based widget for tablets */
	protected static void updateTablet(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds){ 
		ChatterLoggingUtil.getInstance(context).getLogger().log(Level.INFO, "Tablet widget updating" + widgetState());
		for(int i = 0; i < appWidgetIds.length; i++){
			try{
				// The service class is looked up by name. If it is not found, a severe message is
				// logged and only that widget id is skipped.
				Intent intent = new Intent(context, Class.forName("com.salesforce.chatter.widget.WidgetService"));
				intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetIds[i]);
				// The intent's own URI form, which includes the widget-id extra, becomes its data.
				// Intent matching ignores extras, so without this the adapter intents for
				// different ids would count as equal.
				intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
				Intent feedIntent = feedIntent(context);
				feedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				PendingIntent onClickPendingIntent = PendingIntent.getActivity(context, 0, feedIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				rv = new RemoteViews(context.getPackageName(), R.layout.widget_long);	
				setUpHeader(context, rv);
				rv.setRemoteAdapter(appWidgetIds[i], R.id.widget_chatter_long_list, intent);
				// While the list has no rows, the loading layout and its info text are shown in
				// its place.
				rv.setEmptyView(R.id.widget_chatter_long_list, R.id.widget_loading_lay); // have the loading layout stuck here for now
				// List rows supply fill-in intents that are merged into this template, which opens
				// the feed screen.
				rv.setPendingIntentTemplate(R.id.widget_chatter_long_list, onClickPendingIntent);
				appWidgetManager.updateAppWidget(appWidgetIds[i], rv);
			}catch (ClassNotFoundException e) {
				ChatterLoggingUtil.getInstance(context).getLogger().log(Level.SEVERE, "Widget couldn't resolve Service class" + widgetState());
			}	
		}
	}
	
	/* Shows the loading screen and starts the phone service to fetch the feed */
	protected static void phoneRefresh(Context context) {
		// Order matters: loading screen, then service start, then the old cursor is closed. Later
		// updates see a closed cursor until PhoneService provides a new one.
		loadingScreenPhone(context);
		Intent intent = new Intent(context, PhoneService.class);
		intent.putExtra(PhoneService.isPhone, true);
		context.startService(intent);
		if (feedCursor != null) {
			feedCursor.close();
		}
	}
	
	/************************************************************************************/
			/********************* BROADCASTS AND ONRECEIVE *****************************/

	/********************* On Receiving Broadcasts ************************/
	@Override
	public void onReceive(Context ctx, Intent intent) {
		String action = intent.getAction();
		AppWidgetManager mgr = null;
		ComponentName cn = null;
		/* The next block handles network/provider error broadcasts */
		if(action.equals("com.salesforce.provider.NETWORK_ERROR")){
			Set<String> categories = intent.getCategories();
			for(String cat : categories) {
				if (cat.equals(ProviderDefs.PROVIDER_ERROR_RADIO.getUri())) {
					if(ChatterApp.isTablet() && rv != null){
						rv.setTextViewText(R.id.widget_infotext, ctx.getString(R.string.no_data_connection));
					}else{
						lockAndMessagePhone(ctx, ctx.getString(R.string.no_data_connection), false);
					}
				} else {
					setLoggedIn(false);
					if(ChatterApp.isTablet() && rv != null){
						rv.setTextViewText(R.id.widget_infotext, ctx.getString(R.string.widget_not_logged_in));
					}else{
						lockPhone(ctx);
					}
				}
				setFeedErrored(true);
				ctx.sendBroadcast(getWidgetRefreshIntent(ctx, false));
			}
		}
		/* The next block handles display logic if feed is empty */
		if(action.equals(ACTION_NO_FEED) && !feedErrored){
			ChatterLoggingUtil.getInstance(ctx).getLogger()
				.log(Level.INFO, "Feed has 0 items.  Widget displaying message" + widgetState());
			if(ChatterApp.isTablet() && rv != null){
				rv.setTextViewText(R.id.widget_infotext, ctx.getString(R.string.no_results_found));
			}else{
				lockAndMessagePhone(ctx, ctx.getString(R.string.no_results_found), false);
			}
			setFeedErrored(true);
			
			ctx.sendBroadcast(getWidgetRefreshIntent(ctx, false));
		}
		/* The next block handles the update once a proper ACTION_UPDATE broadcast is sent out*/
		if(action.equals(ACTION_UPDATE)){
			ChatterLoggingUtil.getInstance(ctx).getLogger()
				.log(Level.INFO, "Widget update intent received" + widgetState());
			Bundle extras = intent.getExtras();
			if(ChatterApp.isTablet()){ // TABLET HANDLING FOR WIDGET UPDATE
				// A full tablet refresh clears the error flag and empties the list factory before
				// the views are rebuilt.
				if(extras != null && extras.getBoolean("getFresh")){
					setFeedErrored(false);
					StackRemoteViewsFactory.emptyList();
				}
				if(rv != null){
					mgr = AppWidgetManager.getInstance(ctx);
					cn = new ComponentName(ctx,ChatterWidget.class);
					changeButtonForExternals(rv, ctx);
					// When locked, the spinner is hidden and the message is set only if no error
					// message is already showing. When unlocked, the spinner and waiting text are
					// shown. The list reloads only when not errored, and the views go to every
					// instance.
					if(isLocked()){
						rv.setViewVisibility(R.id.widget_loading_progress, View.GONE); //get rid of the spinny thing
						if(!feedErrored){
							if( !isLoggedIn()){ 
								rv.setTextViewText(R.id.widget_infotext, ctx.getString(R.string.widget_not_logged_in)); // user is logged out
							}else{
								rv.setTextViewText(R.id.widget_infotext, ctx.getString(R.string.widget_locked_screen)); // user is locked
							}
						}
					}else{
						rv.setViewVisibility(R.id.widget_loading_progress, View.VISIBLE);
						rv.setTextViewText(R.id.widget_infotext, ctx.getString(R.string.widget_waiting));
					}
					if(!feedErrored){
						mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(cn), R.id.widget_chatter_long_list);
					}
					mgr.updateAppWidget(mgr.getAppWidgetIds(cn),rv);
				}
			}else{ // PHONE HANDLING FOR WIDGET UPDATE
				// A full phone refresh clears the error, closes the cursor and shows loading.
				// updatePhone then either fills a fresh rv or draws a lock or loading screen
				// itself. That rv is pushed only when unlocked with an open cursor; otherwise the
				// screen updatePhone drew stays.
				if(extras != null && extras.getBoolean("getFresh")){
					ChatterLoggingUtil.getInstance(ctx).getLogger()
					.log(Level.INFO, "Phone requesting full widget refresh" + widgetState());
					setFeedErrored(false);
					if(feedCursor != null){
						feedCursor.close();
					}
					
					loadingScreenPhone(ctx);
				}
				mgr = AppWidgetManager.getInstance(ctx);
				cn = new ComponentName(ctx,ChatterWidget.class);
				RemoteViews rv = new RemoteViews(ctx.getPackageName(), R.layout.widget_phone); 
				changeButtonForExternals(rv, ctx);
				updatePhone(ctx, rv);	
				if(!isLocked() && feedCursor != null && !feedCursor.isClosed()){
					mgr.updateAppWidget(cn, rv);
				}
			}
		} 
				/**********************  Non Update **************************/
		if(action.equals(ACTION_NOT_LOGGED)){
			logmein(ctx);
		}
		// Back: the loading screen is shown first. With no open cursor a refresh starts and the
		// method returns before super.onReceive. Otherwise the cursor steps back unless it is on
		// the first row, and the follow-up non-full update redraws the item.
		if(action.equals(ACTION_MOVE_WIDGET_BACK)){
			loadingScreenPhone(ctx);
			if(feedCursor == null || feedCursor.isClosed()){
				phoneRefresh(ctx);
				return;
			}
			else{
				if(!feedCursor.isFirst()){
					feedCursor.moveToPrevious();
				}
				feedItem = new FeedItemHolder(feedCursor, ctx);
				ctx.sendBroadcast(getWidgetRefreshIntent(ctx, false));
			}
		}
		// Forward mirrors back; on the last row the cursor stays put and the same item is redrawn.
		if(action.equals(ACTION_MOVE_WIDGET_FWD)){
			loadingScreenPhone(ctx);
			if(feedCursor == null || feedCursor.isClosed()){
				phoneRefresh(ctx);
				return;
			}else{
				if(!feedCursor.isLast()){
					feedCursor.moveToNext();
				}
				feedItem = new FeedItemHolder(feedCursor, ctx);
				ctx.sendBroadcast(getWidgetRefreshIntent(ctx, false));
			}
		}
		// The base class maps the standard widget actions to onUpdate, onDeleted, onDisabled and
		// the other callbacks.
		super.onReceive(ctx, intent);
	}
	
	/*************************************************************************************/
			/****************************** WIDGET METHODS *****************************/
	
	/* OTHER METHODS 
	 * Methods used by the widget*/
	protected static boolean isExternal(){
		// With no application component the user is treated as external, which gives the header
		// the login click instead of the post link.
		return AppComponentHolder.applicationComponent != null ?
				AppComponentHolder.component().orgSettingsProvider().isExternalUser() : true;
	}
	
	/********** NOT-ALWAYS-USED METHODS ***********/
	/* Called when the last instance of the widget is removed */
	@Override
	public void onDisabled(Context c) {
		// This instance may lack alarm and pintent, so they are rebuilt here. An equal refresh
		// intent with the same request code matches the PendingIntent the alarm was set with, so
		// cancel still removes the schedule. The account watcher and cursor are released as well.
		if(alarm == null)
			alarm = (AlarmManager)c.getSystemService(Context.ALARM_SERVICE);
		if(pintent == null)
			pintent = PendingIntent.getBroadcast(c, 0, getWidgetRefreshIntent(c), PendingIntent.FLAG_UPDATE_CURRENT);
		if(alarm != null)
			alarm.cancel(pintent);
		if(pintent != null)
			pintent.cancel();
		if(acctWatcher != null)
			acctWatcher.remove();
		if(feedCursor != null)
			feedCursor.close();
		super.onDisabled(c);
	}
	
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		// Only cancels what this instance created in onUpdate; a non-null alarm here implies
		// pintent was set in the same call.
		if(alarm != null)
			alarm.cancel(pintent);
		if(pintent != null)
			pintent.cancel();
		super.onDeleted(context, appWidgetIds);
	}
	
	/* Deals with lock and screen state issues */
	private void registerObservers(final Context context) {
		// The previous watcher is removed first, so only one account watcher is registered at a
		// time.
		if (acctWatcher != null) {
			acctWatcher.remove();
		}
		acctWatcher = new AccountWatcher(context, this) {
			@Override
			public void onAccountsUpdated(Account[] accounts) {
				// Any account change marks the user logged in, registers the passcode observer
				// again and requests a full refresh. An IllegalStateException from the
				// registration is ignored, so the refresh is still sent.
				ChatterWidget.setLoggedIn(true);
				super.onAccountsUpdated(accounts);
				ChatterLoggingUtil.getInstance(context).getLogger()
					.log(Level.INFO, "Accounts updated" + widgetState());
				try {
					(ChatterApp.APP).getOrgSettingsHelper()
						.registerObserver(passcodeObserver);
				} catch (IllegalStateException e) {
				}
				context.sendBroadcast(getWidgetRefreshIntent(context));
			}
		};
		// A change to the app lock or to the access timeout each trigger a full refresh, which
		// re-evaluates isLocked.
		passcodeObserver = new PasscodeObserver() {
			@Override
			public void appLockedChanged(boolean newValue) {
				ChatterLoggingUtil.getInstance(context).getLogger()
					.log(Level.INFO, "Passcode state Changed" + widgetState());
				context.sendBroadcast(getWidgetRefreshIntent(context));
			}
			@Override
			public void accessTimeoutChanged(long oldValue, long newValue) {
				context.sendBroadcast(getWidgetRefreshIntent(context));
			}
		};
		// If registration throws IllegalStateException, the method returns; the account watcher
		// created above stays in place.
		try {
			(ChatterApp.APP).getOrgSettingsHelper().registerObserver(
					passcodeObserver);
		} catch ( IllegalStateException e) {
			return;
		}
	}

	@Override
	public void onAccountRemoved() {
		// Only the flag changes here; the screen shows logged out on the next update.
		setLoggedIn(false);
	}

	/********** OTHER FIELDS AND SETTERS ***********/
	
	/* Locked when the feed errored, the user is logged out or the lock screen is due */
	public static boolean isLocked() { 
		// Example: not errored, app present, logged in and no lock screen due gives false. Any
		// error gives true. Without the app object only the login flag counts.
		boolean lockedState = true;
		if(!feedErrored){
			if(ChatterApp.APP != null){ // check to see if needed to lock the screen
				lockedState = !isLoggedIn() || (ChatterApp.APP.getOrgSettingsHelper().shouldShowLockScreen(null));
			}else{
				lockedState = !isLoggedIn() ? true:false;
			}	
		}
		return lockedState;
	}
	
	/* The more basic of the two lock-based variables */
	public static boolean isLoggedIn(){
		return isLoggedIn;
	}
	
	/* Marks the feed as errored so the current message stays on screen */
	private static void setFeedErrored(boolean newv){
		feedErrored = newv;
	}
	
	/* Used to convey a change in the logged-in variable to the phone widgets */
	protected static void setLoggedIn(boolean newValue){
		isLoggedIn = newValue;
	}
	
	/**
	 * The post link is attached only for internal users when the widget is unlocked; otherwise the
	 * click starts login.
	 */
	private static void changeButtonForExternals(RemoteViews rv, Context ctx) {
		if(!isExternal() && !isLocked()){
			postLink(rv, R.id.widget_chatter_stat, ctx);
		}else{
			displayNonPost(rv, R.id.widget_chatter_stat, ctx);
		}
	}

	/**
	 * Returns text that begins with ". Widget is " for appending to log lines. An errored feed
	 * reports Locked while logged in, since isLocked returns true then.
	 */
	public static String widgetState() {
		return ""+ ". Widget is " +  (isLoggedIn()? 
			((isLocked()) ? "Locked" :"Unlocked") : "Logged Out")	;	
	}
}
