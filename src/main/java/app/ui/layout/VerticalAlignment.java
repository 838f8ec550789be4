/*
 * Vertical placements; TOP, declared first, is ItemStyle's fallback for unmatched alignmentY.
 */
package app.ui.layout;

public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM
}
