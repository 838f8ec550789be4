/*
 * Builds Coil requests for Markwon drawables from the context, cancels them by disposing, and also
 * supplies the ConnectivityManager from the same context.
 */
package app.markdown.coil;

import android.content.Context;
import android.net.ConnectivityManager;

import coil.request.Disposable;

import com.bumptech.glide.util.GlideSuppliers;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.coil.CoilImagesPlugin;

import coil.request.ImageRequest;

public final class CoilImageStore implements CoilImagesPlugin.CoilStore, GlideSuppliers.GlideSupplier<ConnectivityManager> {
    public final Context context;

    public CoilImageStore(Context context) {
        this.context = context;
    }

    @Override
    public ImageRequest load(final AsyncDrawable drawable) {
        // No size or transformations are set, so Coil's defaults apply.
        final ImageRequest.Builder builder = new ImageRequest.Builder(context);
        // The request data is taken from the drawable's destination.
        builder.data(drawable.getDestination());
        return builder.build();
    }

    @Override
    public void cancel(Disposable disposable) {
        // A null disposable would throw here; CoilImageCallbacks only passes non-null ones.
        disposable.dispose();
    }

    @Override
    public ConnectivityManager get() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; getSystemService can return
        // null.
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }
}
