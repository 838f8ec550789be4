/*
 * A host implements this interface to turn layout values into Android resources. It supplies
 * colors, dp text sizes, typefaces, alignment ints, cell and progress-bar drawables, sizing and
 * spacing floats, the two view-more strings, and a Fresco scale type for an image cell.
 */
package com.salesforce.layout;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ScalingUtils;

public interface LayoutResources {
    Resources getResources();
    int getColor(final LayoutColor color);
    float getScreenDensity();
    float getDPTextSize(LayoutTextSize textSize);
    Typeface getTypeface(LayoutTextAttributes attributes);
    int getTextAlignment(LayoutTextAlignment textAlignment);
    Drawable getDrawableForCell(LayoutCellModel cell);
    Drawable getDrawableForProgressBar();
    float getSizingValue(final LayoutSizing sizing);
    float getSpacingValue(final LayoutSpacing spacing);

    String getStringViewMore();
    String getStringViewMorePrefix();

    ScalingUtils.ScaleType getScaleTypeForImage(LayoutCellModel cell);
}
