package com.salesforce.chatterbox.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The thumbnail of a file or folder. It tells a listener when its picture changes, and where the
 * picture is drawn inside the view (its border), so an overlay such as a badge can sit on its
 * corner.
 */
public class AvatarView extends ImageView {

    public interface OnBitmapChangedListener {
        void onBitmapChanged(AvatarView image);
    }

    private OnBitmapChangedListener onBitmapChangedListener;

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Holds one listener; setting another replaces it. */
    public void setOnBitmapChangedListener(OnBitmapChangedListener listener) {
        this.onBitmapChangedListener = listener;
    }

    /** Shows a drawable resource as the avatar. */
    public void setAvatar(Context context, int resId) {
        setImageDrawable(context.getDrawable(resId));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        notifyBitmapChanged();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        notifyBitmapChanged();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        notifyBitmapChanged();
    }

    /**
     * Where the picture is drawn, in this view's coordinates (scaled and padded as shown); null
     * while there is no picture or the view has no size yet.
     */
    public ImmutableRectF getBorderRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        RectF rect = new RectF(drawable.getBounds());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return new ImmutableRectF(rect);
    }

    private void notifyBitmapChanged() {
        if (onBitmapChangedListener != null) {
            onBitmapChangedListener.onBitmapChanged(this);
        }
    }
}
