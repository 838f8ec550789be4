package com.salesforce.androidsdk.caching;

import app.navigation2.BackgroundTask;

import app.logging.LoggerFactory;

import app.repeater.ContactsSearchTask;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.salesforce.chatterbox.lib.NullValueLifetimePolicy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Bitmap cache with a memory layer over an encrypted SQLite table; eviction follows last access
 * time, most recent kept first.
 */
public class ImageDbCache implements DataCache<Bitmap> {
    public static final Logger logger = LoggerFactory.getLogger(ImageDbCache.class);
    /**
     * Database-backed, LRU cache for storing Android Bitmaps.
     *
     * This cache does the following:
     * - Store and retrieve Bitmap objects based on an ID
     * - Persist that cache across runs (uses a database)
     * - Have only one pending call to a DataProvider for each resource at any given time
     * - Support the ability to evict resources from the cache.
     *
     */

    public final ImageDbOpenHelper dbHelper;
    /**
     * Only decoded bitmaps live here; the database holds the encoded bytes.
     */
    public final ConcurrentHashMap<String, Bitmap> memoryCache; // cache of resource ID to Bitmap

    /**
     * One in-flight future per id, so concurrent fetches of the same id share a single provider
     * call.
     */
    public final ConcurrentHashMap<String, ListenableFuture<Bitmap>> pendingFetches;
    public final ExecutorService executor;

    /**
     * Access times not yet written to the database; flushAccessTimes moves them over and
     * trimToSize keeps every id present here.
     */
    public final ConcurrentHashMap<String, Long> lastAccessTimes;
    public final LifetimePolicy lifetimePolicy;

    /**
     * Create a new cache
     * @param context
     * @param database The name of the database to use. This will be created if it doesn't exist.
     */
    public ImageDbCache(Context context, String database, SystemTimestampProvider serverTimeProvider, NullValueLifetimePolicy lifetimePolicy) {
        // With no policy given, every resource is eligible for removal when trimming.
        this.lifetimePolicy = lifetimePolicy == null ? NullLifetimePolicy.INSTANCE : lifetimePolicy;
        this.dbHelper = new ImageDbOpenHelper(context, database);
        this.memoryCache = new ConcurrentHashMap<>();
        this.lastAccessTimes = new ConcurrentHashMap<>();
        this.pendingFetches = new ConcurrentHashMap<>();
        // Two worker threads, so at most two provider calls run at once.
        this.executor = Executors.newFixedThreadPool(2);
    }

    /**
     * Remove every resource from the store and drop the database (if it exists)
     *
     * Use this when testing and resetting to a clean state.
     */
    public final void reset() {
        // After shutdown, fetch throws IllegalStateException, so a reset cache cannot be fetched
        // from again.
        executor.shutdownNow();
        memoryCache.clear();
        lastAccessTimes.clear();
        // Locks on the helper, the same lock getDatabase takes while recreating the database, so
        // close and delete are not interleaved.
        synchronized (dbHelper) {
            dbHelper.close();
            dbHelper.context.deleteDatabase(dbHelper.databaseName);
        }
    }

