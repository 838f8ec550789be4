/*
 * Carries the look of a cell as a fixed set of values: a background colour, a border described by
 * width, corner radius and colour, and a circular flag. Nothing here combines or checks them; a
 * circular flag and a radius are simply stored side by side, and how they interact is left to
 * whoever draws the cell.
 */
package com.salesforce.layout;

/**
 * a cell style manipulates the appearance of the associated cell
 */
public
final class LayoutCellStyle {
    final LayoutColor mBackgroundColor;
    final float mBorderWidth;
    final float mBorderRadius;
    final LayoutColor mBorderColor;
    final boolean mIsCircular;

    /**
     * Both LayoutColor arguments are kept exactly as given, null included, and the floats accept
     * any value, including a zero or negative border width.
     */
    public LayoutCellStyle(final LayoutColor backgroundColor, final float borderWidth, final float borderRadius, final LayoutColor borderColor, final boolean isCircular) {
        this.mBackgroundColor = backgroundColor;
        this.mBorderWidth = borderWidth;
        this.mBorderRadius = borderRadius;
        this.mBorderColor = borderColor;
        this.mIsCircular = isCircular;
    }

    public LayoutColor getBackgroundColor() {
        return this.mBackgroundColor;
    }

    public LayoutColor getBorderColor() {
        return this.mBorderColor;
    }

    public float getBorderRadius() {
        return this.mBorderRadius;
    }

    public float getBorderWidth() {
        return this.mBorderWidth;
    }

    public boolean getIsCircular() {
        return this.mIsCircular;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutCellStyle{");
        sb.append("mBackgroundColor=");
        sb.append(this.mBackgroundColor);
        sb.append(",");
        sb.append("mBorderWidth=");
        sb.append(this.mBorderWidth);
        sb.append(",");
        sb.append("mBorderRadius=");
        sb.append(this.mBorderRadius);
        sb.append(",");
        sb.append("mBorderColor=");
        sb.append(this.mBorderColor);
        sb.append(",");
        sb.append("mIsCircular=");
        sb.append(this.mIsCircular);
        sb.append("}");
        return sb.toString();
    }
}
