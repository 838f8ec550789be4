/*
 * Two plugin failure kinds, PLUGIN_NOT_ENABLED and UNEXPECTED, with no fields.
 */
package app.enablement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PluginError {
   PLUGIN_NOT_ENABLED,
   UNEXPECTED;

   /**
    * Lists both constants in declaration order, built once from values().
    */
   public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   PluginError() {
   }

   @NotNull
   public static EnumEntries<PluginError> getEntries() {
      return ENTRIES;
   }
}
