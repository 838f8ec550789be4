package app.markdown.coil;

import android.content.Context;
import android.net.ConnectivityManager;

import coil.request.Disposable;

import com.bumptech.glide.util.GlideSuppliers;

import io.noties.markwon.image.b_2;
import io.noties.markwon.image.coil.CoilImagesPlugin;

import o3.h_2;
import o3.i_2;

/**
 * Builds Coil requests for Markwon images and supplies the system ConnectivityManager.
 */
public final class CoilImageStore implements CoilImagesPlugin.CoilStore, GlideSuppliers.GlideSupplier<ConnectivityManager> {
    public final Context context;

    public CoilImageStore(Context context) {
        this.context = context;
    }

    @Override
    public i_2 load(final b_2 drawable) {
        final h_2 builder = new h_2(context);
        // The request data is taken from the drawable's field a.
        builder.c = drawable.a;
        return builder.a();
    }

    @Override
    public void cancel(Disposable disposable) {
        disposable.dispose();
    }

    @Override
    public ConnectivityManager get() {
        // Casts the service looked up by name; a lookup returning null is passed on as null.
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }
}
