/*
 * Sends each display lifecycle callback, with its display id, to a separate static native method
 * and does no other work in Java. It receives events only after it is registered with a
 * DisplayManager.
 */
package app.bridge;

import android.hardware.display.DisplayManager;

/**
 * Forwards display added, changed and removed events to native code.
 */
public class DisplayChangeListener implements DisplayManager.DisplayListener {
    public static native void c(int displayId);

    public static native void a(int displayId);

    public static native void b(int displayId);

    @Override
    public void onDisplayAdded(int displayId) {
        c(displayId);
    }

    @Override
    public void onDisplayChanged(int displayId) {
        a(displayId);
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        b(displayId);
    }
}
