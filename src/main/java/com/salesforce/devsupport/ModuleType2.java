/*
 * Declares five fixed constants and exposes them as an EnumEntries list built once from values(),
 * kept in declaration order.
 */
package com.salesforce.devsupport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ModuleType2 {
  bootstrap,
  binary,
  module,
  worker,
  unspecified;

  private static final EnumEntries<ModuleType2> entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<ModuleType2> getEntries() {
    return entries;
  }
}
