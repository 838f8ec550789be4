/*
 * Because this local is static, changing its provided value recomposes all content under the
 * provider; when no provider is present, DefaultTypographyFactory.INSTANCE supplies the value.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Composition local read by {@link AppTheme#getSettings}.
 */
public abstract class SettingsLocal {

  public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(
      DefaultTypographyFactory.INSTANCE);
}
