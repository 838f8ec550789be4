/*
 * Lets native code decide each pre-draw; returning false cancels that drawing pass.
 */
package app.bridge;

import android.view.ViewTreeObserver;

public class PreDrawHook implements ViewTreeObserver.OnPreDrawListener {
    public static native boolean a();

    @Override
    public boolean onPreDraw() {
        return a();
    }
}
