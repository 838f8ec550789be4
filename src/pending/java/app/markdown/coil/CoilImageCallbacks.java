package app.markdown.coil;

import app.callbacks.IncludedLayouts;

import coil.ImageLoader;
import coil.request.Disposable;

import io.noties.markwon.image.b_2;
import io.noties.markwon.image.c_2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import o3.h_2;
import o3.i_2;

/**
 * Tracks one in-flight Coil request per drawable so it can be cancelled later.
 */
public final class CoilImageCallbacks extends c_2 {

    /**
     * Plain HashMap: add and remove must run on the same thread.
     */
    public final HashMap<b_2, Disposable> disposables = new HashMap<>(2);
    public final CoilImageStore store;
    public final ImageLoader imageLoader;

    public CoilImageCallbacks(CoilImageStore store, ImageLoader imageLoader) {
        this.store = store;
        this.imageLoader = imageLoader;
    }

    @Override
    public final void a(b_2 drawable) {
        // Removing before cancelling ensures each request is disposed at most once.
        final Disposable disposable = disposables.remove(drawable);
        if (disposable != null) {
            store.cancel(disposable);
        }
    }

    @Override
    public final void b(final b_2 drawable) {
        // Shared with the target, which marks it when it finishes, possibly before enqueue
        // returns.
        final AtomicBoolean completed = new AtomicBoolean(false);
        final IncludedLayouts target = new IncludedLayouts(15, this, drawable, completed, false);
        final h_2 builder = i_2.a(store.load(drawable));
        builder.d = target;
        builder.b();
        final i_2 request = builder.a();
        final Disposable disposable = imageLoader.enqueue(request);
        // Only track the request if the target has not already finished synchronously
        if (!completed.get()) {
            // Sets the flag so a later finish by the target sees the request as tracked.
            completed.set(true);
            disposables.put(drawable, disposable);
        }
    }
}
