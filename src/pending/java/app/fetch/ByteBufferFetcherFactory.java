/*
 * Wraps the ByteBuffer input in a MultiSourceFetcher of type 1, which copies its bytes; any other
 * input fails the cast with ClassCastException.
 */
package app.fetch;

import coil.ImageLoader;
import coil.fetch.Fetcher;

import options.FetchOptions;

import java.nio.ByteBuffer;

public final class ByteBufferFetcherFactory implements Fetcher.Factory {
    @Override
    public final Fetcher create(Object obj, FetchOptions fetchOptions, ImageLoader imageLoader) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return new MultiSourceFetcher(byteBuffer, fetchOptions, 1);
    }
}
