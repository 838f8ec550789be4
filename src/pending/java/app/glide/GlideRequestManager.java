/*
 * Glide request manager whose as() builds a DrawableRequestBuilder for any requested resource
 * class. The load overloads call superclass methods and cast the result to that builder type. c()
 * asks as() for a Drawable builder. q makes sure the options it hands to the superclass are
 * GlideRequestOptions.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public final class GlideRequestManager extends RequestManager {
    /**
     * Goes through the overridden as below, so the result is a DrawableRequestBuilder and the cast
     * holds.
     */
    @Override
    public final RequestBuilder c() {
        return (DrawableRequestBuilder) as(Drawable.class);
    }

    /**
     * Each letter-named load variant calls the superclass and casts; the cast holds only while the
     * superclass returns a builder made by as.
     */
    @Override
    public final RequestBuilder f_5(Bitmap bitmap) {
        return (DrawableRequestBuilder) super.f_5(bitmap);
    }

    @Override
    public final RequestBuilder g_5(Drawable drawable) {
        return (DrawableRequestBuilder) super.g_5(drawable);
    }

    @Override
    public final RequestBuilder l_4(String str) {
        return (DrawableRequestBuilder) super.l_4(str);
    }

    @Override
    public final RequestBuilder h_4(Uri uri) {
        return (DrawableRequestBuilder) super.h_4(uri);
    }

    @Override
    public final RequestBuilder i_4(File file) {
        return (DrawableRequestBuilder) super.i_4(file);
    }

    @Override
    public final RequestBuilder j_3(Integer integer) {
        return (DrawableRequestBuilder) super.j_3(integer);
    }

    @Override
    public final RequestBuilder m_4(URL url) {
        return (DrawableRequestBuilder) super.m_4(url);
    }

    @Override
    public final RequestBuilder n_3(byte[] bArr) {
        return (DrawableRequestBuilder) super.n_3(bArr);
    }

    @Override
    public final RequestBuilder k_3(Object model) {
        return (DrawableRequestBuilder) super.k_3(model);
    }

    /**
     * Each load overload reuses a letter-named method above: Drawable g_5, Uri h_4, Integer j_3,
     * Object k_3, String l_4, URL m_4, byte[] n_3, File i_4 and Bitmap f_5.
     */
    @Override
    public final Object load(Drawable model) {
        return (DrawableRequestBuilder) super.g_5(model);
    }

    @Override
    public final Object load(Uri model) {
        return (DrawableRequestBuilder) super.h_4(model);
    }

    @Override
    public final Object load(Integer model) {
        return (DrawableRequestBuilder) super.j_3(model);
    }

    @Override
    public final Object load(Object model) {
        return (DrawableRequestBuilder) super.k_3(model);
    }

    @Override
    public final Object load(String model) {
        return (DrawableRequestBuilder) super.l_4(model);
    }

    @Override
    public final Object load(URL model) {
        return (DrawableRequestBuilder) super.m_4(model);
    }

    @Override
    public final Object load(byte[] bArr) {
        return (DrawableRequestBuilder) super.n_3(bArr);
    }

    /**
     * Makes a new builder on each call, sharing this manager's glide and context; resourceClass
     * becomes its transcode class.
     */
    @Override
    public final RequestBuilder as(Class resourceClass) {
        return new DrawableRequestBuilder(this.glide, this, resourceClass, this.context);
    }

    @Override
    public final RequestBuilder b() {
        return (DrawableRequestBuilder) super.b();
    }

    @Override
    public final Object load(File file) {
        return (DrawableRequestBuilder) super.i_4(file);
    }

    @Override
    public final Object load(Bitmap bitmap) {
        return (DrawableRequestBuilder) super.f_5(bitmap);
    }

    // Options that are not already GlideRequestOptions are wrapped in them first.
    @Override
    public final void q(RequestOptions options) {
        // A fresh GlideRequestOptions starts from its defaults and has the given options applied
        // over it through withOptions, and that new object is what the superclass receives.
        if (options instanceof GlideRequestOptions) {
            super.q(options);
        } else {
            super.q(new GlideRequestOptions().withOptions(options));
        }
    }

    /**
     * All four arguments go to the superclass unchanged.
     */
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
