/*
 * Two prefetch outcomes, error or completion. A Kotlin EnumEntries list of them is built once when
 * the class loads and is returned by getEntries.
 */
package app.priming2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PrefetchOutcome {
   OnError,
   OnComplete;

   public static final EnumEntries<PrefetchOutcome> allEntries = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<PrefetchOutcome> getEntries() {
      return allEntries;
   }
}
