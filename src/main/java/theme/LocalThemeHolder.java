/*
 * Declares a static composition local whose value comes from DefaultShadowsFactory.INSTANCE when
 * no provider supplies one.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalThemeHolder {

  public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(
      DefaultShadowsFactory.INSTANCE);
}
