package app.priming3;

import androidx.work.WorkInfo;

// Maps enum ordinals to the case numbers used by switches over WorkInfo.State.
public abstract class WorkStateSwitchMap {
  public static final int[] $SwitchMap$androidx$work$WorkInfo$State;

  static {
    // Only the three terminal states get cases; other states stay 0 and reach the switch default.
    int[] map = new int[WorkInfo.State.values().length];
    try {
      map[WorkInfo.State.SUCCEEDED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[WorkInfo.State.FAILED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[WorkInfo.State.CANCELLED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    // Published only after all entries are set.
    $SwitchMap$androidx$work$WorkInfo$State = map;
  }
}
