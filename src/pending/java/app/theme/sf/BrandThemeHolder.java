package app.theme.sf;

import app.compose.lambdas2.CompositionLocalHolder;

public abstract class BrandThemeHolder {
   public static final CompositionLocalHolder themeProvider;

   static {
      // Created once when the class loads, with DefaultShapesFactory.INSTANCE as the default.
      themeProvider = new CompositionLocalHolder(DefaultShapesFactory.INSTANCE);
   }
}
