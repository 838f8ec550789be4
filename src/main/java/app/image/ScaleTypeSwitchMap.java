/*
 * Builds, once at class load, a table from each Scale ordinal to a case number: FILL gives 1, FIT
 * gives 2, and any other constant keeps 0.
 */
package app.image;

import app.size.Scale;

public abstract class ScaleTypeSwitchMap {
   // Maps ScaleType ordinals to switch case labels.
   public static final int[] SCALE_TYPE_MAP;

   static {
      int[] map = new int[Scale.values().length];
      // If the constant is missing at run time, catching NoSuchFieldError leaves its slot at 0
      // instead of failing class initialization.
      try {
         map[Scale.FILL.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[Scale.FIT.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      SCALE_TYPE_MAP = map;
   }
}
