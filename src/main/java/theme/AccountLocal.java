/*
 * Because this local is static, changing its provided value recomposes all content under the
 * provider; when no provider is present, DefaultDimensionsFactory.INSTANCE supplies the value.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Composition local read by {@link AppTheme#getAccount}.
 */
public abstract class AccountLocal {

  public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(
      DefaultDimensionsFactory.INSTANCE);
}
