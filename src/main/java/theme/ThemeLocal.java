/*
 * Because this local is static, changing its provided value recomposes all content under the
 * provider; when no provider is present, DefaultShapesFactory.INSTANCE supplies the value.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Composition local read by {@link AppTheme#getTheme}.
 */
public abstract class ThemeLocal {

  public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(
      DefaultShapesFactory.INSTANCE);
}
