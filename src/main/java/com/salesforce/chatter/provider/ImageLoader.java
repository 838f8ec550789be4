package com.salesforce.chatter.provider;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import com.salesforce.auth.ClientManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.localdb.DBOperations;
import com.salesforce.mocha.HttpAccess;
import com.salesforce.mocha.MochaClient;
import com.salesforce.mocha.data.ContentFileType;
import com.salesforce.util.ChatterLoggingUtil;
import com.salesforce.util.ChatterThreadPool;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

import lib.concurrent.NamedThreadFactory;

/**
 * An object that facilitates the loading and display of images in the Chatter app.  It is responsible for the in-app
 * bitmap cache, the on-device disk-based cache of images, and for the hand-off of callbacks
 * about bitmaps that have been returned by asynchronous requests.
 *
 * There is a static cache, mapping keys (Uri's) to binary resources (called a BinaryResource here).  When a
 * resource is first requested, a default image is handed out while the real image is loaded from the disk cache,
 * or, if it is not on disk, fetched from Mocha.
 *
 * Callbacks can be made several times.  A BinaryResource registers itself as a callback for its default image,
 * passes that image on to its own callers, and fires them again once the final image has been loaded.
 *
 * The system includes special handling for the "default" Chatter images that are compiled into the app and are
 * never fetched from Mocha.  They are keyed by URIs with a custom "resource" scheme, whose path holds the
 * drawable id and whether the image is rounded, so that they share the same cache as the fetched images.
 *
 * When an image is fetched from Mocha, it is converted to Android's native Bitmap format and written to a file
 * in the image cache directory.  The size of that directory is tracked in the database and capped by the
 * ImageManagerService.
 *
 * Some images need to be rounded because they don't look nice in square edges.  On phones most images are
 * rounded; on tablets all images are square.
 */
public class ImageLoader
{
    /**
     * String tag used in logging.
     */
    private static final String TAG = "ImageLoader";

    /**
     * Map for currently cached images.
     */
    private static final HashMap<Uri, BinaryResource> cachedImages = new HashMap<>();

    /**
     * Tracks when the images in the disk cache have been accessed.
     */
    private static final ImageCacheTracker tracker = new ImageCacheTracker();

    /**
     * This pool runs the HTTP requests to Mocha.  It is kept separate from the user thread pool that
     * reads and decodes cached bitmaps.
     */
    private static ThreadPoolExecutor httpThreadPool = (ThreadPoolExecutor)Executors.newFixedThreadPool(2, new NamedThreadFactory("chatter-img-http"));

    /**
     * Corner radius in pixels for large images, computed lazily from 25 dips.
     */
    private static int LARGE_CONVERTED_DIPS;

    /**
     * Corner radius in pixels for small images, computed lazily from 10 dips.
     */
    private static int SMALL_CONVERTED_DIPS;

    static final String EXTRA_NEW_FILE     = "sfdc_new_file";
    static final String EXTRA_LOW_SPACE    = "sfdc_low_space";

    @SuppressWarnings("nls")
    private static final Uri DEFAULT_IMG_BASE_URL = Uri.parse("resource:///");

    /**
     * The interface that people wishing to get images from the disk cache / Mocha need to implement.
     * When an image is available, the ImageLoader will call this object with the image.
     */
    public interface ImageLoaderCallback
    {
        /**
         * Called when an image for the resource is available.  A default image may be delivered first with
         * isFinalImage FALSE; the image loaded from the disk cache or fetched from Mocha is delivered with
         * isFinalImage TRUE.
         *
         * @param givenUri the resource Uri the image belongs to
         * @param image the Bitmap for the resource; may be NULL
         * @param isFinalImage whether the image being returned is the last one that will be returned for this
         * resource Uri
         */
        public void onImageAvailable(Uri givenUri, Bitmap image, boolean isFinalImage);
    }

    /**
     * An ImageLoader-private class that implements Runnable so that it can be put
     * onto the user thread pool to load an image.  It holds the current image for a resource
     * and the callbacks waiting for it, and notifies them when the image changes.
     */
    private static class BinaryResource implements Runnable, ImageLoaderCallback
    {
        /**
         * Context, from which the cache directory for images is determined.
         */
        protected final Context ctx;

        /**
         * The resourceUri of the image.  It's public, but don't modify it please.
         */
        public final Uri resourceUri;

        /**
         * The current image that is being held for this resource.
         */
        private Bitmap resourceBitmap;

        /**
         * Flag showing whether the image has been permanently set or not.
         */
        private boolean isFinal;

        /**
         * All the callers waiting for a result.
         */
        private final List<ImageLoaderCallback> callbacks;

        /**
         * Creates a binary resource, requesting its default image and submitting the load of its real image.
         *
         * This is how clients wishing to get images must create a BinaryResource
         *
         * @param ctx the Context to load images from; the application context is used from this
         * @param resourceUri the resource URL needed to load an an image
         * @param cb an initial callback object that is waiting for the image to load
         * @return the initialized object
         */
        static BinaryResource newInstance(Context ctx, Uri resourceUri, ImageLoaderCallback cb)
        {
            BinaryResource br = new BinaryResource(ctx, resourceUri, cb);
            br.init();
            return br;
        }

        /**
         * Really only a private constructor.  The loading starts in init()
         *
         * @param resourceUri the resource URI for the resource to be loaded
         */
        private BinaryResource(Context ctx, Uri resourceUri, ImageLoaderCallback cb)
        {
            this.ctx = ctx.getApplicationContext();

            this.resourceUri = resourceUri;
            this.isFinal     = false;
            this.callbacks   = new ArrayList<>(4);
            this.callbacks.add(cb);
            // This runs inside the constructor, before init submits the real load. The callback
            // may fire back into this object while it is still being constructed.
            loadDefaultImage();
        }

