/*
 * Lists the kinds of row in a filter list: header, body and empty.
 */
package app.filter.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ListRowType {
   Header,
   Body,
   Empty;

   /**
    * Built once from values(), in declaration order.
    */
   public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ListRowType> getEntries() {
      return ENTRIES;
   }
}
