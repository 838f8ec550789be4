package theme;

import app.compose.lambdas2.CompositionLocalHolder;

/**
 * Composition local read by {@link AppTheme#getSettings}.
 */
public abstract class SettingsLocal {

  /**
   * Whatever this local yields must be a FontScales, since AppTheme.getSettings casts it.
   */
  public static final CompositionLocalHolder LOCAL = new CompositionLocalHolder(
      DefaultTypographyFactory.INSTANCE);
}
