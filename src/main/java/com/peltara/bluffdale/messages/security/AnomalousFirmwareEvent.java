/*
 * Defines the Wire protobuf message for an anomalous-firmware detection event, plus its nested
 * Context message that carries the evidence collected around the detection. Both types follow the
 * same pattern: callers fill the public fields of a Builder, build() hands the builder to a
 * private constructor, and that constructor delegates to the public all-fields constructor. That
 * constructor passes each repeated field through immutableCopyOf before storing it. equals
 * compares every field, and hashCode derives a value from the same fields and caches it in the
 * inherited hashCode field. Only the outer builder runs checkRequiredFields, since Context
 * declares no REQUIRED fields.
 */
package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal;
import com.peltara.bluffdale.enums.Response;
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
 * Instances are fixed after construction because every field is final, so to change a value, copy
 * the event through new Builder(event) and build again.
 */
public final class AnomalousFirmwareEvent extends Message {

  /**
   * These DEFAULT_ values are not applied by the constructors. A field that is never set stays
   * null, so readers choose whether to fall back on the matching constant.
   */
  public static final Long DEFAULT_EVENT_ID = 0L;
  public static final String DEFAULT_TIMESTAMP = "";
  public static final Long DEFAULT_SIGNAL_COUNT = 0L;
  public static final AnomalousFirmwareClassification DEFAULT_EVENT_CLASSIFICATION = AnomalousFirmwareClassification.ANOMALOUS_FIRMWARE_CLASSIFICATION_UNKNOWN;
  public static final List<AnomalousFirmwareSignal> DEFAULT_DETECTED_SIGNALS = Collections.emptyList();
  public static final String DEFAULT_EVENT_GUID = "";
  public static final Long DEFAULT_ASSESSMENT_ID = 0L;
  public static final Response DEFAULT_CLIENT_RESPONSE = Response.NO_ACTION;
  public static final Long DEFAULT_CLIENT_POLICY_VERSION = 0L;

  /**
   * Tag numbers, not declaration order, decide the wire encoding. The tags here run 1, 5, 6, 3, 4,
   * 7, 9 and up, so renumbering any of them would stop previously encoded events from decoding
   * into the same fields.
   */
  @ProtoField(tag = 1, type = INT64, label = REQUIRED)
  public final Long event_id;

  /**
   * Timestamp of event detection
   */
  @ProtoField(tag = 5, type = STRING)
  public final String timestamp;

  /**
   * Number of signals that were detected
   */
  @ProtoField(tag = 6, type = INT64)
  public final Long signal_count;

  /**
   * Qualitative classification of detection event
   *
   * @see AnomalousFirmwareClassification
   */
  @ProtoField(tag = 3, type = ENUM, label = REQUIRED)
  public final AnomalousFirmwareClassification event_classification;

  /**
   * The set of signals that were detected in any of the collected context
   *
   * @see AnomalousFirmwareSignal
   */
  @ProtoField(tag = 4, type = ENUM, label = REPEATED, enumType = AnomalousFirmwareSignal.class)
  public final List<AnomalousFirmwareSignal> detected_signals;

  /**
   * Unique identifier for this event
   */
  @ProtoField(tag = 7, type = STRING)
  public final String event_guid;

  /**
   * With no type given, the field is encoded as the nested Context message declared at the bottom
   * of this class.
   */
  @ProtoField(tag = 9)
  public final Context context;

  /**
   * The id of the assessment which launched this security event capture
   */
  @ProtoField(tag = 10, type = INT64)
  public final Long assessment_id;

  /**
   * Response taken by the client, if any
   */
  @ProtoField(tag = 11, type = ENUM)
  public final Response client_response;

  /**
   * Version id of policy at time of detection
   */
  @ProtoField(tag = 12, type = INT64)
  public final Long client_policy_version;

  /**
   * Reached only from Builder.build(), after required fields are checked. setBuilder runs after
   * the fields are assigned so the base Message also receives the builder.
   */
  private AnomalousFirmwareEvent(Builder builder) {
    this(builder.event_id, builder.timestamp, builder.signal_count, builder.event_classification, builder.detected_signals, builder.event_guid, builder.context, builder.assessment_id, builder.client_response, builder.client_policy_version);
    setBuilder(builder);
  }

