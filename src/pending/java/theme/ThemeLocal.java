package theme;

import app.compose.lambdas2.CompositionLocalHolder;

/**
 * Composition local read by {@link AppTheme#getTheme}.
 */
public abstract class ThemeLocal {

  /**
   * Whatever this local yields must be a RadiusBorders, since AppTheme.getTheme casts it.
   */
  public static final CompositionLocalHolder LOCAL = new CompositionLocalHolder(
      DefaultShapesFactory.INSTANCE);
}