    /**
     * First ask the memory cache, then try the database
     *
     * @return null if the image is not cached in memory and not cached in the DB
     */
    @Override
    public final Bitmap fetchLocal(String id) {
        Bitmap cached = memoryCache.get(id);
        if (cached != null) {
            lastAccessTimes.put(id, System.currentTimeMillis());
            return cached;
        }

        SQLiteDatabase db = getDatabase();
        Cursor cursor = db.rawQuery("select data from image__cache where id=?", new String[]{id});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            byte[] data = cursor.getBlob(0);
            Bitmap result = BitmapFactory.decodeByteArray(data, 0, data.length);
            // Stored bytes that do not decode count as a miss.
            if (result == null) {
                return null;
            }

            // Another thread may have decoded the same id first; returning the existing bitmap
            // keeps one instance per id in memory.
            Bitmap prevResult = memoryCache.putIfAbsent(id, result);
            lastAccessTimes.put(id, System.currentTimeMillis());
            return prevResult != null ? prevResult : result;
        } finally {
            cursor.close();
        }
    }

    /**
     *
     * @param id The ID of the resource to fetch
     * @param dataProvider A function that can be executed to obtain the actual reference to the resource we're looking for.
     * If this data isn't cached locally, the dataProvider will be called to obtain the value.
     * @return A Future containing the data we're looking for.
     */
    @Override
    public final ListenableFuture<Bitmap> fetch(final String id, final RemoteDataProvider<Bitmap> dataProvider) {
        return fetch(id, dataProvider, null);
    }

    @Override
    public final ListenableFuture<Bitmap> fetch(final String id, final RemoteDataProvider<Bitmap> dataProvider, final String serverTimestamp) {
        if (executor.isShutdown()) {
            throw new IllegalStateException("Cannot call fetch after you've shutdown the cache!");
        }

        final Bitmap cached = fetchLocal(id);
        if (cached != null) {
            // A local hit returns an already completed future without using the executor.
            return Futures.immediateFuture(cached);
        }

        ListenableFutureTask<Bitmap> toReturn = ListenableFutureTask.create((java.util.concurrent.Callable) new BackgroundTask(6, this, id, dataProvider));
        // When a fetch for this id is already pending, the caller gets that future and this task
        // is never submitted.
        ListenableFuture<Bitmap> resolvedFuture = pendingFetches.putIfAbsent(id, toReturn);
        if (resolvedFuture != null) {
            return resolvedFuture;
        }

        // The listener is added before the task is submitted, so it runs even if the task finishes
        // quickly.
        toReturn.addListener(new ContactsSearchTask(20, this, id, toReturn), executor);

        executor.submit(toReturn);
        return toReturn;
    }

    public final void flushAccessTimes() {
        SQLiteDatabase db = this.getDatabase();
        for (Map.Entry<String, Long> access : lastAccessTimes.entrySet()) {
            // max() keeps a newer stored time from being overwritten by an older recorded one.
            db.execSQL("update image__cache set lastAccessed = max(lastAccessed, ?) where id=?", new Object[]{access.getValue(), access.getKey()});
            // Removes the entry only if its value is unchanged, so an access recorded during the
            // flush stays for the next flush.
            lastAccessTimes.remove(access.getKey(), access.getValue());
        }
    }

    /**
     * Delete all data we've stored in the cache.
     */
    @Override
    public final void clear() {
        SQLiteDatabase db = this.getDatabase();
        db.execSQL("delete from image__cache");
        lastAccessTimes.clear();
        memoryCache.clear();
    }

    /**
     * Synchronized so two threads do not both delete and recreate a database that failed to open.
     */
    public final synchronized SQLiteDatabase getDatabase() {
        SQLiteDatabase db;
        try {
            db = dbHelper.getWritableDatabase();
        } catch (SQLiteException ex) {
            // An open failure throws away every cached image and starts from an empty database.
            logger.logp(Level.SEVERE, "ImageDbCache", "getDatabase", "Exception when fetching the DB. Deleting DB and re-fetching a writable instance. " + ex);
            synchronized (dbHelper) {
                dbHelper.close();
                dbHelper.context.deleteDatabase(dbHelper.databaseName);
            }
            db = dbHelper.getWritableDatabase();
        }
        return db;
    }

    /**
     * flush any pending updates to the access times for the local DB, close the database
     * and shut down the executor.
     */
    public final void close() {
        flushAccessTimes();
        // Runs after the access-time flush, which needs an open database.
        getDatabase().close();
        executor.shutdownNow();
    }

    /**
     * purge an individual resource from the cache
     * @param id
     */
    @Override
    public final void remove(String id) {
        SQLiteDatabase db = getDatabase();
        db.execSQL("DELETE FROM image__cache where id=?", new Object[]{id});
        memoryCache.remove(id);
        lastAccessTimes.remove(id);
        Future<Bitmap> fetch = pendingFetches.remove(id);
        if (fetch != null) {
            // Cancelling without interrupt lets a running provider call finish, but its future
            // reports cancellation.
            fetch.cancel(false); // don't interrupt... just stop running.
        }
    }

    @Override
    public final boolean setLifetimePolicy(String id, String policy) {
        SQLiteDatabase db = getDatabase();
        ContentValues cv = new ContentValues();
        cv.put("policy", policy);
        // Returns false when no row has this id; the policy is never inserted for an uncached id.
        return db.update("image__cache", cv, "id=?", new String[]{id}) > 0;
    }

    /**
     * Flushes pending access times and removes all Bitmaps from the memory cache.
     */
    @Override
    public final void trimMemoryUsage() {
        flushAccessTimes();

        // for now, just delete the entire cache.
        memoryCache.clear();
    }

    /**
     * remove old images from the database so that it takes up less than the given number of bytes.
     * Note that this might not reach the given size if there are a large number of resources in use / being fetched
     */
    @Override
    public final Pair<Integer, Long> trimToSize(long maxSizeBytes) {
        // Flushing first makes lastAccessed current for ordering; the map is empty afterwards
        // unless new accesses arrive meanwhile.
        flushAccessTimes();

        SQLiteDatabase db = getDatabase();
        Cursor c = db.rawQuery("select id, length(data) as data_len, policy from image__cache order by lastaccessed desc", null);
        long runningSize = 0;
        int itemsRemoved = 0;
        long bytesRemoved = 0;
        try {
            while (c.moveToNext()) {
                String id = c.getString(c.getColumnIndex("id"));
                long dataSize = c.getLong(c.getColumnIndexOrThrow("data_len"));
                String policy = c.getString(c.getColumnIndexOrThrow("policy"));
                // Rows come newest first, so the newest images fill the budget. With a limit of
                // 100 and sizes 60, 50, 30, the first is kept at 60 and the other two are removed.
                // Rows that are skipped still count toward the kept size.
                if (runningSize + dataSize > maxSizeBytes && !lastAccessTimes.containsKey(id) && lifetimePolicy.shouldRemove(id, policy)) {
                    remove(id);
                    itemsRemoved++;
                    bytesRemoved += dataSize;
                } else {
                    runningSize += dataSize;
                }
            }
        } finally {
            c.close();
        }

        return Pair.create(itemsRemoved, bytesRemoved);
    }

    public interface TimestampProvider {
        /**
         * return the timestamp to use for measuring when the file was last accessed / added.
         */
        long now();
    }

    public static class SystemTimestampProvider implements TimestampProvider {
        @Override
        public final long now() {
            return System.currentTimeMillis();
        }
    }
}
