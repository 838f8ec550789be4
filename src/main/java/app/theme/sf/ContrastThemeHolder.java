/*
 * Creates one Compose composition local typed SldsColors when the class loads, built by
 * ComposableRowHost.createLocal from EmptySfComponentFactory.INSTANCE.
 */
package app.theme.sf;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.encoders.ComposableRowHost;

public abstract class ContrastThemeHolder {
   public static final ProvidableCompositionLocal<SldsColors> themeProvider;

   static {
      themeProvider = ComposableRowHost.createLocal(EmptySfComponentFactory.INSTANCE);
   }
}
