/*
 * Creates one FileFetcher per File input, ignoring options and loader; a non-File input fails the
 * cast.
 */
package app.fetch;

import coil.ImageLoader;
import coil.fetch.Fetcher;

import options.FetchOptions;

import java.io.File;

public final class FileFetcherFactory implements Fetcher.Factory {
    @Override
    public final Fetcher create(Object file, FetchOptions fetchOptions, ImageLoader imageLoader) {
        return new FileFetcher((File) file);
    }
}
