/*
 * Shared colour constants for the table view, each a packed ARGB int with full alpha, built from
 * RGB components by Color.rgb.
 */
package app.table.bridge;

import android.graphics.Color;

public abstract class TableColors {
  // Color constants
  public static final int BLUE_COLOR = Color.rgb(11, 92, 171);
  public static final int NAVY_COLOR = Color.rgb(22, 50, 92);
  public static final int BACKGROUND_COLOR = Color.rgb(244, 246, 249);
  public static final int WHITE_COLOR = Color.rgb(255, 255, 255);
  public static final int BORDER_COLOR = Color.rgb(168, 183, 199);
  public static final int LINE_COLOR = Color.rgb(224, 229, 238);
}
