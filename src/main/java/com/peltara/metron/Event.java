/*
 * Immutable protobuf message, in the Wire library's reflective style, for one telemetry event: a
 * channel, a type and opaque payload bytes, plus optional ids, timestamps, key/value Metadata
 * entries, affinity strings and IdentityMetadata entries. Instances come either from the
 * all-fields constructor or from the nested Builder, whose setters fill public fields and whose
 * build() checks the required fields before reaching the private constructor. Repeated fields are
 * stored through immutableCopyOf. equals and hashCode cover every field, and the hash is cached in
 * the inherited hashCode field.
 */
package com.peltara.metron;

import com.peltara.aaa.events.IdentityMetadata;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import java.util.Collections;
import java.util.List;

public final class Event extends Message {

  /**
   * Default values, one per field below; the list defaults are shared empty lists that cannot be
   * modified.
   */
  public static final String DEFAULT_CHANNEL = "";
  public static final String DEFAULT_EVENT_TYPE = "";
  public static final ByteString DEFAULT_EVENT_DATA = ByteString.EMPTY;
  public static final String DEFAULT_EVENT_ID = "";
  public static final String DEFAULT_TIMESTAMP = "";
  public static final String DEFAULT_TELEMETRY_ENTITY_GUID = "";
  public static final List<Metadata> DEFAULT_METADATA = Collections.emptyList();
  public static final List<String> DEFAULT_AFFINITIES = Collections.emptyList();
  public static final String DEFAULT_SERVER_TS = "";
  public static final List<IdentityMetadata> DEFAULT_IDENTITY_METADATA = Collections.emptyList();

  /**
   * Tag numbers, not declaration order, identify each field in the encoded bytes, so a tag must
   * not be changed or reused if existing data is to keep decoding; channel, event_type and
   * event_data are the REQUIRED fields checked by build().
   */
  @ProtoField(
    label = Message.Label.REQUIRED,
    tag = 1,
    type = Message.Datatype.STRING
  )
  public final String channel;

  @ProtoField(
    label = Message.Label.REQUIRED,
    tag = 2,
    type = Message.Datatype.STRING
  )
  public final String event_type;

  @ProtoField(
    label = Message.Label.REQUIRED,
    tag = 3,
    type = Message.Datatype.BYTES
  )
  public final ByteString event_data;

  /**
   * Fields without a label are optional and stay null when their builder setter is never called.
   */
  @ProtoField(
    tag = 4,
    type = Message.Datatype.STRING
  )
  public final String event_id;

  @ProtoField(
    tag = 5,
    type = Message.Datatype.STRING
  )
  public final String timestamp;

  @ProtoField(
    tag = 7,
    type = Message.Datatype.STRING
  )
  public final String telemetry_entity_guid;

  /**
   * REPEATED fields are lists; nested messages name their class through messageType, while scalar
   * lists such as affinities use type.
   */
  @ProtoField(
    label = Message.Label.REPEATED,
    tag = 8,
    messageType = Metadata.class
  )
  public final List<Metadata> metadata;

  @ProtoField(
    label = Message.Label.REPEATED,
    tag = 9,
    type = Message.Datatype.STRING
  )
  public final List<String> affinities;

  @ProtoField(
    tag = 10,
    type = Message.Datatype.STRING
  )
  public final String server_ts;

  @ProtoField(
    label = Message.Label.REPEATED,
    tag = 11,
    messageType = IdentityMetadata.class
  )
  public final List<IdentityMetadata> identity_metadata;

  /**
   * Copies every builder field into the all-fields constructor, then registers the builder with
   * the Message base class through setBuilder.
   */
  private Event(Builder builder) {
    this(builder.channel, builder.event_type, builder.event_data, builder.event_id, builder.timestamp, builder.telemetry_entity_guid, builder.metadata, builder.affinities, builder.server_ts, builder.identity_metadata);
    setBuilder(builder);
  }

  /**
   * The byte argument is never read; it only gives Builder.build() a public constructor whose
   * signature differs from the private one and the all-fields one.
   */
  public Event(Builder builder, byte b) {
    this(builder);
  }

  public Event(String channel, String event_type, ByteString event_data, String event_id, String timestamp, String telemetry_entity_guid, List<Metadata> metadata, List<String> affinities, String server_ts, List<IdentityMetadata> identity_metadata) {
    this.channel = channel;
    this.event_type = event_type;
    this.event_data = event_data;
    this.event_id = event_id;
    this.timestamp = timestamp;
    this.telemetry_entity_guid = telemetry_entity_guid;
    // Repeated fields go through Wire's immutableCopyOf, unlike the scalar fields, which are
    // stored as given.
    this.metadata = immutableCopyOf(metadata);
    this.affinities = immutableCopyOf(affinities);
    this.server_ts = server_ts;
    this.identity_metadata = immutableCopyOf(identity_metadata);
  }

