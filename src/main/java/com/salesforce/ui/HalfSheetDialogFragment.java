/*
 * Base bottom-sheet dialog fragment that adds two accessibility announcement helpers and dims the
 * window behind the sheet. The two setA11yAnnouncement overloads share the same logic and differ
 * only in where the text comes from: a string resource or a string. onCreateDialog builds the
 * material BottomSheetDialog with the fragment's theme.
 */
package com.salesforce.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class HalfSheetDialogFragment extends BottomSheetDialogFragment {
    protected static final long DELAY = 5;
    public static final float HALF_SHEET_FADE_OFFSET = 0.35f;

    /**
     * Does nothing when the fragment has no context, or when the accessibility service is missing
     * or turned off. Otherwise it sends one event carrying the resolved resource string.
     */
    public void setA11yAnnouncement(int resId) {
        Context context = getContext();
        if (context != null) {
            // The system service is looked up by its string name and cast, so it can come back
            // null and is checked before use.
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                AccessibilityEvent obtain = AccessibilityEvent.obtain();
                obtain.setEventType(16384);
                obtain.getText().add(getContext().getString(resId));
                accessibilityManager.sendAccessibilityEvent(obtain);
            }
        }
    }

    /**
     * Same as the resource overload, but the given text is added to the event unchanged.
     */
    public void setA11yAnnouncement(String str) {
        Context context = getContext();
        if (context != null) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                AccessibilityEvent obtain = AccessibilityEvent.obtain();
                obtain.setEventType(16384);
                obtain.getText().add(str);
                accessibilityManager.sendAccessibilityEvent(obtain);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Uses getTheme() so that subclasses overriding the theme get it applied to the sheet.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        Window window = dialog.getWindow();
        if (window != null) {
            // Sets the dim behind the sheet to 0.35 when a window exists. If there is no window,
            // the dialog is returned without a dim setting.
            window.setDimAmount(0.35f);
        }
        return dialog;
    }
}
