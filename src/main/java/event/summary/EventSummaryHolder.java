/*
 * Holds one public, mutable EventSummaryModule reference; the int constructor ignores its
 * argument.
 */
package event.summary;

public final class EventSummaryHolder {

  public EventSummaryModule target;

  public EventSummaryHolder(int i) {
    this();
  }

  private EventSummaryHolder() {}

}
