/*
 * Wraps an existing View.AccessibilityDelegate and routes each of its ten overridden callbacks to
 * a native method. Each native call gets the original arguments plus the wrapped delegate as its
 * last parameter. The Java side does no work of its own: every override is a one-line forward.
 * Whether and how the wrapped delegate is consulted is decided by native code. The only state is
 * the delegate captured at construction.
 */
package app.bridge;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * @see View.AccessibilityDelegate
 */
public class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {
    /**
     * Passed to every native call. It is fixed at construction and never reassigned, and the
     * constructor does no null check, so a null delegate reaches native code as-is.
     */
    private final View.AccessibilityDelegate delegate;

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * The native methods share the names a, b, c and d and differ only by parameter list. The Java
     * signature is part of how each one is bound, so changing a parameter type here changes which
     * native method an override reaches.
     */
    public native void a(View view, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments, View.AccessibilityDelegate wrapped);

    @Override
    public void addExtraDataToAccessibilityNodeInfo(View view, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        this.a(view, info, extraDataKey, arguments, this.delegate);
    }

    public native boolean c(View view, AccessibilityEvent event, View.AccessibilityDelegate wrapped);

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        return this.c(view, event, this.delegate);
    }

    /**
     * The provider returned by native code goes straight back to the framework, where a null
     * result means the view uses its default accessibility handling.
     */
    public native AccessibilityNodeProvider a(View view, View.AccessibilityDelegate wrapped);

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return this.a(view, this.delegate);
    }

    public native void a(View view, AccessibilityEvent event, View.AccessibilityDelegate wrapped);

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        this.a(view, event, this.delegate);
    }

    public native void a(View view, AccessibilityNodeInfo info, View.AccessibilityDelegate wrapped);

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        this.a(view, info, this.delegate);
    }

    public native void b(View view, AccessibilityEvent event, View.AccessibilityDelegate wrapped);

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        this.b(view, event, this.delegate);
    }

    /**
     * The framework uses this boolean to decide whether the child's event keeps travelling up to
     * the parent, and the native result is returned unchanged.
     */
    public native boolean a(ViewGroup group, View child, AccessibilityEvent event, View.AccessibilityDelegate wrapped);

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup group, View child, AccessibilityEvent event) {
        return this.a(group, child, event, this.delegate);
    }

    /**
     * The framework reads the result as whether the action was performed.
     */
    public native boolean a(View view, int action, Bundle arguments, View.AccessibilityDelegate wrapped);

    @Override
    public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return this.a(view, action, arguments, this.delegate);
    }

    public native void a(View view, int eventType, View.AccessibilityDelegate wrapped);

    @Override
    public void sendAccessibilityEvent(View view, int eventType) {
        this.a(view, eventType, this.delegate);
    }

    public native void d(View view, AccessibilityEvent event, View.AccessibilityDelegate wrapped);

    @Override
    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
        this.d(view, event, this.delegate);
    }
}
