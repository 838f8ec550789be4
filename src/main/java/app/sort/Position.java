/*
 * Three positions in declared order First, Middle, Last, with an EnumEntries list built once from
 * values().
 */
package app.sort;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Position {
  First,
  Middle,
  Last;

  @NotNull
  public static final EnumEntries<Position> entries;

  static {
    entries = EnumEntriesKt.enumEntries(values());
  }

  @NotNull
  public static EnumEntries<Position> getEntries() {
    return entries;
  }
}
