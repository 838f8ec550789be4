/*
 * Draws a bitmap tiled across the whole grid behind its cells, with the rows of tiles aligned to
 * the top of the first visible child so the pattern scrolls with the content. The bitmap's
 * resource comes from the view's styled attributes in load. The bitmap is recycled when the view
 * leaves the window and decoded again from the saved resource id on reattach. dispatchDraw skips
 * the tiling while no bitmap is held.
 */
package com.salesforce.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.salesforce.chatter.R;

/**
 * A class that implements a row background under a GridView.
 */
public class GridViewWithRowBackground extends GridView {

    private int rowBackgroundWidth;
    private int rowBackgroundHeight;
    private Bitmap rowBackground;
    private int rowBackgroundResId;

    /**
     * Without attributes load never runs, so the resource id stays 0 and no background is drawn,
     * even after attach.
     */
    public GridViewWithRowBackground(Context context) {
        super(context);
    }

    public GridViewWithRowBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        load(context, attrs, 0);
    }

    public GridViewWithRowBackground(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        load(context, attrs, defStyle);
    }

    private void load(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.GridViewWithRowBackground, defStyle, 0);
        Resources rs = getResources();

        int resourceId = a.getResourceId(0, 0);
        // The id is kept so onAttachedToWindow can decode the bitmap again after a detach has
        // recycled it.
        rowBackgroundResId = resourceId;
        rowBackground = BitmapFactory.decodeResource(rs, resourceId);
        if (rowBackground != null) {
            rowBackgroundWidth = rowBackground.getWidth();
            rowBackgroundHeight = rowBackground.getHeight();
        }
        a.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (rowBackground != null) {
            // firstTop goes negative as the grid scrolls, so tiling starts above the view: with
            // firstTop -30, bitmap height 100 and view height 250, rows are drawn at -30, 70 and
            // 170.
            int firstTop = 0;
            int childCount = getChildCount();
            if (childCount > 0) {
                View firstChild = getChildAt(0);
                firstTop = firstChild.getTop();
            }
            int width = getWidth();
            int height = getHeight();
            for (int x = 0; x < width; x += rowBackgroundWidth) {
                for (int y = firstTop; y < height; y += rowBackgroundHeight) {
                    canvas.drawBitmap(rowBackground, x, y, null);
                }
            }
        }

        // Called after the tiles so the cells are drawn over the background.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rowBackground == null && rowBackgroundResId != 0) {
            rowBackground = BitmapFactory.decodeResource(getResources(), rowBackgroundResId);
            if (rowBackground != null) {
                rowBackgroundWidth = rowBackground.getWidth();
                rowBackgroundHeight = rowBackground.getHeight();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The bitmap is released on detach and decoded again on a later reattach.
        if (rowBackground != null) {
            rowBackground.recycle();
            rowBackground = null;
        }
        super.onDetachedFromWindow();
    }
}
