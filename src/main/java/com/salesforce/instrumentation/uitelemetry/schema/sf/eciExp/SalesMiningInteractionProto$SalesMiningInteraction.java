package com.salesforce.instrumentation.uitelemetry.schema.sf.eciExp;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code
 * com.salesforce.instrumentation.uitelemetry.schema.sf.eciExp.SalesMiningInteractionProto.SalesMiningInteraction}
 */
public final class SalesMiningInteractionProto$SalesMiningInteraction extends GeneratedMessageLite<
        SalesMiningInteractionProto$SalesMiningInteraction,
        SalesMiningInteractionProto$SalesMiningInteraction.Builder>
        implements
        // @@protoc_insertion_point(message_implements:com.salesforce.instrumentation.uitelemetry.schema.sf.eciExp.SalesMiningInteractionProto.SalesMiningInteraction)
        SalesMiningInteractionProto$SalesMiningInteractionOrBuilder {

    private SalesMiningInteractionProto$SalesMiningInteraction() {
        interaction_ = "";
        minorArea_ = "";
    }

    public static final int INTERACTION_FIELD_NUMBER = 1;
    private String interaction_;

    @Override
    public String getInteraction() {
        return interaction_;
    }

    @Override
    public ByteString getInteractionBytes() {
        return ByteString.copyFromUtf8(interaction_);
    }

    private void setInteraction(String value) {
        value.getClass();
        interaction_ = value;
    }

    private void clearInteraction() {
        interaction_ = getDefaultInstance().getInteraction();
    }

    private void setInteractionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        interaction_ = value.toStringUtf8();
    }

    public static final int MINOR_AREA_FIELD_NUMBER = 2;
    private String minorArea_;

    @Override
    public String getMinorArea() {
        return minorArea_;
    }

    @Override
    public ByteString getMinorAreaBytes() {
        return ByteString.copyFromUtf8(minorArea_);
    }

    private void setMinorArea(String value) {
        value.getClass();
        minorArea_ = value;
    }

    private void clearMinorArea() {
        minorArea_ = getDefaultInstance().getMinorArea();
    }

    private void setMinorAreaBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        minorArea_ = value.toStringUtf8();
    }

    public static SalesMiningInteractionProto$SalesMiningInteraction parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SalesMiningInteractionProto$SalesMiningInteraction parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SalesMiningInteractionProto$SalesMiningInteraction parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SalesMiningInteractionProto$SalesMiningInteraction parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SalesMiningInteractionProto$SalesMiningInteraction parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SalesMiningInteractionProto$SalesMiningInteraction parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SalesMiningInteractionProto$SalesMiningInteraction parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SalesMiningInteractionProto$SalesMiningInteraction parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SalesMiningInteractionProto$SalesMiningInteraction parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SalesMiningInteractionProto$SalesMiningInteraction parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SalesMiningInteractionProto$SalesMiningInteraction parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SalesMiningInteractionProto$SalesMiningInteraction parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SalesMiningInteractionProto$SalesMiningInteraction prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code
     * com.salesforce.instrumentation.uitelemetry.schema.sf.eciExp.SalesMiningInteractionProto.SalesMiningInteraction}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            SalesMiningInteractionProto$SalesMiningInteraction,
            Builder> implements
            // @@protoc_insertion_point(builder_implements:com.salesforce.instrumentation.uitelemetry.schema.sf.eciExp.SalesMiningInteractionProto.SalesMiningInteraction)
            SalesMiningInteractionProto$SalesMiningInteractionOrBuilder {
        public Builder(int i) {
            this();
        }

        // Construct using
        // com.salesforce.instrumentation.uitelemetry.schema.sf.eciExp.SalesMiningInteractionProto.SalesMiningInteraction.newBuilder()
        private Builder() {
            super(SalesMiningInteractionProto$SalesMiningInteraction.getSharedDefaultInstance());
        }

        @Override
        public final String getInteraction() {
            return ((SalesMiningInteractionProto$SalesMiningInteraction) instance).getInteraction();
        }

        @Override
        public final ByteString getInteractionBytes() {
            return ((SalesMiningInteractionProto$SalesMiningInteraction) instance)
                    .getInteractionBytes();
        }

        @Override
        public final String getMinorArea() {
            return ((SalesMiningInteractionProto$SalesMiningInteraction) instance).getMinorArea();
        }

        @Override
        public final ByteString getMinorAreaBytes() {
            return ((SalesMiningInteractionProto$SalesMiningInteraction) instance)
                    .getMinorAreaBytes();
        }
        // @@protoc_insertion_point(builder_scope:com.salesforce.instrumentation.uitelemetry.schema.sf.eciExp.SalesMiningInteractionProto.SalesMiningInteraction)
    }

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SalesMiningInteractionProto$SalesMiningInteraction();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "interaction_",
                    "minorArea_"
                };
                String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SalesMiningInteractionProto$SalesMiningInteraction> parser = PARSER;
                if (parser == null) {
                    synchronized (SalesMiningInteractionProto$SalesMiningInteraction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default:
                throw null;
        }
    }

    // @@protoc_insertion_point(class_scope:com.salesforce.instrumentation.uitelemetry.schema.sf.eciExp.SalesMiningInteractionProto.SalesMiningInteraction)
    private static final SalesMiningInteractionProto$SalesMiningInteraction DEFAULT_INSTANCE;
    static {
        SalesMiningInteractionProto$SalesMiningInteraction defaultInstance =
                new SalesMiningInteractionProto$SalesMiningInteraction();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SalesMiningInteractionProto$SalesMiningInteraction.class, defaultInstance);
    }

    public static SalesMiningInteractionProto$SalesMiningInteraction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SalesMiningInteractionProto$SalesMiningInteraction getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SalesMiningInteractionProto$SalesMiningInteraction> PARSER;

    public static Parser<SalesMiningInteractionProto$SalesMiningInteraction> parser() {
        return (Parser<SalesMiningInteractionProto$SalesMiningInteraction>) DEFAULT_INSTANCE.getParserForType();
    }
}
