/*
 * Stand-in for the platform's mobile SDK class BitmapListAdapter: a list adapter of images still
 * loading (futures of bitmaps): each row is an ImageView that the subclass fills (a(...)) now and
 * again when its image has loaded.
 */
package com.salesforce.androidsdk.caching.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public abstract class BitmapListAdapter extends ArrayAdapter<ListenableFuture<Bitmap>> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BitmapListAdapter(Context context, int resource, List<ListenableFuture<Bitmap>> images) {
        super(context, resource, images);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
        final ListenableFuture<Bitmap> image = getItem(position);
        imageView.setTag(image);
        a(imageView, image);
        if (image != null && !image.isDone()) {
            image.addListener(() -> {
                if (imageView.getTag() == image) {
                    a(imageView, image);
                }
            }, mainHandler::post);
        }
        return imageView;
    }

    /** Shows an image (or its absence) in a row. */
    public abstract void a(ImageView imageView, ListenableFuture image);
}
