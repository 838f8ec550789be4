package app.bridge;

import android.view.accessibility.AccessibilityManager;

/**
 * Forwards every change in accessibility state to native code.
 */
public class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public static native void a(boolean enabled);

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        a(enabled);
    }
}
