/*
 * Builds a table indexed by ToastVariant ordinal that gives info, success, warning and error the
 * case numbers 1 to 4. Every other slot stays 0.
 */
package app.velvevex.host;

import app.plugins.ToastVariant;

// Maps enum ordinals to the case numbers used by switches over LogLevel.
public abstract class LogLevelSwitchMap {
  public static final int[] $SwitchMap$logging$LogLevel;

  static {
    int[] map = new int[ToastVariant.values().length];
    // A constant missing at run time raises NoSuchFieldError here, which skips only that entry and
    // leaves its slot at 0.
    try {
      map[ToastVariant.info.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[ToastVariant.success.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[ToastVariant.warning.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[ToastVariant.error.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$logging$LogLevel = map;
  }
}
