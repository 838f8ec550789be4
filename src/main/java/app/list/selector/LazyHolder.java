package app.list.selector;

import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.layout.ItemStyle;
import search.screens.DefaultStateFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    /**
     * One shared instance created when the class is initialized.
     */
    public static final DefaultsHolder DEFAULTS = new DefaultsHolder(0);
    /**
     * Lazy runs the factory once, on first access, and reuses its result.
     */
    public final Lazy lazy = LazyKt.lazy(new DefaultStateFactory(13));

    /**
     * The image matrix that the lazy factory above makes (kind 13 is a Matrix).
     */
    public final Matrix getMatrix() {
        return (Matrix) lazy.getValue();
    }

    /**
     * Sets the background image on the view with the style's fit and alignment, on the view's own
     * queue, sized to the parent.
     */
    public final void applyBackgroundImage(ImageView view, ItemStyle style, BitmapDrawable drawable, ViewGroup parent) {
        view.post(new DeferredRunnable(this, view, style, drawable, parent, 0));
    }

    /**
     * No state; the int constructor ignores its argument.
     */
    public static final class DefaultsHolder {
        private DefaultsHolder() {
        }

        public DefaultsHolder(int i) {
            this();
        }
    }
}
