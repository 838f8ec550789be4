/*
 * Three constants, each carrying a string identical to its own name. ENTRIES is built once from
 * values() and getEntries returns it in declaration order.
 */
package app.priming3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EntityType {
  ContentVersion("ContentVersion"),
  ContentDocument("ContentDocument"),
  ContentDocumentLink("ContentDocumentLink");
  
  /**
   * For every constant here this equals name(), so renaming a constant without changing its
   * argument makes the two differ.
   */
  public final String entityType;
  public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<EntityType> getEntries() {
    return ENTRIES;
  }

  EntityType(String entityType) {
    this.entityType = entityType;
  }

  @NotNull
  public final String getEntityType() {
    return this.entityType;
  }
}
