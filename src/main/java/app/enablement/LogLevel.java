/*
 * Four log levels, each pairing a numeric value from 0 (ERROR) to 3 (DEBUG) with a description
 * equal to its constant name.
 */
package app.enablement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LogLevel {
   ERROR(0, "ERROR"),
   WARNING(1, "WARNING"),
   INFO(2, "INFO"),
   DEBUG(3, "DEBUG");

   /**
    * Built once from values(), so it lists the constants in declaration order, ERROR first.
    */
   public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   public final String description;
   public final int value;

   LogLevel(int value, String description) {
      this.value = value;
      this.description = description;
   }

   @NotNull
   public static EnumEntries<LogLevel> getEntries() {
      return ENTRIES;
   }

   @NotNull
   public final String getDescription() {
      return this.description;
   }

   public final int getValue() {
      return this.value;
   }
}
