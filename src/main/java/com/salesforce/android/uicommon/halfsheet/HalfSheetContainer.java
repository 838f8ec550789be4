package com.salesforce.android.uicommon.halfsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.salesforce.chatter.R;

import app.bottomsheet.ForwardingBottomSheetCallback;
import app.bottomsheet.HalfSheetLazyValue;

/**
 * Holds a half sheet: the child laid out with a bottom sheet behavior, and its header. The sheet's
 * events go to the callback set here, which can be swapped at any time.
 */
public class HalfSheetContainer extends FrameLayout {

    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    private BottomSheetBehavior<View> bottomSheetBehavior;

    public HalfSheetContainer(Context context) {
        super(context);
    }

    public HalfSheetContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HalfSheetContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return bottomSheetCallback;
    }

    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback callback) {
        bottomSheetCallback = callback;
    }

    /**
     * The sheet's behavior, or null while no child has one. Found once; it forwards its events to
     * the current callback.
     */
    @SuppressWarnings("unchecked")
    public BottomSheetBehavior<View> getBottomSheetBehavior() {
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = (BottomSheetBehavior<View>) new HalfSheetLazyValue(this, 0).invoke();
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.addBottomSheetCallback(new ForwardingBottomSheetCallback(this));
            }
        }
        return bottomSheetBehavior;
    }

    /** The first descendant laid out with a bottom sheet behavior, or null. */
    public View getViewWithBottomSheetBehavior() {
        return findBottomSheet(this);
    }

    /** The height of the sheet's header, 0 without one. */
    public int getHeaderHeight() {
        View header = findViewById(R.id.halfSheetHeader);
        return header == null ? 0 : header.getHeight();
    }

    private static View findBottomSheet(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findBottomSheet((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
