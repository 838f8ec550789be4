package theme;

import app.compose.lambdas2.CompositionLocalHolder;

/**
 * Composition local read by {@link AppTheme#getAccount}.
 */
public abstract class AccountLocal {

  /**
   * Whatever this local yields must be a LayoutParams, since AppTheme.getAccount casts it.
   */
  public static final CompositionLocalHolder LOCAL = new CompositionLocalHolder(
      DefaultDimensionsFactory.INSTANCE);
}
