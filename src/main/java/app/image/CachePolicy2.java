/*
 * Four cache policy constants, exposed as a Kotlin EnumEntries list built once from values().
 */
package app.image;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CachePolicy2 {
   MEMORY_CACHE,
   MEMORY,
   DISK,
   NETWORK;

   /**
    * Built when the enum class initializes, so getEntries returns this same list, in declaration
    * order, on every call.
    */
   public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<CachePolicy2> getEntries() {
      return ENTRIES;
   }
}
