package app.theme.sf;

import app.compose.DesignTokens2;
import app.compose.ShapeTokens;

public final class ThemeSingleton {
   /**
    * Static initializers run in text order, so INSTANCE exists before the token holders are
    * touched.
    */
   public static final app.theme.sf.ThemeSingleton INSTANCE = new app.theme.sf.ThemeSingleton();

   private ThemeSingleton() {
   }

   // Touches the token holders so that their static state gets initialized.
   static {
      ShapeTokens shapeTokens = ShapeTokens.INSTANCE;
      DesignTokens2 designTokens = DesignTokens2.INSTANCE;
   }
}
