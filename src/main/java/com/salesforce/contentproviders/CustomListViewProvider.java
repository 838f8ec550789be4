/*
 * Serves the recently accessed list views of one sObject type as a read-only cursor; delete,
 * insert and update do nothing. A query on all_listviews/<type> turns the getCached and refresh
 * flags into cache modes and loads recent lists through a metadata manager for the current user
 * and community. Each record becomes a ListViewResult, and the list is returned as a bundle cursor
 * with PROJECTION. Failures are turned into the shared EMPTY_CURSOR. API and unexpected errors are
 * broadcast, except a 404, missing network and unknown host.
 */
package com.salesforce.contentproviders;

import app.cursor.IconResult;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContentProviderCompat;
import com.salesforce.androidsdk.auth.HttpAccess;
import com.salesforce.mocha.data.ListViewResult;
import com.salesforce.searchsdk.metadata.MetadataManagerInterface;
import com.salesforce.util.BuildInfo;

import java.net.UnknownHostException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bridge.AppInitializer;

import cache.CacheMode;

import app.data.CacheContentProvider;
import app.data.DelegatingAppObjectsProvider;
import app.data.NetworkErrorBroadcaster;

import app.log.AppLogger;

import metadata.MetadataManagerFactory;

import app.salesforce.RecentRecord;

import app.userauth.UserProviderImpl;

