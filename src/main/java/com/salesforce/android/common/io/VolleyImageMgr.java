package com.salesforce.android.common.io;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.larvalabs.svgandroid.SVG;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.ImageUtil;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract class that can be extended in order to help facilitate loading of images
 * using Volley net library.
 */
public abstract class VolleyImageMgr {

    private static final String RESOURCE_TYPE_RAW = "raw";
    protected static final String NULL_NORMALIZED_URL_ERROR_MESSAGE = "Normalized url cannot be null";

    private static final Logger LOGGER = LogFactory.getLogger(VolleyImageMgr.class);
    private static final String TAG = VolleyImageMgr.class.getSimpleName();

    /**
     * volatile does not make tid++ atomic, so two threads created at the same time can share a
     * name.
     */
    private static volatile long tid = 0;

    @SuppressFBWarnings({"SIC_INNER_SHOULD_BE_STATIC_ANON", "This is fine as-is"})
    private ExecutorService getCompressedBitmapExecutor =
            Executors.newFixedThreadPool(3, new ThreadFactory() {
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r);
                    t.setName(TAG + tid++);
                    return t;
                }
            });

    protected abstract Uri normalizeUrl(String url) throws MalformedURLException;

    protected abstract boolean isLocalResourceUrl(String resolvedUrl)  throws MalformedURLException;

    protected abstract Map<String, String> getHeaders();

    protected abstract Uri resolveRelativeUrl(String url);

    protected SalesforceImageLoader imageLoader;
    protected RequestQueue queue;
    protected Context context;

    /**
     * Creates a new {@link VolleyImageMgr} object with a default {@link RequestQueue}
     * created by {@link Volley#newRequestQueue(Context)}.  If this is undesirable simply
     * create your own {@link RequestQueue} and pass it into the alternate constructor.
     *
     * @param context The context used to create the image cache.
     */
    protected VolleyImageMgr(Context context) {
        this(context, Volley.newRequestQueue(context));
    }

    /**
     * Creates a new {@link VolleyImageMgr} object with a supplied instance
     * of {@link RequestQueue}.
     *
     * @param context The context used to create the image cache.
     * @param queue The network queue to use for loading images
     */
    protected VolleyImageMgr(Context context, RequestQueue queue) {
        this.context = context;
        this.queue = queue;
        this.imageLoader = new SalesforceImageLoader(
                this.queue,
                new SalesforceImageLoader.ImageCache() {

                    @Override
                    public void putBitmap(String url, Bitmap bitmap) {
                        try {
                            GetCompressedBitmapWorker getBitmapWorker
                                    = new GetCompressedBitmapWorker(bitmap, url, queue);
                            // Compression and the cache write happen off the calling thread. Until
                            // the worker finishes, getBitmap for this url misses.
                            getCompressedBitmapExecutor.execute(getBitmapWorker);
                        } catch (Throwable t) {
                            LOGGER.logp(Level.SEVERE, TAG, "putBitmap",
                                    "Could not compress and cache bitmap.", t);
                        }
                    }

                    @Override
                    public Bitmap getBitmap(String url) {
                        // With the encrypted cache, this get derives a key and throws if called on
                        // the main thread.
                        Cache.Entry requestedItem = queue.getCache().get(url);
                        // A corrupt entry makes decodeByteArray return null, which is treated as a
                        // miss.
                        return (requestedItem == null) ? null : BitmapFactory.decodeByteArray(requestedItem.data, 0, requestedItem.data.length);
                    }
                }
        );
    }

    /**
     * Fetches the image at the given url and delivers a
     * {@link SalesforceImageLoader.ImageContainer} to the supplied listener.
     *
     * @param url The url of the image.
     * @param imageListener The listener to notify when fetched.
     * @param roundCorners boolean, when true image will be returned with rounded corners.
     */
    public void getImage(String url, SalesforceImageLoader.ImageListener imageListener, boolean roundCorners) {
        try {
            LOGGER.logp(Level.INFO, TAG, "getImage", "Getting image from: " + url);
            Uri normalizedUrl = normalizeUrl(url);
            // A null result from normalizeUrl is reported like a malformed url, so the listener
            // always gets an error.
            if (normalizedUrl == null) {
                throw new MalformedURLException(NULL_NORMALIZED_URL_ERROR_MESSAGE);
            }
            final String normalizedUrlString = normalizedUrl.toString();

            if (isLocalResourceUrl(normalizedUrlString)) {
                getImageForLocalResource(normalizedUrlString, imageListener, roundCorners);
            }
            else {
                getImageForNetworkResource(normalizedUrlString, imageListener, roundCorners);
            }
        } catch (MalformedURLException e) {
            LOGGER.logp(Level.WARNING, TAG, "getImage", "Image url " + url + " was malformed: " + e);
            // The listener may be null on this path. The local and network paths themselves don't
            // check for it.
            if (null != imageListener) {
                VolleyError error = new VolleyError(e.getMessage());
                imageListener.onErrorResponse(error);
            }
        }
    }

    /**
     * Fetches the image at the given url through the image loader using the default headers.
     *
     * @param url The url of the image.
     * @param imageListener The listener to notify when fetched.
     * @param roundCorners boolean, when true image will be returned with rounded corners.
     */
    private void getImageForNetworkResource(String url, SalesforceImageLoader.ImageListener imageListener, boolean roundCorners) {
        getImageForNetworkResource(url, imageListener, roundCorners, null);
    }

    /**
     * Fetches the image at the given url through the image loader.
     *
     * @param url The url of the image.
     * @param imageListener The listener to notify when fetched.
     * @param roundCorners boolean, when true image will be returned with rounded corners.
     * @param headers Map of headers; when null or empty, {@link #getHeaders()} is used
     */
    public void getImageForNetworkResource(String url, SalesforceImageLoader.ImageListener imageListener, boolean roundCorners, Map<String, String> headers) {
        Map<String, String> reqHeaders;

        // An empty map counts the same as null, so callers cannot deliberately send no headers.
        if (headers == null || headers.size() == 0)
        {
            reqHeaders = getHeaders();
        }
        else
        {
            reqHeaders = headers;
        }

        final SalesforceImageLoader il = getImageLoader();
        il.get(context, url, imageListener, reqHeaders, roundCorners);
    }

    /**
     * @return the {@link RequestQueue} which is being used.
     */
    public RequestQueue getRequestQueue() {
        return queue;
    }

    /**
     * @return the {@link SalesforceImageLoader} being used to interface with the queue.
     */
    public SalesforceImageLoader getImageLoader() {
        return imageLoader;
    }

    @SuppressFBWarnings({"SIC_INNER_SHOULD_BE_STATIC_ANON", "Anonymous runnables are fine as-is"})
    private void getImageForLocalResource(String url, final SalesforceImageLoader.ImageListener listener, boolean roundCorners) {
        Bitmap bm = null;
        final Uri resourceUri = Uri.parse(url);

        // Parse and resource lookup errors from here and from getBitmapForLocalUrl are outside the
        // try and reach the caller.
        final String cacheKey = getCacheKeyForLocalResource(resourceUri) + (roundCorners ? "_rounded" : "");
        final Handler handler = new Handler(Looper.getMainLooper());
        // This runs on the calling thread. With the encrypted cache, that must not be the main
        // thread.
        Cache.Entry cacheEntry = queue.getCache().get(cacheKey);

        // Not cached yet: load the bitmap from resources and store it compressed in the cache
        if (cacheEntry == null) {
            bm = getBitmapForLocalUrl(resourceUri, roundCorners);

            cacheEntry = new Cache.Entry();
            // The stored entry holds the bitmap after rounding, and the cache key includes
            // roundCorners. A rounded and an unrounded request for the same resource keep separate
            // entries.
            cacheEntry.data = getCompressedBitmapArray(bm);

            queue.getCache().put(cacheKey, cacheEntry);
        }

        try {
            final SalesforceImageLoader il = getImageLoader();
            // Decode from the cache entry when the bitmap wasn't loaded above
            if (bm == null) {
                bm = BitmapFactory.decodeByteArray(cacheEntry.data, 0, cacheEntry.data.length);
            }
            final SalesforceImageLoader.ImageContainer response = il.new ImageContainer(bm, url, cacheKey, listener);
            handler.post(new Runnable() {
                public void run() {
                    // Always delivered on the main thread, with true as the second argument even
                    // when the bitmap was just loaded.
                    listener.onResponse(response, true);
                }
            });
        } catch (Exception e) {
            LOGGER.logp(Level.WARNING, TAG, "getImageForLocalResource", "Could not get future result.", e);
            handler.post(new Runnable() {
                public void run() {
                    listener.onErrorResponse(new VolleyError(e));
                }
            });
        }
    }

    public String getCacheKeyForLocalResource(Uri uri) throws
            NullPointerException,
            IndexOutOfBoundsException,
            Resources.NotFoundException,
            NumberFormatException {

        final List<String> segs = uri.getPathSegments();
        // Uses the last path segment, while getBitmapForLocalUrl uses the first. The two only
        // agree for single-segment paths.
        final int resourceId = Integer.parseInt(segs.get(segs.size() - 1));

        String name = context.getResources().getResourceEntryName(resourceId);
        // Example: resource "logo" with id 2130837504 gives the key "logo2130837504".
        return name+resourceId;
    }

    private Bitmap getBitmapForLocalUrl(Uri uri, boolean roundCorners) {
        Bitmap bm;

        final int resourceId = Integer.parseInt(uri.getPathSegments().get(0));
        final String resType = context.getResources().getResourceTypeName(resourceId);
        // Raw resources are taken to be SVG and rasterised. Everything else is decoded as a
        // bitmap.
        if (RESOURCE_TYPE_RAW.equals(resType)) {
            final SVG svg = ImageUtil.getSVG(context, resourceId);
            bm = ImageUtil.drawableToBitmap(svg.getDrawable());
        }
        else {
            bm = BitmapFactory.decodeResource(context.getResources(), resourceId);
        }

        // Round the corners of the bitmap when requested
        if (roundCorners) {
            bm = ImageUtil.getRoundedCornerBitmap(context, bm);
        }

        return bm;
    }

    protected byte[] getCompressedBitmapArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream(bitmap.getByteCount());
        // PNG is lossless, so the quality value 100 has no effect. The buffer is pre-sized to the
        // uncompressed byte count.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    class GetCompressedBitmapWorker implements Runnable {
        Bitmap bitmap;
        String url;
        RequestQueue queue;

        public GetCompressedBitmapWorker(Bitmap bitmap, String url, RequestQueue queue) {
            this.bitmap = bitmap;
            this.url = url;
            this.queue = queue;
        }

        @Override
        public void run() {
            Cache.Entry entry = new Cache.Entry();
            entry.data = getCompressedBitmapArray(bitmap);
            // Runs on the executor thread, which satisfies the cache's rule against working on the
            // main thread.
            queue.getCache().put(url, entry);
        }
    }

}
