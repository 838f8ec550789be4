/*
 * Bottom sheet behavior for the filter panel that hides the sheet when a press lands outside it
 * while expanded; other touches go to the standard behavior.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomFilterPanelBehavior extends BottomSheetBehavior<View> {
    public BottomFilterPanelBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        // A touch that starts outside the expanded sheet hides it.
        if (motionEvent.getAction() == 0) {
            // 0 is ACTION_DOWN and 3 is STATE_EXPANDED, so only a fresh press on a fully expanded
            // sheet is checked.
            if (getState() == 3) {
                Rect rect = new Rect();
                // The global visible rectangle is in screen coordinates, matching getRawX and
                // getRawY.
                view.getGlobalVisibleRect(rect);
                if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                    // 5 is STATE_HIDDEN; returning true intercepts the gesture.
                    setState(5);
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(coordinatorLayout, view, motionEvent);
    }
}
