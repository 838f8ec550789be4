/*
 * Records performance markers, appends them to a private data file and uploads them to the server
 * in batches. Each intent is first checked by isValidIntent, then onHandleIntent routes it: start
 * and stop set or flush the app's current marker, delete wipes the data file, and mark adds the
 * marker to the current one unless the file is over its size limit, starting an upload every
 * twentieth counted mark. An upload runs in UploadMarkerTask, which reads the stored markers,
 * wraps each as a POST action in a JSON array, posts them, and on a response deletes the file and
 * resets the counters. The `working` lock serializes file and marker work across the handler
 * thread, the upload task and bound clients. waitVector records finished actions so that a bound
 * caller of waitOnAction can block until a given action has been handled.
 */
package com.salesforce.chatter.perf;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;

import com.salesforce.auth.ClientManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.mocha.HttpAccess;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.MochaClient;
import com.salesforce.util.ChatterLoggingUtil;
import com.salesforce.util.PrimitiveFileInputStream;
import com.salesforce.util.PrimitiveFileOutputStream;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceService extends IntentService
{
	private static final String LOG_TAG = "PerformanceService";

	public static final String ACTION_UPLOAD_PERFORMANCE = "com.salesforce.chatter.INTENT_UPLOAD_PERFORMANCE";
	public static final String ACTION_MARK_PERFORMANCE = "com.salesforce.chatter.INTENT_MARK_PERFORMANCE";
	public static final String ACTION_START_COLLECTING = "com.salesforce.chatter.INTENT_START_COLLECTING";
	public static final String ACTION_STOP_COLLECTING = "com.salesforce.chatter.INTENT_STOP_COLLECTING";

	/**
	 * Accepted only when the intent also carries KEY_CHECK equal to CHECK_SIGNATURE; see
	 * isValidIntent.
	 */
	protected static final String ACTION_DELETE_FILE = "com.salesforce.chatter.INTENT_DELETE_FILE";
	public static final String PREF_NETWORK_EVENT = "NETWORK_EVENT";
	public static final String PREF_THROTTLED = "THROTTLE_COUNT";

	public static final String KEY_MARKER = "com.salesforce.chatter.perf.Marker";
	protected static final String CHECK_SIGNATURE = "com.salesforce.chatter.perf.TEST";

	private static final boolean XMIT_THROTTLE_COUNT = false;

	/**
	 * Size in bytes, compared with File.length(); once the data file is larger than this, mark
	 * events are dropped and counted under PREF_THROTTLED.
	 */
	private static final int FILE_LIMIT = 16384;

	protected static final String KEY_CHECK = "check";

	// key for the marker type of a start collecting intent
	protected static final String KEY_MARKER_TYPE = "marker_type";

	/**
	 * The stored version code and name are compared with the installed package on each onCreate to
	 * detect an upgrade.
	 */
	private static final String PREF_VERSION_CODE = "LAST_KNOWN_MANIFEST_VERSION_CODE";
	private static final String PREF_VERSION_NAME = "LAST_KNOWN_MANIFEST_VESION_NAME";
	private static final String PERF_DATA_FILE = "perf.dat";
	private static final String PREF_BATCH_COUNT = "PERFORMANCE_BATCH_COUNT";
	// name of the pref store holding the batch and throttle counters and the last known version
	private static final String PREF_STORAGE = "PERFORMANCE_SERVICE";

	// number of marked events after which an upload is kicked off
	private static final int BATCH_SIZE = 20;

	// our binder used to give clients access to this object
	private final IBinder mBinder = new PerformanceServiceBinder();

	// simple binding class - no need for doing Bundle stuff
	public class PerformanceServiceBinder extends Binder
	{
		/**
		 * Returns the enclosing service, so an in-process bound client can call waitOnAction,
		 * getLastStatusCode and the other public methods directly.
		 */
		PerformanceService getService()
		{
			return PerformanceService.this;
		}
	}

	// This object is used for synchronization but should NOT have any code conditionally executed on the value of its
	// state as this is never used with wait/notify.
	private final Object working = new Object();

	// updated by the upload task when an upload has occurred
	private final AtomicInteger statusCode = new AtomicInteger(0);

	/**
	 * Holds the actions that have finished and not yet been waited on; an action is added at most
	 * once, and waitOnAction removes it. The Vector itself is the monitor used for wait/notifyAll.
	 */
	Vector<String> waitVector = new Vector<String>();

	public PerformanceService()
	{
		// The name is passed to IntentService, which uses it for its worker thread.
		this("Performance Service");
	}

	public PerformanceService(String name)
	{
		super(name);
	}
	
	@Override
	public void onCreate()
	{
		// Runs before any intent is handled, so data from an older app version is removed before
		// new markers are appended to the file.
		super.onCreate();
		
		// check if this is a new version of the app in which case we should
		// nuke our previous perf data
		if(isNewVersion())
		{
			deleteFile();
			// Saving the version afterwards makes the wipe happen once per upgrade, not on every
			// create.
			saveCurrentVersion();
		}
	}

	/**
	 * Returns true only for the five known actions; a delete also needs the check extra and a mark
	 * needs a Marker parcelable. A null intent or action yields false, and onHandleIntent then
	 * ignores the intent.
	 */
	private boolean isValidIntent(Intent intent)
	{
		boolean validIntent = false;
		if (intent != null)
		{
			String action = intent.getAction();
			if (action != null)
			{
				if (action.equals(ACTION_START_COLLECTING))
				{
					validIntent = true;
				}
				else if (action.equals(ACTION_STOP_COLLECTING))
				{
					validIntent = true;
				}
				else if (action.equals(ACTION_UPLOAD_PERFORMANCE))
				{
					validIntent = true;
				}
				else if (action.equals(ACTION_DELETE_FILE))
				{
					String check = intent.getStringExtra(KEY_CHECK);
					if (check != null && check.equals(CHECK_SIGNATURE))
					{
						validIntent = true;
					}
				}
				else if (action.equals(ACTION_MARK_PERFORMANCE))
				{
					Parcelable p = intent.getParcelableExtra(KEY_MARKER);
					if (p != null && p instanceof Marker)
					{
						validIntent = true;
					}
				}
			}
		}
		return validIntent;
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		// Rejected intents return before the try, so their action is never recorded in waitVector
		// and a waiter for it is not released.
		if (!isValidIntent(intent))
		{
			return;
		}

		// This store holds the batch and throttle counters shared with deleteFile and the upload
		// task.
		SharedPreferences prefs = getSharedPreferences(PREF_STORAGE, MODE_PRIVATE);
		String action = intent.getAction();

		try
		{
			if (action.equals(PerformanceService.ACTION_UPLOAD_PERFORMANCE))
			{
				// Only starts the task; the task takes the working lock on its own thread, and its
				// completion is recorded by onPostExecute, not by the finally below.
				uploadPerformance();
			}
			else
			{
				// every other action runs under the working lock
				synchronized(working)
				{
					// start a new collection with a marker of the requested type
					if (action.equals(PerformanceService.ACTION_START_COLLECTING))
					{
						Marker newMarker = new Marker();
						newMarker.setTypeFromString(intent.getStringExtra(KEY_MARKER_TYPE));
						startCollecting(newMarker);
					}
					else if (action.equals(PerformanceService.ACTION_STOP_COLLECTING))
					{
						// flush data and be done. technically, we should already be done with whatever was concurrent to the currently
						// set marker, so just get out of here
						stopCollecting();
					}
					// deals with a request to delete our data and can potentially block
					else if (action.equals(ACTION_DELETE_FILE))
					{
						deleteFile();
					}
					else
					{
						boolean throttle = false;

						// drop the marker if the data file has already grown too large
						try
						{
							// Throws FileNotFoundException when no data file exists, which counts
							// as not throttled.
							File test = getPerformanceDataFile();

							// Example: a 16385-byte file gives throttle = true, the stored
							// throttle count goes from 0 to 1, and this marker is discarded.
							if (test.length() > FILE_LIMIT)
							{
								throttle = true;

								int throttled = prefs.getInt(PREF_THROTTLED, 0);
								throttled++;

								SharedPreferences.Editor editor = prefs.edit();
								editor.putInt(PREF_THROTTLED, throttled);
								editor.commit();
							}
						}
						catch (FileNotFoundException e)
						{
							// ok, nothing to see here. continue.
						}

						if (!throttle)
						{
							// this is from a marked event. we can add the event now.
							Marker newMarker = intent.getParcelableExtra(PerformanceService.KEY_MARKER);
							
							// Network events are stored at once as well as added to the current
							// marker, so they are kept even when no collection is active.
							if(newMarker.type == Marker.MarkerType.NETWORK_EVENT)
							{
								// network events are also written straight to the data file
								saveToFile(newMarker, PERF_DATA_FILE, Context.MODE_PRIVATE | Context.MODE_APPEND);
							}

							Marker currentMarker = ChatterApp.APP.getCurrentMarker(this);

							// With no active collection a non-network marker is dropped and the
							// batch count does not change.
							if (currentMarker != null)
							{
								currentMarker.add(newMarker);
								ChatterApp.APP.setCurrentMarker(this, currentMarker);

								// this is just a batch counter. this way we can kick off an upload and reset the count
								// to zero when we know a server interaction has occurred
								int currentCount = prefs.getInt(PREF_BATCH_COUNT, 0);
								currentCount++;

								// Example: stored count 19 becomes 20, 20 % 20 == 0, so an upload
								// starts and 20 is not written. If that upload never reaches the
								// server, the count stays 19 and the next mark again reaches 20
								// and retries.
								if (currentCount % BATCH_SIZE == 0)
								{
									uploadPerformance();
								}
								else
								{
									SharedPreferences.Editor editor = prefs.edit();
									editor.putInt(PREF_BATCH_COUNT, currentCount);
									editor.commit();
								}
							}
						}
					}
				}
			}
		}
		finally
		{
			// Runs even when the handling above throws, so a waiter for any valid non-upload
			// action is always released.
			synchronized (waitVector)
			{
				if (!waitVector.contains(action) && !action.equals(ACTION_UPLOAD_PERFORMANCE))
				{
					waitVector.add(action);
					waitVector.notifyAll();
				}
			}
		}
	}

	private void startCollecting(Marker initialMarker)
	{
		// Flushes any active marker to the file first, so starting a new collection does not lose
		// the previous one.
		stopCollecting();

		ChatterApp.APP.setCurrentMarker(this, initialMarker);
	}

	/**
	 * Returns a new, unacquired full wake lock; each caller acquires it and releases it itself.
	 */
	private WakeLock acquireWakeLock()
	{
		PowerManager powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
		WakeLock result = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "PerformanceServiceTest");
		
		return result;
	}
	
	@SuppressWarnings("deprecation")
	private void saveToFile(Marker marker, String file, int mode)
    {
		WakeLock wakeLock = acquireWakeLock();
		wakeLock.acquire();

		// The low two bits are MODE_WORLD_READABLE (1) and MODE_WORLD_WRITEABLE (2); any mode with
		// either set is rejected.
		if ((mode & 0x03) != 0)
		{
			throw new IllegalArgumentException("world readable/writable modes are not allowed.");
		}

		PrimitiveFileOutputStream fos = null;

        try
        {
        	fos = new PrimitiveFileOutputStream(openFileOutput(file, mode).getFD());
	        marker.writeObject(fos);
		}
        catch (IOException e)
        {
        	Logger logger = ChatterLoggingUtil.getInstance(this).getLogger();
        	logger.logp(Level.WARNING, LOG_TAG, "saveToFile", "unable to save marker data to " + file, e);
        }
        finally
        {
        	if (fos != null)
        	{
	        	try
	        	{
					fos.flush();
					fos.close();
				}
	        	catch (IOException e)
				{
				}
        	}
        	
        	if (wakeLock.isHeld())
    		{
    			wakeLock.release();
    		}
		}
   }

	/**
	 * The current marker is cleared before it is written, so a second stop finds nothing and
	 * writes nothing.
	 */
	private void stopCollecting()
	{
		Marker marker = ChatterApp.APP.getCurrentMarker(this);
		if (marker != null)
		{
			ChatterApp.APP.setCurrentMarker(this, null);

			// flush anything left
			saveToFile(marker, PERF_DATA_FILE, Context.MODE_PRIVATE | Context.MODE_APPEND);
		}
	}

	/**
	 * Removes the data file and resets the batch counter to 0 even when there was no file. Used on
	 * upgrade, on the delete action, on a corrupted read and after an upload.
	 */
	private void deleteFile()
	{
		WakeLock wakeLock = acquireWakeLock();
		wakeLock.acquire();
		
		try
		{
			// delete the file - any marker data gathered thus far is no longer needed
			File perfData = getPerformanceDataFile();
			if (perfData.exists())
			{
				perfData.delete();
			}
		}
		catch (FileNotFoundException e)
		{
			// this block is flagrantly empty - if there's no file there is nothing to delete
		}

		SharedPreferences prefs = getSharedPreferences(PREF_STORAGE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(PREF_BATCH_COUNT, 0);
		editor.commit();
		
		if (wakeLock.isHeld())
		{
			wakeLock.release();
		}
	}

	/**
	 * Returns immediately if the action already finished; otherwise waits for the notifyAll from
	 * onHandleIntent or onPostExecute. One entry is removed per wait, so the next wait needs a new
	 * completion. An interrupt ends the wait without removing anything.
	 */
	public void waitOnAction(String action)
	{
		synchronized (waitVector)
		{
			// Blocks until the action has been recorded, then consumes that entry.
			try
			{
				while (!waitVector.contains(action))
				{
					waitVector.wait();
				}
				waitVector.remove(action);
			}
			catch (InterruptedException e)
			{
			}
		}
	}

	/**
	 * The lock covers only the lookup; the returned file can be deleted by another thread
	 * afterwards.
	 */
	public File getPerformanceDataFile() throws FileNotFoundException
	{
		File result = null;

		synchronized (working)
		{
			result = getFileStreamPath(PERF_DATA_FILE);
			if (!result.exists())
			{
				throw new FileNotFoundException();
			}
		}
		
		return result;
	}

	/**
	 * Reads markers one after another until end of file. Throws FileNotFoundException when no data
	 * file exists. The upload task calls this while already holding working, which is allowed
	 * because Java monitors are re-entrant.
	 */
	public List<Marker> getStoredMarkers() throws FileNotFoundException, IOException
	{
		List<Marker> result = null;

		WakeLock wakeLock = acquireWakeLock();
		wakeLock.acquire();

		try
		{
			synchronized (working)
			{
				
				PrimitiveFileInputStream fis = new PrimitiveFileInputStream(openFileInput(PERF_DATA_FILE).getFD());

				try
				{
					result = new LinkedList<Marker>();
					//Pull objects from file until end of file
					while(true)
					{
						Marker m = new Marker();
						m.readObject(fis);
						result.add(m);
					}
				}
				catch (StreamCorruptedException e)
				{
					// A corrupted stream deletes the whole file and returns only the markers read
					// before the damage.
					deleteFile();
				}
				catch (EOFException e)
				{
					//eof is fine - break out of loop
	            }
				finally
				{
					if (fis != null)
					{
						fis.close();
					}
				}
			}
		}
		finally
		{
			if (wakeLock.isHeld())
			{
				wakeLock.release();
			}
		}
		
		return result;
	}

	/**
	 * Returns null when reading fails, including when there is no data file, and an empty array
	 * when the file holds no markers.
	 */
	public JSONArray getBatchedMarkers()
	{
		JSONArray result = null;

		try
		{
			List<Marker> toBatch = getStoredMarkers();
			result = batchMarkers(toBatch);
		}
		catch (IOException e)
		{
        	Logger logger = ChatterLoggingUtil.getInstance(this).getLogger();
        	logger.logp(Level.WARNING, LOG_TAG, "getBatchedMarkers", "unable to get batched markers", e);
		}

		return result;
	}

	/**
	 * Each marker becomes one object with actionMethod POST, the timings action URI and its JSON
	 * as actionParams. A JSONException stops the loop and the objects built so far are returned.
	 */
	private JSONArray batchMarkers(List<Marker> markers)
	{
		JSONArray result = new JSONArray();

		if (markers != null && markers.size() > 0)
		{
			try
			{
				for (Marker m : markers)
				{
					JSONObject jObj = new JSONObject();
					jObj.put("actionMethod", "POST");
					jObj.put("actionUri", MochaClient.getPostTimingsActionUri());
					jObj.put("actionParams", m.asJsonObject());

					result.put(jObj);
				}
			}
			catch (JSONException e)
			{
	        	Logger logger = ChatterLoggingUtil.getInstance(this).getLogger();
	        	logger.logp(Level.SEVERE, LOG_TAG, "batchMarkers", "unable to create a complete batch of JSON objects", e);
			}
		}

		return result;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		// make sure we're good to go
		String check = intent.getStringExtra(PerformanceService.KEY_CHECK);
		// Only a bind intent with the matching check extra receives the binder; any other gets
		// null and so no interface.
		if (check != null && check.equals(PerformanceService.CHECK_SIGNATURE))
		{
			return mBinder;
		}

		return null;
	}

	@Override
	public boolean onUnbind(Intent intent)
	{
		// Returning true asks the system to call onRebind when clients bind again later.
		return true;
	}

	/**
	 * Any throwable from starting the task is printed and not rethrown, so a mark that triggers an
	 * upload still completes its handling.
	 */
	private void uploadPerformance()
	{
		try
		{
			new UploadMarkerTask().execute();
		}
		catch (Throwable t)
		{
			t.printStackTrace();
		}
	}

	/**
	 * Posts only when there is an active network, an Android user account and an existing
	 * MochaClient; otherwise it does nothing but still signals completion in onPostExecute.
	 */
	private class UploadMarkerTask extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected Void doInBackground(Void... arg0)
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) ChatterApp.APP.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (connectivityManager != null)
			{
				NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

				if (activeNetwork != null)
				{
					WakeLock wakeLock = acquireWakeLock();
					wakeLock.acquire();

					synchronized (working)
					{
						try
						{
 							ClientManager cm = new ClientManager(PerformanceService.this);

							if (cm.getAndroidUserAccount() != null)
							{
								MochaClient c = ClientManager.peekMochaClient(PerformanceService.this);
								if (c != null)
								{
									// This may be null when no data file exists, and it is passed
									// to postTimings as is.
									JSONArray markers = getBatchedMarkers();

									Exception ex = null;
									HttpAccess.Execution exec = null;

									try
									{
										exec = c.postTimings(markers);

										if (exec != null)
										{
											// Any returned execution counts as delivered: its HTTP
											// status is stored and the data is deleted whatever
											// that status is.
											statusCode.set(exec.response.getStatusLine().getStatusCode());

											// Also resets the batch counter to 0; the throttle
											// counter is reset just below.
											deleteFile();

											SharedPreferences prefs = getSharedPreferences(PREF_STORAGE, Context.MODE_PRIVATE);
											SharedPreferences.Editor editor = prefs.edit();
											editor.putInt(PREF_THROTTLED, 0);
											editor.commit();
										}
									}
									catch (IOException e)
									{
										ex = e;
									}
									catch (HttpJsonException e)
									{
										ex = e;
									}

									if (ex != null)
									{
							        	Logger logger = ChatterLoggingUtil.getInstance(PerformanceService.this).getLogger();
							        	logger.logp(Level.SEVERE, LOG_TAG, "UploadMarkerTask.doInBackground", "unable to send markers to server", ex);
									}
								}
							}
						}
						catch (ClientManager.AccountInfoNotFoundException e)
						{
							// ok let's just get out of here and not consume battery if there's no account
						}
						finally
						{
							// Released after every path through the upload, including a missing
							// account.
							wakeLock.release();
						}
					}
				}
			}
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result)
		{
			synchronized (waitVector)
			{
				if (!waitVector.contains(ACTION_UPLOAD_PERFORMANCE))
				{
					waitVector.add(ACTION_UPLOAD_PERFORMANCE);
					waitVector.notifyAll();
				}
			}
		}
	};

	public int getLastStatusCode()
	{
		// Taking working makes a caller wait while an upload holds the lock, so it sees that
		// upload's status; it is 0 until the first response.
		synchronized (working)
		{
			return statusCode.get();
		}
	}

	/**
	 * Counts marks since the last reset; a mark that triggers an upload is not saved, so this
	 * value does not include it.
	 */
	public int getCurrentCount()
	{
		SharedPreferences prefs = getSharedPreferences(PREF_STORAGE, Context.MODE_PRIVATE);
		int currentCount = prefs.getInt(PREF_BATCH_COUNT, 0);

		return currentCount;
	}
	
	/**
	 * Compares the installed versionCode, then versionName, with the stored values. The
	 * Integer.MIN_VALUE default makes a first run count as new. If the package lookup fails, the
	 * result is false.
	 */
	private boolean isNewVersion()
	{
		boolean newVersion = false;
		
		try
        {
			SharedPreferences prefs = getSharedPreferences(PREF_STORAGE, Context.MODE_PRIVATE);
			int versionCode = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
			int currVersionCode = prefs.getInt(PREF_VERSION_CODE, Integer.MIN_VALUE);
			
			if(versionCode != currVersionCode)
			{
				newVersion = true;
			}
			else
			{
				final String versionName = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
				final String curVersionName = prefs.getString(PREF_VERSION_NAME, "");
				
				if(!versionName.equals(curVersionName))
					newVersion = true;
			}
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }
		
		return newVersion;
	}
		
	/**
	 * Stores both the code and the name so that the next onCreate finds them equal and keeps the
	 * data.
	 */
	private void saveCurrentVersion()
	{
		try
        {
			SharedPreferences prefs = getSharedPreferences(PREF_STORAGE, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			
			editor.putInt(PREF_VERSION_CODE, this.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
			editor.putString(PREF_VERSION_NAME, this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
			editor.commit();
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }
		
	}
}
