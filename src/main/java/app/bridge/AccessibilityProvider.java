/*
 * Builds the accessibility tree for hostView entirely in native code. Each of the four overridden
 * AccessibilityNodeProvider callbacks passes its arguments unchanged to a native method and
 * returns that method's result as is. The Java side keeps no node cache and no state beyond the
 * host view.
 */
package app.bridge;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Accessibility node provider that delegates every query to native methods.
 */
public class AccessibilityProvider extends AccessibilityNodeProvider {
    private final View hostView;

    /**
     * Package-private, so only code in app.bridge can create a provider for a view.
     */
    AccessibilityProvider(View hostView) {
        this.hostView = hostView;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return b(virtualViewId);
    }

    public native AccessibilityNodeInfo b(int virtualViewId);

    /**
     * The raw List type leaves the element type to native code, so callers get no compile-time
     * check on what the list holds.
     */
    @Override
    public List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        return a(text, virtualViewId);
    }

    public native List a(String text, int virtualViewId);

    @Override
    public AccessibilityNodeInfo findFocus(int focusType) {
        return a(focusType);
    }

    public native AccessibilityNodeInfo a(int focusType);

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return a(virtualViewId, action, arguments);
    }

    public native boolean a(int virtualViewId, int action, Bundle arguments);
}
