package com.salesforce.chatter.widget;

import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.providers.contracts.FeedItemContract;
import com.salesforce.util.ChatterLoggingUtil;

import java.util.ArrayList;
import java.util.logging.Level;

/**
 * This remote views factory is responsible for supplying the views (items) for the widget list.
 * 
 */

public class StackRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

	private Cursor mCursor;
	private int mAppWidgetId;
	private Context mContext;
	/**
	 * Static, so all factory instances share one list of feed items.
	 */
	private static ArrayList<FeedItemHolder> listCursor;
	private boolean atEnd;
	private boolean listCursorisLocked;

	public StackRemoteViewsFactory(Context context, Intent intent) {
		mContext = context;
		mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
				AppWidgetManager.INVALID_APPWIDGET_ID);
		listCursorisLocked = true;
	}

	protected static Uri laterPages(long time, String id) {
		return Uri.withAppendedPath(FeedItemContract.AUTHORITY_URI, "before/" + time + "/" + id);
	}
	
	protected static void emptyList()
	{
		if(listCursor != null)
			listCursor.clear();
	}

	protected static void setTextAndLink(RemoteViews rv, Intent intent,
			int item, String text) {		
		rv.setTextViewText(item, text);
		rv.setOnClickFillInIntent(item, intent);
	}
	
	@Override
	public void onCreate() {
		listCursor = new ArrayList<FeedItemHolder>(25);
	}

	@Override
	public void onDestroy() {
		if (mCursor != null) {
			mCursor.close();
		}
	}

	@Override
	public int getCount() {
		return ChatterWidget.isLocked()? 0 : listCursor.size();
	}

	@Override
	public RemoteViews getViewAt(int position) {

		RemoteViews rv = new RemoteViews(mContext.getPackageName(),
				R.layout.widget_list_item);
		// Reaching the last loaded row triggers loading the next page until a query comes back
		// empty.
		if(position == listCursor.size()-1 && !atEnd)
		{
				addToList();
		}

		FeedItemHolder item = listCursor.get(position);
		if (item == null) {
			return rv;
		}

		Intent intent = Intents.getFeedDetailIntent(mContext,
				item.getId(), item.getParentId(), ChatterWidget.isExternal(), item.getParentId(),
				null);
		
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		rv.setOnClickFillInIntent(R.id.widget_item, intent);
		ChatterWidget.inflateView(mContext, item, rv);
		return rv;
	}

	@Override
	public RemoteViews getLoadingView() {
		return new RemoteViews(mContext.getPackageName(),
				R.layout.widget_waiting);
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public void onDataSetChanged() {
		if (listCursor.isEmpty()) {
			initList();
		}
	}
	
	/**
	 * Updates the list to contain unloaded feed items before the (current) last item in the list.
	 * Sends out a refresh intent when finished
	 */
	protected synchronized void addToList() {
		if(!listCursor.isEmpty() && !ChatterWidget.isLocked())
		{
			if (mCursor != null) {
				mCursor.close();
			}
			ContentResolver resolver = mContext.getContentResolver();
			// The next page is keyed on the time and id of the last item added by populateList.
			mCursor = resolver.query(laterPages(FeedItemHolder.lastTime, FeedItemHolder.lastId),
					ChatterWidget.columnsSelected, null, null, null);
			if (mCursor != null) {
				if (mCursor.getCount() == 0) {
					atEnd = true;
				} else {
					mCursor.moveToFirst();
					populateList();
				}
				final Intent mIntent = ChatterWidget.getWidgetRefreshIntent(mContext, false);
				mContext.sendBroadcast(mIntent);
			}
		}
		else
		{
			final Intent mIntent = ChatterWidget.getWidgetRefreshIntent(mContext, false);
			mContext.sendBroadcast(mIntent);			
		}
	}
	
	public void notLoggedIn()
	{
		ChatterWidget.setLoggedIn(false);
		// A null entry stands in for "not logged in"; item code must handle it.
		listCursor.add(null);
		ChatterLoggingUtil.getInstance(mContext).getLogger().log(Level.INFO, "User not logged in.  HoneyWidget has no data.");
	}
	
	/**
	 * Gets new data for the list if all of the data is within the window of a normal feed fetch.
	 * 
	 * Creates a cursor to point to the most recent chunk of data for the phone/tablet (25 entries max).
	 * If the cursor is null or holds more than 25 entries, the widget is marked as not logged in
	 * and a refresh is requested.
	 * 
	 * Else if there is no data, then the user most likely isn't logged in, return that the widget isn't logged in
	 * 
	 * Else it's valid data, populate the list cursor
	 */
	protected synchronized void initList() {
		ChatterWidget.setLoggedIn(true);
		if(ChatterApp.APP != null && ChatterWidget.isAuthenticated(mContext))
		{		
			ChatterLoggingUtil.getInstance(mContext).getLogger().log(Level.INFO, "Honey widget attempting to init list"
					+ ChatterWidget.widgetState());
			
			if(ChatterWidget.isLocked())
			{
				ChatterLoggingUtil.getInstance(mContext).getLogger().log(Level.INFO, "Main Chatter App locked.  HoneyWidget locked in response.");			
			}			
			//set fields
			listCursorisLocked=true;
			atEnd = false;
			listCursor.clear();
			if(mCursor != null)
				mCursor.close();
			ChatterLoggingUtil.getInstance(mContext).getLogger().log(Level.INFO, "Honey widget trying to get ContentResolver" + 
					ChatterWidget.widgetState());			
			ContentResolver cResolver = mContext.getContentResolver();
			mCursor = cResolver.query(ChatterWidget.FEED_URI, ChatterWidget.columnsSelected, null,
					null, null);
			ChatterLoggingUtil.getInstance(mContext).getLogger().log(Level.INFO, "Honey widget has ContentResolver" + ChatterWidget.widgetState());
			// More than 25 rows is treated like a missing cursor: logged out, with a refresh
			// request.
			if (mCursor == null || mCursor.getCount() > 25) {
				notLoggedIn();
				mContext.sendBroadcast(ChatterWidget.getWidgetRefreshIntent(mContext, false));
			} else {
				mCursor.moveToFirst();
				if(mCursor.getCount() == 0)//size 0 implies no feed -> show the error loading feed view
				{
					mContext.sendBroadcast(ChatterWidget.getWidgetNoFeedIntent(mContext));
					notLoggedIn();
				}
				else
				{
					ChatterWidget.setLoggedIn(true);
					populateList();
					mCursor.close();
					// The cursor is closed and sync cancelled only after a successful fill; only
					// then is the list unlocked for growth.
					cResolver.cancelSync(ChatterWidget.FEED_URI);
					listCursorisLocked=false;
				}
			}
		}
		else
		{
			if(!ChatterWidget.isLocked())//If it's locked, just request a refresh
				notLoggedIn();
			mContext.sendBroadcast(ChatterWidget.getWidgetRefreshIntent(mContext, false));
		}			
	}
	
	/**
	 * Fills up the list to its maximum extend or as fully as it can be according to the information available to the cursor (mCursor).
	 */
	protected synchronized void populateList() {
		ChatterLoggingUtil.getInstance(mContext).getLogger().log(Level.INFO, "Honey: Trying to populate list" + ChatterWidget.widgetState());
		if(ChatterWidget.isLocked())
			mContext.sendBroadcast(ChatterWidget.getWidgetRefreshIntent(mContext, false));
		if (mCursor != null && mCursor.getCount() != 0) {
			FeedItemHolder tempFeedItem;
			do  {
				tempFeedItem = new FeedItemHolder(mCursor, mContext);
				// A non-empty list always grows; an empty one is filled only while locked,
				// otherwise the method stops and lastId and lastTime stay unchanged.
				if(listCursor.size()!=0)
					listCursor.add(tempFeedItem);
				else if(listCursorisLocked)//An empty list is only filled while it is locked
					listCursor.add(tempFeedItem);
				else 
					return;
			}
			while (mCursor.moveToNext());
			// Records the paging key used by addToList for the next query.
			FeedItemHolder.lastId = tempFeedItem.getId();
			FeedItemHolder.lastTime = tempFeedItem.getTimestamp();
		}
	}
	

}
