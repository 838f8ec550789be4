package theme;

import app.compose.lambdas2.CompositionLocalHolder;

public abstract class LocalThemeHolder {

  /**
   * Composition local created with DefaultShadowsFactory.INSTANCE as its argument.
   */
  public static final CompositionLocalHolder LOCAL = new CompositionLocalHolder(
      DefaultShadowsFactory.INSTANCE);
}
