package com.salesforce.android.common.io;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.salesforce.android.common.util.ImageUtil;

import java.util.Map;

/**
 * Loads images through a Volley {@link RequestQueue} with the request headers the caller gives
 * (the session's authorization), keeping the fetched bitmaps in an {@link ImageCache} keyed by
 * url. Every answer reaches the listener on the main thread.
 */
public class SalesforceImageLoader {

    /**
     * The bitmap store of the loader: a bitmap fetched for a url is put under that url.
     */
    public interface ImageCache {
        Bitmap getBitmap(String url);

        void putBitmap(String url, Bitmap bitmap);
    }

    /**
     * Told of the image of one request, or of its failure.
     */
    public interface ImageListener extends Response.ErrorListener {
        /**
         * @param response the request's container, holding the bitmap.
         * @param isImmediate true when the bitmap came from the cache, without a network request.
         */
        void onResponse(ImageContainer response, boolean isImmediate);
    }

    private final RequestQueue requestQueue;
    private final ImageCache cache;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SalesforceImageLoader(RequestQueue queue, ImageCache imageCache) {
        this.requestQueue = queue;
        this.cache = imageCache;
    }

    /**
     * A listener that shows the image in the given view: the error image when the request failed,
     * the default image until a bitmap is there (a resource id of 0 leaves the view as it is).
     */
    public static ImageListener getImageListener(final ImageView view, final int defaultImageResId,
            final int errorImageResId) {
        return new ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorImageResId != 0) {
                    view.setImageResource(errorImageResId);
                }
            }

            @Override
            public void onResponse(ImageContainer response, boolean isImmediate) {
                if (response.getBitmap() != null) {
                    view.setImageBitmap(response.getBitmap());
                } else if (defaultImageResId != 0) {
                    view.setImageResource(defaultImageResId);
                }
            }
        };
    }

    /**
     * Fetches the image at the url, from the cache when it holds it, else from the network with the
     * given headers. A null url is answered with an error and gives no container.
     *
     * @param roundCorners when true the listener gets the bitmap with rounded corners; the cache
     *        keeps it as fetched.
     * @return the container of the request; its bitmap is already set on a cache hit.
     */
    public ImageContainer get(final Context context, String requestUrl, ImageListener listener,
            final Map<String, String> headers, final boolean roundCorners) {
        if (requestUrl == null) {
            deliverError(listener, new VolleyError("Image url is null"));
            return null;
        }
        Bitmap cached = cache.getBitmap(requestUrl);
        if (cached != null) {
            final ImageContainer container = new ImageContainer(
                    roundCorners ? ImageUtil.getRoundedCornerBitmap(context, cached) : cached,
                    requestUrl, requestUrl, listener);
            handler.post(new Runnable() {
                public void run() {
                    container.deliver(true);
                }
            });
            return container;
        }

        final ImageContainer container = new ImageContainer(null, requestUrl, requestUrl, listener);
        Request<Bitmap> request = new ImageRequest(requestUrl, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                cache.putBitmap(container.cacheKey, response);
                container.bitmap = roundCorners ? ImageUtil.getRoundedCornerBitmap(context, response) : response;
                container.deliver(false);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.RGB_565, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!container.cancelled && container.listener != null) {
                    container.listener.onErrorResponse(error);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return headers != null ? headers : super.getHeaders();
            }
        };
        container.request = request;
        requestQueue.add(request);
        return container;
    }

    private void deliverError(final ImageListener listener, final VolleyError error) {
        if (listener != null) {
            handler.post(new Runnable() {
                public void run() {
                    listener.onErrorResponse(error);
                }
            });
        }
    }

    /**
     * One image request: its url, cache key, listener and, once there, its bitmap.
     */
    public class ImageContainer {
        private Bitmap bitmap;
        private final String requestUrl;
        private final String cacheKey;
        private final ImageListener listener;
        private Request<?> request;
        private boolean cancelled;

        public ImageContainer(Bitmap bitmap, String requestUrl, String cacheKey, ImageListener listener) {
            this.bitmap = bitmap;
            this.requestUrl = requestUrl;
            this.cacheKey = cacheKey;
            this.listener = listener;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public String getRequestUrl() {
            return requestUrl;
        }

        /**
         * Stops the request if it is still running; its listener hears nothing more.
         */
        public void cancelRequest() {
            cancelled = true;
            if (request != null) {
                request.cancel();
            }
        }

        private void deliver(boolean isImmediate) {
            if (!cancelled && listener != null) {
                listener.onResponse(this, isImmediate);
            }
        }
    }
}
