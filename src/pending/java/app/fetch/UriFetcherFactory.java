/*
 * Creates a UriFetcher of type 0 for a Uri that ImageDefaults.isSupportedUri accepts and returns
 * null otherwise, so this factory declines that input.
 */
package app.fetch;

import android.net.Uri;

import app.image3.ImageDefaults;

import coil.ImageLoader;
import coil.fetch.Fetcher;

import options.FetchOptions;

public final class UriFetcherFactory implements Fetcher.Factory {
    @Override
    public final Fetcher create(Object obj, FetchOptions fetchOptions, ImageLoader imageLoader) {
        Uri uri = (Uri) obj;
        if (!ImageDefaults.isSupportedUri(uri)) {
            return null;
        }
        return new UriFetcher(uri, fetchOptions, 0);
    }
}
