/*
 * Mutable box of size and edge coordinates plus an optional listener, all defaulting to zero or
 * null.
 */
package app.navigation.menu;

import app.calendar.local.DispatchFunction;

public final class LayoutBounds {
    public int width;
    public int height;
    public int left;
    public int right;
    public int top;
    public int bottom;

    public DispatchFunction listener;
}
