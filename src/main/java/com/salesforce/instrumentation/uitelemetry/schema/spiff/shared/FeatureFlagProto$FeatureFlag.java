package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FeatureFlagProto$FeatureFlag extends GeneratedMessageLite<FeatureFlagProto$FeatureFlag, FeatureFlagProto$FeatureFlag.FeatureFlagBuilder> implements FeatureFlagProto$FeatureFlagOrBuilder {
    public static final int FLAG_NAME_FIELD_NUMBER = 1;
    public static final int FLAG_TREATMENT_FIELD_NUMBER = 2;
    private static final FeatureFlagProto$FeatureFlag DEFAULT_INSTANCE = new FeatureFlagProto$FeatureFlag();
    private static volatile Parser<FeatureFlagProto$FeatureFlag> PARSER;
    private String flagName_ = "";
    private String flagTreatment_ = "";

    public static final class FeatureFlagBuilder extends GeneratedMessageLite.Builder<FeatureFlagProto$FeatureFlag, FeatureFlagBuilder> implements FeatureFlagProto$FeatureFlagOrBuilder {
        public FeatureFlagBuilder(int i) {
            this();
        }

        private FeatureFlagBuilder() {
            super(FeatureFlagProto$FeatureFlag.defaultInstance());
        }

        @Override
        public final String getFlagName() {
            return ((FeatureFlagProto$FeatureFlag) this.instance).getFlagName();
        }

        @Override
        public final ByteString getFlagNameBytes() {
            return ((FeatureFlagProto$FeatureFlag) this.instance).getFlagNameBytes();
        }

        @Override
        public final String getFlagTreatment() {
            return ((FeatureFlagProto$FeatureFlag) this.instance).getFlagTreatment();
        }

        @Override
        public final ByteString getFlagTreatmentBytes() {
            return ((FeatureFlagProto$FeatureFlag) this.instance).getFlagTreatmentBytes();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FeatureFlagProto$FeatureFlag.class, DEFAULT_INSTANCE);
    }

    public static FeatureFlagBuilder newBuilder() {
        return (FeatureFlagBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FeatureFlagProto$FeatureFlag parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FeatureFlagProto$FeatureFlag parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeatureFlagBuilder newBuilder(FeatureFlagProto$FeatureFlag prototype) {
        return (FeatureFlagBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FeatureFlagProto$FeatureFlag parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FeatureFlagProto$FeatureFlag parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeatureFlagProto$FeatureFlag parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeatureFlagProto$FeatureFlag parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeatureFlagProto$FeatureFlag parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeatureFlagProto$FeatureFlag parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeatureFlagProto$FeatureFlag parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeatureFlagProto$FeatureFlag parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FeatureFlagProto$FeatureFlag parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeatureFlagProto$FeatureFlag parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private FeatureFlagProto$FeatureFlag() {
    }

    private void clearFlagName() {
        this.flagName_ = getDefaultInstance().getFlagName();
    }

    private void clearFlagTreatment() {
        this.flagTreatment_ = getDefaultInstance().getFlagTreatment();
    }

    public static FeatureFlagProto$FeatureFlag defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FeatureFlagProto$FeatureFlag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FeatureFlagProto$FeatureFlag> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setFlagName(String value) {
        if (value != null) {
            this.flagName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setFlagNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.flagName_ = value.toStringUtf8();
    }

    private void setFlagTreatment(String value) {
        if (value != null) {
            this.flagTreatment_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setFlagTreatmentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.flagTreatment_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FeatureFlagProto$FeatureFlag();
            case NEW_BUILDER:
                return new FeatureFlagBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"flagName_", "flagTreatment_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FeatureFlagProto$FeatureFlag> parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureFlagProto$FeatureFlag.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
    public String getFlagName() {
        return this.flagName_;
    }

    @Override
    public ByteString getFlagNameBytes() {
        return ByteString.copyFromUtf8(this.flagName_);
    }

    @Override
    public String getFlagTreatment() {
        return this.flagTreatment_;
    }

    @Override
    public ByteString getFlagTreatmentBytes() {
        return ByteString.copyFromUtf8(this.flagTreatment_);
    }
}
