/*
 * Horizontal text alignment, which LayoutResources.getTextAlignment maps to an int.
 */
package com.salesforce.layout;

public enum LayoutTextAlignment {
    LEFT,
    RIGHT,
    CENTER;
}
