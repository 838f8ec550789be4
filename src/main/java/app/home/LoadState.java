/*
 * Outcome of a load, SUCCESS or FAILURE, carried next to the data in MobileHomeDataWrapper.
 */
package app.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoadState {
   SUCCESS,
   FAILURE;

   public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   LoadState() {
   }

   @NotNull
   public static EnumEntries<LoadState> getEntries() {
      return ENTRIES;
   }
}
