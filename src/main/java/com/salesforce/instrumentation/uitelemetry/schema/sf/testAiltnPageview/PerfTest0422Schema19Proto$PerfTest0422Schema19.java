package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class PerfTest0422Schema19Proto$PerfTest0422Schema19 extends
        GeneratedMessageLite<
                PerfTest0422Schema19Proto$PerfTest0422Schema19,
                PerfTest0422Schema19Proto$PerfTest0422Schema19.Builder> implements
        PerfTest0422Schema19Proto$PerfTest0422Schema19OrBuilder {
    private PerfTest0422Schema19Proto$PerfTest0422Schema19() {
        action_ = "";
    }
    public static final int ACTION_FIELD_NUMBER = 1;
    private java.lang.String action_;
    /**
     * <code>string action = 1;</code>
     */
    public java.lang.String getAction() {
        return action_;
    }
    /**
     * <code>string action = 1;</code>
     */
    public com.google.protobuf.ByteString
    getActionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(action_);
    }
    /**
     * <code>string action = 1;</code>
     */
    private void setAction(
            java.lang.String value) {
        value.getClass();

        action_ = value;
    }
    /**
     * <code>string action = 1;</code>
     */
    private void clearAction() {

        action_ = getDefaultInstance().getAction();
    }
    /**
     * <code>string action = 1;</code>
     */
    private void setActionBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        action_ = value.toStringUtf8();
    }

    public static PerfTest0422Schema19Proto$PerfTest0422Schema19 parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PerfTest0422Schema19Proto$PerfTest0422Schema19 parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PerfTest0422Schema19Proto$PerfTest0422Schema19 parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PerfTest0422Schema19Proto$PerfTest0422Schema19 parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PerfTest0422Schema19Proto$PerfTest0422Schema19 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PerfTest0422Schema19Proto$PerfTest0422Schema19 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PerfTest0422Schema19Proto$PerfTest0422Schema19 parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PerfTest0422Schema19Proto$PerfTest0422Schema19 parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PerfTest0422Schema19Proto$PerfTest0422Schema19 parseFrom(CodedInputStream inp)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inp);
    }
    public static PerfTest0422Schema19Proto$PerfTest0422Schema19 parseFrom(
            CodedInputStream inp, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inp, extensionRegistry);
    }


    public static PerfTest0422Schema19Proto$PerfTest0422Schema19 parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PerfTest0422Schema19Proto$PerfTest0422Schema19 parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PerfTest0422Schema19Proto$PerfTest0422Schema19 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PerfTest0422Schema19Proto$PerfTest0422Schema19, Builder> implements
            PerfTest0422Schema19Proto$PerfTest0422Schema19OrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string action = 1;</code>
         */
        @Override
        public final java.lang.String getAction() {
            return instance.getAction();
        }
        /**
         * <code>string action = 1;</code>
         */
        @Override
        public final com.google.protobuf.ByteString
        getActionBytes() {
            return instance.getActionBytes();
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PerfTest0422Schema19Proto$PerfTest0422Schema19();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "action_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PerfTest0422Schema19Proto$PerfTest0422Schema19> parser = PARSER;
                if (parser == null) {
                    synchronized (PerfTest0422Schema19Proto$PerfTest0422Schema19.class) {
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
        throw new NullPointerException();
    }



    private static final PerfTest0422Schema19Proto$PerfTest0422Schema19 DEFAULT_INSTANCE;
    static {
        PerfTest0422Schema19Proto$PerfTest0422Schema19 defaultInstance = new PerfTest0422Schema19Proto$PerfTest0422Schema19();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PerfTest0422Schema19Proto$PerfTest0422Schema19.class, defaultInstance);
    }

    public static PerfTest0422Schema19Proto$PerfTest0422Schema19 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PerfTest0422Schema19Proto$PerfTest0422Schema19 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PerfTest0422Schema19Proto$PerfTest0422Schema19> PARSER;

    public static Parser<PerfTest0422Schema19Proto$PerfTest0422Schema19> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