  /**
   * The public constructor performs no required-field check, so event_id and event_classification
   * can be null here, unlike through build().
   */
  public AnomalousFirmwareEvent(Long event_id, String timestamp, Long signal_count, AnomalousFirmwareClassification event_classification, List<AnomalousFirmwareSignal> detected_signals, String event_guid, Context context, Long assessment_id, Response client_response, Long client_policy_version) {
    this.event_id = event_id;
    this.timestamp = timestamp;
    this.signal_count = signal_count;
    this.event_classification = event_classification;
    // This is the only field given special handling here; scalars and the nested context are
    // stored by reference.
    this.detected_signals = immutableCopyOf(detected_signals);
    this.event_guid = event_guid;
    this.context = context;
    this.assessment_id = assessment_id;
    this.client_response = client_response;
    this.client_policy_version = client_policy_version;
  }

  /**
   * Two events are equal only if all ten fields match, including context, so events with equal ids
   * but different evidence are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnomalousFirmwareEvent)) return false;
    AnomalousFirmwareEvent o = (AnomalousFirmwareEvent) other;
    // The comparisons use the two-argument equals helper from the Message base class rather than
    // calling equals on possibly null fields.
    return equals(event_id, o.event_id)
        && equals(timestamp, o.timestamp)
        && equals(signal_count, o.signal_count)
        && equals(event_classification, o.event_classification)
        && equals(detected_signals, o.detected_signals)
        && equals(event_guid, o.event_guid)
        && equals(context, o.context)
        && equals(assessment_id, o.assessment_id)
        && equals(client_response, o.client_response)
        && equals(client_policy_version, o.client_policy_version);
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means "not yet computed". The fields are final, so computing the value
    // once is enough, but an event whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Each field folds in as result * 37 + fieldHash. For example, event_id 1L gives 1, a null
      // timestamp makes it 37, and a null signal_count makes it 1369; int overflow simply wraps.
      result = event_id != null ? event_id.hashCode() : 0;
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (signal_count != null ? signal_count.hashCode() : 0);
      result = result * 37 + (event_classification != null ? event_classification.hashCode() : 0);
      // A null repeated field contributes 1, while null scalar fields contribute 0.
      result = result * 37 + (detected_signals != null ? detected_signals.hashCode() : 1);
      result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
      result = result * 37 + (context != null ? context.hashCode() : 0);
      result = result * 37 + (assessment_id != null ? assessment_id.hashCode() : 0);
      result = result * 37 + (client_response != null ? client_response.hashCode() : 0);
      result = result * 37 + (client_policy_version != null ? client_policy_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Fields are public and mutable. The fluent setters below are optional conveniences that return
   * this for chaining.
   */
  public static final class Builder extends Message.Builder<AnomalousFirmwareEvent> {

    public Long event_id;
    public String timestamp;
    public Long signal_count;
    public AnomalousFirmwareClassification event_classification;
    public List<AnomalousFirmwareSignal> detected_signals;
    public String event_guid;
    public Context context;
    public Long assessment_id;
    public Response client_response;
    public Long client_policy_version;

    public Builder() {
    }

    /**
     * A null message yields an empty builder rather than failing. Otherwise every field is carried
     * over so a caller can change a few fields and rebuild.
     */
    public Builder(AnomalousFirmwareEvent message) {
      super(message);
      if (message == null) return;
      this.event_id = message.event_id;
      this.timestamp = message.timestamp;
      this.signal_count = message.signal_count;
      this.event_classification = message.event_classification;
      // Only the list passes through copyOf; the nested context message is shared by reference.
      this.detected_signals = copyOf(message.detected_signals);
      this.event_guid = message.event_guid;
      this.context = message.context;
      this.assessment_id = message.assessment_id;
      this.client_response = message.client_response;
      this.client_policy_version = message.client_policy_version;
    }

    public final Builder event_id(Long event_id) {
      this.event_id = event_id;
      return this;
    }

    /**
     * Timestamp of event detection
     */
    public final Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * Number of signals that were detected
     */
    public final Builder signal_count(Long signal_count) {
      this.signal_count = signal_count;
      return this;
    }

    /**
     * Qualitative classification of detection event
     *
     * @see AnomalousFirmwareClassification
     */
    public final Builder event_classification(AnomalousFirmwareClassification event_classification) {
      this.event_classification = event_classification;
      return this;
    }

