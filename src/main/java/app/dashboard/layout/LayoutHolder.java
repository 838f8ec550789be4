/*
 * Holds a LayoutResult parsed from a layout string, without layout infos.
 */
package app.dashboard.layout;

public final class LayoutHolder {
    public final LayoutResult layoutResult;

    public LayoutHolder(String layout) {
        layoutResult = new LayoutResult(layout, null);
    }
}
