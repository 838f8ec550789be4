package app.velvevex.host;

import app.bootstrap.DownloadState;

// Maps enum ordinals to the case numbers used by switches over DownloadState.
public abstract class DownloadStateSwitchMap {
  public static final int[] $SwitchMap$download$DownloadState;

  static {
    // Only NEVER_DOWNLOADED gets a case (1); every other state reads 0.
    int[] map = new int[DownloadState.values().length];
    try {
      map[DownloadState.NEVER_DOWNLOADED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    // Assigned after the single entry is written.
    $SwitchMap$download$DownloadState = map;
  }
}
