/*
 * Wire protobuf message that wraps a repeated list of Event messages under tag 1, with a Builder
 * to fill it. Its equals and hashCode depend only on that list, and the hash is cached in the
 * inherited hashCode field in the same way as in Event.
 */
package com.peltara.metron;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class EventList extends Message {

  public static final List<Event> DEFAULT_EVENTS = Collections.emptyList();

  @ProtoField(
    label = Message.Label.REPEATED,
    tag = 1,
    messageType = Event.class
  )
  public final List<Event> events;

  private EventList(Builder builder) {
    this(builder.events);
    setBuilder(builder);
  }

  public EventList(Builder builder, byte b) {
    this(builder);
  }

  public EventList(List<Event> events) {
    this.events = immutableCopyOf(events);
  }

  public static List<Event> copyEvents(List<Event> list) {
    return copyOf(list);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EventList)) return false;
    EventList other = (EventList) o;
    return equals(events, other.events);
  }

  @Override
  public final int hashCode() {
    // A null list hashes to 1; the result is cached and recomputed only while it is 0.
    int result = hashCode;
    if (result == 0) {
      result = events != null ? events.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<EventList> {

    public List<Event> events;

    public Builder() {
    }

    public Builder(EventList message) {
      super(message);
      if (message == null) return;
      this.events = EventList.copyEvents(message.events);
    }

    public final Builder events(List<Event> events) {
      this.events = checkForNulls(events);
      return this;
    }

    @Override
    public final EventList build() {
      // No checkRequiredFields call here: the only field is REPEATED, so there is nothing required
      // to verify.
      return new EventList(this, (byte) 0);
    }
  }
}
