package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class CoreEnvelopeProto$MetricTag extends GeneratedMessageLite<CoreEnvelopeProto$MetricTag, CoreEnvelopeProto$MetricTag.MetricTagBuilder> implements CoreEnvelopeProto$MetricTagOrBuilder {
    private CoreEnvelopeProto$MetricTag() {}
    private static final CoreEnvelopeProto$MetricTag DEFAULT_INSTANCE;
    private static volatile Parser<CoreEnvelopeProto$MetricTag> PARSER;
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";
    @Override
    public String getName() {
        return name_;
    }
    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    private void setName(String value) {
        Class<?> valueClass = value.getClass();
        name_ = value;
    }
    private void clearName() {
        name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }
    public static final int VALUE_FIELD_NUMBER = 2;
    private String value_ = "";
    @Override
    public String getValue() {
        return value_;
    }
    @Override
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }
    private void setValue(String value) {
        Class<?> valueClass = value.getClass();
        value_ = value;
    }
    private void clearValue() {
        value_ = getDefaultInstance().getValue();
    }
    private void setValueBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        value_ = value.toStringUtf8();
    }
    public static CoreEnvelopeProto$MetricTag parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CoreEnvelopeProto$MetricTag parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CoreEnvelopeProto$MetricTag parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CoreEnvelopeProto$MetricTag parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CoreEnvelopeProto$MetricTag parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CoreEnvelopeProto$MetricTag parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CoreEnvelopeProto$MetricTag parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CoreEnvelopeProto$MetricTag parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CoreEnvelopeProto$MetricTag parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CoreEnvelopeProto$MetricTag parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CoreEnvelopeProto$MetricTag parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CoreEnvelopeProto$MetricTag parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetricTagBuilder newBuilder() {
        return (MetricTagBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static MetricTagBuilder newBuilder(CoreEnvelopeProto$MetricTag prototype) {
        return (MetricTagBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static CoreEnvelopeProto$MetricTag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static CoreEnvelopeProto$MetricTag getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Parser<CoreEnvelopeProto$MetricTag> parser() {
        return (Parser<CoreEnvelopeProto$MetricTag>) DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CoreEnvelopeProto$MetricTag();
            }
            case NEW_BUILDER: {
                return new MetricTagBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                                        "name_",
                                        "value_",
                                        };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000"
                                + "\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CoreEnvelopeProto$MetricTag> parser = PARSER;
                if (parser == null) {
                    synchronized (CoreEnvelopeProto$MetricTag.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CoreEnvelopeProto$MetricTag>(DEFAULT_INSTANCE);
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
    public static final class MetricTagBuilder extends GeneratedMessageLite.Builder<CoreEnvelopeProto$MetricTag, MetricTagBuilder> implements CoreEnvelopeProto$MetricTagOrBuilder {
        // Used by dynamicMethod to create a new builder.
        public MetricTagBuilder(int unused) {
            this();
        }
        private MetricTagBuilder() {
            super(CoreEnvelopeProto$MetricTag.getSharedDefaultInstance());
        }
        @Override
        public String getName() {
            return instance.getName();
        }
        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }
        public MetricTagBuilder setName(String value) {
            copyOnWrite();

            CoreEnvelopeProto$MetricTag.setNameOn((CoreEnvelopeProto$MetricTag) instance, value);
            return this;
        }

        @Override
        public String getValue() {
            return instance.getValue();
        }
        @Override
        public ByteString getValueBytes() {
            return instance.getValueBytes();
        }
        public MetricTagBuilder setValue(String value) {
            copyOnWrite();

            CoreEnvelopeProto$MetricTag.setValueOn((CoreEnvelopeProto$MetricTag) instance, value);
            return this;
        }
    }
    static {
        DEFAULT_INSTANCE = new CoreEnvelopeProto$MetricTag();
        registerDefaultInstance(CoreEnvelopeProto$MetricTag.class, 
                DEFAULT_INSTANCE);
    }
    public static void setNameOn(CoreEnvelopeProto$MetricTag protoMessage, String value) {
        protoMessage.setName(value);
    }
    public static void setValueOn(CoreEnvelopeProto$MetricTag protoMessage, String value) {
        protoMessage.setValue(value);
    }

}
