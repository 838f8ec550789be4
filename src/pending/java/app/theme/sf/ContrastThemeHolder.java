package app.theme.sf;

import app.compose.lambdas2.CompositionLocalHolder;

public abstract class ContrastThemeHolder {
   public static final CompositionLocalHolder themeProvider;

   static {
      // Created once when the class loads, with EmptySfComponentFactory.INSTANCE as the default.
      themeProvider = new CompositionLocalHolder(EmptySfComponentFactory.INSTANCE);
   }
}
