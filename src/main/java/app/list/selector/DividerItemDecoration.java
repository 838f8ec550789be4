/*
 * Reserves space after each RecyclerView item and paints a divider drawable into it. The
 * constructor fixes the drawable, offsets and orientation. getItemOffsets adds a gap below each
 * item (orientation 1) or to its right (orientation 0), sized to the drawable's intrinsic size.
 * onDraw then fills exactly that gap for every visible child.
 */
package app.list.selector;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int[] ATTRS = {android.R.attr.listDivider};
    public final Drawable divider;
    public final int leftOffset;
    public final int orientation;
    public final int topOffset;

    /**
     * When z is true, the divider comes from the theme's listDivider attribute; otherwise it comes
     * from a bundled drawable. The TypedArray is recycled right after index 0 is read, because
     * styled attribute arrays must be returned after use.
     */
    public DividerItemDecoration(Context context, int orientation, int leftOffset, int topOffset, boolean z) {
        if (z) {
            TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
            this.divider = typedArray.getDrawable(0);
            typedArray.recycle();
        } else {
            this.divider = context.getDrawable(R.drawable.divider_item_decoration_divider);
        }
        this.leftOffset = leftOffset;
        this.topOffset = topOffset;
        // Only 0 and 1 are accepted. Any other value throws IllegalArgumentException, so no
        // decoration is created.
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public final void getItemOffsets(Rect rect, int position, RecyclerView recyclerView) {
        int orientation = this.orientation;
        Drawable divider = this.divider;
        if (orientation == 1) {
            rect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            rect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        int orientation = this.orientation;
        Drawable divider = this.divider;
        if (orientation == 1) {
            // In orientation 1, the divider spans from leftOffset to the view's width minus
            // topOffset. For example, width 1080, leftOffset 16 and topOffset 16 give x from 16 to
            // 1064.
            int width = recyclerView.getWidth() - this.topOffset;
            int childCount = recyclerView.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childAt = recyclerView.getChildAt(index);
                // Each divider starts at the child's bottom edge plus its bottom margin and is as
                // tall as the drawable. For example, bottom 200, margin 8 and height 2 give y from
                // 208 to 210, which is the gap that getItemOffsets added.
                int bottom = ((RecyclerView.LayoutParams) childAt.getLayoutParams()).bottomMargin + childAt.getBottom();
                divider.setBounds(this.leftOffset, bottom, width, divider.getIntrinsicHeight() + bottom);
                divider.draw(canvas);
            }
            return;
        }
        // In orientation 0, dividers run vertically between the view's top and bottom padding.
        // Each one starts at a child's right edge plus its right margin.
        int paddingTop = recyclerView.getPaddingTop();
        int height = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        int childCount = recyclerView.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = recyclerView.getChildAt(index);
            int right = ((RecyclerView.LayoutParams) childAt.getLayoutParams()).rightMargin + childAt.getRight();
            // Width uses intrinsic width, matching the offset reserved in getItemOffsets.
            divider.setBounds(right, paddingTop, divider.getIntrinsicWidth() + right, height);
            divider.draw(canvas);
        }
    }
}
