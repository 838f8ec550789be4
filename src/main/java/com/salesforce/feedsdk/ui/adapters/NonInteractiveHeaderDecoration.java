/*
 * Opens a gap above the adapter's first item and paints a separate header view into it, so the
 * header scrolls with the list without taking touches. getItemOffsets measures the header and
 * sizes the gap. onDraw draws into that gap and tracks whether the first child is fully shown,
 * telling an optional listener when that changes.
 */
package com.salesforce.feedsdk.ui.adapters;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.ActionProvider;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView.ItemDecoration} adds a non interactive header
 * from a custom header layout
 */
public class NonInteractiveHeaderDecoration extends RecyclerView.ItemDecoration {

    private View layout;
    /**
     * Starts true and is rewritten on every onDraw, so isHeaderVisible reports true until the
     * first draw.
     */
    private boolean headerDrawn = true;
    private ActionProvider.VisibilityListener visibility;

    public NonInteractiveHeaderDecoration(View layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State s) {
        if (parent.getChildAdapterPosition(view) == 0) {
            // Width is exact and height is capped at the parent's, and onDraw reuses this measured
            // size; a header measuring 120px gives position 0 a top offset of 120.
            layout.measure(View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.AT_MOST));
            outRect.set(0, layout.getMeasuredHeight(), 0, 0);
        } else {
            outRect.setEmpty();
        }
    }

    public boolean isHeaderVisible() {
        return headerDrawn;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State s) {
        super.onDraw(c, parent);

        layout.layout(parent.getLeft(), 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        boolean headerDrawn = false;
        final int childCount = parent.getChildCount();
        if (childCount > 0) {
            View first = parent.getChildAt(0);
            Rect bounds = new Rect();
            first.getLocalVisibleRect(bounds);
            // Counts as shown only when the child at index 0 has its top edge visible and its
            // whole measured height unclipped.
            if (bounds.top == 0 && first.getMeasuredHeight() == (bounds.bottom - bounds.top)) {
                headerDrawn = true;
            }


            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final int position = parent.getChildAdapterPosition(child);

                if (position == 0) {
                    c.save();
                    final int height = layout.getMeasuredHeight();
                    // With an item top of 150 and a header height of 120, the header is drawn from
                    // y 30 to 150.
                    final int top = child.getTop() - height;
                    c.translate(0, top);
                    layout.draw(c);
                    c.restore();
                    break;
                }
            }

        }

        // The listener fires only on a change; without a listener the field still updates.
        if (this.headerDrawn != headerDrawn && visibility != null) {
            //visibility was changed
            this.headerDrawn = headerDrawn;
            visibility.onActionProviderVisibilityChanged(headerDrawn);
        } else {
            this.headerDrawn = headerDrawn;
        }
    }

    public void setHeaderVisibilityListener(ActionProvider.VisibilityListener visibility) {
        this.visibility = visibility;
    }


}