    /**
     * The set of signals that were detected in any of the collected context
     *
     * @see AnomalousFirmwareSignal
     */
    public final Builder detected_signals(List<AnomalousFirmwareSignal> detected_signals) {
      // Unlike the scalar setters, this setter screens the list with checkForNulls before storing
      // it, and assigning the public field directly skips that screen.
      this.detected_signals = checkForNulls(detected_signals);
      return this;
    }

    /**
     * Unique identifier for this event
     */
    public final Builder event_guid(String event_guid) {
      this.event_guid = event_guid;
      return this;
    }

    public final Builder context(Context context) {
      this.context = context;
      return this;
    }

    /**
     * The id of the assessment which launched this security event capture
     */
    public final Builder assessment_id(Long assessment_id) {
      this.assessment_id = assessment_id;
      return this;
    }

    /**
     * Response taken by the client, if any
     */
    public final Builder client_response(Response client_response) {
      this.client_response = client_response;
      return this;
    }

    /**
     * Version id of policy at time of detection
     */
    public final Builder client_policy_version(Long client_policy_version) {
      this.client_policy_version = client_policy_version;
      return this;
    }

    @Override
    public final AnomalousFirmwareEvent build() {
      // event_id and event_classification are the REQUIRED fields, so both must be set before
      // build() will construct the event.
      checkRequiredFields();
      return new AnomalousFirmwareEvent(this);
    }
  }

  /**
   * Groups the collected evidence: five repeated lists of observations and four single nested scan
   * results. All nine fields are optional, and Context.Builder sets them the same way the outer
   * builder does.
   */
  public static final class Context extends Message {

    /**
     * Empty-list defaults for the five repeated fields; as with the outer constants, the
     * constructor does not substitute them.
     */
    public static final List<ConfigurationProperty> DEFAULT_PROPERTIES = Collections.emptyList();
    public static final List<File> DEFAULT_FILES = Collections.emptyList();
    public static final List<Library> DEFAULT_LIBRARIES = Collections.emptyList();
    public static final List<UnixDomainSocket> DEFAULT_UNIX_DOMAIN_SOCKET = Collections.emptyList();
    public static final List<InetSocket> DEFAULT_INET_SOCKET = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = ConfigurationProperty.class)
    public final List<ConfigurationProperty> properties;

    @ProtoField(tag = 2, label = REPEATED, messageType = File.class)
    public final List<File> files;

    @ProtoField(tag = 3, label = REPEATED, messageType = Library.class)
    public final List<Library> libraries;

    @ProtoField(tag = 4, label = REPEATED, messageType = UnixDomainSocket.class)
    public final List<UnixDomainSocket> unix_domain_socket;

    @ProtoField(tag = 5, label = REPEATED, messageType = InetSocket.class)
    public final List<InetSocket> inet_socket;

    @ProtoField(tag = 6)
    public final SafetyNet safety_net;

    @ProtoField(tag = 7)
    public final MountPoint mount_point;

    @ProtoField(tag = 8)
    public final ProcAuditScan proc_audit_scan;

    @ProtoField(tag = 9)
    public final SlashDevScan slash_dev_scan;

    /**
     * Mirrors the outer private constructor: it delegates to the public constructor and then
     * registers the builder with the base class.
     */
    private Context(Builder builder) {
      this(builder.properties, builder.files, builder.libraries, builder.unix_domain_socket, builder.inet_socket, builder.safety_net, builder.mount_point, builder.proc_audit_scan, builder.slash_dev_scan);
      setBuilder(builder);
    }

    public Context(List<ConfigurationProperty> properties, List<File> files, List<Library> libraries, List<UnixDomainSocket> unix_domain_socket, List<InetSocket> inet_socket, SafetyNet safety_net, MountPoint mount_point, ProcAuditScan proc_audit_scan, SlashDevScan slash_dev_scan) {
      // All five repeated fields go through immutableCopyOf, while the four single sub-messages
      // are kept by reference.
      this.properties = immutableCopyOf(properties);
      this.files = immutableCopyOf(files);
      this.libraries = immutableCopyOf(libraries);
      this.unix_domain_socket = immutableCopyOf(unix_domain_socket);
      this.inet_socket = immutableCopyOf(inet_socket);
      this.safety_net = safety_net;
      this.mount_point = mount_point;
      this.proc_audit_scan = proc_audit_scan;
      this.slash_dev_scan = slash_dev_scan;
    }

