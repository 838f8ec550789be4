/*
 * When started with the isPhone extra set, runs a background thread that queries the widget feed
 * into a static cursor, marks the widget logged in or out from the result, and broadcasts a widget
 * refresh. The thread, cursor and start time are static, so every instance shares them, and
 * getServiceCursor hands the cursor to other code. The service stops itself after each fetch
 * attempt.
 */
package com.salesforce.chatter.widget;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;

import com.salesforce.util.ChatterLoggingUtil;

import java.util.logging.Level;

public class PhoneService extends Service {
		
	public static String isPhone = "com.salesforce.chatter.widgetservice.isphone"; 
	private static Cursor serviceCursor;
	private static Thread mThread;
	/**
	 * Set when the thread begins running and read by isStuck; it stays 0 until the first run.
	 */
	private static long time = 0;
	private static final short TIMEOUT_SECS = 3;
	
	public PhoneService() {
		
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}		
	

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if(intent != null && intent.getExtras() != null)
		{
			if(intent.getExtras().getBoolean(isPhone))
			{
				fetchPhoneFeed(getApplicationContext());
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}	
	
	/**
	 * Boolean indicating whether or not there is a hung background process
	 * @param timeout The amount of seconds which count as "hanging"
	 * @return true if the Feed fetch has not completed within the timeout limit
	 */
	private boolean isStuck(int timeout)
	{
		// With a timeout of 3, this is true once more than 3000 ms have passed since the thread
		// last started.
		return System.currentTimeMillis() - time > timeout*1000;
	}
	
	/*
	 * Starts a thread that loads the feed for the phone widget
	 */
	private void fetchPhoneFeed(final Context context) {
		
		ChatterLoggingUtil.getInstance(context).getLogger().log(Level.INFO, "PhoneService running" + ChatterWidget.widgetState());		
		// Otherwise the existing, already-started Thread is started again, which throws
		// IllegalThreadStateException and falls into the retry path below.
		if(mThread == null || serviceCursor == null || serviceCursor.isClosed())
		{
			mThread = new Thread() {
				@Override
				public void run()
				{
					time = System.currentTimeMillis();
					ChatterLoggingUtil.getInstance(context).getLogger().log(Level.INFO, "PhoneService is getting content" + ChatterWidget.widgetState());		
					Intent mIntent = ChatterWidget.getWidgetRefreshIntent(context, false);
					serviceCursor = context.getContentResolver().query(ChatterWidget.FEED_URI,
							ChatterWidget.columnsSelected, null,  null, null);
					if(serviceCursor == null)
					{
						ChatterWidget.setLoggedIn(false);
						context.sendBroadcast(mIntent);
						return;
					}
					else
						ChatterWidget.setLoggedIn(true);
					serviceCursor.moveToFirst();
					ChatterLoggingUtil.getInstance(context).getLogger().log(Level.INFO, "PhoneService has content" + ChatterWidget.widgetState());
					
					// An empty feed marks the widget logged out and sends the no-feed broadcast
					// before the refresh.
					if(serviceCursor.getCount()==0)
					{
						ChatterWidget.setLoggedIn(false);
						context.sendBroadcast(ChatterWidget.getWidgetNoFeedIntent(context));
					}
					context.sendBroadcast(mIntent);
				}				
			};
		}
		try
		{
			ChatterLoggingUtil.getInstance(context).getLogger().log(Level.INFO, "Trying to run PhoneService thread" + ChatterWidget.widgetState());	
			mThread.start();
		}
		catch(IllegalThreadStateException e) //The thread was already started; retry if it is old and no longer running
		{
			ChatterLoggingUtil.getInstance(context).getLogger().log(Level.WARNING, "Couldn't create new thread.  Retrying" + ChatterWidget.widgetState());	
			// Closing the cursor makes the recursive call build a fresh thread, since a closed
			// cursor passes the check above.
			if(isStuck(TIMEOUT_SECS) && !mThread.isAlive())
			{
				if(serviceCursor != null)
					serviceCursor.close();
				fetchPhoneFeed(context);
			}
		}
		stopSelf();
	}
	
	public static Cursor getServiceCursor()
	{
		return serviceCursor;
	}
	
}
