/*
 * Carries a firmware event's native ID, optional timestamp and optional GUID as an immutable Wire
 * protobuf message. The nested Builder collects the values, and its build() refuses to produce a
 * message without an event ID, while the public constructor accepts any values, including a null
 * ID.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * A simple event to describe a generic firmware event
 */
    public final class NormalizedFirmwareEvent extends Message {

            /**
             * The l suffix makes this a long literal, autoboxed to Long, and none of these
             * defaults is applied by the constructors.
             */
            public static final Long DEFAULT_EVENT_ID = 0l;
    public static final String DEFAULT_TIMESTAMP = "";
    public static final String DEFAULT_EVENT_GUID = "";

    /**
     * The platform native event ID
     */
    @ProtoField(tag = 1, type = INT64, label = REQUIRED)
    public final Long event_id;

    /**
     * The timestamp of the event, if available
     */
    @ProtoField(tag = 3, type = STRING)
    public final String timestamp;

    /**
     * The event GUID, if available
     */
    @ProtoField(tag = 4, type = STRING)
    public final String event_guid;

    /**
     * Parameters follow the field order, and tags 1, 3 and 4 identify the fields on the wire, so
     * tag 2 is not used by this message.
     */
    public NormalizedFirmwareEvent(Long event_id, String timestamp, String event_guid) {
        this.event_id = event_id;
        this.timestamp = timestamp;
        this.event_guid = event_guid;
    }

    private NormalizedFirmwareEvent(Builder builder) {
        this(builder.event_id, builder.timestamp, builder.event_guid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NormalizedFirmwareEvent)) return false;
        NormalizedFirmwareEvent o = (NormalizedFirmwareEvent) other;
        return equals(event_id, o.event_id)
                && equals(timestamp, o.timestamp)
                && equals(event_guid, o.event_guid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero doubles as the not-computed marker. For example, event_id 5 with both strings null
        // hashes to 5 × 37 × 37 = 6845, and that value is cached.
        if (result == 0) {
            result = event_id != null ? event_id.hashCode() : 0;
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<NormalizedFirmwareEvent> {

      public Long event_id;
      public String timestamp;
      public String event_guid;

      public Builder() {
        super();
      }

      /**
       * Copies all three fields so that an existing event can be altered and rebuilt, and a null
       * message leaves the builder empty.
       */
      public Builder(NormalizedFirmwareEvent message) {
        super(message);
        if (message == null) return;
        this.event_id = message.event_id;
        this.timestamp = message.timestamp;
        this.event_guid = message.event_guid;
      }

      /**
       * The platform native event ID
       */
      public Builder event_id(Long event_id) {
        this.event_id = event_id;
        return this;
      }

      /**
       * The timestamp of the event, if available
       */
      public Builder timestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
      }

      /**
       * The event GUID, if available
       */
      public Builder event_guid(String event_guid) {
        this.event_guid = event_guid;
        return this;
      }

      @Override
      public NormalizedFirmwareEvent build() {
        // Wire's check throws IllegalStateException if event_id, the only REQUIRED field, is still
        // null, and it must run first because the private constructor does no checking of its own.
        checkRequiredFields();
        return new NormalizedFirmwareEvent(this);
      }
    }
}
