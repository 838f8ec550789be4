/*
 * Two constructors only; the public int overload ignores its argument entirely.
 */
package app.widgets.range;

public final class WidgetConstants {
  public WidgetConstants(int i) {
    this();
  }

  private WidgetConstants() {}
}
