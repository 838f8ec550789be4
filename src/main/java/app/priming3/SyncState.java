package app.priming3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Six sync states; ENTRIES caches values() once, and getEntries returns them in declaration order,
 * NotStarted first and Paused last.
 */
public enum SyncState {
  NotStarted,
  Started,
  InProgress,
  Completed,
  Error,
  Paused;

  public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<SyncState> getEntries() {
    return ENTRIES;
  }
}
