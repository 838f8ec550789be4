/*
 * Wraps the Drawable input in a MultiSourceFetcher of type 2, which rasterizes vector drawables
 * and passes other drawables through unchanged.
 */
package app.fetch;

import android.graphics.drawable.Drawable;

import coil.ImageLoader;
import coil.fetch.Fetcher;

import options.FetchOptions;

public final class DrawableFetcherFactory implements Fetcher.Factory {
    @Override
    public final Fetcher create(Object obj, FetchOptions fetchOptions, ImageLoader imageLoader) {
        Drawable drawable = (Drawable) obj;
        return new MultiSourceFetcher(drawable, fetchOptions, 2);
    }
}