        /**
         * Need a "default" (quick show) image -- a remote fetch takes some time and a quick image makes this nicer.
         * This method is overriden by DefaultBinaryResource to do nothing, so that it does not recurse.
         */
        protected void loadDefaultImage()
        {
            // A resource's default image is itself cached under its own "resource:" URI. That URI
            // maps to a DefaultBinaryResource, so the chain stops after one level.
            Uri defaultImageUri = getDefaultImageUriForResourceUri(this.ctx, this.resourceUri);
            ImageLoader.getImage(this.ctx, defaultImageUri, this);
        }

        /**
         * Initialize the resource by submitting it to the user thread pool.
         */
        protected void init()
        {
            ChatterThreadPool.userThreadPool.submit(this);
        }

        /**
         * Load or fetch the image asynchronously (it could take some time).
         *
         * If the image is in the disk cache, it is decoded from there.  Otherwise a fetch of this
         * image is dispatched to the HTTP pool.  If the cache file cannot be decoded, it is removed
         * from the cache.
         */
        @Override
        public void run()
        {
            // If the file exists but fails to decode, getBitmapFromCacheFile removes it and
            // returns null. No final image is ever set here, so the callers keep only the default
            // image until the next request reloads it.
            if (isCachedFileGood(this.ctx, this.resourceUri))
            {
                Bitmap b = getBitmapFromCacheFile(this.ctx, this.resourceUri);
                if (b != null)
                {
                    setFinalImage(b);
                }
            }
            else
            {
                // Reading from disk stays on the user pool, and network fetches go to the separate
                // two-thread HTTP pool.
                ImageLoader.httpThreadPool.submit(new MochaImageFetcher(this.ctx, this));
            }
        }

        /**
         * Call back to up the chain about the status of this binary resource.  First, the image is
         * "set" into the instance in a thread-safe manner.  Second, all the callers registered with
         * this instance are called back.
         * @param b the final image load
         */
        protected void setFinalImage(Bitmap b)
        {
            // The state is set under the lock, but fireAll runs after the lock is released.
            setFinalImageState(b);
            fireAll();
        }

        /**
         * Set the final image into the state of this object.
         */
        private synchronized void setFinalImageState(Bitmap b)
        {
            this.resourceBitmap = b;
            this.isFinal = true;
        }

        /**
         * Notifies all registered callbacks of the current image.  Once the image is final, the callbacks
         * are dropped.
         */
        private void fireAll()
        {
            // fireAll walks the callbacks list, which addCallback also changes under the lock.
            // Callers reached from onImageAvailable already hold the lock.
            for (ImageLoaderCallback cb : this.callbacks)
            {
                cb.onImageAvailable(this.resourceUri, this.resourceBitmap, this.isFinal);
            }
            //if the image is final we remove the callbacks. If they are not final we don't want to remove the callbacks
            if(isFinal)
            {
                this.callbacks.clear();
            }
        }

        /**
         * Add a new caller onto the list of holders for this object.  If an image has already been loaded,
         * it is fired to the caller; if that image is final, the caller is not kept.
         * @param cb the callback to add
         */
        synchronized void addCallback(ImageLoaderCallback cb)
        {
            // A caller is only kept if it did not already get the final image. If no image exists
            // yet, it simply waits.
            if (!fireOne(cb))
            {
                this.callbacks.add(cb);
            }
        }

        /**
         * Fire only one callback, with the current image if there is one.
         * @param cb the callback to fire
         * @return TRUE if the image was final, FALSE otherwise
         */
        private synchronized boolean fireOne(ImageLoaderCallback cb)
        {
            boolean result = false;

            // If there is no default image yet and no final image, nothing is fired and the method
            // returns false.
            if (!this.isFinal && this.resourceBitmap != null)
            {
                cb.onImageAvailable(this.resourceUri, this.resourceBitmap, false);
            }
            else if (this.isFinal)
            {
                cb.onImageAvailable(this.resourceUri, this.resourceBitmap, true);
                result = true;
            }
            return result;
        }

        /**
         * Receives the default image -- the image replaces the internal state iff
         * the object isn't final --- that's set by the asynchronous code.
         */
        @Override
        public synchronized void onImageAvailable(Uri resourceUri, Bitmap image, boolean isFinalImage)
        {
            // A default image that arrives late must not overwrite an image that is already final.
            if (!this.isFinal)
            {
                this.resourceBitmap = image;
                fireAll();
            }
        }
    }

    /**
     * Default image resources don't need to be fetched.  They are pre-supplied with the app.
     */
    private static class DefaultBinaryResource extends BinaryResource
    {
        /**
         * @see BinaryResource#newInstance
         */
        static DefaultBinaryResource newInstance(Context ctx, Uri resourceUri, ImageLoaderCallback cb)
        {
            DefaultBinaryResource resource = new DefaultBinaryResource(ctx, resourceUri, cb);
            resource.init();
            return resource;
        }

        private DefaultBinaryResource(Context ctx, Uri resourceUri, ImageLoaderCallback cb)
        {
            super(ctx, resourceUri, cb);
        }

        /**
         * Do nothing on default (or else we will recurse forever).
         */
        @Override
        protected void loadDefaultImage()
        {
        }

