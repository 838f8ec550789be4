package com.salesforce.instrumentation.uitelemetry.schema.sf.lists;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListViewControlProto$ListViewControl extends
        GeneratedMessageLite<ListViewControlProto$ListViewControl, ListViewControlProto$ListViewControl.Builder> implements

        ListViewControlProto$ListViewControlOrBuilder {
    private ListViewControlProto$ListViewControl() {
        opName_ = "";
        objectName_ = "";
        opDetail_ = "";
        errMsg_ = "";
    }
    public static final int OP_NAME_FIELD_NUMBER = 1;
    private String opName_;

    /**
     * <code>string op_name = 1;</code>
     */
    @Override
    public String getOpName() {
        return opName_;
    }

    /**
     * <code>string op_name = 1;</code>
     */
    @Override
    public ByteString
    getOpNameBytes() {
        return ByteString.copyFromUtf8(opName_);
    }

    /**
     * <code>string op_name = 1;</code>
     */
    private void setOpName(
            String value) {
        value.getClass();

        opName_ = value;
    }

    /**
     * <code>string op_name = 1;</code>
     */
    private void clearOpName() {

        opName_ = getDefaultInstance().getOpName();
    }

    /**
     * <code>string op_name = 1;</code>
     */
    private void setOpNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        opName_ = value.toStringUtf8();

    }

    public static final int OBJECT_NAME_FIELD_NUMBER = 2;
    private String objectName_;
    /**
     * <code>string object_name = 2;</code>
     */
    @Override
    public String getObjectName() {
        return objectName_;
    }
    /**
     * <code>string object_name = 2;</code>
     */
    @Override
    public ByteString
    getObjectNameBytes() {
        return ByteString.copyFromUtf8(objectName_);
    }
    /**
     * <code>string object_name = 2;</code>
     */
    private void setObjectName(
            String value) {
        value.getClass();

        objectName_ = value;
    }
    /**
     * <code>string object_name = 2;</code>
     */
    private void clearObjectName() {

        objectName_ = getDefaultInstance().getObjectName();
    }
    /**
     * <code>string object_name = 2;</code>
     */
    private void setObjectNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        objectName_ = value.toStringUtf8();

    }

    public static final int IS_SUCCESS_FIELD_NUMBER = 3;
    private boolean isSuccess_;
    /**
     * <code>bool is_success = 3;</code>
     */
    @Override
    public boolean getIsSuccess() {
        return isSuccess_;
    }
    /**
     * <code>bool is_success = 3;</code>
     */
    private void setIsSuccess(boolean value) {

        isSuccess_ = value;
    }
    /**
     * <code>bool is_success = 3;</code>
     */
    private void clearIsSuccess() {

        isSuccess_ = false;
    }

    public static final int OP_DETAIL_FIELD_NUMBER = 4;
    private String opDetail_;
    /**
     * <code>string op_detail = 4;</code>
     */
    @Override
    public String getOpDetail() {
        return opDetail_;
    }
    /**
     * <code>string op_detail = 4;</code>
     */
    @Override
    public ByteString
    getOpDetailBytes() {
        return ByteString.copyFromUtf8(opDetail_);
    }
    /**
     * <code>string op_detail = 4;</code>
     */
    private void setOpDetail(
            String value) {
        value.getClass();

        opDetail_ = value;
    }
    /**
     * <code>string op_detail = 4;</code>
     */
    private void clearOpDetail() {

        opDetail_ = getDefaultInstance().getOpDetail();
    }
    /**
     * <code>string op_detail = 4;</code>
     */
    private void setOpDetailBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        opDetail_ = value.toStringUtf8();

    }

    public static final int ERR_MSG_FIELD_NUMBER = 5;
    private String errMsg_;
    /**
     * <code>string err_msg = 5;</code>
     */
    @Override
    public String getErrMsg() {
        return errMsg_;
    }
    /**
     * <code>string err_msg = 5;</code>
     */
    @Override
    public ByteString
    getErrMsgBytes() {
        return ByteString.copyFromUtf8(errMsg_);
    }
    /**
     * <code>string err_msg = 5;</code>
     */
    private void setErrMsg(
            String value) {
        value.getClass();

        errMsg_ = value;
    }
    /**
     * <code>string err_msg = 5;</code>
     */
    private void clearErrMsg() {

        errMsg_ = getDefaultInstance().getErrMsg();
    }
    /**
     * <code>string err_msg = 5;</code>
     */
    private void setErrMsgBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        errMsg_ = value.toStringUtf8();

    }

    public static ListViewControlProto$ListViewControl parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ListViewControlProto$ListViewControl parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListViewControlProto$ListViewControl parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ListViewControlProto$ListViewControl parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListViewControlProto$ListViewControl parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ListViewControlProto$ListViewControl parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListViewControlProto$ListViewControl parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ListViewControlProto$ListViewControl parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListViewControlProto$ListViewControl parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListViewControlProto$ListViewControl parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListViewControlProto$ListViewControl parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ListViewControlProto$ListViewControl parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ListViewControlProto$ListViewControl prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ListViewControlProto$ListViewControl, Builder> implements
            ListViewControlProto$ListViewControlOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }



        /**
         * <code>string op_name = 1;</code>
         */
        @Override
        public final String getOpName() {
            return ((ListViewControlProto$ListViewControl) instance).getOpName();
        }

        /**
         * <code>string op_name = 1;</code>
         */
        @Override
        public final ByteString
        getOpNameBytes() {
            return ((ListViewControlProto$ListViewControl) instance).getOpNameBytes();
        }

        /**
         * <code>string object_name = 2;</code>
         */
        @Override
        public final String getObjectName() {
            return ((ListViewControlProto$ListViewControl) instance).getObjectName();
        }
        /**
         * <code>string object_name = 2;</code>
         */
        @Override
        public final ByteString
        getObjectNameBytes() {
            return ((ListViewControlProto$ListViewControl) instance).getObjectNameBytes();
        }

        /**
         * <code>bool is_success = 3;</code>
         */
        @Override
        public final boolean getIsSuccess() {
            return ((ListViewControlProto$ListViewControl) instance).getIsSuccess();
        }

        /**
         * <code>string op_detail = 4;</code>
         */
        @Override
        public final String getOpDetail() {
            return ((ListViewControlProto$ListViewControl) instance).getOpDetail();
        }
        /**
         * <code>string op_detail = 4;</code>
         */
        @Override
        public final ByteString
        getOpDetailBytes() {
            return ((ListViewControlProto$ListViewControl) instance).getOpDetailBytes();
        }

        /**
         * <code>string err_msg = 5;</code>
         */
        @Override
        public final String getErrMsg() {
            return ((ListViewControlProto$ListViewControl) instance).getErrMsg();
        }
        /**
         * <code>string err_msg = 5;</code>
         */
        @Override
        public final ByteString
        getErrMsgBytes() {
            return ((ListViewControlProto$ListViewControl) instance).getErrMsgBytes();
        }

    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ListViewControlProto$ListViewControl();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "opName_",
                        "objectName_",
                        "isSuccess_",
                        "opDetail_",
                        "errMsg_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ"
                                + "\u0003\u0007\u0004Ȉ\u0005Ȉ";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Shared parser, created lazily with double-checked locking
                Parser<ListViewControlProto$ListViewControl> parser = PARSER;
                if (parser == null) {
                    synchronized (ListViewControlProto$ListViewControl.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ListViewControlProto$ListViewControl>(DEFAULT_INSTANCE);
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

    private static final ListViewControlProto$ListViewControl DEFAULT_INSTANCE;
    static {
        ListViewControlProto$ListViewControl defaultInstance = new ListViewControlProto$ListViewControl();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ListViewControlProto$ListViewControl.class, defaultInstance);
    }

    public static ListViewControlProto$ListViewControl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ListViewControlProto$ListViewControl> PARSER;

    public static Parser<ListViewControlProto$ListViewControl> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
