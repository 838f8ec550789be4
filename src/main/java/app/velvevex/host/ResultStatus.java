/*
 * Two outcomes, Complete then Error, with ordinals 0 and 1; getEntries returns the cached ENTRIES
 * in that order.
 */
package app.velvevex.host;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ResultStatus {
  Complete,
  Error;

  public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<ResultStatus> getEntries() {
    return ENTRIES;
  }
}
