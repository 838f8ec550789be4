/*
 * Defines an immutable Wire protobuf message for a single detection, carrying identifiers
 * (event_id, event_guid, device_guid, keymaster_token), the detected item (uri, hash,
 * package_name, name), how it was found (detection_source, heuristic, signatures, assessments) and
 * the response taken. Instances come from the nested Builder: build() runs checkRequiredFields,
 * then reaches the private constructor through the public byte-tagged one, which hands every field
 * to the all-fields constructor and then registers the builder with setBuilder.
 * Builder(DetectionEvent) does the reverse, so an existing event can be loaded into a builder,
 * changed and rebuilt. equals and hashCode both cover all fifteen fields, and hashCode caches its
 * result in the hashCode field inherited from Message.
 */
package com.peltara.security.events;

import com.peltara.security.events.enums.DetectionSource;
import com.peltara.security.events.enums.Heuristic;
import com.peltara.security.events.enums.Response;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DetectionEvent extends Message {
    /**
     * Default values for absent fields. No constructor here substitutes them, so a scalar field
     * left unset on the Builder stays null in the built message.
     */
    public static final String DEFAULT_DEVICE_GUID = "";
    public static final String DEFAULT_EVENT_GUID = "";
    public static final String DEFAULT_HASH = "";
    public static final String DEFAULT_KEYMASTER_TOKEN = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PACKAGE_NAME = "";
    public static final String DEFAULT_TIMESTAMP = "";
    public static final String DEFAULT_URI = "";
    public static final Long DEFAULT_EVENT_ID = (long) 0;
    /**
     * Points at the same boxed zero as DEFAULT_EVENT_ID, so both defaults are 0.
     */
    public static final Long DEFAULT_CLIENT_POLICY_VERSION = DEFAULT_EVENT_ID;
    public static final DetectionSource DEFAULT_DETECTION_SOURCE = DetectionSource.APP_SCAN_DETECTION;
    public static final Heuristic DEFAULT_HEURISTIC = Heuristic.FILE_HASH;
    public static final Response DEFAULT_RESPONSE = Response.NO_ACTION;
    /**
     * Collections.emptyList is immutable, so these shared list defaults cannot be modified through
     * any message.
     */
    public static final List<String> DEFAULT_SIGNATURES = Collections.emptyList();
    public static final List<AssessmentMessage> DEFAULT_ASSESSMENTS = Collections.emptyList();

    /**
     * Fields are identified on the wire by tag number, not declaration order, and are declared
     * here out of tag order (1, 2, 6, 7, 8, 11, ...). Renumbering a tag would make previously
     * encoded events decode into the wrong field. The five REQUIRED fields are event_id, uri,
     * detection_source, heuristic and response.
     */
    @ProtoField(label = Label.REQUIRED, type = Datatype.INT64, tag = 1)
    public final Long event_id;

    @ProtoField(label = Label.REQUIRED, type = Datatype.STRING, tag = 2)
    public final String uri;

    @ProtoField(label = Label.REQUIRED, type = Datatype.ENUM, tag = 6)
    public final DetectionSource detection_source;

    @ProtoField(label = Label.REQUIRED, type = Datatype.ENUM, tag = 7)
    public final Heuristic heuristic;

    @ProtoField(label = Label.REQUIRED, type = Datatype.ENUM, tag = 8)
    public final Response response;

    /**
     * Fields without a REQUIRED label are optional and may be null in a built message.
     */
    @ProtoField(tag = 11, type = Datatype.STRING)
    public final String device_guid;

    @ProtoField(tag = 12, type = Datatype.STRING)
    public final String keymaster_token;

    @ProtoField(tag = 13, type = Datatype.STRING)
    public final String timestamp;

    @ProtoField(tag = 15, type = Datatype.INT64)
    public final Long client_policy_version;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String hash;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String package_name;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String name;

    /**
     * Both repeated fields go through immutableCopyOf in the constructor, so callers should treat
     * them as read-only.
     */
    @ProtoField(label = Label.REPEATED, tag = 9, type = Datatype.STRING)
    public final List<String> signatures;

    @ProtoField(label = Label.REPEATED, tag = 10, messageType = AssessmentMessage.class)
    public final List<AssessmentMessage> assessments;

    @ProtoField(tag = 14, type = Datatype.STRING)
    public final String event_guid;

    /**
     * setBuilder runs only after every final field has been assigned by the delegated constructor.
     */
    private DetectionEvent(Builder builder) {
        this(builder.event_id, builder.device_guid, builder.keymaster_token, builder.timestamp, builder.client_policy_version, builder.uri, builder.hash, builder.package_name, builder.name, builder.detection_source, builder.heuristic, builder.response, builder.signatures, builder.assessments, builder.event_guid);
        setBuilder(builder);
    }

    /**
     * Only build() calls this. The byte argument is ignored and exists solely to give build() a
     * public entry point to the private constructor.
     */
    public DetectionEvent(Builder builder, byte b) {
        this(builder);
    }

    /**
     * Parameter order follows neither the tag numbers nor the field declarations. Unlike build(),
     * this constructor does not check REQUIRED fields, so a caller can create a message with a
     * null event_id or uri.
     */
    public DetectionEvent(Long event_id, String device_guid, String keymaster_token, String timestamp, Long client_policy_version, String uri, String hash, String package_name, String name, DetectionSource detection_source, Heuristic heuristic, Response response, List<String> signatures, List<AssessmentMessage> assessments, String event_guid) {
        this.event_id = event_id;
        this.device_guid = device_guid;
        this.keymaster_token = keymaster_token;
        this.timestamp = timestamp;
        this.client_policy_version = client_policy_version;
        this.uri = uri;
        this.hash = hash;
        this.package_name = package_name;
        this.name = name;
        this.detection_source = detection_source;
        this.heuristic = heuristic;
        this.response = response;
        this.signatures = immutableCopyOf(signatures);
        this.assessments = immutableCopyOf(assessments);
        this.event_guid = event_guid;
    }

    /**
     * Raw-typed wrappers around Message.copyOf. Builder(DetectionEvent) uses them for the two
     * repeated fields.
     */
    public static List copySignatures(List list) {
        return copyOf(list);
    }

    public static List copyAssessments(List list) {
        return copyOf(list);
    }

    /**
     * Because the class is final, the instanceof test accepts only DetectionEvent itself. Fields
     * are compared with Message's two-argument equals helper. The trailing || form is the negation
     * of an all-fields-match conjunction, so z becomes false on any mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DetectionEvent)) {
            return false;
        }
        DetectionEvent detectionEvent = (DetectionEvent) obj;
        boolean z = true;
        if (!(equals(this.event_id, detectionEvent.event_id) && equals(this.device_guid, detectionEvent.device_guid) && equals(this.keymaster_token, detectionEvent.keymaster_token) && equals(this.timestamp, detectionEvent.timestamp) && equals(this.client_policy_version, detectionEvent.client_policy_version) && equals(this.uri, detectionEvent.uri) && equals(this.hash, detectionEvent.hash) && equals(this.package_name, detectionEvent.package_name) && equals(this.name, detectionEvent.name) && equals(this.detection_source, detectionEvent.detection_source) && equals(this.heuristic, detectionEvent.heuristic) && equals(this.response, detectionEvent.response) && equals(this.signatures, detectionEvent.signatures) && equals(this.assessments, detectionEvent.assessments)) || !equals(this.event_guid, detectionEvent.event_guid)) {
            z = false;
        }
        return z;
    }

    /**
     * Folds fields in constructor-parameter order: each step adds a field's hash (0 for a null
     * scalar, 1 for a null list) and multiplies by 37, wrapping on int overflow. For example, if
     * event_id = 5L, then 5 × 37 = 185; a null device_guid adds 0, so (185 + 0) × 37 = 6845 before
     * keymaster_token is added.
     */
    @Override
    public final int hashCode() {
        int i;
        int i2 = 1;
        // A cached value of 0 means "not yet computed". An event whose hash really comes out as 0
        // is recomputed on every call, but it still returns the same value because all fields are
        // final.
        int i3 = this.hashCode;
        if (i3 != 0) {
            return i3;
        }
        if (this.event_id != null) {
            i = this.event_id.hashCode();
        } else {
            i = 0;
        }
        i *= 37;
        if (this.device_guid != null) {
            i3 = this.device_guid.hashCode();
        } else {
            i3 = 0;
        }
        i = (i + i3) * 37;
        if (this.keymaster_token != null) {
            i3 = this.keymaster_token.hashCode();
        } else {
            i3 = 0;
        }
        i = (i + i3) * 37;
        if (this.timestamp != null) {
            i3 = this.timestamp.hashCode();
        } else {
            i3 = 0;
        }
        i = (i + i3) * 37;
        if (this.client_policy_version != null) {
            i3 = this.client_policy_version.hashCode();
        } else {
            i3 = 0;
        }
        i = (i + i3) * 37;
        if (this.uri != null) {
            i3 = this.uri.hashCode();
        } else {
            i3 = 0;
        }
        i = (i + i3) * 37;
        if (this.hash != null) {
            i3 = this.hash.hashCode();
        } else {
            i3 = 0;
        }
        i = (i + i3) * 37;
        if (this.package_name != null) {
            i3 = this.package_name.hashCode();
        } else {
            i3 = 0;
        }
        i = (i + i3) * 37;
        if (this.name != null) {
            i3 = this.name.hashCode();
        } else {
            i3 = 0;
        }
        i = (i + i3) * 37;
        if (this.detection_source != null) {
            i3 = this.detection_source.hashCode();
        } else {
            i3 = 0;
        }
        i = (i + i3) * 37;
        if (this.heuristic != null) {
            i3 = this.heuristic.hashCode();
        } else {
            i3 = 0;
        }
        i = (i + i3) * 37;
        if (this.response != null) {
            i3 = this.response.hashCode();
        } else {
            i3 = 0;
        }
        i = (i + i3) * 37;
        if (this.signatures != null) {
            i3 = this.signatures.hashCode();
        } else {
            // A null list contributes 1 rather than 0.
            i3 = 1;
        }
        i = (i + i3) * 37;
        // i2 starts at 1, so a null assessments list also contributes 1, matching the signatures
        // case above.
        if (this.assessments != null) {
            i2 = this.assessments.hashCode();
        }
        i = (i + i2) * 37;
        if (this.event_guid != null) {
            i3 = this.event_guid.hashCode();
        } else {
            i3 = 0;
        }
        i += i3;
        // Caching is sound only because every field is final, so the hash can never go stale.
        this.hashCode = i;
        return i;
    }

    /**
     * Mutable holder whose public fields can be set directly or through the chained setters.
     * Nothing is validated until build().
     */
    public static final class Builder extends Message.Builder<DetectionEvent> {
        public Long event_id;
        public String device_guid;
        public String keymaster_token;
        public String timestamp;
        public Long client_policy_version;
        public String uri;
        public String hash;
        public String package_name;
        public String name;
        public DetectionSource detection_source;
        public Heuristic heuristic;
        public Response response;
        public List<String> signatures;
        public List<AssessmentMessage> assessments;
        public String event_guid;

        public Builder() {
        }

        public Builder(DetectionEvent detectionEvent) {
            super(detectionEvent);
            // A null source leaves every field unset, giving the same state as the no-argument
            // constructor.
            if (detectionEvent == null) {
                return;
            }
            this.event_id = detectionEvent.event_id;
            this.device_guid = detectionEvent.device_guid;
            this.keymaster_token = detectionEvent.keymaster_token;
            this.timestamp = detectionEvent.timestamp;
            this.client_policy_version = detectionEvent.client_policy_version;
            this.uri = detectionEvent.uri;
            this.hash = detectionEvent.hash;
            this.package_name = detectionEvent.package_name;
            this.name = detectionEvent.name;
            this.detection_source = detectionEvent.detection_source;
            this.heuristic = detectionEvent.heuristic;
            this.response = detectionEvent.response;
            // Lists pass through the static copy helpers, while strings, Longs and enums are
            // assigned directly.
            this.signatures = DetectionEvent.copySignatures(detectionEvent.signatures);
            this.assessments = DetectionEvent.copyAssessments(detectionEvent.assessments);
            this.event_guid = detectionEvent.event_guid;
        }

        /**
         * Unlike the scalar setters, the list setters pass their argument through checkForNulls
         * before storing it.
         */
        public final Builder assessments(List<AssessmentMessage> list) {
            this.assessments = checkForNulls(list);
            return this;
        }

        @Override
        public final DetectionEvent build() {
            checkRequiredFields();
            return new DetectionEvent(this, (byte) 0);
        }

        /**
         * Each scalar setter stores its argument unchecked, including null, and returns this so
         * calls can be chained.
         */
        public final Builder client_policy_version(Long client_policy_version) {
            this.client_policy_version = client_policy_version;
            return this;
        }

        public final Builder detection_source(DetectionSource detection_source) {
            this.detection_source = detection_source;
            return this;
        }

        public final Builder device_guid(String device_guid) {
            this.device_guid = device_guid;
            return this;
        }

        public final Builder event_guid(String event_guid) {
            this.event_guid = event_guid;
            return this;
        }

        public final Builder event_id(Long event_id) {
            this.event_id = event_id;
            return this;
        }

        public final Builder hash(String hash) {
            this.hash = hash;
            return this;
        }

        public final Builder heuristic(Heuristic heuristic) {
            this.heuristic = heuristic;
            return this;
        }

        public final Builder keymaster_token(String keymaster_token) {
            this.keymaster_token = keymaster_token;
            return this;
        }

        public final Builder name(String name) {
            this.name = name;
            return this;
        }

        public final Builder package_name(String package_name) {
            this.package_name = package_name;
            return this;
        }

        public final Builder response(Response response) {
            this.response = response;
            return this;
        }

        public final Builder signatures(List<String> list) {
            this.signatures = checkForNulls(list);
            return this;
        }

        public final Builder timestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public final Builder uri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
