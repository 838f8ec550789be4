/*
 * Subclasses supply platform measures and formats: the size of a cell at a given width, date
 * strings from a long timestamp, and float values for the sizing, spacing and text-size enums.
 */
package com.salesforce.layout;

public abstract class LayoutFactoryProvider {

    public abstract LayoutSize getCellSize(LayoutCellModel cellModel, float width);

    public abstract String getFormattedDate(long timestamp);

    public abstract String getLowercaseFormattedDate(long timestamp);

    public abstract float getSizingValue(LayoutSizing sizing);

    public abstract float getSpacingValue(LayoutSpacing spacing);

    public abstract float getTextSizingValue(LayoutTextSize textSize);
}
