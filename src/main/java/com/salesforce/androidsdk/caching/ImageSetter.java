/*
 * Binds the Bitmap result of a ListenableFuture to an image target and checks tags, so a reused
 * view only shows the image for its current item. setImage shows a placeholder while the future is
 * pending and applies a finished result at once on the calling thread. Otherwise it registers an
 * ImageSetter from a factory as a listener run through mainExecutor. run then sets the bitmap, or
 * on failure or cancellation clears the target or shows an error resource.
 */
package com.salesforce.androidsdk.caching;

import com.salesforce.android.common.concurrent.HandlerExecutor;

import app.log.AppLogger;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.google.common.util.concurrent.ListenableFuture;
import com.salesforce.chatterbox.lib.MultiPurposeFunction;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class ImageSetter implements Runnable {
    /**
     * Helper class that manages waiting for a future and setting the resulting Bitmap into an ImageView.
     * This also supports tag matching so that a view can be reused and the right image placed on
     * an arriving Future.
     */
    public static final MultiPurposeFunction defaultFactory = new MultiPurposeFunction(8);

    public final ImageViewTarget target;
    public final ListenableFuture<Bitmap> future;
    public final Object tag;

    /**
     * This executor is built on a Handler for the main Looper, and setImage passes it as the
     * executor for completion listeners.
     */
    public static final HandlerExecutor mainExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));

    public ImageSetter(ImageViewTarget target, ListenableFuture<Bitmap> future, Object tag) {
        this.target = target;
        this.future = future;
        this.tag = tag;
    }

    /**
     * A null tag matches any target; otherwise the target's current tag must equal it. Example: a
     * view tagged "A" is reused and retagged "B". When the future for "A" finishes,
     * isTagMatching(view, "A") is false, so the old image is not placed.
     */
    public static boolean isTagMatching(ImageViewTarget target, Object tag) {
        return tag == null || tag.equals(target.getTag());
    }

    /**
     * The placeholder is shown only while the future is pending. The tag is set before any result
     * is applied, so the later check in syncSetImage matches unless the view is retagged
     * meanwhile.
     */
    public static void setImage(ImageViewTarget target, ListenableFuture<Bitmap> future, Object tag, Integer placeHolderId, Integer errorResourceId) {
        if (target == null || future == null) {
            throw new IllegalArgumentException("view and src can not be null");
        }

        if (!future.isDone() && placeHolderId != null) {
            target.setImageResource(placeHolderId);
        }

        // With no errorResourceId, the shared defaultFactory is used, so failures clear the target
        // instead of showing an error image.
        ImageSetterFactory factory = errorResourceId == null ? defaultFactory : new ImageSetterWithErrorResourceFactory(errorResourceId);
        if (tag != null) {
            target.setTag(tag);
        }

        // A finished future is applied right away. If it failed or was cancelled, the warning is
        // logged and control falls through to addListener. The listener then runs at once because
        // the future is done, and it routes the failure to clearOnError or clearOnCancel.
        if (future.isDone()) {
            try {
                syncSetImage(target, future, tag);
                return;
            } catch (ExecutionException | CancellationException e) {
                AppLogger.logWarningWithCause("Error setting image", e);
            }
        }
        future.addListener(factory.newInstance(target, future, tag), mainExecutor);
    }

    /**
     * future.get() blocks until a result exists; in this class it is only reached for futures
     * already done. CancellationException is unchecked and passes out to the caller. An interrupt
     * restores the thread's flag and leaves the target unchanged.
     */
    public static void syncSetImage(ImageViewTarget target, ListenableFuture<Bitmap> future, Object expectedTag) throws ExecutionException {
        try {
            if (ImageSetter.isTagMatching(target, expectedTag)) {
                target.setImageBitmap(future.get());
            }
        } catch (InterruptedException ioe) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Default failure handling empties the target only if it still carries this setter's tag.
     * ImageSetterWithErrorResource overrides this method and clearOnError to show its error image
     * instead.
     */
    public void clearOnCancel() {
        if (isTagMatching(target, tag)) {
            target.setImageDrawable(null);
        }
    }

    public void clearOnError() {
        if (isTagMatching(target, tag)) {
            target.setImageDrawable(null);
        }
    }

    /**
     * Invoked as the future's listener. ExecutionException and CancellationException are told
     * apart so that each reaches its own clear method.
     */
    @Override
    public final void run() {
        try {
            syncSetImage(target, future, tag);
        } catch (ExecutionException e) {
            AppLogger.logErrorWithCause("ExecutionException from syncSetImage", e);
            this.clearOnError();
        } catch (CancellationException ce) {
            AppLogger.logErrorWithCause("CancellationException from syncSetImage", ce);
            this.clearOnCancel();
        }
    }

    public static class ImageViewTargetImpl implements ImageViewTarget {
        public final ImageView imageView;

        public ImageViewTargetImpl(ImageView v) {
            imageView = v;
        }

        @Override
        public final Object getTag() {
            return imageView.getTag();
        }

        @Override
        public final void setImageDrawable(Drawable d) {
            imageView.setImageDrawable(d);
        }

        @Override
        public final void setImageBitmap(Bitmap bitmap) {
            // Null or recycled bitmaps are ignored, so a null result leaves whatever the view
            // already shows, such as the placeholder.
            if(bitmap != null && !bitmap.isRecycled()) {
                imageView.setImageBitmap(bitmap);
            }
        }

        @Override
        public final void setImageResource(int id) {
            imageView.setImageResource(id);
        }

        @Override
        public final void setTag(Object tag) {
            imageView.setTag(tag);
        }
    }

    public interface ImageViewTarget {
        Object getTag();
        void setImageBitmap(Bitmap bitmap);
        void setImageDrawable(Drawable resource);
        void setImageResource(int placeholder);
        void setTag(Object tag);
    }

    public interface ImageSetterFactory {
        ImageSetter newInstance(ImageViewTarget target, ListenableFuture<Bitmap> future, Object tag);
    }

    public static class ImageSetterWithErrorResource extends ImageSetter {
        public final int errorResourceId;
        public ImageSetterWithErrorResource(ImageViewTarget target, ListenableFuture<Bitmap> future, Object tag, int errorResourceId) {
            super(target, future, tag);
            this.errorResourceId = errorResourceId;
        }

        @Override
        public final void clearOnCancel() {
            if (isTagMatching(target, tag)) {
                target.setImageResource(errorResourceId);
            }
        }

        @Override
        public final void clearOnError() {
            if (isTagMatching(target, tag)) {
                target.setImageResource(errorResourceId);
            }
        }
    }

    /**
     * setImage uses this factory when an errorResourceId is given. Every setter it creates carries
     * that same resource id.
     */
    public static class ImageSetterWithErrorResourceFactory implements ImageSetterFactory {
        public final int errorResourceId;
        public ImageSetterWithErrorResourceFactory(int errorResourceId) {
            this.errorResourceId = errorResourceId;
        }
        @Override
        public final ImageSetter newInstance(ImageViewTarget target, ListenableFuture<Bitmap> future, Object tag) {
            return new ImageSetterWithErrorResource(target, future, tag, errorResourceId);
        }
    }
}