        /**
         * Loads the drawable named by the default image URI from the app's resources, mapping the URI to a
         * default image URI first if it does not use our custom scheme.
         */
        @Override
        public void run()
        {
            Uri imageUri = this.resourceUri;
            // A non-"resource" URI of a default type (2, 4, 6 or 8) is first mapped to its
            // "resource" URI, which holds the drawable id and the rounding flag.
            if (!this.resourceUri.getScheme().equals(DEFAULT_IMG_BASE_URL.getScheme()))
            {
                imageUri = getDefaultImageUriForResourceUri(this.ctx, this.resourceUri);
            }
            List<String> segs = imageUri.getPathSegments();
            // The path is "<drawable id>/<rounded>", as built by getDefaultImageUriForResourceUri.
            int resourceId = Integer.valueOf(segs.get(0));
            boolean rounded = Boolean.valueOf(segs.get(1));
            // decodeResource can return null, and getRoundedCornerBitmap would then throw on
            // getWidth.
            Bitmap bm = BitmapFactory.decodeResource(this.ctx.getResources(), resourceId);

            if (rounded)
            {
                bm = getRoundedCornerBitmap(this.ctx, bm);
            }
            setFinalImage(bm);
        }
    }

    /**
     * Fetches the image of one BinaryResource from Mocha on the HTTP thread pool.  On failure it retries
     * once; if that fails too, the resource is removed from the cache.
     */
    private static class MochaImageFetcher implements Runnable
    {
        /**
         * The context used for the fetch.
         **/
        private final Context context;

        /**
         * The resource which we are trying to load.
         */
        private final BinaryResource br;

        /**
         * If true, the image fetcher will retry on failure by submitting itself to the http thread pool.
         */
        private boolean retry;

        MochaImageFetcher(Context ctx, BinaryResource br)
        {
            this.context = ctx;
            this.br      = br;
            this.retry   = true;
        }

        /**
         * Get the image.  If there is a bitmap, stick it in.  If not, submit again to the
         * thread pool once, and give up after that.
         */
        @Override
        public void run()
        {
            Bitmap bm = loadResourceFromMocha(this.context, this.br.resourceUri);

            if (bm != null)
            {
                this.br.setFinalImage(bm);
            }
            else if (this.retry)
            {
                this.retry = false;
                ImageLoader.httpThreadPool.submit(this);
            }
            else
            {
                // Removing the resource from the map lets a later getImage start over. Callers
                // already registered are left with the default image.
                failedToFetchMochaResource(this.context, this.br);
            }
        }

    }

    public static void getImage(Context ctx, Uri resourceUri, ImageLoaderCallback cb)
    {
        // Default images are loaded from the app's resources; all others go through the disk cache or Mocha.

        boolean isDefaultImage = isDefaultUri(resourceUri);

        synchronized (cachedImages)
        {
            // A lookup and its insertion happen under one lock, so two callers asking for the same
            // URI share a single BinaryResource and a single load.
            BinaryResource br = cachedImages.get(resourceUri);
            if (br != null)
            {
                // Default images have no disk file, so their accesses are not tracked.
                if (!isDefaultImage)
                {
                    recordAccess(ctx, br.resourceUri, false);
                }
                br.addCallback(cb);
            }
            else
            {
                if (isDefaultImage)
                {
                    // Creating the resource submits its load before it is put in the map. This is
                    // safe because the load runs on another thread and the map lock is still held.
                    br = DefaultBinaryResource.newInstance(ctx, resourceUri, cb);
                }
                else
                {
                    // The constructor requests the default image through getImage on this same
                    // thread. The lock on cachedImages is reentrant, so that nested call does not
                    // deadlock.
                    br = BinaryResource.newInstance(ctx, resourceUri, cb);
                }
                cachedImages.put(resourceUri, br);
            }
        }
    }

    /**
     * Small helper method that gets a converted DIPs value for big images.
     * Note this is lazy initialized so it's roughly equivalent to a method call and not a field access.
     * @param c the Context is needed to convert dips to pixels
     * @return the pixels needed to convert the dips of the large size
     */
    private static int getLargeConvertedDips(Context c)
    {
        // Zero means "not computed yet". The result is cached for the process, using the density
        // of the first context it is given.
        if (LARGE_CONVERTED_DIPS == 0)
        {
            LARGE_CONVERTED_DIPS = convertDipsToPixels(c, 25);
        }
        return LARGE_CONVERTED_DIPS;
    }

    /**
     * Small helper method that gets a converted DIPs value for small images.
     * Note this is lazy initialized so it's roughly equivalent to a method call and not a field access.
     * @param c the Context is needed to convert dips to pixels
     * @return the pixels needed to convert the dips of the small size
     */
    private static int getSmallConvertedDips(Context c)
    {
        if (SMALL_CONVERTED_DIPS == 0)
        {
            SMALL_CONVERTED_DIPS = convertDipsToPixels(c, 10);
        }
        return SMALL_CONVERTED_DIPS;
    }

