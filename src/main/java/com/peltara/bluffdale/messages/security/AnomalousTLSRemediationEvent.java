/*
 * Immutable Wire protobuf message carrying three required strings that identify a device, an event
 * and when it happened, plus a Builder that collects them. Callers either use the public
 * constructor directly or fill a Builder and call build(), which checks the required fields before
 * the private constructor runs. The hash code is computed from the three strings and cached in the
 * inherited hashCode field.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * Tags 1 to 3 fix the encoded layout, so renumbering them breaks data already written.
 */
public final class AnomalousTLSRemediationEvent extends Message {

  /**
   * Neither constructor applies these defaults; an unset field stays null.
   */
  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_EVENT_GUID = "";
  public static final String DEFAULT_TIMESTAMP = "";

  /**
   * The device GUID of the event.
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String device_guid;

  /**
   * The GUID of the event.
   */
  @ProtoField(tag = 2, type = STRING, label = REQUIRED)
  public final String event_guid;

  /**
   * The timestamp of the event.
   */
  @ProtoField(tag = 3, type = STRING, label = REQUIRED)
  public final String timestamp;

  /**
   * Java requires this(...) to come first; only afterwards does setBuilder hand the builder to the
   * base Message.
   */
  private AnomalousTLSRemediationEvent(Builder builder) {
    this(builder.device_guid, builder.event_guid, builder.timestamp);
    setBuilder(builder);
  }

  public AnomalousTLSRemediationEvent(String device_guid, String event_guid, String timestamp) {
    this.device_guid = device_guid;
    this.event_guid = event_guid;
    this.timestamp = timestamp;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof AnomalousTLSRemediationEvent)) return false;
    AnomalousTLSRemediationEvent o = (AnomalousTLSRemediationEvent) obj;
    return equals(device_guid, o.device_guid)
        && equals(event_guid, o.event_guid)
        && equals(timestamp, o.timestamp);
  }

  /**
   * The inherited field holds 0 until computed, so a result that is itself 0 is recomputed on each
   * call; all three fields null gives (0*37+0)*37+0 = 0.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = device_guid != null ? device_guid.hashCode() : 0;
      result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AnomalousTLSRemediationEvent> {

    public String device_guid;
    public String event_guid;
    public String timestamp;

    public Builder() {
    }

    /**
     * After super(message), a null message returns early and leaves all three fields null.
     */
    public Builder(AnomalousTLSRemediationEvent message) {
      super(message);
      if (message == null) return;
      this.device_guid = message.device_guid;
      this.event_guid = message.event_guid;
      this.timestamp = message.timestamp;
    }

    /**
     * The device GUID of the event.
     */
    public Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    /**
     * The GUID of the event.
     */
    public Builder event_guid(String event_guid) {
      this.event_guid = event_guid;
      return this;
    }

    /**
     * The timestamp of the event.
     */
    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * checkRequiredFields runs first, so a builder missing any required string is rejected before
     * the private constructor runs.
     */
    @Override public AnomalousTLSRemediationEvent build() {
      checkRequiredFields();
      return new AnomalousTLSRemediationEvent(this);
    }
  }
}
