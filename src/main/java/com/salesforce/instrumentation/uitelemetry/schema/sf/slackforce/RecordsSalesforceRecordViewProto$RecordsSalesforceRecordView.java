package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView extends
        GeneratedMessageLite<
                RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView,
                RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView.Builder> implements
        RecordsSalesforceRecordViewProto$RecordsSalesforceRecordViewOrBuilder {
    private RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView() {
    }

    public static final int CHN_ID_FIELD_NUMBER = 1;
    private java.lang.String chnId_ = "";
    /**
     * <code>string chn_id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getChnId() {
        return chnId_;
    }
    /**
     * <code>string chn_id = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getChnIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(chnId_);
    }
    /**
     * <code>string chn_id = 1;</code>
     */
    private void setChnId(
            java.lang.String value) {
        value.getClass();

        chnId_ = value;
    }
    /**
     * <code>string chn_id = 1;</code>
     */
    private void clearChnId() {

        chnId_ = getDefaultInstance().getChnId();
    }
    /**
     * <code>string chn_id = 1;</code>
     */
    private void setChnIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        chnId_ = value.toStringUtf8();
    }

    public static final int ACTION_FIELD_NUMBER = 2;
    private java.lang.String action_ = "";
    /**
     * <code>string action = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getAction() {
        return action_;
    }
    /**
     * <code>string action = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getActionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(action_);
    }
    /**
     * <code>string action = 2;</code>
     */
    private void setAction(
            java.lang.String value) {
        value.getClass();

        action_ = value;
    }
    /**
     * <code>string action = 2;</code>
     */
    private void clearAction() {

        action_ = getDefaultInstance().getAction();
    }
    /**
     * <code>string action = 2;</code>
     */
    private void setActionBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        action_ = value.toStringUtf8();
    }

    public static final int CMP_NAME_FIELD_NUMBER = 3;
    private java.lang.String cmpName_ = "";
    /**
     * <code>string cmp_name = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getCmpName() {
        return cmpName_;
    }
    /**
     * <code>string cmp_name = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCmpNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(cmpName_);
    }
    /**
     * <code>string cmp_name = 3;</code>
     */
    private void setCmpName(
            java.lang.String value) {
        value.getClass();

        cmpName_ = value;
    }
    /**
     * <code>string cmp_name = 3;</code>
     */
    private void clearCmpName() {

        cmpName_ = getDefaultInstance().getCmpName();
    }
    /**
     * <code>string cmp_name = 3;</code>
     */
    private void setCmpNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        cmpName_ = value.toStringUtf8();
    }

    public static final int CMP_VARIANT_FIELD_NUMBER = 4;
    private java.lang.String cmpVariant_ = "";
    /**
     * <code>string cmp_variant = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getCmpVariant() {
        return cmpVariant_;
    }
    /**
     * <code>string cmp_variant = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCmpVariantBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(cmpVariant_);
    }
    /**
     * <code>string cmp_variant = 4;</code>
     */
    private void setCmpVariant(
            java.lang.String value) {
        value.getClass();

        cmpVariant_ = value;
    }
    /**
     * <code>string cmp_variant = 4;</code>
     */
    private void clearCmpVariant() {

        cmpVariant_ = getDefaultInstance().getCmpVariant();
    }
    /**
     * <code>string cmp_variant = 4;</code>
     */
    private void setCmpVariantBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        cmpVariant_ = value.toStringUtf8();
    }

    public static final int ELEMENT_NAME_FIELD_NUMBER = 5;
    private java.lang.String elementName_ = "";
    /**
     * <code>string element_name = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getElementName() {
        return elementName_;
    }
    /**
     * <code>string element_name = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getElementNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(elementName_);
    }
    /**
     * <code>string element_name = 5;</code>
     */
    private void setElementName(
            java.lang.String value) {
        value.getClass();

        elementName_ = value;
    }
    /**
     * <code>string element_name = 5;</code>
     */
    private void clearElementName() {

        elementName_ = getDefaultInstance().getElementName();
    }
    /**
     * <code>string element_name = 5;</code>
     */
    private void setElementNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        elementName_ = value.toStringUtf8();
    }

    public static final int ELEMENT_VALUE_FIELD_NUMBER = 6;
    private java.lang.String elementValue_ = "";
    /**
     * <code>string element_value = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getElementValue() {
        return elementValue_;
    }
    /**
     * <code>string element_value = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getElementValueBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(elementValue_);
    }
    /**
     * <code>string element_value = 6;</code>
     */
    private void setElementValue(
            java.lang.String value) {
        value.getClass();

        elementValue_ = value;
    }
    /**
     * <code>string element_value = 6;</code>
     */
    private void clearElementValue() {

        elementValue_ = getDefaultInstance().getElementValue();
    }
    /**
     * <code>string element_value = 6;</code>
     */
    private void setElementValueBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        elementValue_ = value.toStringUtf8();
    }

    public static final int TEAM_ID_FIELD_NUMBER = 7;
    private java.lang.String teamId_ = "";
    /**
     * <code>string team_id = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getTeamId() {
        return teamId_;
    }
    /**
     * <code>string team_id = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTeamIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(teamId_);
    }
    /**
     * <code>string team_id = 7;</code>
     */
    private void setTeamId(
            java.lang.String value) {
        value.getClass();

        teamId_ = value;
    }
    /**
     * <code>string team_id = 7;</code>
     */
    private void clearTeamId() {

        teamId_ = getDefaultInstance().getTeamId();
    }
    /**
     * <code>string team_id = 7;</code>
     */
    private void setTeamIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        teamId_ = value.toStringUtf8();
    }

    public static final int USER_ID_FIELD_NUMBER = 8;
    private java.lang.String userId_ = "";
    /**
     * <code>string user_id = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getUserId() {
        return userId_;
    }
    /**
     * <code>string user_id = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string user_id = 8;</code>
     */
    private void setUserId(
            java.lang.String value) {
        value.getClass();

        userId_ = value;
    }
    /**
     * <code>string user_id = 8;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string user_id = 8;</code>
     */
    private void setUserIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();
    }

    public static RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView, Builder> implements
            RecordsSalesforceRecordViewProto$RecordsSalesforceRecordViewOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView.defaultInstance());
        }


        /**
         * <code>string chn_id = 1;</code>
         */
        @java.lang.Override
        public final java.lang.String getChnId() {
            return instance.getChnId();
        }
        /**
         * <code>string chn_id = 1;</code>
         */
        @java.lang.Override
        public final com.google.protobuf.ByteString
        getChnIdBytes() {
            return instance.getChnIdBytes();
        }

        /**
         * <code>string action = 2;</code>
         */
        @java.lang.Override
        public final java.lang.String getAction() {
            return instance.getAction();
        }
        /**
         * <code>string action = 2;</code>
         */
        @java.lang.Override
        public final com.google.protobuf.ByteString
        getActionBytes() {
            return instance.getActionBytes();
        }

        /**
         * <code>string cmp_name = 3;</code>
         */
        @java.lang.Override
        public final java.lang.String getCmpName() {
            return instance.getCmpName();
        }
        /**
         * <code>string cmp_name = 3;</code>
         */
        @java.lang.Override
        public final com.google.protobuf.ByteString
        getCmpNameBytes() {
            return instance.getCmpNameBytes();
        }

        /**
         * <code>string cmp_variant = 4;</code>
         */
        @java.lang.Override
        public final java.lang.String getCmpVariant() {
            return instance.getCmpVariant();
        }
        /**
         * <code>string cmp_variant = 4;</code>
         */
        @java.lang.Override
        public final com.google.protobuf.ByteString
        getCmpVariantBytes() {
            return instance.getCmpVariantBytes();
        }

        /**
         * <code>string element_name = 5;</code>
         */
        @java.lang.Override
        public final java.lang.String getElementName() {
            return instance.getElementName();
        }
        /**
         * <code>string element_name = 5;</code>
         */
        @java.lang.Override
        public final com.google.protobuf.ByteString
        getElementNameBytes() {
            return instance.getElementNameBytes();
        }

        /**
         * <code>string element_value = 6;</code>
         */
        @java.lang.Override
        public final java.lang.String getElementValue() {
            return instance.getElementValue();
        }
        /**
         * <code>string element_value = 6;</code>
         */
        @java.lang.Override
        public final com.google.protobuf.ByteString
        getElementValueBytes() {
            return instance.getElementValueBytes();
        }

        /**
         * <code>string team_id = 7;</code>
         */
        @java.lang.Override
        public final java.lang.String getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <code>string team_id = 7;</code>
         */
        @java.lang.Override
        public final com.google.protobuf.ByteString
        getTeamIdBytes() {
            return instance.getTeamIdBytes();
        }

        /**
         * <code>string user_id = 8;</code>
         */
        @java.lang.Override
        public final java.lang.String getUserId() {
            return instance.getUserId();
        }
        /**
         * <code>string user_id = 8;</code>
         */
        @java.lang.Override
        public final com.google.protobuf.ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "chnId_",
                        "action_",
                        "cmpName_",
                        "cmpVariant_",
                        "elementName_",
                        "elementValue_",
                        "teamId_",
                        "userId_",
                };
                java.lang.String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003"
                                + "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView.class) {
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
            default: {
                throw null;
            }
        }
    }


    private static final RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView DEFAULT_INSTANCE;
    static {
        RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView defaultInstance = new RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView();
        GeneratedMessageLite.registerDefaultInstance(
                RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    // Default instance handed to the builder's superclass.
    public static RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView> PARSER;
    public static Parser<RecordsSalesforceRecordViewProto$RecordsSalesforceRecordView> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
