/*
 * Request options whose setters return GlideRequestOptions: each override calls the superclass
 * setter and casts the result back, so chained option calls keep this type. withOptions applies
 * another RequestOptions onto this one, and GlideRequestManager.q uses it to convert plain
 * options. Each cast holds only while the superclass returns an instance of this class.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.e_2;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Applies the given options onto this object through super.apply and returns the cast result;
     * GlideRequestManager.q calls it on a new instance.
     */
    public final GlideRequestOptions withOptions(RequestOptions options) {
        return (GlideRequestOptions) super.apply(options);
    }

    /**
     * Makes the same superclass call as withOptions, but accepts any BaseRequestOptions.
     */
    @Override
    public final BaseRequestOptions apply(BaseRequestOptions options) {
        return (GlideRequestOptions) super.apply(options);
    }

    /**
     * Width and height go to the superclass unchanged.
     */
    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final BaseRequestOptions i(Drawable drawable) {
        return (GlideRequestOptions) super.i(drawable);
    }

    @Override
    public final BaseRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    // The argument is passed through to the superclass.
    @Override
    public final BaseRequestOptions z(boolean flag) {
        return (GlideRequestOptions) super.z(flag);
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    /**
     * Goes through C with true instead of a superclass D, the same route as
     * DrawableRequestBuilder.D.
     */
    @Override
    public final BaseRequestOptions D(e_2 transformation) {
        return (GlideRequestOptions) C(transformation, true);
    }

    @Override
    public final BaseRequestOptions h(int resourceId) {
        return (GlideRequestOptions) super.h(resourceId);
    }

    @Override
    public final BaseRequestOptions j(Drawable drawable) {
        return (GlideRequestOptions) super.j(drawable);
    }

    @Override
    public final BaseRequestOptions G() {
        return (GlideRequestOptions) super.G();
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions o() {
        return (GlideRequestOptions) super.o();
    }

    /**
     * clone and d_5 share one path, super.d_5, so both give the same result.
     */
    @Override
    public final Object clone() {
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public final BaseRequestOptions d_5() {
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public final BaseRequestOptions q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public final BaseRequestOptions p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    /**
     * Sets the inherited field p to true and returns this without a superclass call, as
     * DrawableRequestBuilder.n does.
     */
    @Override
    public final BaseRequestOptions n() {
        this.p = true;
        return this;
    }
}
