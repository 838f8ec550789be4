package com.salesforce.instrumentation.uitelemetry.schema.sf.umaCoreAnalytics;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UmcaProto$Umca extends GeneratedMessageLite<
                UmcaProto$Umca, UmcaProto$Umca.UmcaBuilder>
        implements UmcaProto$UmcaOrBuilder {
    private UmcaProto$Umca() {
        message_ = "";
    }

    public static final int MESSAGE_FIELD_NUMBER = 1;
    private String message_;

    @Override
    public String getMessage() {
        return message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }

    private void setMessage(
            String value) {
        value.getClass();

        message_ = value;
    }

    private void clearMessage() {
        message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    public static UmcaProto$Umca parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UmcaProto$Umca parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UmcaProto$Umca parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UmcaProto$Umca parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UmcaProto$Umca parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UmcaProto$Umca parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UmcaProto$Umca parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UmcaProto$Umca parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UmcaProto$Umca parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UmcaProto$Umca parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UmcaProto$Umca parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UmcaProto$Umca parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UmcaProto$Umca.UmcaBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UmcaProto$Umca.UmcaBuilder newBuilder(UmcaProto$Umca prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }


    public static UmcaProto$Umca defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UmcaProto$Umca getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UmcaProto$Umca();
            }
            case NEW_BUILDER: {
                return new UmcaProto$Umca.UmcaBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "message_",
        };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UmcaProto$Umca> parser = PARSER;
                if (parser == null) {
                    synchronized (UmcaProto$Umca.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
        }
        throw null;
    }

    static {
        UmcaProto$Umca instance = new UmcaProto$Umca();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UmcaProto$Umca.class, instance);
    }

    private static final UmcaProto$Umca DEFAULT_INSTANCE;
    public static Parser<UmcaProto$Umca> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<UmcaProto$Umca> PARSER;

    public static final class UmcaBuilder
            extends GeneratedMessageLite.Builder<UmcaProto$Umca, UmcaProto$Umca.UmcaBuilder>
            implements UmcaProto$UmcaOrBuilder {
        // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
        public UmcaBuilder(int unused) {
            this();
        }

        private UmcaBuilder() {
            super(UmcaProto$Umca.defaultInstance());
        }

    @Override
    public String getMessage() {
        return ((UmcaProto$Umca) this.instance).getMessage();
    }
    @Override
    public ByteString getMessageBytes() {
        return ((UmcaProto$Umca) this.instance).getMessageBytes();
    }
    }

}
