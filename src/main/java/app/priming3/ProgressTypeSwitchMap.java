package app.priming3;

import app.priming4.ProgressState;

// Maps enum ordinals to the case numbers used by switches over ProgressType.
public abstract class ProgressTypeSwitchMap {
  public static final int[] $SwitchMap$progress$ProgressType;

  static {
    // Sized from values() at runtime, so added constants just read as 0.
    int[] map = new int[ProgressState.values().length];
    try {
      map[ProgressState.PROGRESS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[ProgressState.SUCCESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[ProgressState.ERROR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    // Assigned last, after every slot that exists has been filled.
    $SwitchMap$progress$ProgressType = map;
  }
}
