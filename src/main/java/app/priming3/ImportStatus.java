/*
 * Nine import states whose declaration order fixes their ordinals, so reordering them changes
 * ordinal() values; getEntries returns the cached ENTRIES in that order.
 */
package app.priming3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ImportStatus {
  Undetermined,
  InProgress,
  Primed,
  UpdateAvailable,
  Error,
  ObjectError,
  Paused,
  Archived,
  Failed;

  public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<ImportStatus> getEntries() {
    return ENTRIES;
  }
}
