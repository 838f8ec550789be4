/*
 * Caches activity reminders in a per-account SQLite table and serves them as a content provider.
 * Every operation reads orgId and userId from the URI's query parameters to build the account that
 * selects the scoped database through the helper set in onCreate. A query on the refresh URI
 * fetches reminders from the server and replaces all cached rows in one transaction, keeping each
 * reminder's local notificationId and snoozeCount, then returns the cached rows. Other queries
 * read the cache directly. An update on the snooze URI runs SNOOZE_UPDATE_QUERY for one entityId,
 * and other updates pass through. Static helpers convert between cursor rows, ContentValues and
 * ActivityReminder objects.
 */
package com.salesforce.contentproviders;

import app.provider.ActivityReminderContract;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.fasterxml.jackson.databind.ObjectMapper;
import androidx.core.content.ContentProviderCompat;
import com.salesforce.mocha.data.ActivityReminder;
import com.salesforce.mocha.data.PlatformActionGroup;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;

import app.userauth.UserAccountData;

import api.errors.ApiException2;
import com.salesforce.mocha.data.Mapper;

import app.log.AppLogger;

import app.bridge.AppInitializer;

import app.data.CacheContentProvider;
import app.data.DelegatingAppObjectsProvider;
import app.data.ScopedDBOperationsHelper;
import app.data.SqlDbUtils;

