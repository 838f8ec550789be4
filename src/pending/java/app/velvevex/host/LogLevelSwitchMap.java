package app.velvevex.host;

import logging.LogLevel;

// Maps enum ordinals to the case numbers used by switches over LogLevel.
public abstract class LogLevelSwitchMap {
  public static final int[] $SwitchMap$logging$LogLevel;

  static {
    // Sized from values(); each level below gets a case number from 1 to 4.
    int[] map = new int[LogLevel.values().length];
    try {
      // The lowercase constant names are used as declared in LogLevel.
      map[LogLevel.info.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[LogLevel.success.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[LogLevel.warning.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[LogLevel.error.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$logging$LogLevel = map;
  }
}
