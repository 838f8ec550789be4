package app.bridge;

import android.view.ViewTreeObserver;

/**
 * Forwards every change in window focus to native code.
 */
public class FocusChangeListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public static native void a(boolean hasFocus);

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        a(hasFocus);
    }
}
