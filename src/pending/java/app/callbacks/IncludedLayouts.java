package app.callbacks;

import android.graphics.drawable.Drawable;

import app.markdown.coil.CoilImageCallbacks;

import coil.target.Target;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.DrawableUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Coil target of one markdown image: puts the loaded, placeholder or error drawable into the
 * AsyncDrawable while it is still attached.
 */
public final class IncludedLayouts implements Target {
    public final int kind;
    public final CoilImageCallbacks owner;
    public final AsyncDrawable drawable;
    public final AtomicBoolean completed;
    public final boolean flag;

    public IncludedLayouts(int kind, CoilImageCallbacks owner, AsyncDrawable drawable, AtomicBoolean completed, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.drawable = drawable;
        this.completed = completed;
        this.flag = flag;
    }

    @Override
    public void onStart(Drawable placeholder) {
        if (placeholder != null && drawable.isAttached()) {
            DrawableUtils.applyIntrinsicBoundsIfEmpty(placeholder);
            drawable.setResult(placeholder);
        }
    }

    @Override
    public void onSuccess(Drawable result) {
        // A request still tracked, or one that finished before the loader could track it.
        if (owner.disposables.remove(drawable) != null || !completed.get()) {
            completed.set(true);
            if (drawable.isAttached()) {
                DrawableUtils.applyIntrinsicBoundsIfEmpty(result);
                drawable.setResult(result);
            }
        }
    }

    @Override
    public void onError(Drawable error) {
        if (owner.disposables.remove(drawable) != null) {
            if (error != null && drawable.isAttached()) {
                DrawableUtils.applyIntrinsicBoundsIfEmpty(error);
                drawable.setResult(error);
            }
        }
    }
}
