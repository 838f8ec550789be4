package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PaymentPciLoggerProto$PaymentPciLogger extends
        GeneratedMessageLite<PaymentPciLoggerProto$PaymentPciLogger, PaymentPciLoggerProto$PaymentPciLogger.PaymentPciLoggerBuilder> implements
        PaymentPciLoggerProto$PaymentPciLoggerOrBuilder {
    private PaymentPciLoggerProto$PaymentPciLogger() {
        function_ = "";
        msg_ = "";
        params_ = emptyProtobufList();
    }
    public static final int FUNCTION_FIELD_NUMBER = 1;
    private String function_;
    /**
     * <code>string function = 1;</code>
     * @return The function.
     */
    @Override
    public String getFunction() {
        return function_;
    }
    /**
     * <code>string function = 1;</code>
     * @return The bytes for function.
     */
    @Override
    public ByteString
            getFunctionBytes() {
        return ByteString.copyFromUtf8(function_);
    }
    /**
     * <code>string function = 1;</code>
     * @param value The function to set.
     */
    private void setFunction(
            String value) {
        value.getClass();
        function_ = value;
    }
    /**
     * <code>string function = 1;</code>
     */
    private void clearFunction() {

        function_ = getDefaultInstance().getFunction();
    }
    /**
     * <code>string function = 1;</code>
     * @param value The bytes for function to set.
     */
    private void setFunctionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        function_ = value.toStringUtf8();

    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @Override
    public ByteString
            getMsgBytes() {
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        value.getClass();
        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int PARAMS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> params_;
    /**
     * <code>repeated string params = 3;</code>
     * @return A list containing the params.
     */
    @Override
    public List<String>
            getParamsList() {
        return params_;
    }
    /**
     * <code>repeated string params = 3;</code>
     * @return The count of params.
     */
    @Override
    public int getParamsCount() {
        return params_.size();
    }
    /**
     * <code>repeated string params = 3;</code>
     * @param index The index of the element to return.
     * @return The params at the given index.
     */
    @Override
    public String getParams(int index) {
        return params_.get(index);
    }
    /**
     * <code>repeated string params = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the params at the given index.
     */
    @Override
    public ByteString
            getParamsBytes(int index) {
        return ByteString.copyFromUtf8(params_.get(index));
    }
    private void ensureParamsIsMutable() {
        Internal.ProtobufList<String> tmp = params_;
        if (!tmp.isModifiable()) {
            params_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string params = 3;</code>
     * @param index The index to set the value at.
     * @param value The params to set.
     */
    private void setParams(
            int index, String value) {
        value.getClass();
        ensureParamsIsMutable();
        params_.set(index, value);
    }
    /**
     * <code>repeated string params = 3;</code>
     * @param value The params to add.
     */
    private void addParams(
            String value) {
        value.getClass();
        ensureParamsIsMutable();
        params_.add(value);
    }
    /**
     * <code>repeated string params = 3;</code>
     * @param values The params to add.
     */
    private void addAllParams(
            Iterable<String> values) {
        ensureParamsIsMutable();
        AbstractMessageLite.addAll(
                values, params_);
    }
    /**
     * <code>repeated string params = 3;</code>
     */
    private void clearParams() {
        params_ = emptyProtobufList();
    }
    /**
     * <code>repeated string params = 3;</code>
     * @param value The bytes of the params to add.
     */
    private void addParamsBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureParamsIsMutable();
        params_.add(value.toStringUtf8());
    }

    public static PaymentPciLoggerProto$PaymentPciLogger parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentPciLoggerProto$PaymentPciLogger parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentPciLoggerProto$PaymentPciLogger parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentPciLoggerProto$PaymentPciLogger parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentPciLoggerProto$PaymentPciLogger parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PaymentPciLoggerProto$PaymentPciLogger parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentPciLoggerProto$PaymentPciLogger parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentPciLoggerProto$PaymentPciLogger parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentPciLoggerProto$PaymentPciLogger parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentPciLoggerProto$PaymentPciLogger parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentPciLoggerProto$PaymentPciLogger parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PaymentPciLoggerProto$PaymentPciLogger parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentPciLoggerBuilder newBuilder() {
        return (PaymentPciLoggerBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static PaymentPciLoggerBuilder newBuilder(PaymentPciLoggerProto$PaymentPciLogger prototype) {
        return (PaymentPciLoggerBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class PaymentPciLoggerBuilder extends
            GeneratedMessageLite.Builder<
                    PaymentPciLoggerProto$PaymentPciLogger, PaymentPciLoggerBuilder> implements
            PaymentPciLoggerProto$PaymentPciLoggerOrBuilder {
        public PaymentPciLoggerBuilder(int unused) {
            this();
        }

        private PaymentPciLoggerBuilder() {
            super(defaultInstance());
        }


        /**
         * <code>string function = 1;</code>
         * @return The function.
         */
        @Override
        public String getFunction() {
            return instance.getFunction();
        }
        /**
         * <code>string function = 1;</code>
         * @return The bytes for function.
         */
        @Override
        public ByteString
                getFunctionBytes() {
            return instance.getFunctionBytes();
        }

        /**
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @Override
        public ByteString
                getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>repeated string params = 3;</code>
         * @return A list containing the params.
         */
        @Override
        public List<String>
                getParamsList() {
            return Collections.unmodifiableList(
                    instance.getParamsList());
        }
        /**
         * <code>repeated string params = 3;</code>
         * @return The count of params.
         */
        @Override
        public int getParamsCount() {
            return instance.getParamsCount();
        }
        /**
         * <code>repeated string params = 3;</code>
         * @param index The index of the element to return.
         * @return The params at the given index.
         */
        @Override
        public String getParams(int index) {
            return instance.getParams(index);
        }
        /**
         * <code>repeated string params = 3;</code>
         * @param index The index of the value to return.
         * @return The bytes of the params at the given index.
         */
        @Override
        public ByteString
                getParamsBytes(int index) {
            return instance.getParamsBytes(index);
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PaymentPciLoggerProto$PaymentPciLogger();
            }
            case NEW_BUILDER: {
                return new PaymentPciLoggerBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "function_",
                        "msg_",
                        "params_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002"
                                + "\u0208\u0003\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PaymentPciLoggerProto$PaymentPciLogger> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentPciLoggerProto$PaymentPciLogger.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<PaymentPciLoggerProto$PaymentPciLogger>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte)1);
            }
        }
        throw null;
    }


    private static final PaymentPciLoggerProto$PaymentPciLogger DEFAULT_INSTANCE;
    static {
        PaymentPciLoggerProto$PaymentPciLogger defaultInstance = new PaymentPciLoggerProto$PaymentPciLogger();
        GeneratedMessageLite.registerDefaultInstance(
                PaymentPciLoggerProto$PaymentPciLogger.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static PaymentPciLoggerProto$PaymentPciLogger defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentPciLoggerProto$PaymentPciLogger getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PaymentPciLoggerProto$PaymentPciLogger> PARSER;

    public static Parser<PaymentPciLoggerProto$PaymentPciLogger> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
