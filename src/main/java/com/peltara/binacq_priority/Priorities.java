/*
 * Defines an immutable protobuf message with one repeated field of Priority messages under tag
 * 100, and a Builder that assembles it. build() performs no required-field check, and equals and
 * hashCode rest on the list alone.
 */
package com.peltara.binacq_priority;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class Priorities extends Message {

  public static final List<Priority> DEFAULT_PRIORITIES = Collections.emptyList();

  /**
   * List of priorities
   */
  @ProtoField(
      tag = 100,
      label = REPEATED,
      messageType = Priority.class
  )

  public final List<Priority> priorities;

  private Priorities(final Builder builder) {
    this(builder.priorities);
    setBuilder(builder);
  }

  public Priorities(List<Priority> priorities) {
    // The message keeps an immutable copy of the list, so it does not follow later edits to the
    // list that was passed in.
    this.priorities = immutableCopyOf(priorities);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof com.peltara.binacq_priority.Priorities)) return false;
    return equals(priorities, ((com.peltara.binacq_priority.Priorities) other).priorities);
  }

  @Override
  public final int hashCode() {
    int result = hashCode;
    // A null list hashes to 1, the same as the hash of an empty list.
    return result != 0 ? result : (hashCode = priorities != null ? priorities.hashCode() : 1);
  }

  public static final class Builder extends Message.Builder<Priorities> {

    public List<Priority> priorities;

    public Builder() {
    }

    public Builder(com.peltara.binacq_priority.Priorities message) {
      super(message);
      if (message == null) return;
      // copyOf gives the builder a separate mutable list, and a null message leaves the builder
      // empty.
      this.priorities = copyOf(message.priorities);
    }

    /**
     * List of priorities
     */
    public Builder priorities(List<Priority> priorities) {
      // checkForNulls rejects a list that contains null elements.
      this.priorities = checkForNulls(priorities);
      return this;
    }

    @Override
    public com.peltara.binacq_priority.Priorities build() {
      return new com.peltara.binacq_priority.Priorities(this);
    }
  }
}
