package com.salesforce.instrumentation.uitelemetry.schema.sf.mci;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InteractionEventProto$InteractionEvent extends GeneratedMessageLite<InteractionEventProto$InteractionEvent, InteractionEventProto$InteractionEvent.Builder> implements InteractionEventProto$InteractionEventOrBuilder {
    private static final InteractionEventProto$InteractionEvent DEFAULT_INSTANCE = new InteractionEventProto$InteractionEvent();
    public static final int EVENT_NAME_FIELD_NUMBER = 1;
    public static final int FEATURE_NAME_FIELD_NUMBER = 2;
    public static final int IS_SCUBA_FIELD_NUMBER = 3;
    private static volatile Parser<InteractionEventProto$InteractionEvent> PARSER = null;
    private String eventName_ = "";
    private String featureName_ = "";
    private boolean isScuba_;

    public static final class Builder extends GeneratedMessageLite.Builder<InteractionEventProto$InteractionEvent, Builder> implements InteractionEventProto$InteractionEventOrBuilder {
        // The argument is ignored; delegates to the private constructor.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(InteractionEventProto$InteractionEvent.getBuilderDefaultInstance());
        }

        @Override
        public final String getEventName() {
            return ((InteractionEventProto$InteractionEvent) this.instance).getEventName();
        }

        @Override
        public final ByteString getEventNameBytes() {
            return ((InteractionEventProto$InteractionEvent) this.instance).getEventNameBytes();
        }

        @Override
        public final String getFeatureName() {
            return ((InteractionEventProto$InteractionEvent) this.instance).getFeatureName();
        }

        @Override
        public final ByteString getFeatureNameBytes() {
            return ((InteractionEventProto$InteractionEvent) this.instance).getFeatureNameBytes();
        }

        @Override
        public final boolean getIsScuba() {
            return ((InteractionEventProto$InteractionEvent) this.instance).getIsScuba();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(InteractionEventProto$InteractionEvent.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static InteractionEventProto$InteractionEvent parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (InteractionEventProto$InteractionEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InteractionEventProto$InteractionEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (InteractionEventProto$InteractionEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(InteractionEventProto$InteractionEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InteractionEventProto$InteractionEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InteractionEventProto$InteractionEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InteractionEventProto$InteractionEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InteractionEventProto$InteractionEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static InteractionEventProto$InteractionEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (InteractionEventProto$InteractionEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InteractionEventProto$InteractionEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InteractionEventProto$InteractionEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static InteractionEventProto$InteractionEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (InteractionEventProto$InteractionEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InteractionEventProto$InteractionEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InteractionEventProto$InteractionEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InteractionEventProto$InteractionEvent parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (InteractionEventProto$InteractionEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InteractionEventProto$InteractionEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InteractionEventProto$InteractionEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InteractionEventProto$InteractionEvent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (InteractionEventProto$InteractionEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InteractionEventProto$InteractionEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InteractionEventProto$InteractionEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private InteractionEventProto$InteractionEvent() {}

    private void clearEventName() {
        this.eventName_ = getDefaultInstance().getEventName();
    }

    private void clearFeatureName() {
        this.featureName_ = getDefaultInstance().getFeatureName();
    }

    private void clearIsScuba() {
        this.isScuba_ = false;
    }

    public static InteractionEventProto$InteractionEvent getBuilderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InteractionEventProto$InteractionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InteractionEventProto$InteractionEvent> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setEventName(String str) {
        str.getClass();
        this.eventName_ = str;
    }

    private void setEventNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.eventName_ = byteString.toStringUtf8();
    }

    private void setFeatureName(String str) {
        str.getClass();
        this.featureName_ = str;
    }

    private void setFeatureNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.featureName_ = byteString.toStringUtf8();
    }

    private void setIsScuba(boolean value) {
        this.isScuba_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InteractionEventProto$InteractionEvent();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0007", new Object[]{"eventName_", "featureName_", "isScuba_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InteractionEventProto$InteractionEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (InteractionEventProto$InteractionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    @Override
    public String getEventName() {
        return this.eventName_;
    }

    @Override
    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    @Override
    public String getFeatureName() {
        return this.featureName_;
    }

    @Override
    public ByteString getFeatureNameBytes() {
        return ByteString.copyFromUtf8(this.featureName_);
    }

    @Override
    public boolean getIsScuba() {
        return this.isScuba_;
    }
}
