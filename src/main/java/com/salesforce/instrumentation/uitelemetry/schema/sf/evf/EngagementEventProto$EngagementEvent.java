package com.salesforce.instrumentation.uitelemetry.schema.sf.evf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EngagementEventProto$EngagementEvent extends GeneratedMessageLite<EngagementEventProto$EngagementEvent, EngagementEventProto$EngagementEvent.EngagementEventBuilder> implements EngagementEventProto$EngagementEventOrBuilder {
    public static final int CUSTOM_FIELDS_FIELD_NUMBER = 5;
    public static final int EVENT_NAME_FIELD_NUMBER = 1;
    public static final int EVENT_TYPE_FIELD_NUMBER = 2;
    public static final int FEATURE_FIELD_NUMBER = 4;
    private static volatile Parser<EngagementEventProto$EngagementEvent> PARSER;
    public static final int SCORE_FIELD_NUMBER = 3;
    private String customFields_;
    private String eventName_;
    private String eventType_;
    private String feature_;
    private int score_;
    private static final EngagementEventProto$EngagementEvent DEFAULT_INSTANCE = new EngagementEventProto$EngagementEvent();

    public static final class EngagementEventBuilder extends GeneratedMessageLite.Builder<EngagementEventProto$EngagementEvent, EngagementEventBuilder> implements EngagementEventProto$EngagementEventOrBuilder {
        public EngagementEventBuilder(int i) {
            this();
        }

        private EngagementEventBuilder() {
            super(EngagementEventProto$EngagementEvent.defaultInstance());
        }

        @Override
        public final String getCustomFields() {
            return ((EngagementEventProto$EngagementEvent) this.instance).getCustomFields();
        }

        @Override
        public final ByteString getCustomFieldsBytes() {
            return ((EngagementEventProto$EngagementEvent) this.instance).getCustomFieldsBytes();
        }

        @Override
        public final String getEventName() {
            return ((EngagementEventProto$EngagementEvent) this.instance).getEventName();
        }

        @Override
        public final ByteString getEventNameBytes() {
            return ((EngagementEventProto$EngagementEvent) this.instance).getEventNameBytes();
        }

        @Override
        public final String getEventType() {
            return ((EngagementEventProto$EngagementEvent) this.instance).getEventType();
        }

        @Override
        public final ByteString getEventTypeBytes() {
            return ((EngagementEventProto$EngagementEvent) this.instance).getEventTypeBytes();
        }

        @Override
        public final String getFeature() {
            return ((EngagementEventProto$EngagementEvent) this.instance).getFeature();
        }

        @Override
        public final ByteString getFeatureBytes() {
            return ((EngagementEventProto$EngagementEvent) this.instance).getFeatureBytes();
        }

        @Override
        public final int getScore() {
            return ((EngagementEventProto$EngagementEvent) this.instance).getScore();
        }

        public EngagementEventBuilder setEventName(String value) {
            copyOnWrite();
            ((EngagementEventProto$EngagementEvent) this.instance).setEventName(value);
            return this;
        }

        public EngagementEventBuilder setEventType(String value) {
            copyOnWrite();
            ((EngagementEventProto$EngagementEvent) this.instance).setEventType(value);
            return this;
        }

        public EngagementEventBuilder setScore(int value) {
            copyOnWrite();
            ((EngagementEventProto$EngagementEvent) this.instance).setScore(value);
            return this;
        }

        public EngagementEventBuilder setFeature(String value) {
            copyOnWrite();
            ((EngagementEventProto$EngagementEvent) this.instance).setFeature(value);
            return this;
        }

        public EngagementEventBuilder setCustomFields(String value) {
            copyOnWrite();
            ((EngagementEventProto$EngagementEvent) this.instance).setCustomFields(value);
            return this;
        }
    }

    private void clearEventName() {
        this.eventName_ = DEFAULT_INSTANCE.eventName_;
    }

    private void setScore(int i) {
        this.score_ = i;
    }

    private void setEventName(String str) {
        if (str != null) {
            this.eventName_ = str;
            return;
        }
        throw null;
    }

    private void setEventNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.eventName_ = byteString.toStringUtf8();
    }

    // Static entry points for setting the private fields from outside the class.
    public static void applyScore(EngagementEventProto$EngagementEvent engagementEventProto$EngagementEvent, int i) {
        engagementEventProto$EngagementEvent.setScore(i);
    }

    public static void applyEventName(EngagementEventProto$EngagementEvent engagementEventProto$EngagementEvent, String str) {
        engagementEventProto$EngagementEvent.setEventName(str);
    }

    private void clearEventType() {
        this.eventType_ = DEFAULT_INSTANCE.eventType_;
    }

    private void setEventTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.eventType_ = byteString.toStringUtf8();
    }

    private void setEventType(String str) {
        if (str != null) {
            this.eventType_ = str;
            return;
        }
        throw null;
    }

    public static void applyEventType(EngagementEventProto$EngagementEvent engagementEventProto$EngagementEvent, String str) {
        engagementEventProto$EngagementEvent.setEventType(str);
    }

    private void clearFeature() {
        this.feature_ = DEFAULT_INSTANCE.feature_;
    }

    private void setFeatureBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.feature_ = byteString.toStringUtf8();
    }

    private void setFeature(String str) {
        if (str != null) {
            this.feature_ = str;
            return;
        }
        throw null;
    }

    public static void applyFeature(EngagementEventProto$EngagementEvent engagementEventProto$EngagementEvent, String str) {
        engagementEventProto$EngagementEvent.setFeature(str);
    }

    private void clearCustomFields() {
        this.customFields_ = DEFAULT_INSTANCE.customFields_;
    }

    private void setCustomFieldsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.customFields_ = byteString.toStringUtf8();
    }

    private void setCustomFields(String str) {
        if (str != null) {
            this.customFields_ = str;
            return;
        }
        throw null;
    }

    public static void applyCustomFields(EngagementEventProto$EngagementEvent engagementEventProto$EngagementEvent, String str) {
        engagementEventProto$EngagementEvent.setCustomFields(str);
    }

    public static EngagementEventProto$EngagementEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearScore() {
        this.score_ = 0;
    }

    public static EngagementEventProto$EngagementEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EngagementEventProto$EngagementEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EngagementEventBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EngagementEventBuilder newBuilder(EngagementEventProto$EngagementEvent engagementEventProto$EngagementEvent) {
        return DEFAULT_INSTANCE.createBuilder(engagementEventProto$EngagementEvent);
    }

    public static EngagementEventProto$EngagementEvent parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EngagementEventProto$EngagementEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EngagementEventProto$EngagementEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EngagementEventProto$EngagementEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EngagementEventProto$EngagementEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EngagementEventProto$EngagementEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EngagementEventProto$EngagementEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EngagementEventProto$EngagementEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EngagementEventProto$EngagementEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EngagementEventProto$EngagementEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EngagementEventProto$EngagementEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EngagementEventProto$EngagementEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EngagementEventProto$EngagementEvent parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (EngagementEventProto$EngagementEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EngagementEventProto$EngagementEvent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EngagementEventProto$EngagementEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static EngagementEventProto$EngagementEvent parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EngagementEventProto$EngagementEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EngagementEventProto$EngagementEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EngagementEventProto$EngagementEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EngagementEventProto$EngagementEvent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (EngagementEventProto$EngagementEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EngagementEventProto$EngagementEvent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EngagementEventProto$EngagementEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EngagementEventProto$EngagementEvent();
            case NEW_BUILDER:
                return new EngagementEventBuilder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"eventName_", "eventType_", "score_", "feature_", "customFields_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u0208", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EngagementEventProto$EngagementEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (EngagementEventProto$EngagementEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EngagementEventProto$EngagementEvent>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.evf.EngagementEventProto$EngagementEventOrBuilder
    public String getCustomFields() {
        return this.customFields_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.evf.EngagementEventProto$EngagementEventOrBuilder
    public ByteString getCustomFieldsBytes() {
        return ByteString.copyFromUtf8(this.customFields_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.evf.EngagementEventProto$EngagementEventOrBuilder
    public String getEventName() {
        return this.eventName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.evf.EngagementEventProto$EngagementEventOrBuilder
    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.evf.EngagementEventProto$EngagementEventOrBuilder
    public String getEventType() {
        return this.eventType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.evf.EngagementEventProto$EngagementEventOrBuilder
    public ByteString getEventTypeBytes() {
        return ByteString.copyFromUtf8(this.eventType_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.evf.EngagementEventProto$EngagementEventOrBuilder
    public String getFeature() {
        return this.feature_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.evf.EngagementEventProto$EngagementEventOrBuilder
    public ByteString getFeatureBytes() {
        return ByteString.copyFromUtf8(this.feature_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.evf.EngagementEventProto$EngagementEventOrBuilder
    public int getScore() {
        return this.score_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EngagementEventProto$EngagementEvent.class, DEFAULT_INSTANCE);
    }

    private EngagementEventProto$EngagementEvent() {
        this.eventName_ = "";
        this.eventType_ = "";
        this.feature_ = "";
        this.customFields_ = "";
    }
}
