/*
 * Glide request builder whose load overloads and option setters return a DrawableRequestBuilder,
 * so chained calls keep this type. Most overrides call the matching superclass method and cast the
 * result. The Object, String, File and URL models, and S_3, U_3, V_3 and W_3, go through Y
 * instead. GlideRequestManager.as creates the instances, passing the requested resource class as
 * the transcode class. Each cast holds only while the called method returns an instance of this
 * class, and throws ClassCastException otherwise.
 */
package app.glide;

import app.dashboard.DrawableAlphaTransformation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.e_2;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

public final class DrawableRequestBuilder extends RequestBuilder {
    /**
     * Plain Object models go through Y rather than a superclass load, as do the String, File and
     * URL overloads below.
     */
    @Override
    public final Object load(Object model) {
        return (DrawableRequestBuilder) Y(model);
    }

    /**
     * Takes the same route as P_3 below, so both entry points give the same builder for a Bitmap;
     * Drawable, Uri, Integer and byte[] likewise share Q_3, R_3, T_3 and X_3.
     */
    @Override
    public final Object load(Bitmap bitmap) {
        return (DrawableRequestBuilder) super.P_3(bitmap);
    }

    @Override
    public final Object load(Drawable drawable) {
        return (DrawableRequestBuilder) super.Q_3(drawable);
    }

    @Override
    public final Object load(Uri uri) {
        return (DrawableRequestBuilder) super.R_3(uri);
    }

    /**
     * An Integer model goes to super.T_3, the same call T_3 makes.
     */
    @Override
    public final Object load(Integer integer) {
        return (DrawableRequestBuilder) super.T_3(integer);
    }

    @Override
    public final Object load(byte[] bArr) {
        return (DrawableRequestBuilder) super.X_3(bArr);
    }

    @Override
    public final Object load(String model) {
        return (DrawableRequestBuilder) Y(model);
    }

    @Override
    public final Object load(File file) {
        return (DrawableRequestBuilder) Y(file);
    }

    @Override
    public final Object load(URL url) {
        return (DrawableRequestBuilder) Y(url);
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (DrawableRequestBuilder) super.theme(theme);
    }

    /**
     * Registers the transformation for Drawable.class through F with the flag true, then casts
     * back to this type.
     */
    @Override
    public final BaseRequestOptions B(DrawableAlphaTransformation transformation) {
        return (DrawableRequestBuilder) F(Drawable.class, transformation, true);
    }

    /**
     * Routes the transformation through C with true; GlideRequestOptions.D does the same.
     */
    @Override
    public final BaseRequestOptions D(e_2 transformation) {
        return (DrawableRequestBuilder) C(transformation, true);
    }

    @Override
    public final BaseRequestOptions G() {
        return (DrawableRequestBuilder) super.G();
    }

    /**
     * The listener goes to the superclass unchanged; only the return type changes.
     */
    @Override
    public final RequestBuilder H(RequestListener listener) {
        return (DrawableRequestBuilder) super.H(listener);
    }

    @Override
    public final RequestBuilder I_3(BaseRequestOptions options) {
        return (DrawableRequestBuilder) super.I_3(options);
    }

    @Override
    public final RequestBuilder L_3() {
        return (DrawableRequestBuilder) super.L_3();
    }

    @Override
    public final RequestBuilder M(RequestBuilder builder) {
        return (DrawableRequestBuilder) super.M(builder);
    }

    @Override
    public final RequestBuilder P_3(Bitmap bitmap) {
        return (DrawableRequestBuilder) super.P_3(bitmap);
    }

    @Override
    public final RequestBuilder Q_3(Drawable drawable) {
        return (DrawableRequestBuilder) super.Q_3(drawable);
    }

    @Override
    public final RequestBuilder R_3(Uri uri) {
        return (DrawableRequestBuilder) super.R_3(uri);
    }

    /**
     * Unlike P_3, Q_3, R_3, T_3 and X_3, the overloads S_3, U_3, V_3 and W_3 call Y rather than
     * their superclass counterparts.
     */
    @Override
    public final RequestBuilder S_3(File file) {
        return (DrawableRequestBuilder) Y(file);
    }

    @Override
    public final RequestBuilder T_3(Integer integer) {
        return (DrawableRequestBuilder) super.T_3(integer);
    }

    @Override
    public final RequestBuilder U_3(Object model) {
        return (DrawableRequestBuilder) Y(model);
    }

    @Override
    public final RequestBuilder V_3(String str) {
        return (DrawableRequestBuilder) Y(str);
    }

    @Override
    public final RequestBuilder W_3(URL url) {
        return (DrawableRequestBuilder) Y(url);
    }

    @Override
    public final RequestBuilder X_3(byte[] bArr) {
        return (DrawableRequestBuilder) super.X_3(bArr);
    }

    /**
     * Calls super.I_3, the same call I_3 makes, so apply and I_3 give the same result.
     */
    @Override
    public final BaseRequestOptions apply(BaseRequestOptions options) {
        return (DrawableRequestBuilder) super.I_3(options);
    }

    @Override
    public final BaseRequestOptions c() {
        return (DrawableRequestBuilder) super.c();
    }

    /**
     * clone and d_5 both return super.L_3, the same call L_3 makes.
     */
    @Override
    public final Object clone() {
        return (DrawableRequestBuilder) super.L_3();
    }

    @Override
    public final BaseRequestOptions d_5() {
        return (DrawableRequestBuilder) super.L_3();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (DrawableRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (DrawableRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (DrawableRequestBuilder) super.downsample(strategy);
    }

    @Override
    public final BaseRequestOptions h(int resourceId) {
        return (DrawableRequestBuilder) super.h(resourceId);
    }

    @Override
    public final BaseRequestOptions i(Drawable drawable) {
        return (DrawableRequestBuilder) super.i(drawable);
    }

    @Override
    public final BaseRequestOptions j(Drawable drawable) {
        return (DrawableRequestBuilder) super.j(drawable);
    }

    @Override
    public final BaseRequestOptions k() {
        return (DrawableRequestBuilder) super.k();
    }

    /**
     * Sets the inherited field p to true and returns this object directly, with no superclass
     * call, unlike the other setters here.
     */
    @Override
    public final BaseRequestOptions n() {
        this.p = true;
        return this;
    }

    @Override
    public final BaseRequestOptions o() {
        return (DrawableRequestBuilder) super.o();
    }

    @Override
    public final BaseRequestOptions p() {
        return (DrawableRequestBuilder) super.p();
    }

    @Override
    public final BaseRequestOptions q() {
        return (DrawableRequestBuilder) super.q();
    }

    /**
     * Width and height go to the superclass unchanged; the cast keeps the chain on this type.
     */
    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (DrawableRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions priority(Priority priority) {
        return (DrawableRequestBuilder) super.priority(priority);
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (DrawableRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(Key key) {
        return (DrawableRequestBuilder) super.signature(key);
    }

    // The argument is passed through to the superclass.
    @Override
    public final BaseRequestOptions z(boolean flag) {
        return (DrawableRequestBuilder) super.z(flag);
    }

    /**
     * GlideRequestManager.as calls this with its glide, itself, the requested resource class and
     * its context.
     */
    public DrawableRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
