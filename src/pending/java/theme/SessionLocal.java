package theme;

import app.compose.lambdas2.CompositionLocalHolder;

/**
 * Composition local read by {@link AppTheme#getSession}.
 */
public abstract class SessionLocal {

  /**
   * Whatever this local yields must be a SessionState, since AppTheme.getSession casts it.
   */
  public static final CompositionLocalHolder LOCAL = new CompositionLocalHolder(
      DefaultColorsFactory.INSTANCE);
}
