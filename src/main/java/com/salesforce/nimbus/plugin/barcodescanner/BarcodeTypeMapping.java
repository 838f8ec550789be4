/*
 * Fills an int table once, when the class is initialized. The table is indexed by BarcodeType
 * ordinal and holds the case numbers 1 to 19 in the order the statements below list the constants,
 * from AZTEC 1 to MICROQR 19. Each store has its own try block that catches NoSuchFieldError, so a
 * constant missing from BarcodeType at run time skips only its own entry and the rest still fill.
 * A slot left unassigned keeps Java's default of 0, which matches none of the listed case numbers.
 */
package com.salesforce.nimbus.plugin.barcodescanner;

// Maps BarcodeType ordinals to the case numbers used by when-expressions over barcode types.
public abstract class BarcodeTypeMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // The table is sized by values().length rather than by the 19 listed constants. Every
      // ordinal of the BarcodeType in use therefore has a slot, and no store can fall outside the
      // array.
      int[] mapping = new int[BarcodeType.values().length];
      try {
         mapping[BarcodeType.AZTEC.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.CODABAR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.CODE39.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.CODE93.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.CODE128.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.DATAMATRIX.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.EAN8.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.EAN13.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.ITF.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.PDF417.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.QR.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.UPCA.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.UPCE.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.UNKNOWN.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.GS1DATABAR.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.GS1DATABARLIMITED.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.GS1DATABAREXPANDED.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.MICROPDF417.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BarcodeType.MICROQR.ordinal()] = 19;
      } catch (NoSuchFieldError e) {
      }
      // The field is assigned only after every store has run. Class initialization completes
      // before any other thread can read the field, so no reader sees a partly filled table.
      $EnumSwitchMapping$0 = mapping;
   }
}
