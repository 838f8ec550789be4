package com.salesforce.instrumentation.uitelemetry.schema.spiff.analytics;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BasicEventProto$BasicEvent extends
        GeneratedMessageLite<BasicEventProto$BasicEvent,
        BasicEventProto$BasicEvent.BasicEventBuilder> implements BasicEventProto$BasicEventOrBuilder {
    private BasicEventProto$BasicEvent() {
        name_ = "";
        origin_ = "";
        type_ = "";
        result_ = "";
    }

    public static final int ORIGIN_FIELD_NUMBER = 3;
    private String origin_;
    /**
     * @return The origin.
     */
    @Override
    public String getOrigin() {
        return origin_;
    }
    /**
     * @return The bytes for origin.
     */
    @Override
    public ByteString getOriginBytes() {
        return ByteString.copyFromUtf8(origin_);
    }
    /**
     * @param value The origin to set.
     */
    private void setOrigin(
        String value) {
        value.getClass();

        origin_ = value;
    }
    @SuppressWarnings("unused")
    private void clearOrigin() {

        origin_ = getDefaultInstance().getOrigin();
    }
    /**
     * @param value The bytes for origin to set.
     */
    private void setOriginBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        origin_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private String type_;
    /**
     * @return The type.
     */
    @Override
    public String getType() {
        return type_;
    }
    /**
     * @return The bytes for type.
     */
    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }
    /**
     * @param value The type to set.
     */
    private void setType(
        String value) {
        value.getClass();

        type_ = value;
    }
    @SuppressWarnings("unused")
    private void clearType() {

        type_ = getDefaultInstance().getType();
    }
    /**
     * @param value The bytes for type to set.
     */
    private void setTypeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();
    }

    public static final int RESULT_FIELD_NUMBER = 5;
    private String result_;
    /**
     * @return The result.
     */
    @Override
    public String getResult() {
        return result_;
    }
    /**
     * @return The bytes for result.
     */
    @Override
    public ByteString getResultBytes() {
        return ByteString.copyFromUtf8(result_);
    }
    /**
     * @param value The result to set.
     */
    private void setResult(
        String value) {
        value.getClass();

        result_ = value;
    }
    @SuppressWarnings("unused")
    private void clearResult() {

        result_ = getDefaultInstance().getResult();
    }
    /**
     * @param value The bytes for result to set.
     */
    private void setResultBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        result_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * @return The bytes for name.
     */
    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * @param value The name to set.
     */
    private void setName(
        String value) {
        value.getClass();

        name_ = value;
    }
    @SuppressWarnings("unused")
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int IS_IN_CONTEXT_FIELD_NUMBER = 2;
    private boolean isInContext_;
    /**
     * @return The isInContext.
     */
    @Override
    public boolean getIsInContext() {
        return isInContext_;
    }
    /**
     * @param value The isInContext to set.
     */
    private void setIsInContext(boolean value) {

        isInContext_ = value;
    }
    @SuppressWarnings("unused")
    private void clearIsInContext() {

        isInContext_ = false;
    }

    public static BasicEventProto$BasicEvent parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BasicEventProto$BasicEvent parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BasicEventProto$BasicEvent parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BasicEventProto$BasicEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BasicEventProto$BasicEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BasicEventProto$BasicEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BasicEventProto$BasicEvent parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BasicEventProto$BasicEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BasicEventProto$BasicEvent parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BasicEventProto$BasicEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BasicEventProto$BasicEvent parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BasicEventProto$BasicEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BasicEventBuilder newBuilder() {
        return (BasicEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static BasicEventBuilder newBuilder(BasicEventProto$BasicEvent prototype) {
        return (BasicEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class BasicEventBuilder extends
            GeneratedMessageLite.Builder<BasicEventProto$BasicEvent, BasicEventBuilder> implements BasicEventProto$BasicEventOrBuilder {
        // Construct using com.salesforce.instrumentation.uitelemetry.schema.spiff.analytics.BasicEventProto$BasicEvent.newBuilder()
        private BasicEventBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @return The origin.
         */
        @Override
        public String getOrigin() {
            return instance.getOrigin();
        }
        /**
         * @return The bytes for origin.
         */
        @Override
        public ByteString getOriginBytes() {
            return instance.getOriginBytes();
        }

        /**
         * @return The type.
         */
        @Override
        public String getType() {
            return instance.getType();
        }
        /**
         * @return The bytes for type.
         */
        @Override
        public ByteString getTypeBytes() {
            return instance.getTypeBytes();
        }

        /**
         * @return The result.
         */
        @Override
        public String getResult() {
            return instance.getResult();
        }
        /**
         * @return The bytes for result.
         */
        @Override
        public ByteString getResultBytes() {
            return instance.getResultBytes();
        }

        /**
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * @return The bytes for name.
         */
        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * @return The isInContext.
         */
        @Override
        public boolean getIsInContext() {
            return instance.getIsInContext();
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BasicEventProto$BasicEvent();
            }
            case NEW_BUILDER: {
                return new BasicEventBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[] {
                    "name_",
                    "isInContext_",
                    "origin_",
                    "type_",
                    "result_",
                };
                // Encoded field layout read by the schema-based message parser
                final String info =
                    "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000" +
                    "\u0000\u0001\u0208\u0002\u0007\u0003\u0208\u0004\u0208\u0005" +
                    "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                final Parser<BasicEventProto$BasicEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (BasicEventProto$BasicEvent.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<BasicEventProto$BasicEvent>(DEFAULT_INSTANCE);
                        }
                        return PARSER;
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

    private static final BasicEventProto$BasicEvent DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BasicEventProto$BasicEvent();
        GeneratedMessageLite.registerDefaultInstance(BasicEventProto$BasicEvent.class, DEFAULT_INSTANCE);
    }

    /**
     * @return the default instance.
     */
    public static BasicEventProto$BasicEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return the default instance.
     */
    public static BasicEventProto$BasicEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BasicEventProto$BasicEvent> PARSER;

    /**
     * @return the parser for this type.
     */
    public static Parser<BasicEventProto$BasicEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