    @Override
    public boolean equals(Object other) {
      // Equality is field-by-field across all nine fields, so two contexts differing only in list
      // order are not equal.
      if (other == this) return true;
      if (!(other instanceof Context)) return false;
      Context o = (Context) other;
      return equals(properties, o.properties)
          && equals(files, o.files)
          && equals(libraries, o.libraries)
          && equals(unix_domain_socket, o.unix_domain_socket)
          && equals(inet_socket, o.inet_socket)
          && equals(safety_net, o.safety_net)
          && equals(mount_point, o.mount_point)
          && equals(proc_audit_scan, o.proc_audit_scan)
          && equals(slash_dev_scan, o.slash_dev_scan);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Here the first term is also a repeated field, so a null properties list starts the hash
        // at 1 instead of 0. The following terms use the same multiply-by-37 fold as the outer
        // event.
        result = properties != null ? properties.hashCode() : 1;
        result = result * 37 + (files != null ? files.hashCode() : 1);
        result = result * 37 + (libraries != null ? libraries.hashCode() : 1);
        result = result * 37 + (unix_domain_socket != null ? unix_domain_socket.hashCode() : 1);
        result = result * 37 + (inet_socket != null ? inet_socket.hashCode() : 1);
        // From this point the single sub-messages contribute 0 when null.
        result = result * 37 + (safety_net != null ? safety_net.hashCode() : 0);
        result = result * 37 + (mount_point != null ? mount_point.hashCode() : 0);
        result = result * 37 + (proc_audit_scan != null ? proc_audit_scan.hashCode() : 0);
        result = result * 37 + (slash_dev_scan != null ? slash_dev_scan.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Used when assembling the context passed to the outer builder's context(...) setter.
     */
    public static final class Builder extends Message.Builder<Context> {

      public List<ConfigurationProperty> properties;
      public List<File> files;
      public List<Library> libraries;
      public List<UnixDomainSocket> unix_domain_socket;
      public List<InetSocket> inet_socket;
      public SafetyNet safety_net;
      public MountPoint mount_point;
      public ProcAuditScan proc_audit_scan;
      public SlashDevScan slash_dev_scan;

      public Builder() {
      }

      /**
       * A null message returns an empty builder. Otherwise each list passes through copyOf and
       * each sub-message is shared.
       */
      public Builder(Context message) {
        super(message);
        if(message == null) return;
        this.properties = copyOf(message.properties);
        this.files = copyOf(message.files);
        this.libraries = copyOf(message.libraries);
        this.unix_domain_socket = copyOf(message.unix_domain_socket);
        this.inet_socket = copyOf(message.inet_socket);
        this.safety_net = message.safety_net;
        this.mount_point = message.mount_point;
        this.proc_audit_scan = message.proc_audit_scan;
        this.slash_dev_scan = message.slash_dev_scan;
      }

      public final Builder properties(List<ConfigurationProperty> properties) {
        // Each list setter screens its argument with checkForNulls, so a list with a null element
        // is rejected when set rather than at build time.
        this.properties = checkForNulls(properties);
        return this;
      }

      public final Builder files(List<File> files) {
        this.files = checkForNulls(files);
        return this;
      }

      public final Builder libraries(List<Library> libraries) {
        this.libraries = checkForNulls(libraries);
        return this;
      }

      public final Builder unix_domain_socket(List<UnixDomainSocket> unix_domain_socket) {
        this.unix_domain_socket = checkForNulls(unix_domain_socket);
        return this;
      }

      public final Builder inet_socket(List<InetSocket> inet_socket) {
        this.inet_socket = checkForNulls(inet_socket);
        return this;
      }

      public final Builder safety_net(SafetyNet safety_net) {
        this.safety_net = safety_net;
        return this;
      }

      public final Builder mount_point(MountPoint mount_point) {
        this.mount_point = mount_point;
        return this;
      }

      public final Builder proc_audit_scan(ProcAuditScan proc_audit_scan) {
        this.proc_audit_scan = proc_audit_scan;
        return this;
      }

      public final Builder slash_dev_scan(SlashDevScan slash_dev_scan) {
        this.slash_dev_scan = slash_dev_scan;
        return this;
      }

      @Override
      public final Context build() {
        // No checkRequiredFields call is needed because Context has no REQUIRED fields. An empty
        // builder therefore produces a valid Context.
        return new Context(this);
      }
    }
  }
}
