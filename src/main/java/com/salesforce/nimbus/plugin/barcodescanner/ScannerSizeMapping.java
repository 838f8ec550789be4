/*
 * Fills a table once, at class initialization, mapping ordinals to SMALL 1, MEDIUM 2, LARGE 3 and
 * FULLSCREEN 4. Each store is guarded against NoSuchFieldError, so a missing constant leaves its
 * slot at 0 while the others still fill.
 */
package com.salesforce.nimbus.plugin.barcodescanner;

// Maps ScannerSize ordinals to the case numbers used by when-expressions over scanner sizes.
public abstract class ScannerSizeMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ScannerSize.values().length];
      try {
         mapping[ScannerSize.SMALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ScannerSize.MEDIUM.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ScannerSize.LARGE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ScannerSize.FULLSCREEN.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
