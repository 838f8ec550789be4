/*
 * Five tooltip placements; TooltipBuilder.build turns the arrow off for CENTER.
 */
package app.tooltip;

public enum TooltipPosition {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    CENTER
}
