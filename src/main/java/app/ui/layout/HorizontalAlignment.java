/*
 * Three horizontal placements: left, centre and right.
 */
package app.ui.layout;

public enum HorizontalAlignment
{
    LEFT, 
    CENTER, 
    RIGHT;
}
