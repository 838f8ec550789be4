package app.bridge;

import android.view.Window;

/** Native helpers operating on a {@link Window}. */
public class WindowFlags {
    /**
     * Two overloads that differ only by the extra int argument.
     */
    public static native void a(Window window, int value);

    public static native void a(Window window, int value, int extra);
}