import logging.CursorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActivityReminderProvider extends CacheContentProvider {
   /**
    * A format string whose %1$s placeholder takes the escaped entityId in update; besides the
    * snooze it also resets notificationId to 0.
    */
   public static final String SNOOZE_UPDATE_QUERY;
   /**
    * Match codes are 1 for the snooze path and 2 for the refresh path. Any other URI, including
    * the bare one from Uris.getUri, gives -1 and takes the plain branch in query and update.
    */
   public static final UriMatcher uriMatcher = new UriMatcher(-1);
   /**
    * Assigned in onCreate; every CRUD method passes it an account built from the URI to reach that
    * account's database.
    */
   public ScopedDBOperationsHelper dbHelper;

   static {
      AppInitializer.ensureInitialized();
      // Snoozing pushes the reminder back by two hours and counts the snooze.
      StringBuilder builder = new StringBuilder("UPDATE ");
      builder.append(ActivityReminder.DB_TABLE_NAME);
      builder.append(" SET notificationId=0,snoozeCount=snoozeCount+1,reminderDate=reminderDate+");
      // Two hours is 7,200,000 ms, well within int range, so a stored reminderDate of 1,000,000
      // becomes 8,200,000 after one snooze.
      int snoozeDelayMillis = (int)TimeUnit.MILLISECONDS.convert(2L, TimeUnit.HOURS);
      builder.append(snoozeDelayMillis);
      builder.append(" WHERE entityId='%1$s'");
      SNOOZE_UPDATE_QUERY = builder.toString();
      String authority = ActivityReminderContract.AUTHORITY;
      uriMatcher.addURI(authority, "snooze", 1);
      uriMatcher.addURI(authority, "refresh", 2);
   }

   /**
    * The provider's URIs: orgId and userId pick the account's scoped database; the "refresh" path
    * reloads the reminders from the server first, and the "snooze" path with an entityId snoozes
    * that reminder.
    */
   public static final class Uris {
      private Uris() {
      }

      public static Uri getUri(String orgId, String userId) {
         return new Uri.Builder().scheme("content").authority(ActivityReminderContract.AUTHORITY)
               .appendQueryParameter("orgId", orgId).appendQueryParameter("userId", userId).build();
      }

      public static Uri getRefreshUri(String orgId, String userId) {
         return getUri(orgId, userId).buildUpon().path("refresh").build();
      }

      public static Uri getUpdateForSnoozeUri(String orgId, String userId, String entityId) {
         // entityId is appended after orgId and userId; update reads it back with
         // getQueryParameter.
         return getUri(orgId, userId).buildUpon().path("snooze").appendQueryParameter("entityId", entityId).build();
      }
   }

   /**
    * UserAccountData is built from the bundle's orgId and userId keys; nulls from a URI lacking
    * those parameters are stored as they are.
    */
   public static UserAccountData createAccount(String orgId, String userId) {
      Bundle bundle = new Bundle();
      bundle.putString("orgId", orgId);
      bundle.putString("userId", userId);
      return new UserAccountData(bundle);
   }

   /**
    * Reads only the cursor's current row and does not move the cursor. Each column is looked up by
    * name, and a column absent from the projection (index -1) leaves that field at its
    * ActivityReminder default, which lets query build reminders from just entityId, notificationId
    * and snoozeCount.
    */
   public static ActivityReminder cursorToReminder(Cursor cursor) {
      ActivityReminder reminder = new ActivityReminder();
      int entityIdIdx = cursor.getColumnIndex("entityId");
      int messageIdx = cursor.getColumnIndex("message");
      int reminderDateIdx = cursor.getColumnIndex("reminderDate");
      int platformActionGroupsIdx = cursor.getColumnIndex("platformActionGroups");
      int notificationIdIdx = cursor.getColumnIndex("notificationId");
      int snoozeCountIdx = cursor.getColumnIndex("snoozeCount");
      if (snoozeCountIdx != -1) {
         reminder.snoozeCount = cursor.getInt(snoozeCountIdx);
      }

      if (entityIdIdx != -1) {
         reminder.entityId = cursor.getString(entityIdIdx);
      }

      if (messageIdx != -1) {
         reminder.message = cursor.getString(messageIdx);
      }

      if (reminderDateIdx != -1) {
         // reminderDate is stored as epoch milliseconds and wrapped in a Calendar in the default
         // time zone.
         long millis = cursor.getLong(reminderDateIdx);
         Calendar cal = Calendar.getInstance();
         cal.setTimeInMillis(millis);
         reminder.reminderDate = cal;
      }

      if (platformActionGroupsIdx != -1) {
         try {
            // The column holds the JSON that reminderToValues writes; a parse failure is logged
            // and platformActionGroups stays unset, so the row is still returned.
            reminder.platformActionGroups = (new ObjectMapper()).readValue(cursor.getString(platformActionGroupsIdx), PlatformActionGroup.class);
         } catch (IOException e) {
            AppLogger.logWarningWithCause("Error while parsing PlatformActionGroup", e);
         }
      }

      if (notificationIdIdx != -1) {
         reminder.notificationId = cursor.getInt(notificationIdIdx);
      }

      return reminder;
   }

   /**
    * Throws NullPointerException if reminderDate is null. snoozeCount is written from the reminder.
    */
   public static ContentValues reminderToValues(ActivityReminder reminder) {
      ContentValues values = new ContentValues();
      values.put("entityId", reminder.entityId);
      values.put("message", reminder.message);
      values.put("reminderDate", reminder.reminderDate.getTimeInMillis());
      PlatformActionGroup platformActionGroups = reminder.platformActionGroups;

      String json;
      try {
         // Jackson's processing exceptions are IOExceptions, so a serialization failure surfaces
         // as an unchecked RuntimeException.
         json = Mapper.mapper.writeValueAsString(platformActionGroups);
      } catch (IOException e) {
         throw new RuntimeException(e);
      }

      values.put("platformActionGroups", json);
      values.put("notificationId", reminder.notificationId);
      values.put("snoozeCount", reminder.snoozeCount);
      return values;
   }

   /**
    * Keys are entityId, so when two rows share an entityId the later row wins. A null or empty
    * cursor gives an empty map. The finally block closes the cursor on every path, including when
    * cursorToReminder throws.
    */
   public static HashMap cursorToReminderMap(Cursor cursor) {
      try {
         if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            HashMap<String, ActivityReminder> reminderMap = new HashMap<>(cursor.getCount());

            while(!cursor.isAfterLast()) {
               ActivityReminder reminder = cursorToReminder(cursor);
               reminderMap.put(reminder.entityId, reminder);
               cursor.moveToNext();
            }

            return reminderMap;
         }

         return new HashMap<>(0);
      } finally {
         CursorUtils.closeQuietly(cursor);
      }
   }

   /**
    * The reminders of every row, in cursor order. The cursor is always closed, like
    * cursorToReminderMap.
    */
   public static List<ActivityReminder> toList(Cursor cursor) {
      try {
         if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            List<ActivityReminder> reminders = new ArrayList<>(cursor.getCount());

            while(!cursor.isAfterLast()) {
               reminders.add(cursorToReminder(cursor));
               cursor.moveToNext();
            }

            return reminders;
         }

         return new ArrayList<>(0);
      } finally {
         CursorUtils.closeQuietly(cursor);
      }
   }

   @Override
   public final int delete(Uri uri, String selection, String[] selectionArgs) {
      ContentProviderCompat.requireContext(this);
      AppLogger.logDebug(uri.toString());
      UserAccountData account = createAccount(uri.getQueryParameter("orgId"), uri.getQueryParameter("userId"));
      return this.dbHelper.query(this.getContext(), account, null, ActivityReminder.DB_TABLE_NAME, selection, selectionArgs);
   }

   @Override
   public final String getType(Uri uri) {
      ContentProviderCompat.requireContext(this);
      return null;
   }

   @Override
   public final Uri insert(Uri uri, ContentValues contentvalues) {
      ContentProviderCompat.requireContext(this);
      UserAccountData account = createAccount(uri.getQueryParameter("orgId"), uri.getQueryParameter("userId"));
      ScopedDBOperationsHelper helper = this.dbHelper;
      Context context = this.getContext();
      String tableName = ActivityReminder.DB_TABLE_NAME;
      // The row is written through the account's writable database, and the caller's uri is
      // returned unchanged rather than a URI for the new row.
      SqlDbUtils.insert(helper.getWritableDatabaseOrReset(context, null, account), tableName, (String)null, contentvalues);
      return uri;
   }

   @Override
   public final boolean onCreate() {
      synchronized(this) {
         // The helper comes from getInstance; every CRUD method depends on this field being set
         // here.
         this.dbHelper = ScopedDBOperationsHelper.getInstance();
      }

      return true;
   }

   @Override
   public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      ContentProviderCompat.requireContext(this);
      AppLogger.logError(uri.toString());
      ConnectRemoteClient remoteClient = null;
      UserAccountData account = createAccount(uri.getQueryParameter("orgId"), uri.getQueryParameter("userId"));
      // Match code 2 is the refresh path; anything else only reads the cache.
      if(uriMatcher.match(uri) == 2) {
         remoteClient = this.getCacheHelper().getRemoteClient();
         // Without network or a remote client, the refresh returns null and neither writes nor
         // reads the cache.
         if(this.getCacheHelper().isNetworkAvailable() && remoteClient != null) {
            try {
               List<ActivityReminder> reminderList = remoteClient.getReminderActivities();
               // Local-only state is captured before the rows are deleted. Example: a cached e1
               // with notificationId 5 and snoozeCount 2, plus a server list of e1 and e2, stores
               // e1 with 5 and 2 and e2 with the server's values.
               HashMap<String, ActivityReminder> reminderIdMap = cursorToReminderMap(SqlDbUtils.query(uri, false, ActivityReminder.DB_TABLE_NAME, new String[]{"entityId", "notificationId", "snoozeCount"}, (String)null, (String[])null, (String)null, this.dbHelper.getReadableDatabaseOrReset(this.getContext(), null, account)));
               // Deleting all rows and inserting the server list run inside one transaction, so
               // the table is never left half replaced by a successful commit.
               this.dbHelper.beginTransaction(this.getContext(), null, account);
               this.dbHelper.deleteAllRows(this.getContext(), null, account, ActivityReminder.DB_TABLE_NAME);
               Iterator reminderListIter = reminderList.iterator();

               while(reminderListIter.hasNext()) {
                  ActivityReminder reminder = (ActivityReminder)reminderListIter.next();
                  if(reminderIdMap.containsKey(reminder.entityId)) {
                     ActivityReminder oldReminder = (ActivityReminder)reminderIdMap.get(reminder.entityId);
                     reminder.notificationId = oldReminder.notificationId;
                     reminder.snoozeCount = oldReminder.snoozeCount;
                  }

                  ScopedDBOperationsHelper helper = this.dbHelper;
                  ContentValues values = reminderToValues(reminder);
                  SqlDbUtils.insert(helper.getWritableDatabaseOrReset(this.getContext(), null, account), ActivityReminder.DB_TABLE_NAME, (String)null, values);
               }

               // This is reached only after every insert. An exception thrown earlier ends the
               // transaction without it being marked successful.
               this.dbHelper.setTransactionSuccessful(this.getContext(), null, account);
            } catch (ApiException2 e) {
               // An API failure returns null instead of a cursor; the finally block still ends the
               // transaction.
               AppLogger.logErrorWithCause("error occurred while refreshing.", e);
               return null;
            } finally {
               this.dbHelper.endTransaction(this.getContext(), null, account);
            }

            this.getCacheHelper().getClass();
            // Even after a successful refresh, rows are returned only once org settings are
            // loaded; otherwise the result is null.
            boolean orgSettingsLoaded = DelegatingAppObjectsProvider.INSTANCE.areOrgSettingsLoaded();
            if(orgSettingsLoaded) {
               ScopedDBOperationsHelper helper = this.dbHelper;
               // The caller's projection, selection and arguments apply here, not the fixed
               // refresh projection; sortOrder is not passed on.
               return SqlDbUtils.query(uri, false, ActivityReminder.DB_TABLE_NAME, projection, selection, selectionArgs, (String)null, helper.getReadableDatabaseOrReset(this.getContext(), null, account));
            } else {
               AppLogger.logWarning("Org settings is not loaded");
               return null;
            }
         } else {
            AppLogger.logWarning("Error occured while refreshing: either network issue or null RemoteClient.");
            return null;
         }
      } else {
         this.getCacheHelper().getClass();
         // Plain queries read the cache directly and have the same org-settings gate as the
         // refresh path.
         boolean orgLoaded = DelegatingAppObjectsProvider.INSTANCE.areOrgSettingsLoaded();
         if(orgLoaded) {
            ScopedDBOperationsHelper dbOpsHelper = this.dbHelper;
            return SqlDbUtils.query(uri, false,
                                    ActivityReminder.DB_TABLE_NAME, projection, selection,
                                    selectionArgs, (String)null, dbOpsHelper.getReadableDatabaseOrReset(
                                    this.getContext(), null, account));
         } else {
            AppLogger.logWarning("Org settings is not loaded");
            return null;
         }
      }
   }

   @Override
   public final int update(Uri uri, ContentValues values, String whereClause, String[] whereArgs) {
      ContentProviderCompat.requireContext(this);
      AppLogger.logDebug(uri.toString());
      UserAccountData account = createAccount(uri.getQueryParameter("orgId"), uri.getQueryParameter("userId"));
      // Any URI other than the snooze path is an ordinary update that uses the caller's where
      // clause and arguments.
      if(uriMatcher.match(uri) != 1) {
         ScopedDBOperationsHelper helper = this.dbHelper;
         Context context = this.getContext();
         String tableName = ActivityReminder.DB_TABLE_NAME;
         return SqlDbUtils.update(helper.getWritableDatabaseOrReset(context, null, account), tableName, values, whereClause, whereArgs);
      } else {
         ScopedDBOperationsHelper helper = this.dbHelper;
         // A missing entityId is formatted as the text null, so the WHERE clause becomes
         // entityId='null'.
         String entityId = uri.getQueryParameter("entityId");
         // The id goes into a quoted SQL literal, so single quotes are doubled.
         Object[] formatArgs = new Object[]{entityId == null ? null : entityId.replace("'", "''")};
         // Example: entityId a'b produces WHERE entityId='a''b'. This branch ignores values,
         // whereClause and whereArgs.
         helper.execSQL(String.format(SNOOZE_UPDATE_QUERY, formatArgs), (Object[]) null, this.getContext(), account, null);
         return 0;
      }
   }
}
