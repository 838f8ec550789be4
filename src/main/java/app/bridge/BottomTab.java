/*
 * Implements Window.Callback by forwarding each of its 23 overridden callbacks to a native method.
 * Each call passes the arguments plus the callback captured at construction as the last parameter.
 * No Java logic sits between the framework and native code. Results such as whether an event was
 * consumed, which view or action mode to use, or whether a panel shows come straight from native
 * code. Window.Callback default methods not overridden here, such as onPointerCaptureChanged, run
 * the interface's default body and never reach the wrapped callback or native code.
 */
package app.bridge;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * @see android.view.Window.Callback
 */
public class BottomTab implements Window.Callback {
    /**
     * Handed to every native call; it is never reassigned and never checked for null here.
     */
    private final Window.Callback wrapped;

    public BottomTab(Window.Callback callback) {
        wrapped = callback;
    }

    /**
     * The native methods are overloaded under the names a, b, c and d and told apart only by their
     * parameter lists, so a signature change here rebinds the override to a different native
     * method.
     */
    public native boolean a(MotionEvent event, Window.Callback callback);

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // For each dispatch method, the framework treats true as the event having been consumed.
        return this.a(event, this.wrapped);
    }

    public native boolean b(KeyEvent event, Window.Callback callback);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return this.b(event, this.wrapped);
    }

    public native boolean a(KeyEvent event, Window.Callback callback);

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return this.a(event, this.wrapped);
    }

    public native boolean a(AccessibilityEvent event, Window.Callback callback);

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.a(event, this.wrapped);
    }

    public native boolean c(MotionEvent event, Window.Callback callback);

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return this.c(event, this.wrapped);
    }

    public native boolean b(MotionEvent event, Window.Callback callback);

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return this.b(event, this.wrapped);
    }

    public native void a(ActionMode mode, Window.Callback callback);

    @Override
    public void onActionModeFinished(ActionMode mode) {
        this.a(mode, this.wrapped);
    }

    public native void b(ActionMode mode, Window.Callback callback);

    @Override
    public void onActionModeStarted(ActionMode mode) {
        this.b(mode, this.wrapped);
    }

    public native void a(Window.Callback callback);

    @Override
    public void onAttachedToWindow() {
        this.a(this.wrapped);
    }

    public native void b(Window.Callback callback);

    @Override
    public void onContentChanged() {
        this.b(this.wrapped);
    }

    public native boolean b(int featureId, Menu menu, Window.Callback callback);

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // A false result from native code means the panel's menu is not shown.
        return this.b(featureId, menu, this.wrapped);
    }

    public native View a(int featureId, Window.Callback callback);

    @Override
    public View onCreatePanelView(int featureId) {
        // Returning null tells the framework to build the default panel view.
        return this.a(featureId, this.wrapped);
    }

    public native void d(Window.Callback callback);

    @Override
    public void onDetachedFromWindow() {
        this.d(this.wrapped);
    }

    public native boolean a(int featureId, MenuItem item, Window.Callback callback);

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return this.a(featureId, item, this.wrapped);
    }

    public native boolean c(int featureId, Menu menu, Window.Callback callback);

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return this.c(featureId, menu, this.wrapped);
    }

    public native void a(int featureId, Menu menu, Window.Callback callback);

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        this.a(featureId, menu, this.wrapped);
    }

    public native boolean a(int featureId, View view, Menu menu, Window.Callback callback);

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        // A false result keeps the panel from being displayed.
        return this.a(featureId, view, menu, this.wrapped);
    }

    public native boolean c(Window.Callback callback);

    @Override
    public boolean onSearchRequested() {
        // The framework treats true as the search request having been handled.
        return this.c(this.wrapped);
    }

    public native boolean a(SearchEvent event, Window.Callback callback);

    @Override
    public boolean onSearchRequested(SearchEvent event) {
        return this.a(event, this.wrapped);
    }

    public native void a(WindowManager.LayoutParams params, Window.Callback callback);

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        this.a(params, this.wrapped);
    }

    public native void a(boolean hasFocus, Window.Callback callback);

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        this.a(hasFocus, this.wrapped);
    }

    public native ActionMode a(ActionMode.Callback modeCallback, int type, Window.Callback callback);

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback modeCallback, int type) {
        // A null ActionMode from native code lets the system create the mode itself.
        return this.a(modeCallback, type, this.wrapped);
    }

    public native ActionMode a(ActionMode.Callback modeCallback, Window.Callback callback);

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback modeCallback) {
        // Older single-argument form; it reaches a separate native overload rather than the typed
        // variant above.
        return this.a(modeCallback, this.wrapped);
    }
}
