/*
 * Wraps the Bitmap input in a MultiSourceFetcher of type 0; any other input fails the cast with
 * ClassCastException.
 */
package app.fetch;

import android.graphics.Bitmap;

import coil.ImageLoader;
import coil.fetch.Fetcher;

import options.FetchOptions;

public final class BitmapFetcherFactory implements Fetcher.Factory {
    @Override
    public final Fetcher create(Object obj, FetchOptions fetchOptions, ImageLoader imageLoader) {
        Bitmap bitmap = (Bitmap) obj;
        return new MultiSourceFetcher(bitmap, fetchOptions, 0);
    }
}
