/*
 * Holds no state; the public constructor ignores its int and delegates to the private one.
 */
package event.summary;

public final class EventSummaryCompanion {
  public EventSummaryCompanion(int i) {
    this();
  }

  private EventSummaryCompanion() {}

}
