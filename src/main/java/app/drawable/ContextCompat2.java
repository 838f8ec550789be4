package app.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * Loads drawables through the AppCompat resource manager.
 */
public final class ContextCompat2 {

    private ContextCompat2() {
        // Utility class
    }

    /**
     * Returns the drawable for the given resource identifier.
     *
     * @param context  Context.
     * @param resId The desired resource identifier.
     * @return Drawable A Drawable with the desired resource data.
     */
    public static Drawable getDrawable(Context context, int resId) {
        // Uses the process-wide AppCompat resource manager instance rather than loading through
        // the Context directly.
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