  /**
   * Static helpers used by Builder(Event) to pass the message's lists through Wire's copyOf before
   * the builder holds them.
   */
  public static List<Metadata> copyMetadata(List<Metadata> list) {
    return copyOf(list);
  }

  public static List<String> copyAffinities(List<String> list) {
    return copyOf(list);
  }

  public static List<IdentityMetadata> copyIdentityMetadata(List<IdentityMetadata> list) {
    return copyOf(list);
  }

  @Override
  public final boolean equals(Object o) {
    // The same instance matches at once; otherwise every field is compared in turn with the
    // inherited two-argument equals helper, and the first mismatch ends the check.
    if (o == this) return true;
    if (!(o instanceof Event)) return false;
    Event other = (Event) o;
    return equals(channel, other.channel)
        && equals(event_type, other.event_type)
        && equals(event_data, other.event_data)
        && equals(event_id, other.event_id)
        && equals(timestamp, other.timestamp)
        && equals(telemetry_entity_guid, other.telemetry_entity_guid)
        && equals(metadata, other.metadata)
        && equals(affinities, other.affinities)
        && equals(server_ts, other.server_ts)
        && equals(identity_metadata, other.identity_metadata);
  }

  @Override
  public final int hashCode() {
    // A cached value of 0 means not yet computed, so a hash that works out to exactly 0 is
    // recomputed on every call. Each step multiplies by 37 and adds the next field's hash; a null
    // scalar adds 0 but a null list adds 1. For example, channel "a" gives 97, and a null
    // event_type then gives 97 * 37 + 0 = 3589.
    int result = hashCode;
    if (result == 0) {
      result = channel != null ? channel.hashCode() : 0;
      result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
      result = result * 37 + (event_data != null ? event_data.hashCode() : 0);
      result = result * 37 + (event_id != null ? event_id.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (telemetry_entity_guid != null ? telemetry_entity_guid.hashCode() : 0);
      result = result * 37 + (metadata != null ? metadata.hashCode() : 1);
      result = result * 37 + (affinities != null ? affinities.hashCode() : 1);
      result = result * 37 + (server_ts != null ? server_ts.hashCode() : 0);
      result = result * 37 + (identity_metadata != null ? identity_metadata.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  /**
   * Mutable builder whose setters return this for chaining; its public fields can also be assigned
   * directly.
   */
  public static final class Builder extends Message.Builder<Event> {

    public String channel;

    public String event_type;

    public ByteString event_data;

    public String event_id;

    public String timestamp;

    public String telemetry_entity_guid;

    public List<Metadata> metadata;

    public List<String> affinities;

    public String server_ts;

    public List<IdentityMetadata> identity_metadata;

    public Builder() {
    }

    /**
     * Seeds a builder from an existing event; a null message leaves every field null after the
     * super call.
     */
    public Builder(Event message) {
      super(message);
      if (message == null) return;
      this.channel = message.channel;
      this.event_type = message.event_type;
      this.event_data = message.event_data;
      this.event_id = message.event_id;
      this.timestamp = message.timestamp;
      this.telemetry_entity_guid = message.telemetry_entity_guid;
      this.metadata = Event.copyMetadata(message.metadata);
      this.affinities = Event.copyAffinities(message.affinities);
      this.server_ts = message.server_ts;
      this.identity_metadata = Event.copyIdentityMetadata(message.identity_metadata);
    }

    public final Builder channel(String channel) {
      this.channel = channel;
      return this;
    }

    public final Builder event_type(String event_type) {
      this.event_type = event_type;
      return this;
    }

    public final Builder event_data(ByteString event_data) {
      this.event_data = event_data;
      return this;
    }

    public final Builder event_id(String event_id) {
      this.event_id = event_id;
      return this;
    }

    public final Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public final Builder telemetry_entity_guid(String telemetry_entity_guid) {
      this.telemetry_entity_guid = telemetry_entity_guid;
      return this;
    }

    public final Builder metadata(List<Metadata> metadata) {
      // Each list setter passes its argument through Wire's checkForNulls, which examines the list
      // for null elements before it is kept.
      this.metadata = checkForNulls(metadata);
      return this;
    }

    public final Builder affinities(List<String> affinities) {
      this.affinities = checkForNulls(affinities);
      return this;
    }

    public final Builder server_ts(String server_ts) {
      this.server_ts = server_ts;
      return this;
    }

    public final Builder identity_metadata(List<IdentityMetadata> identity_metadata) {
      this.identity_metadata = checkForNulls(identity_metadata);
      return this;
    }

    @Override
    public final Event build() {
      // Rejects the build when channel, event_type or event_data is unset, so a partly filled
      // builder never yields an Event; the (byte) 0 only selects the public constructor.
      checkRequiredFields();
      return new Event(this, (byte) 0);
    }
  }
}
