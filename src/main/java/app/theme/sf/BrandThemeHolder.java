/*
 * Creates one Compose composition local typed SfShapes when the class loads, built by
 * ComposableRowHost.createLocal from DefaultShapesFactory.INSTANCE.
 */
package app.theme.sf;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.encoders.ComposableRowHost;

public abstract class BrandThemeHolder {
   public static final ProvidableCompositionLocal<SfShapes> themeProvider;

   static {
      themeProvider = ComposableRowHost.createLocal(DefaultShapesFactory.INSTANCE);
   }
}