import api.errors.ApiException2;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CustomListViewProvider extends CacheContentProvider {
   public static final Uri CONTENT_URI;
   public static final String[] PROJECTION;
   /**
    * One shared cursor with only an _id column and empty extras, returned for every failure
    * instead of null.
    */
   public static final IconResult EMPTY_CURSOR;
   public static final UriMatcher uriMatcher;

   @Override
   public final int delete(Uri uri, String selection, String[] selectionArgs) {
      ContentProviderCompat.requireContext(this);
      return 0;
   }

   @Override
   public final String getType(Uri uri) {
      ContentProviderCompat.requireContext(this);
      return null;
   }

   @Override
   public final Uri insert(Uri uri, ContentValues values) {
      ContentProviderCompat.requireContext(this);
      return null;
   }

   /**
    * A getCached flag or no network means cache only; otherwise the cache reloads if expired. An
    * online refresh overrides both with a forced reload. Example: getCached true, refresh true,
    * online gives ReloadAndReturnCacheData; getCached false, refresh false, offline gives
    * ReturnCacheDataDontReload.
    */
   public final ArrayList loadListViews(String sObjectType, boolean getCached, boolean refresh, MetadataManagerInterface metadataManager) {
      CacheMode cacheMode;
      if (!getCached && this.getCacheHelper().isNetworkAvailable()) {
         cacheMode = CacheMode.ReloadIfExpiredAndReturnCacheData;
      } else {
         cacheMode = CacheMode.ReturnCacheDataDontReload;
      }

      CacheMode recentListsCacheMode;
      if (refresh && this.getCacheHelper().isNetworkAvailable()) {
         recentListsCacheMode = CacheMode.ReloadAndReturnCacheData;
      } else {
         recentListsCacheMode = cacheMode;
      }

      List<RecentRecord> recentLists = metadataManager.loadRecentlyAccessedCustomLists(sObjectType, 200, recentListsCacheMode, 30L * 60L * 1000L);
      // A null from the metadata manager gives an empty list, not an error.
      if (recentLists == null) {
         return new ArrayList();
      } else {
         ArrayList<ListViewResult> result = new ArrayList(recentLists.size());
         Iterator recentListsIter = recentLists.iterator();

         while(recentListsIter.hasNext()) {
            RecentRecord recentRecord = (RecentRecord)recentListsIter.next();
            ListViewResult listViewResult = new ListViewResult();
            listViewResult.sobject = sObjectType;
            listViewResult.listViewId = recentRecord.objectId;
            // Each recent record becomes one row: sobject is the requested type, listViewId is the
            // record's objectId, and json is its raw data as text.
            listViewResult.json = recentRecord.rawData.toString();
            result.add(listViewResult);
         }

         return result;
      }
   }

   @Override
   public final synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      ContentProviderCompat.requireContext(this);
      AppLogger.logDebug("Querying " + uri.toString());
      long startQueryTime = System.currentTimeMillis();

      try {
         // An unmatched URI throws a plain Exception, which the generic catch turns into a
         // broadcast error and EMPTY_CURSOR.
         if (uriMatcher.match(uri) == -1) {
            throw new Exception("Unknown request [" + uri.toString() + "]");
         }

         if (uriMatcher.match(uri) != 1) {
            AppLogger.logWarning("Unknown URI type " + uri.toString());
            throw new InvalidParameterException("Unknown uri type " + uri.toString());
         }

         MetadataManagerInterface metadataManager = MetadataManagerFactory.getMetadataManager(new UserProviderImpl().getCurrentUserAccount(true), DelegatingAppObjectsProvider.INSTANCE.getCommunityId());
         boolean getCached = CacheContentProvider.hasQueryFlag(uri, "getCached");
         boolean refresh = CacheContentProvider.shouldRefreshCache(uri);
         // Path segment 1 is the sObject type: all_listviews/Account gives the segments
         // all_listviews and Account.
         ArrayList recentListViews = this.loadListViews(uri.getPathSegments().get(1), getCached, refresh, metadataManager);
         return this.getCacheHelper().toBundleCursor(PROJECTION, recentListViews);
      } catch (ApiException2 apiException) {
         // A 404 means the list view API is absent for this type, so it is only logged, with no
         // broadcast; every other API status is broadcast.
         if (apiException.status == 404) {
            AppLogger.logWarningWithCause("CustomListView api not found for " + uri.toString(), apiException);
            return EMPTY_CURSOR;
         }

         this.getCacheHelper().getClass();
         NetworkErrorBroadcaster.broadcastError(this.getCacheHelper().getLocalBroadcastManager(this.getContext()), "CustomListViewProvider", apiException);
         return EMPTY_CURSOR;
      } catch (HttpAccess.NoNetworkException noNetworkException) {
         // Missing network and unknown host both return an empty cursor silently, with no
         // broadcast.
         return EMPTY_CURSOR;
      } catch (UnknownHostException unknownHostException) {
         return EMPTY_CURSOR;
      } catch (Exception e) {
         this.getCacheHelper().getClass();
         NetworkErrorBroadcaster.broadcastError(this.getCacheHelper().getLocalBroadcastManager(this.getContext()), "CustomListViewProvider", e);
         return EMPTY_CURSOR;
      } finally {
         // This runs on every path, so the elapsed time is logged for failures too.
         long totalQueryTime = System.currentTimeMillis() - startQueryTime;
         AppLogger.logDebug("Time to retrieve list view items: " + totalQueryTime);
      }
   }

   @Override
   public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      ContentProviderCompat.requireContext(this);
      return 0;
   }

   static {
      AppInitializer.ensureInitialized();
      StringBuilder buildAuth = new StringBuilder();
      buildAuth.append(BuildInfo.applicationId);
      buildAuth.append(".provider.CustomListView");
      String AUTHORITY = buildAuth.toString();
      CONTENT_URI = Uri.parse("content://" + AUTHORITY);
      PROJECTION = new String[]{"_id", "sobject", "listViewId", "json"};
      IconResult emptyCursor = new IconResult(new String[]{"_id"});
      emptyCursor.extras = Bundle.EMPTY;
      EMPTY_CURSOR = emptyCursor;
      uriMatcher = new UriMatcher(-1);
      // Only code 1 is registered; the * matches a single path segment, the sObject type.
      uriMatcher.addURI(AUTHORITY, "all_listviews/*", 1);
   }

}
