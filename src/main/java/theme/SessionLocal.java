/*
 * Because this local is static, changing its provided value recomposes all content under the
 * provider; when no provider is present, DefaultColorsFactory.INSTANCE supplies the value.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Composition local read by {@link AppTheme#getSession}.
 */
public abstract class SessionLocal {

  public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(
      DefaultColorsFactory.INSTANCE);
}
