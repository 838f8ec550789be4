package app.priming3;

import progress.ProgressType;

// Maps enum ordinals to the case numbers used by switches over ProgressType.
public abstract class ProgressTypeSwitchMap {
  public static final int[] $SwitchMap$progress$ProgressType;

  static {
    // Sized from values() at runtime, so added constants just read as 0.
    int[] map = new int[ProgressType.values().length];
    try {
      map[ProgressType.PROGRESS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[ProgressType.SUCCESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[ProgressType.ERROR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    // Assigned last, after every slot that exists has been filled.
    $SwitchMap$progress$ProgressType = map;
  }
}
