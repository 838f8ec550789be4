/*
 * A single-constant enum that serves as a process-wide holder for one EventSummaryComponent
 * reference. The static access$ methods read and write that field on whichever constant is passed,
 * and getEntries returns the constants as Kotlin EnumEntries built once at class load.
 */
package event.summary;

import com.salesforce.event.dagger.EventSummaryComponent;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EventSummaryManager {

  INSTANCE;

  public static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  /**
   * Null until assigned; reads and writes are plain field access with no locking.
   */
  public EventSummaryComponent eventComponent;

  @NotNull
  public static final EventSummaryCompanion Companion = new EventSummaryCompanion(0);

  public static final EventSummaryComponent access$getEventComponent$p(EventSummaryManager manager) {
    return manager.eventComponent;
  }

  public static final void access$setEventComponent$p(EventSummaryManager manager, EventSummaryComponent component) {
    manager.eventComponent = component;
  }

  @NotNull
  public static EnumEntries<EventSummaryManager> getEntries() {
    return $ENTRIES;
  }

}