    /**
     * Given the pixel density of the current context, convert the desired dips to their pixel count for
     * canvas drawing.
     * @param context the context whose display density is used
     * @param dips the dips to convert
     * @return the pixel count needed to have the desired dips
     */
    private static int convertDipsToPixels(Context context, int dips)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. Example: 25 dips at density 1.5 give 37.5 + 0.5
        // = 38 px.
        return (int)((dips * scale) + 0.5f);
    }

    /**
     * A cached image is good if the cache file exists and it is readable.
     *
     * @param ctx the Context in which this object finds the current in-use cache
     * @param resourceUri the Uri of the image for which to find the file
     * @return TRUE when such a file exists and is readable, FALSE otherwise
     */
    private static boolean isCachedFileGood(Context ctx, Uri resourceUri)
    {
        File f = getFileForUri(ctx, resourceUri);
        return f.exists() && f.canRead();
    }

    /**
     * Tries to decode an image from the cache file. If this fails, the image is removed from the cache
     * so that it can be fetched when next requested.
     * @param ctx the Context to fetch the image from
     * @param resourceUri the resourceUri representing the local resourceUri for the resource
     * @return the decoded bitmap, or NULL if it could not be decoded
     */
    private static Bitmap getBitmapFromCacheFile(Context ctx, Uri resourceUri)
    {
        File f = getFileForUri(ctx, resourceUri);
        if (f.exists() && f.canRead())
        {
            try
            {
                Bitmap b = BitmapFactory.decodeFile(f.getAbsolutePath());
                if (b != null)
                {
                    return b;
                }
                else
                {
                    ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, TAG, "getBitmapFromCacheFile", "Failed to load bitmap from disk"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            catch (Exception e)
            {
                ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, TAG, "getBitmapFromCacheFile", "", e); //$NON-NLS-1$ //$NON-NLS-2$
                ExceptionHelper.handle(ctx, TAG, e);
            }
            // Removes both the in-memory entry and the file, so the next request fetches the image
            // again.
            removeResourceFromCache(ctx, resourceUri);
        }
        return null;
    }

    /**
     * Answers the question of whether the resourceUri we're dealing with is one of the person avatars.
     *
     * @param resourceUri the Uri to test
     * @return TRUE if the resource is a person image, FALSE otherwise
     */
    public static boolean isPersonImage(Uri resourceUri)
    {
        boolean result;
        switch (ResourceProvider.getUriType(resourceUri))
        {
            case 1:
            case 2:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Determines whether the image for a specific resource URI should be rounded or not. In general,
     * almost all images are rounded for smartphone sized devices (with the exception of person images with
     * a short key and of types 3 and 4).  For tablets, we treat all images as square.
     *
     * @param resourceUri the uri to test
     * @return TRUE if the given image should be rounded, FALSE if the image should show as a square
     */
    private static boolean shouldImageBeRounded(Uri resourceUri)
    {
        boolean result = true;
        if (ChatterApp.isTablet())
        {
            result = false;
        }
        else
        {
            int uriType = ResourceProvider.getUriType(resourceUri);
            if (uriType == 1)
            {
                // A type 1 key of three characters or fewer is shown square.
                if (resourceUri.getLastPathSegment().length() <= 3)
                {
                    result = false;
                }
            }
            else if (uriType == 4 ||
                     uriType == 3)
            {
                result = false;
            }
        }
        return result;
    }

    /**
     * Helper method that determines if an image is one of the default images or not. An image is a default
     * one if its URI uses the scheme of DEFAULT_IMG_BASE_URL, or if its type is 2, 4, 6 or 8.
     *
     * @param resourceUri the resourceUri of an image which must be looked up
     * @return TRUE if the image is a default image, FALSE otherwise.
     */
    private static boolean isDefaultUri(Uri resourceUri)
    {
        boolean result = true;
        if (!resourceUri.getScheme().equals(DEFAULT_IMG_BASE_URL.getScheme()))
        {
            switch (ResourceProvider.getUriType(resourceUri))
            {
                case 2:
                case 4:
                case 6:
                case 8:
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    /**
     * Takes a resourceUri and creates a unique URI for the default image of that resource, holding
     * the drawable id and whether it is rounded.
     *
     * @param ctx the Context used for logging.
     * @param resourceUri the resourceUri to create a default resourceUri from.
     * @return an URI that represents the default image.
     */
    private static Uri getDefaultImageUriForResourceUri(Context ctx, Uri resourceUri)
    {
        int resId, uriType;

        uriType = ResourceProvider.getUriType(resourceUri);
        switch (uriType)
        {
            case 1:
            case 2:
                resId = R.drawable.default_person;
                break;

            case 3:
            case 4:
            {
                // A key shorter than 16 characters carries no file type name, so the default for
                // UNKNOWN is used.
                if (resourceUri.getLastPathSegment().length() < 16)
                {
                    resId = ContentFileType.UNKNOWN.getResourceDefault();
                }
                else
                {
                    // the file type name follows the 16-character key
                    final String defaultType = resourceUri.getLastPathSegment().substring(16, resourceUri.getLastPathSegment().length());
                    // valueOf throws IllegalArgumentException if the suffix is not a
                    // ContentFileType name.
                    final ContentFileType cft = ContentFileType.valueOf(defaultType);
                    resId = cft.getResourceDefault();
                }
            }
            break;
            case 5:
            case 6:
                resId = R.drawable.default_group;
                break;
            case 7:
            case 8:
                resId = R.drawable.default_person_96;
                break;
            default:
                ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, TAG, "getDefaultImageUriForResourceUri", "Unhandled image type " + resourceUri); //$NON-NLS-1$ //$NON-NLS-2$
                resId = R.drawable.icon;
                break;
        }

        final boolean rounded = shouldImageBeRounded(resourceUri);

        // We append the resource id to the base uri so that each resource uri is different.
        return Uri.withAppendedPath(DEFAULT_IMG_BASE_URL, resId + "/" + rounded); //$NON-NLS-1$
    }

    /**
     * Removes the image associated with the given path from the in-memory and disk caches, regardless of if
     * it has or ever had a callback.
     * @param ctx the Context to fetch the image from
     * @param resourceUri the URL for the image to remove
     */
    public static void removeResourceFromCache(Context ctx, Uri resourceUri)
    {
        synchronized(cachedImages)
        {
            // The entry is dropped even while a load is running. Callers already waiting on that
            // object still get its result, but new requests create a fresh resource.
            cachedImages.remove(resourceUri);

            try
            {
                File f = getFileForUri(ctx, resourceUri);
                if (f.exists())
                {
                    if (!f.canWrite())
                    {
                        ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, TAG, "removeResourceFromCache", "Cache file exists but cannot be written " + resourceUri); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    else
                    {
                        f.delete();
                    }
                }
            }
            catch (SecurityException e)
            {
                ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, TAG, "removeResourceFromCache", "Security problem has been found with " + resourceUri); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
    }

    /**
     * Removes all registered images from the in-memory cache, together with their registered callbacks.
     */
    public static void clearCache()
    {
        synchronized(cachedImages)
        {
            // Only the map is cleared. Loads that are already running still call back into their
            // resources.
            cachedImages.clear();
        }
    }

    /**
     * Method for clearing out all the image loader data that the system has stored.  This clears the in-memory
     * cache, drops the queued loads and empties the disk cache.
     *
     * @param context reference to a context
     * @param skipDbUpdates a boolean indicating whether to skip updating the db
     */
    public static void clearImageLoader(Context context, boolean skipDbUpdates)
    {
        clearCache();

        // The thread pools are not shut down; only their queued tasks are dropped.
        ChatterThreadPool.userThreadPool.getQueue().drainTo(new ArrayList<Runnable>());
        httpThreadPool.getQueue().drainTo(new ArrayList<Runnable>());

        tracker.clearDiskCache(context, skipDbUpdates);
    }

    /**
     * Builds the name of the image to request from Mocha from the resource key.
     * @param localUri the resource Uri of the image
     * @return the image name to request
     */
    @SuppressWarnings("nls")
    private static String getMochaImageNameFromResourceUri(Uri localUri)
    {
        // Type 7 images are requested in a fixed size.
        if (ResourceProvider.getUriType(localUri) == 7)
        {
            return getUriResourceKey(localUri) + ".jpg?size=64";
        }
        else
        {
            return getUriResourceKey(localUri) + ".jpg";
        }
    }

    /**
     * Returns the resource key (which might not be its entire last segment) of the localUri. For types 1, 3
     * and 7 the key is cut to its first 15 characters.
     * @param localUri the non-null Uri to find the key for
     * @return the resource uri key itself
     */
    public static String getUriResourceKey(Uri localUri)
    {
        String urlKey = localUri.getLastPathSegment();
        int uriType = ResourceProvider.getUriType(localUri);
        switch (uriType)
        {
            case 1:
            case 3:
            case 7:
                // Example: a 16-character key "abcdefghijklmnop" becomes "abcdefghijklmno" for
                // types 1, 3 and 7. Other types keep the whole segment.
                if (urlKey.length() > 15)
                {
                    urlKey = urlKey.substring(0, 15);
                }
                break;
            default:
                break;
        }

        return urlKey;
    }


    /**
     * Got a default image, but could not load the real one from Mocha. Just remove the broken resource
     * from the cache.
     * @param ctx the Context used for logging and cache access
     * @param br the resource that could not be fetched
     */
    private static void failedToFetchMochaResource(Context ctx, BinaryResource br)
    {
        ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, TAG, "failedToFetchMochaResource", "Failed to load resource for " + br.resourceUri); //$NON-NLS-1$ //$NON-NLS-2$
        removeResourceFromCache(ctx, br.resourceUri);
    }

    /**
     * Tries to fetch a bitmap from Mocha.  The image is decoded, rounded if needed, written to its
     * cache file, and its access recorded.
     *
     * @return the bitmap, or NULL if the fetch, the decoding or saving failed
     */
    @SuppressWarnings("nls")
    private static Bitmap loadResourceFromMocha(Context ctx, Uri resourceUri)
    {
        try
        {
            MochaClient mochaClient = ClientManager.peekMochaClient(ctx);

            String imageUrl = getMochaImageNameFromResourceUri(resourceUri);
            HttpAccess.Execution e = mochaClient.getBinaryData(imageUrl);

            Bitmap bm;
            try
            {
                // The response body is closed in the finally block on every path, including the
                // non-200 and decode-failure returns.
                int sc = e.response.getStatusLine().getStatusCode();
                if (sc != HttpURLConnection.HTTP_OK)
                {
                    ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, TAG, "loadResourceFromMocha", "Got unexpected status code of " + sc +" for request " + imageUrl);
                    return null;
                }
                bm = BitmapFactory.decodeStream(e.responseData);
                if (bm == null)
                {
                    ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, TAG, "loadResourceFromMocha", "Got null image from decode stream for " + imageUrl);
                    return null;
                }
            }
            finally
            {
                e.responseData.close();
            }

            // The cache file stores the bitmap after rounding, so cached reads are not rounded
            // again.
            if (shouldImageBeRounded(resourceUri))
            {
                bm = getRoundedCornerBitmap(ctx, bm);
            }

            File f = getFileForUri(ctx, resourceUri);
            OutputStream fos = new BufferedOutputStream(new FileOutputStream(f),1024);
            try
            {
                // PNG keeps the transparent corners. The quality value has no effect for PNG.
                bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            finally
            {
                fos.close();
            }

            // Marked as a new file so the service checks the cache size on its next run.
            ImageLoader.recordAccess(ctx, resourceUri, true);
            return bm;
        }
        catch (ClientManager.AccountInfoNotFoundException ex)
        {
            ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, TAG, "loadResourceFromMocha", "", ex); //$NON-NLS-1$ //$NON-NLS-2$
            ExceptionHelper.handle(ctx, TAG, ex);
        }
        catch (IOException e1)
        {
            ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, TAG, "loadResourceFromMocha", "", e1); //$NON-NLS-1$ //$NON-NLS-2$
            ExceptionHelper.handle(ctx, TAG, e1);
        }
        catch (Exception ex)
        {
            ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, TAG, "loadResourceFromMocha", "", ex); //$NON-NLS-1$ //$NON-NLS-2$
            ExceptionHelper.handle(ctx, TAG, ex);
        }
        return null;
    }

    /**
     * This method rounds the corners of the image. This only needs to be done after an image is fetched from the
     * URI. The cached bitmaps are already rounded.
     *
     * @param context the ApplicationContext to get the correct dpi's
     * @param inputBitmap the bitmap for which to do the input
     * @return the bitmap with rounded corners
     */
    private static Bitmap getRoundedCornerBitmap(Context context, Bitmap inputBitmap)
    {
        Bitmap output = Bitmap.createBitmap(
                inputBitmap.getWidth(),
                inputBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect   = new Rect(0, 0, inputBitmap.getWidth(), inputBitmap.getHeight());
        final RectF rectF = new RectF(0, 0, inputBitmap.getWidth(), inputBitmap.getHeight());

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);

        // Width above 100 px gets the 25-dip radius, otherwise the 10-dip radius.
        final boolean largeImage = inputBitmap.getWidth() > 100;
        int cornerRadius = largeImage ? getLargeConvertedDips(context):getSmallConvertedDips(context);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        // SRC_IN keeps the source pixels only where the rounded rectangle was drawn, so the
        // corners become transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(inputBitmap, rect, rect, paint);

        return output;
    }


    /**
     * Returns the app-private "images" directory, looked up once and then kept.
     * @param context the Context from which the directory is obtained
     * @return the root directory for the image cache
     */
    public static synchronized File getCacheRootDirectory(Context context)
    {
        if (imagesDir == null)
        {
            imagesDir = context.getDir("images", Context.MODE_PRIVATE); //$NON-NLS-1$
        }
        return imagesDir;
    }

    static File getFileForUri(Context context, Uri resourceUri)
    {
        final File imagesRoot = getCacheRootDirectory(context);
        // Only the last path segment names the file, so two URIs that share a last segment share a
        // cache file.
        return new File(imagesRoot, resourceUri.getLastPathSegment());
    }

    private static File imagesDir = null;

    private static void recordAccess(Context ctx, Uri uri, boolean newFile)
    {
        tracker.recordAccess(ctx, uri, newFile, System.currentTimeMillis());
    }

    static ImageCacheTracker getImageCacheTracker()
    {
        return tracker;
    }

    /**
     * ImageCacheTracker records the last access times of the cached image files, so that when images
     * get expired from the disk cache, the least recently accessed ones go first.
     * <p>
     * Here's the basic algorithm:
     * <ul>
     *   <li>Every access is recorded in memory and an Intent is sent to the ImageManagerService.
     *   <li>The service cancels its pending run, if any, and schedules a new one after the configured idle time.
     *   <li>In that run, the recorded accesses are flushed to the database.
     *   <li>If a new file was added, the size of the cache is checked, and it is pruned as necessary.
     * </ul>
     * The service runs these on a single thread, so that multiple threads don't attempt to prune
     * the database at once.
     */
    protected static class ImageCacheTracker
    {
        /**
         * The images that have been recently added or accessed and not yet flushed to the database.
         * Entries are removed from this map by flush().
         */
        private final ConcurrentHashMap<Uri, Long> lastAccessed;

        /**
         * Number of flushes.
         */
        private final AtomicInteger flushCount;

        /**
         * Number of size checks.
         */
        private final AtomicInteger checkSizeCount;

        /**
         * Number of prunes.
         */
        private final AtomicInteger pruneCount;

        /**
         * CTOR for this guy, initializes the map and the counters.
         */
        protected ImageCacheTracker()
        {
            lastAccessed = new ConcurrentHashMap<>();
            flushCount = new AtomicInteger(0);
            checkSizeCount = new AtomicInteger(0);
            pruneCount = new AtomicInteger(0);
        }

        /**
         * Called when an image has been accessed. The access time is kept in memory and the
         * ImageManagerService is started to flush it to the database later.
         * @param ctx the Context used to start the service
         * @param uri the image we accessed
         * @param newFile whether the image file has just been written
         * @param time the time the object got accessed.
         */
        void recordAccess(Context ctx, Uri uri, boolean newFile, long time)
        {
            // A repeated access replaces the earlier time, so each URI keeps only its latest
            // access.
            lastAccessed.put(uri, Long.valueOf(time));

            final Intent i = new Intent(ctx, ImageManagerService.class);
            i.putExtra(EXTRA_NEW_FILE, newFile);
            // Every access starts the service, and that start pushes the pending flush further
            // out.
            ctx.startService(i);
        }

        /**
         * Flushes the internal hash of images to the database. Each entry is removed from the hash table
         * only if it has not been accessed again in the meantime.
         */
        protected void flush(final Context ctx)
        {
            if (lastAccessed.size() != 0)
            {
                try
                {
                    SQLiteDatabase db = DBOperations.getOpenHelper(ctx).getWritableDatabase();
                    if (db != null)
                    {
                        for (Map.Entry<Uri, Long> e : lastAccessed.entrySet())
                        {
                            // The file is looked up under the last path segment of the key URI.
                            long fs = getFileForUri(ctx, e.getKey()).length();
                            // The file size is read from disk at flush time. A file that is
                            // missing then has length 0, so it is recorded as taking no space.
                            db.execSQL("INSERT OR REPLACE INTO ImageInfo (uri, lastAccess, fileSize) VALUES (?,?,?)", new Object[] {e.getKey().toString(), e.getValue(), fs});
                            // The two-argument remove only drops the entry if its time is
                            // unchanged. An access recorded during the flush stays in the map for
                            // the next flush.
                            lastAccessed.remove(e.getKey(), e.getValue());
                        }
                        flushCount.incrementAndGet();
                    }
                }
                catch (SQLiteException e)
                {
                    ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, "ImageCacheTracker", "flush", "Error while flushing the image cache", e); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }

        /**
         * The size of the image cache is the sum of the file sizes stored in the database.
         *
         * @param ctx the Context to use
         * @return the cache size, in bytes, or 0 if it could not be read.
         */
        protected long getCurrentCacheSize(final Context ctx)
        {
            long size = 0;
            try
            {
                SQLiteDatabase db = DBOperations.getOpenHelper(ctx).getWritableDatabase();
                if (db != null)
                {
                    final Cursor c = db.rawQuery("SELECT SUM(fileSize) as totalSize from ImageInfo", null);
                    try
                    {
                        c.moveToFirst();
                        // SUM over an empty table yields NULL, which getLong reads as 0, so an
                        // empty cache reports 0 bytes.
                        size = c.getLong(0);
                    }
                    finally
                    {
                        c.close();
                    }
                }
            }
            catch (SQLiteException e)
            {
                ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, "ImageCacheTracker", "getCurrentCacheSize", "Error while reading current cache size", e); //$NON-NLS-1$ //$NON-NLS-2$
            }
            return size;
        }

        /**
         * Check the size of the cache, and, if it has reached the configured size, prune it down to
         * 80% of the configured size.
         *
         * @param ctx the Context to use for accessing the various and sundry details on caching
         * @param maxCacheSize the maximum size of the cache, in bytes
         */
        protected void checkAndCapSize(final Context ctx, final long maxCacheSize)
        {
            final long totalSize = getCurrentCacheSize(ctx);
            checkSizeCount.incrementAndGet();
            ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.INFO, "ImageCacheTracker", "checkAndCapSize", "Image cache size " + totalSize + ", limit is " + maxCacheSize); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            // The check is >=, so a cache sitting exactly at the limit is pruned too.
            if (totalSize >= maxCacheSize)
            {
                // Frees enough to fall to 80% of the limit, not just below it. Example: 12,000 KB
                // recorded against a 10,000 KB limit asks for 12,000 - 8,000 = 4,000 KB to be
                // freed.
                removeFiles(ctx, (long)(totalSize - maxCacheSize * 0.8));
            }
        }

        /**
         * Walk the files recorded in the database, least recently accessed first.
         * For each row, we look to see if the item has been accessed since the last flush.  If so, skip it.
         * Otherwise, remove the item from disk and from the database.  When we reach the number of
         * bytes to free, just bail.
         *
         * @param ctx the Context to use
         * @param bytesToFree the number of bytes to free
         */
        protected void removeFiles (final Context ctx, final long bytesToFree)
        {
            try
            {
                SQLiteDatabase db = DBOperations.getOpenHelper(ctx).getWritableDatabase();
                if (db != null)
                {
                    // Oldest access first, so the least recently used files go first.
                    final Cursor c = db.rawQuery("select uri, fileSize from ImageInfo order by lastAccess asc", null);
                    int count = 0;
                    long bytes = 0;
                    try
                    {
                        while (c.moveToNext())
                        {
                            Uri uri = Uri.parse(c.getString(0));
                            // skip images that have been accessed since the last flush
                            if (!lastAccessed.containsKey(uri))
                            {
                                File f = getFileForUri(ctx, uri);
                                f.delete();
                                // verify that it's gone before we remove it from the database.
                                if (!f.exists())
                                {
                                    bytes += c.getLong(1);
                                    db.execSQL("delete from ImageInfo where uri=?", new Object[] {c.getString(0)});
                                    ++count;
                                }
                                // The target is checked only after a deletion attempt. Skipped
                                // rows never end the walk, and with bytesToFree of 0 or less the
                                // loop stops after the first file it tries.
                                if (bytes >= bytesToFree)
                                {
                                    break;
                                }
                            }
                        }
                    }
                    finally
                    {
                        c.close();
                    }
                    pruneCount.incrementAndGet();
                    ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.INFO, "ImageCacheTracker", "removeFiles", "Image cache pruned " + count + ", files totalling " + bytes + " bytes"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
            }
            catch (SQLiteException e)
            {
                ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, "ImageCacheTracker", "removeFiles", "Error while removing files from the cache", e); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        /**
         * Deletes all files of the disk cache and, unless skipped, all the rows from the database.
         * @param context the context to use to get the application cache directory
         * @param skipDbUpdates a boolean indicating whether the db should be left alone or not
         */
        void clearDiskCache(Context context, boolean skipDbUpdates)
        {
            // Files are deleted one by one and the directory itself is kept. Subdirectories that
            // are not empty would fail to delete.
            File cacheRoot = getCacheRootDirectory(context);
            File []fileArr = cacheRoot.listFiles();

            for (File f : fileArr)
            {
                f.delete();
            }

            // When skipDbUpdates is true, the ImageInfo rows stay behind after their files are
            // deleted.
            if (!skipDbUpdates)
            {
                try
                {
                    SQLiteDatabase db = DBOperations.getOpenHelper(context).getWritableDatabase();
                    if (db != null)
                    {
                        db.execSQL("delete from ImageInfo");
                    }
                }
                catch (SQLiteException e)
                {
                    ChatterLoggingUtil.getInstance(context).getLogger().logp(Level.WARNING, "ImageCacheTracker", "clearDiskCache", "Error while removing files from the cache", e); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }

        /**
         * tells the number of time this guy flushed to the database
         * @return the number of flushes
         */
        int getFlushCount()
        {
            return flushCount.get();
        }

        /**
         * Tells how many times this guy checked the size of the cache
         * @return the number of times this cache checked for size
         */
        int getCheckCount()
        {
            return checkSizeCount.get();
        }

        /**
         * How many times the cache pruned.
         * @return the number of times we pruned
         */
        int getPruneCount()
        {
            return pruneCount.get();
        }
    }

    /**
     * The ImageManagerService makes sure that the ImageCacheTracker gets flushed, and the cache size
     * checked, on its own single thread once the image accesses have gone idle.
     */
    public static class ImageManagerService extends Service implements Runnable
    {
        /**
         * A class for Binder clients.
         */
        public class LocalBinder extends Binder
        {
            ImageManagerService getService()
            {
                return ImageManagerService.this;        // Return this instance of LocalService so clients can call public methods
            }
        }

        /**
         * Single thread on which the flushes run.
         */
        private ScheduledExecutorService exec;

        /**
         * When this is set to true, the next run checks and caps the cache size.
         */
        private AtomicBoolean checkCacheSize;

        /**
         * When storage space is low, the next run happens right away and uses half the maximum cache size.
         */
        private AtomicBoolean lowStorageSpace;

        /**
         * Handle to a future that represents our scheduled task that will flush to the database. Used for
         * cancelling it.
         */
        private ScheduledFuture<?> lastFlushSubmitted;

        /**
         * Binder returned to bound clients.
         */
        private LocalBinder binder;

        public ImageManagerService()
        {
            // One thread per service instance. onDestroy shuts it down.
            this.exec = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("chatter-img-svc"));
            this.checkCacheSize = new AtomicBoolean(false);
            this.lowStorageSpace = new AtomicBoolean(false);
            this.binder = new LocalBinder();
        }

        @Override
        public IBinder onBind(Intent intent)
        {
            ChatterLoggingUtil.getInstance(this).getLogger().logp(Level.INFO, TAG, "onBind", "Entering onBind with intent (" + intent + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            return binder;
        }

        @Override
        public void onCreate()
        {
            ChatterLoggingUtil.getInstance(this).getLogger().logp(Level.INFO, TAG, "onCreate", "Entering onCreate"); //$NON-NLS-1$ //$NON-NLS-2$
            super.onCreate();
        }

        /**
         * The presence of an intent does the following:
         * <ul>
         *   <li>If a future operation exists, cancels it
         *   <li>sets a flag telling the system to check the size, if a new file was added or space is low
         *   <li>Schedules the next flush after the configured idle time, or right away if space is low.
         * </ul>
         *
         * @param intent Intent describing the service to start.
         * @param flags Additional data about this start request.
         * @param startId A unique integer representing this specific request to start.
         *
         * @return result of the request.
         */
        @Override
        public int onStartCommand(Intent intent, int flags, int startId)
        {
            // A null intent comes from a sticky restart. It schedules nothing.
            if (intent != null)
            {
                // Each new intent cancels the pending run and reschedules it. The flush only runs
                // once accesses stop arriving for the idle delay. cancel(false) lets a run that
                // has already started finish.
                if (this.lastFlushSubmitted != null)
                {
                    this.lastFlushSubmitted.cancel(false);
                }
                if (intent.getBooleanExtra(EXTRA_NEW_FILE, false))
                {
                    this.checkCacheSize.set(true);
                }
                if (intent.getBooleanExtra(EXTRA_LOW_SPACE, false))
                {

                    this.lowStorageSpace.set(true);
                    this.checkCacheSize.set(true);
                }
                int delay = getApplicationContext().getResources().getInteger(R.integer.file_cache_idle_in_secs);
                // The flag stays set until a run consumes it, so every intent until then schedules
                // with no delay.
                if (this.lowStorageSpace.get())
                {
                    delay = 0;
                }

                // exec has a single thread, so flushes and prunes never overlap.
                this.lastFlushSubmitted = this.exec.schedule(this, delay, TimeUnit.SECONDS);
            }
            return START_STICKY;
        }

        /**
         * Shut down the executor when destroying this.
         */
        @Override
        public void onDestroy()
        {
            ChatterLoggingUtil.getInstance(this).getLogger().logp(Level.INFO, TAG, "onDestroy", "Entering onDestroy"); //$NON-NLS-1$ //$NON-NLS-2$
            this.exec.shutdown();
            super.onDestroy();
        }

        /**
         * Flushes the recorded accesses and, if requested, caps the cache size, then stops the service.
         */
        @Override
        public void run()
        {
            // The flag is cleared before flushing. A new file recorded while this run works sets
            // it again for the next run instead of being lost.
            boolean checkSize = this.checkCacheSize.getAndSet(false);
            tracker.flush(getApplicationContext());
            if (checkSize)
            {
                // The resource holds kilobytes. Example: 10240 * 1024 = 10,485,760 bytes. The
                // product is computed in int before it is widened to long.
                long maxCacheSize = getApplicationContext().getResources().getInteger(R.integer.max_file_cache_size_in_k) * 1024;
                // Low space is consumed only when a size check happens in this run.
                if (this.lowStorageSpace.getAndSet(false))
                {
                    // With low storage the limit is halved, so pruning goes down to 40% of the
                    // configured size.
                    maxCacheSize /= 2;
                }
                tracker.checkAndCapSize(getApplicationContext(), maxCacheSize);
            }
            // The service stops after every run and is started again by the next recorded access.
            stopSelf();
        }
    }
}
