package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.enums.ThreatClass;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * Immutable Wire message for one TLS detection alert; device_guid, event_guid, timestamp and
 * context are all REQUIRED, so build() throws if any of them is null.
 */
public final class AnomalousTLSDetectionEvent extends Message {

  /**
   * Empty-string and zero defaults describe unset values on the wire; the Java fields stay null
   * until a value is set.
   */
  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_EVENT_GUID = "";
  public static final String DEFAULT_TIMESTAMP = "";
  public static final List<ThreatClass> DEFAULT_THREAT_CLASSES = Collections.emptyList();
  public static final Long DEFAULT_ASSESSMENT_ID = 0L;

  /**
   * Unique identifier for device agent that hosts the security event source end point.
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String device_guid;

  /**
   * Unique identifier for the alert instance
   */
  @ProtoField(tag = 2, type = STRING, label = REQUIRED)
  public final String event_guid;

  /**
   * Timestamp of the alert instance
   */
  @ProtoField(tag = 3, type = STRING, label = REQUIRED)
  public final String timestamp;

  /**
   * Categorization of threats that are manifested by the detected alert
   * <p/>
   * A single event may consist of multiple threats, therefore this field is a repeated list
   */
  @ProtoField(tag = 4, type = ENUM, label = REPEATED, enumType = ThreatClass.class)
  public final List<ThreatClass> threat_classes;

  /**
   * Signals and other information that give context to the detection event
   */
  @ProtoField(tag = 5, label = REQUIRED)
  public final TLSEventContext context;

  /**
   * The id of the assessment which launched this detection activity
   */
  @ProtoField(tag = 6, type = INT64)
  public final Long assessment_id;

  /**
   * Copies the builder's fields, then records the builder so Wire can keep its extra state, such
   * as unknown fields.
   */
  private AnomalousTLSDetectionEvent(Builder builder) {
    this(builder.device_guid, builder.event_guid, builder.timestamp, builder.threat_classes, builder.context, builder.assessment_id);
    setBuilder(builder);
  }

  /**
   * Only threat_classes is copied into an immutable list, and the constructor itself does not
   * check required fields.
   */
  public AnomalousTLSDetectionEvent(String device_guid, String event_guid, String timestamp, List<ThreatClass> threat_classes, TLSEventContext context, Long assessment_id) {
    this.device_guid = device_guid;
    this.event_guid = event_guid;
    this.timestamp = timestamp;
    this.threat_classes = immutableCopyOf(threat_classes);
    this.context = context;
    this.assessment_id = assessment_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnomalousTLSDetectionEvent)) return false;
    AnomalousTLSDetectionEvent o = (AnomalousTLSDetectionEvent) other;
    // Null-tolerant comparison of all six fields; keep this list in step with hashCode.
    return equals(device_guid, o.device_guid)
        && equals(event_guid, o.event_guid)
        && equals(timestamp, o.timestamp)
        && equals(threat_classes, o.threat_classes)
        && equals(context, o.context)
        && equals(assessment_id, o.assessment_id);
  }

  @Override
  public int hashCode() {
    // Cached once and computed lazily; a result that is exactly zero is never cached and is worked
    // out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = device_guid != null ? device_guid.hashCode() : 0;
      result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      // A null list adds 1 instead of 0, the same convention as the other messages.
      result = result * 37 + (threat_classes != null ? threat_classes.hashCode() : 1);
      result = result * 37 + (context != null ? context.hashCode() : 0);
      result = result * 37 + (assessment_id != null ? assessment_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Mutable builder; since threat_classes is copied when the message is built, changing the
   * builder later does not alter a message already built.
   */
  public static final class Builder extends Message.Builder<AnomalousTLSDetectionEvent> {

    public String device_guid;
    public String event_guid;
    public String timestamp;
    public List<ThreatClass> threat_classes;
    public TLSEventContext context;
    public Long assessment_id;

    public Builder() {
    }

    /**
     * Copies an existing event for editing; the list becomes a new mutable copy, while context is
     * shared by reference.
     */
    public Builder(AnomalousTLSDetectionEvent message) {
      super(message);
      if (message == null) return;
      this.device_guid = message.device_guid;
      this.event_guid = message.event_guid;
      this.timestamp = message.timestamp;
      this.threat_classes = copyOf(message.threat_classes);
      this.context = message.context;
      this.assessment_id = message.assessment_id;
    }

    /**
     * Unique identifier for device agent that hosts the security event source end point.
     */
    public final Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    /**
     * Unique identifier for the alert instance
     */
    public final Builder event_guid(String event_guid) {
      this.event_guid = event_guid;
      return this;
    }

    /**
     * Timestamp of the alert instance
     */
    public final Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * Categorization of threats that are manifested by the detected alert
     * <p/>
     * A single event may consist of multiple threats, therefore this field is a repeated list
     */
    public final Builder threat_classes(List<ThreatClass> threat_classes) {
      // Rejects null entries in the list when it is set, so a bad element fails here rather than
      // at encoding; a null list is allowed.
      this.threat_classes = checkForNulls(threat_classes);
      return this;
    }

    /**
     * Signals and other information that give context to the detection event
     */
    public final Builder context(TLSEventContext context) {
      this.context = context;
      return this;
    }

    /**
     * The id of the assessment which launched this detection activity
     */
    public final Builder assessment_id(Long assessment_id) {
      this.assessment_id = assessment_id;
      return this;
    }

    @Override
    public final AnomalousTLSDetectionEvent build() {
      // This check is what enforces the four REQUIRED fields; the public constructor skips it.
      checkRequiredFields();
      return new AnomalousTLSDetectionEvent(this);
    }
  }
}
