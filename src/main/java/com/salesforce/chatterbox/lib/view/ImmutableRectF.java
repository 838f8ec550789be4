/*
 * Holds a copy of a RectF's four edges in final fields, so a rectangle handed out, such as
 * AvatarView's border rect, keeps its values if the source RectF is later changed.
 */
package com.salesforce.chatterbox.lib.view;

import android.graphics.RectF;

/**
 * A rectangle in view coordinates that can't be changed once made.
 */
public final class ImmutableRectF {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ImmutableRectF(RectF rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }

    @Override
    public String toString() {
        return "ImmutableRectF(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
