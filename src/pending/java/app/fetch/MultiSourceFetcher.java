/*
 * Turns in-memory image data into a fetch result, choosing the conversion from a type code fixed
 * at construction. Bitmaps are wrapped as drawables, byte buffers are copied into a source buffer
 * and passed on with the cache directory, and drawables are returned as they are unless they are
 * vector drawables, which are first drawn into a bitmap at the requested size. Each path reports
 * memory as the data source.
 */
package app.fetch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.image3.DrawableRenderer;
import app.image3.ImageDefaults;

import coil.fetch.Fetcher;

import options.FetchOptions;

import source.DataSource2;
import source.FetchRequest;

import streams.SourceBuffer;

import vector.CompatVectorDrawable;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class MultiSourceFetcher implements Fetcher {
    public final Object data;
    public final FetchOptions request;
    public final int type;

    public MultiSourceFetcher(Object obj, FetchOptions fetchOptions, int type) {
        this.type = type;
        this.data = obj;
        this.request = fetchOptions;
    }

    // Type 0 holds a Bitmap, type 1 a ByteBuffer, any other type a Drawable
    @Override
    public final Object fetch(Continuation continuation) {
        Object obj = this.data;
        FetchOptions fetchOptions = this.request;
        switch (this.type) {
            case 0:
                // The bitmap is wrapped, not redrawn, so the flag is false, as in the default
                // branch for any drawable that was not rendered.
                return new DrawableResult(new BitmapDrawable(fetchOptions.context.getResources(), (Bitmap) obj), false, DataSource2.MEMORY);
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                SourceBuffer sourceBuffer;
                // The finally block resets the caller's buffer position to 0 even if the copy
                // throws, so the same ByteBuffer can be read again from its start.
                try {
                    sourceBuffer = new SourceBuffer();
                    sourceBuffer.write(byteBuffer);
                } finally {
                    ((Buffer) byteBuffer).position(0);
                }
                Context context = fetchOptions.context;
                Bitmap.Config[] configArr = ImageDefaults.INSTANCE.getPreferredConfigs();
                File cacheDir = context.getCacheDir();
                // mkdirs makes sure the directory exists before it is passed on; its result is not
                // checked, so an existing directory is fine.
                cacheDir.mkdirs();
                return new FetchResult(new FetchRequest(sourceBuffer, cacheDir, null), null, DataSource2.MEMORY);
            default:
                Bitmap.Config[] configArr2 = ImageDefaults.INSTANCE.getPreferredConfigs();
                Drawable drawable = (Drawable) obj;
                // Only platform and compat vector drawables are rendered, using the request's
                // config, size, scale and inexact-size flag; a BitmapDrawable, for example, is
                // returned unchanged with the flag false.
                boolean rasterized = drawable instanceof VectorDrawable || drawable instanceof CompatVectorDrawable;
                if (rasterized) {
                    drawable = new BitmapDrawable(fetchOptions.context.getResources(), DrawableRenderer.INSTANCE.renderToBitmap(drawable, fetchOptions.config, fetchOptions.size, fetchOptions.scale, fetchOptions.allowInexactSize));
                }
                return new DrawableResult(drawable, rasterized, DataSource2.MEMORY);
        }
    }
}
