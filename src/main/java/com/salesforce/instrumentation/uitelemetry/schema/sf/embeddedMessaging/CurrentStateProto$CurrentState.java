package com.salesforce.instrumentation.uitelemetry.schema.sf.embeddedMessaging;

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
 * Protobuf type {@code CurrentState}
 */
public final class CurrentStateProto$CurrentState extends
        GeneratedMessageLite<
                CurrentStateProto$CurrentState, CurrentStateProto$CurrentState.CurrentStateBuilder>
        implements
        CurrentStateProto$CurrentStateOrBuilder {
    private int bitField0_;

    private CurrentStateProto$CurrentState() {
        configDev_ = "";
        method_ = "";
        stateMessage_ = "";
        convId_ = "";
        convEntryId_ = "";
        convType_ = "";
        jwtClaims_ = "";
        hostUrl_ = "";
    }
    public static final int CONFIG_DEV_FIELD_NUMBER = 1;
    private String configDev_;

    /**
     * <code>string configDev = 1;</code>
     */
    @Override
    public String getConfigDev() {
        return configDev_;
    }
    /**
     * <code>string configDev = 1;</code>
     */
    @Override
    public ByteString getConfigDevBytes() {
        return ByteString.copyFromUtf8(configDev_);
    }
    /**
     * <code>string configDev = 1;</code>
     */
    private void setConfigDev(String value) {
        value.getClass();
        configDev_ = value;
    }
    /**
     * <code>string configDev = 1;</code>
     */
    private void clearConfigDev() {
        configDev_ = getDefaultInstance().getConfigDev();
    }
    /**
     * <code>string configDev = 1;</code>
     */
    private void setConfigDevBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        configDev_ = value.toStringUtf8();
    }

    public static final int METHOD_FIELD_NUMBER = 2;
    private String method_;

    /**
     * <code>string method = 2;</code>
     */
    @Override
    public String getMethod() {
        return method_;
    }
    /**
     * <code>string method = 2;</code>
     */
    @Override
    public ByteString getMethodBytes() {
        return ByteString.copyFromUtf8(method_);
    }
    /**
     * <code>string method = 2;</code>
     */
    private void setMethod(String value) {
        value.getClass();
        method_ = value;
    }
    /**
     * <code>string method = 2;</code>
     */
    private void clearMethod() {
        method_ = getDefaultInstance().getMethod();
    }
    /**
     * <code>string method = 2;</code>
     */
    private void setMethodBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        method_ = value.toStringUtf8();
    }

    public static final int STATE_MESSAGE_FIELD_NUMBER = 3;
    private String stateMessage_;

    /**
     * <code>string stateMessage = 3;</code>
     */
    @Override
    public String getStateMessage() {
        return stateMessage_;
    }
    /**
     * <code>string stateMessage = 3;</code>
     */
    @Override
    public ByteString getStateMessageBytes() {
        return ByteString.copyFromUtf8(stateMessage_);
    }
    /**
     * <code>string stateMessage = 3;</code>
     */
    private void setStateMessage(String value) {
        value.getClass();
        stateMessage_ = value;
    }
    /**
     * <code>string stateMessage = 3;</code>
     */
    private void clearStateMessage() {
        stateMessage_ = getDefaultInstance().getStateMessage();
    }
    /**
     * <code>string stateMessage = 3;</code>
     */
    private void setStateMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        stateMessage_ = value.toStringUtf8();
    }

    public static final int CONV_ID_FIELD_NUMBER = 4;
    private String convId_;

    /**
     * <code>string convId = 4;</code>
     */
    @Override
    public String getConvId() {
        return convId_;
    }
    /**
     * <code>string convId = 4;</code>
     */
    @Override
    public ByteString getConvIdBytes() {
        return ByteString.copyFromUtf8(convId_);
    }
    /**
     * <code>string convId = 4;</code>
     */
    private void setConvId(String value) {
        value.getClass();
        convId_ = value;
    }
    /**
     * <code>string convId = 4;</code>
     */
    private void clearConvId() {
        convId_ = getDefaultInstance().getConvId();
    }
    /**
     * <code>string convId = 4;</code>
     */
    private void setConvIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        convId_ = value.toStringUtf8();
    }

    public static final int CONV_ENTRY_ID_FIELD_NUMBER = 5;
    private String convEntryId_;

    /**
     * <code>optional string convEntryId = 5;</code>
     */
    @Override
    public boolean hasConvEntryId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string convEntryId = 5;</code>
     */
    @Override
    public String getConvEntryId() {
        return convEntryId_;
    }
    /**
     * <code>optional string convEntryId = 5;</code>
     */
    @Override
    public ByteString getConvEntryIdBytes() {
        return ByteString.copyFromUtf8(convEntryId_);
    }
    /**
     * <code>optional string convEntryId = 5;</code>
     */
    private void setConvEntryId(String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        convEntryId_ = value;
    }
    /**
     * <code>optional string convEntryId = 5;</code>
     */
    private void clearConvEntryId() {
        bitField0_ &= ~0x00000001;
        convEntryId_ = getDefaultInstance().getConvEntryId();
    }
    /**
     * <code>optional string convEntryId = 5;</code>
     */
    private void setConvEntryIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        convEntryId_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int CONV_TYPE_FIELD_NUMBER = 6;
    private String convType_;

    /**
     * <code>string convType = 6;</code>
     */
    @Override
    public String getConvType() {
        return convType_;
    }
    /**
     * <code>string convType = 6;</code>
     */
    @Override
    public ByteString getConvTypeBytes() {
        return ByteString.copyFromUtf8(convType_);
    }
    /**
     * <code>string convType = 6;</code>
     */
    private void setConvType(String value) {
        value.getClass();
        convType_ = value;
    }
    /**
     * <code>string convType = 6;</code>
     */
    private void clearConvType() {
        convType_ = getDefaultInstance().getConvType();
    }
    /**
     * <code>string convType = 6;</code>
     */
    private void setConvTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        convType_ = value.toStringUtf8();
    }

    public static final int JWT_CLAIMS_FIELD_NUMBER = 7;
    private String jwtClaims_;

    /**
     * <code>string jwtClaims = 7;</code>
     */
    @Override
    public String getJwtClaims() {
        return jwtClaims_;
    }
    /**
     * <code>string jwtClaims = 7;</code>
     */
    @Override
    public ByteString getJwtClaimsBytes() {
        return ByteString.copyFromUtf8(jwtClaims_);
    }
    /**
     * <code>string jwtClaims = 7;</code>
     */
    private void setJwtClaims(String value) {
        value.getClass();
        jwtClaims_ = value;
    }
    /**
     * <code>string jwtClaims = 7;</code>
     */
    private void clearJwtClaims() {
        jwtClaims_ = getDefaultInstance().getJwtClaims();
    }
    /**
     * <code>string jwtClaims = 7;</code>
     */
    private void setJwtClaimsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        jwtClaims_ = value.toStringUtf8();
    }

    public static final int HOST_URL_FIELD_NUMBER = 8;
    private String hostUrl_;

    /**
     * <code>string hostUrl = 8;</code>
     */
    @Override
    public String getHostUrl() {
        return hostUrl_;
    }
    /**
     * <code>string hostUrl = 8;</code>
     */
    @Override
    public ByteString getHostUrlBytes() {
        return ByteString.copyFromUtf8(hostUrl_);
    }
    /**
     * <code>string hostUrl = 8;</code>
     */
    private void setHostUrl(String value) {
        value.getClass();
        hostUrl_ = value;
    }
    /**
     * <code>string hostUrl = 8;</code>
     */
    private void clearHostUrl() {
        hostUrl_ = getDefaultInstance().getHostUrl();
    }
    /**
     * <code>string hostUrl = 8;</code>
     */
    private void setHostUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        hostUrl_ = value.toStringUtf8();
    }

    public static CurrentStateProto$CurrentState parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CurrentStateProto$CurrentState parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CurrentStateProto$CurrentState parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CurrentStateProto$CurrentState parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CurrentStateProto$CurrentState parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CurrentStateProto$CurrentState parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CurrentStateProto$CurrentState parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CurrentStateProto$CurrentState parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CurrentStateProto$CurrentState parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CurrentStateProto$CurrentState parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CurrentStateProto$CurrentState parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CurrentStateProto$CurrentState parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrentStateProto$CurrentState.CurrentStateBuilder newBuilder() {
        return (CurrentStateProto$CurrentState.CurrentStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static CurrentStateProto$CurrentState.CurrentStateBuilder newBuilder(CurrentStateProto$CurrentState prototype) {
        return (CurrentStateProto$CurrentState.CurrentStateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code CurrentState}
     */
    public static final class CurrentStateBuilder extends
            GeneratedMessageLite.Builder<
                    CurrentStateProto$CurrentState, CurrentStateProto$CurrentState.CurrentStateBuilder>
            implements
            CurrentStateProto$CurrentStateOrBuilder {
        private CurrentStateBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string configDev = 1;</code>
         */
        @Override
        public String getConfigDev() {
            return instance.getConfigDev();
        }
        /**
         * <code>string configDev = 1;</code>
         */
        @Override
        public ByteString getConfigDevBytes() {
            return instance.getConfigDevBytes();
        }

        /**
         * <code>optional string convEntryId = 5;</code>
         */
        @Override
        public boolean hasConvEntryId() {
            return instance.hasConvEntryId();
        }
        /**
         * <code>optional string convEntryId = 5;</code>
         */
        @Override
        public String getConvEntryId() {
            return instance.getConvEntryId();
        }
        /**
         * <code>optional string convEntryId = 5;</code>
         */
        @Override
        public ByteString getConvEntryIdBytes() {
            return instance.getConvEntryIdBytes();
        }

        /**
         * <code>string method = 2;</code>
         */
        @Override
        public String getMethod() {
            return instance.getMethod();
        }
        /**
         * <code>string method = 2;</code>
         */
        @Override
        public ByteString getMethodBytes() {
            return instance.getMethodBytes();
        }

        /**
         * <code>string stateMessage = 3;</code>
         */
        @Override
        public String getStateMessage() {
            return instance.getStateMessage();
        }
        /**
         * <code>string stateMessage = 3;</code>
         */
        @Override
        public ByteString getStateMessageBytes() {
            return instance.getStateMessageBytes();
        }

        /**
         * <code>string convId = 4;</code>
         */
        @Override
        public String getConvId() {
            return instance.getConvId();
        }
        /**
         * <code>string convId = 4;</code>
         */
        @Override
        public ByteString getConvIdBytes() {
            return instance.getConvIdBytes();
        }

        /**
         * <code>string convType = 6;</code>
         */
        @Override
        public String getConvType() {
            return instance.getConvType();
        }
        /**
         * <code>string convType = 6;</code>
         */
        @Override
        public ByteString getConvTypeBytes() {
            return instance.getConvTypeBytes();
        }

        /**
         * <code>string jwtClaims = 7;</code>
         */
        @Override
        public String getJwtClaims() {
            return instance.getJwtClaims();
        }
        /**
         * <code>string jwtClaims = 7;</code>
         */
        @Override
        public ByteString getJwtClaimsBytes() {
            return instance.getJwtClaimsBytes();
        }

        /**
         * <code>string hostUrl = 8;</code>
         */
        @Override
        public String getHostUrl() {
            return instance.getHostUrl();
        }
        /**
         * <code>string hostUrl = 8;</code>
         */
        @Override
        public ByteString getHostUrlBytes() {
            return instance.getHostUrlBytes();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CurrentStateProto$CurrentState();
            }
            case NEW_BUILDER: {
                return new CurrentStateBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "configDev_",
                        "method_",
                        "stateMessage_",
                        "convId_",
                        "convEntryId_",
                        "convType_",
                        "jwtClaims_",
                        "hostUrl_",
                };
                String info =
                        "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u0208"
                                + "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u1208\u0000\u0006\u0208\u0007"
                                + "\u0208\b\u0208";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CurrentStateProto$CurrentState> parser = PARSER;
                if (parser == null) {
                    synchronized (CurrentStateProto$CurrentState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<CurrentStateProto$CurrentState>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    private static final CurrentStateProto$CurrentState DEFAULT_INSTANCE;
    static {
        CurrentStateProto$CurrentState defaultInstance = new CurrentStateProto$CurrentState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CurrentStateProto$CurrentState.class, defaultInstance);
    }

    public static CurrentStateProto$CurrentState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static volatile Parser<CurrentStateProto$CurrentState> PARSER;

    public static Parser<CurrentStateProto$CurrentState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
