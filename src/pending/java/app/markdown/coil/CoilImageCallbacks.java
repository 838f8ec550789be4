package app.markdown.coil;

import app.callbacks.IncludedLayouts;

import coil.ImageLoader;
import coil.request.Disposable;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableLoader;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;

/**
 * Tracks one in-flight Coil request per drawable so it can be cancelled later.
 */
public final class CoilImageCallbacks extends AsyncDrawableLoader {

    /**
     * Plain HashMap: add and remove must run on the same thread.
     */
    public final HashMap<AsyncDrawable, Disposable> disposables = new HashMap<>(2);
    public final CoilImageStore store;
    public final ImageLoader imageLoader;

    public CoilImageCallbacks(CoilImageStore store, ImageLoader imageLoader) {
        this.store = store;
        this.imageLoader = imageLoader;
    }

    @Override
    public final void cancel(AsyncDrawable drawable) {
        // Removing before cancelling ensures each request is disposed at most once.
        final Disposable disposable = disposables.remove(drawable);
        if (disposable != null) {
            store.cancel(disposable);
        }
    }

    @Override
    public final void load(final AsyncDrawable drawable) {
        // Shared with the target, which marks it when it finishes, possibly before enqueue
        // returns.
        final AtomicBoolean completed = new AtomicBoolean(false);
        final IncludedLayouts target = new IncludedLayouts(15, this, drawable, completed, false);
        final ImageRequest.Builder builder = store.load(drawable).newBuilder();
        builder.target(target);
        final ImageRequest request = builder.build();
        final Disposable disposable = imageLoader.enqueue(request);
        // Only track the request if the target has not already finished synchronously
        if (!completed.get()) {
            // Sets the flag so a later finish by the target sees the request as tracked.
            completed.set(true);
            disposables.put(drawable, disposable);
        }
    }

    /**
     * No placeholder is shown while a request runs.
     */
    @Override
    public final Drawable placeholder(AsyncDrawable drawable) {
        return null;
    }
}
