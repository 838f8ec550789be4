/*
 * Defines an immutable Wire protobuf message for a single response, carrying event and device
 * identifiers, the affected uri and package_name, the Response taken and any assessments.
 * Construction follows the same path as DetectionEvent: a Builder collects fields, build() checks
 * the REQUIRED ones (event_id and response), and the byte-tagged constructor reaches the private
 * one, which delegates to the all-fields constructor and then calls setBuilder.
 * Builder(ResponseEvent) copies a message back into a builder. equals and hashCode cover all ten
 * fields, and hashCode is cached in Message's hashCode field.
 */
package com.peltara.security.events;

import com.peltara.security.events.enums.Response;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ResponseEvent extends Message {
    /**
     * Default values for absent fields. The constructors never apply them, so unset scalars remain
     * null.
     */
    public static final String DEFAULT_DEVICE_GUID = "";
    public static final String DEFAULT_EVENT_GUID = "";
    public static final String DEFAULT_KEYMASTER_TOKEN = "";
    public static final String DEFAULT_PACKAGE_NAME = "";
    public static final String DEFAULT_TIMESTAMP = "";
    public static final String DEFAULT_URI = "";
    public static final Long DEFAULT_EVENT_ID = (long) 0;
    /**
     * Shares the boxed zero of DEFAULT_EVENT_ID.
     */
    public static final Long DEFAULT_CLIENT_POLICY_VERSION = DEFAULT_EVENT_ID;
    public static final Response DEFAULT_RESPONSE = Response.NO_ACTION;
    public static final List<AssessmentMessage> DEFAULT_ASSESSMENTS = Collections.emptyList();

    /**
     * Only event_id (tag 1) and response (tag 4) are REQUIRED. Tags are declared out of numeric
     * order, and changing any of them would break decoding of events already encoded.
     */
    @ProtoField(label = Label.REQUIRED, type = Datatype.INT64, tag = 1)
    public final Long event_id;

    @ProtoField(label = Label.REQUIRED, type = Datatype.ENUM, tag = 4)
    public final Response response;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String device_guid;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String keymaster_token;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String timestamp;

    @ProtoField(tag = 10, type = Datatype.INT64)
    public final Long client_policy_version;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String uri;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String package_name;

    /**
     * The only repeated field. The constructor stores it through immutableCopyOf.
     */
    @ProtoField(label = Label.REPEATED, tag = 5, messageType = AssessmentMessage.class)
    public final List<AssessmentMessage> assessments;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String event_guid;

    /**
     * The builder is registered with setBuilder only after the delegated constructor has assigned
     * every field.
     */
    private ResponseEvent(Builder builder) {
        this(builder.event_id, builder.device_guid, builder.keymaster_token, builder.timestamp, builder.client_policy_version, builder.uri, builder.package_name, builder.response, builder.assessments, builder.event_guid);
        setBuilder(builder);
    }

    /**
     * The byte parameter is unused. It lets build() reach the private constructor.
     */
    public ResponseEvent(Builder builder, byte b) {
        this(builder);
    }

    /**
     * This constructor performs no REQUIRED-field check, so it accepts a null event_id or response
     * that build() would reject.
     */
    public ResponseEvent(Long event_id, String device_guid, String keymaster_token, String timestamp, Long client_policy_version, String uri, String package_name, Response response, List<AssessmentMessage> assessments, String event_guid) {
        this.event_id = event_id;
        this.device_guid = device_guid;
        this.keymaster_token = keymaster_token;
        this.timestamp = timestamp;
        this.client_policy_version = client_policy_version;
        this.uri = uri;
        this.package_name = package_name;
        this.response = response;
        this.assessments = immutableCopyOf(assessments);
        this.event_guid = event_guid;
    }

    /**
     * Raw-typed wrapper over Message.copyOf, used when loading assessments into a Builder.
     */
    public static List copyAssessments(List list) {
        return copyOf(list);
    }

    /**
     * The class is final, so only ResponseEvent instances can compare equal. The result is false
     * as soon as any of the ten fields differs under Message's two-argument equals helper.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResponseEvent)) {
            return false;
        }
        ResponseEvent responseEvent = (ResponseEvent) obj;
        boolean z = true;
        if (!(equals(this.event_id, responseEvent.event_id) && equals(this.device_guid, responseEvent.device_guid) && equals(this.keymaster_token, responseEvent.keymaster_token) && equals(this.timestamp, responseEvent.timestamp) && equals(this.client_policy_version, responseEvent.client_policy_version) && equals(this.uri, responseEvent.uri) && equals(this.package_name, responseEvent.package_name) && equals(this.response, responseEvent.response) && equals(this.assessments, responseEvent.assessments)) || !equals(this.event_guid, responseEvent.event_guid)) {
            z = false;
        }
        return z;
    }

    /**
     * Same 37-multiplier fold as DetectionEvent, in constructor-parameter order. For example, with
     * event_id = 2L and a null device_guid, the first steps give 2 × 37 = 74, then (74 + 0) × 37 =
     * 2738.
     */
    @Override
    public final int hashCode() {
        int i;
        // Zero doubles as "not computed", so a message whose true hash is 0 is recalculated on
        // each call, with an identical result.
        int i2 = this.hashCode;
        if (i2 != 0) {
            return i2;
        }
        if (this.event_id != null) {
            i = this.event_id.hashCode();
        } else {
            i = 0;
        }
        i *= 37;
        if (this.device_guid != null) {
            i2 = this.device_guid.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 37;
        if (this.keymaster_token != null) {
            i2 = this.keymaster_token.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 37;
        if (this.timestamp != null) {
            i2 = this.timestamp.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 37;
        if (this.client_policy_version != null) {
            i2 = this.client_policy_version.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 37;
        if (this.uri != null) {
            i2 = this.uri.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 37;
        if (this.package_name != null) {
            i2 = this.package_name.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 37;
        if (this.response != null) {
            i2 = this.response.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 37;
        // A null assessments list contributes 1, not 0.
        if (this.assessments != null) {
            i2 = this.assessments.hashCode();
        } else {
            i2 = 1;
        }
        i = (i + i2) * 37;
        if (this.event_guid != null) {
            i2 = this.event_guid.hashCode();
        } else {
            i2 = 0;
        }
        i += i2;
        // The cache never goes stale because every field is final.
        this.hashCode = i;
        return i;
    }

    /**
     * Fields are public and unvalidated until build(). The chained setters are an alternative to
     * assigning them directly.
     */
    public static final class Builder extends Message.Builder<ResponseEvent> {
        public Long event_id;
        public String device_guid;
        public String keymaster_token;
        public String timestamp;
        public Long client_policy_version;
        public String uri;
        public String package_name;
        public Response response;
        public List<AssessmentMessage> assessments;
        public String event_guid;

        public Builder() {
        }

        public Builder(ResponseEvent responseEvent) {
            super(responseEvent);
            // A null source yields an empty builder.
            if (responseEvent == null) {
                return;
            }
            this.event_id = responseEvent.event_id;
            this.device_guid = responseEvent.device_guid;
            this.keymaster_token = responseEvent.keymaster_token;
            this.timestamp = responseEvent.timestamp;
            this.client_policy_version = responseEvent.client_policy_version;
            this.uri = responseEvent.uri;
            this.package_name = responseEvent.package_name;
            this.response = responseEvent.response;
            // assessments goes through copyAssessments instead of being assigned directly like the
            // other fields.
            this.assessments = ResponseEvent.copyAssessments(responseEvent.assessments);
            this.event_guid = responseEvent.event_guid;
        }

        /**
         * checkForNulls is applied to the list before storing it. The other setters store their
         * argument unchecked.
         */
        public final Builder assessments(List<AssessmentMessage> list) {
            this.assessments = checkForNulls(list);
            return this;
        }

        @Override
        public final ResponseEvent build() {
            checkRequiredFields();
            return new ResponseEvent(this, (byte) 0);
        }

        public final Builder client_policy_version(Long client_policy_version) {
            this.client_policy_version = client_policy_version;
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

        public final Builder keymaster_token(String keymaster_token) {
            this.keymaster_token = keymaster_token;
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
