package com.salesforce.instrumentation.uitelemetry.schema.sf.revenue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RlmCmpSessionProto$RlmCmpSession extends GeneratedMessageLite implements RlmCmpSessionProto$RlmCmpSessionOrBuilder {
    public static final int ACTION_NAME_FIELD_NUMBER = 4;
    public static final int CMP_NAME_FIELD_NUMBER = 3;
    public static final int OBJECT_NAME_FIELD_NUMBER = 2;
    private static volatile Parser<RlmCmpSessionProto$RlmCmpSession> PARSER;
    private static final RlmCmpSessionProto$RlmCmpSession DEFAULT_INSTANCE;
    public static final int RECORD_ID_FIELD_NUMBER = 1;
    private String actionName_;
    private String cmpName_;
    private String objectName_;
    private String recordId_;

    public static RlmCmpSessionProto$RlmCmpSession.RlmCmpSessionBuilder newBuilder() {
        return (RlmCmpSessionProto$RlmCmpSession.RlmCmpSessionBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static RlmCmpSessionProto$RlmCmpSession.RlmCmpSessionBuilder newBuilder(RlmCmpSessionProto$RlmCmpSession prototype) {
        return (RlmCmpSessionProto$RlmCmpSession.RlmCmpSessionBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public String getRecordId() {
        return this.recordId_;
    }

    @Override
    public ByteString getRecordIdBytes() {
        return ByteString.copyFromUtf8(this.recordId_);
    }

    @Override
    public String getObjectName() {
        return this.objectName_;
    }

    @Override
    public ByteString getObjectNameBytes() {
        return ByteString.copyFromUtf8(this.objectName_);
    }

    @Override
    public String getCmpName() {
        return this.cmpName_;
    }

    @Override
    public ByteString getCmpNameBytes() {
        return ByteString.copyFromUtf8(this.cmpName_);
    }

    @Override
    public String getActionName() {
        return this.actionName_;
    }

    @Override
    public ByteString getActionNameBytes() {
        return ByteString.copyFromUtf8(this.actionName_);
    }

    public static RlmCmpSessionProto$RlmCmpSession getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static RlmCmpSessionProto$RlmCmpSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RlmCmpSessionProto$RlmCmpSession> parser() {
        return (Parser)DEFAULT_INSTANCE.getParserForType();
    }

    public static RlmCmpSessionProto$RlmCmpSession parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RlmCmpSessionProto$RlmCmpSession)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RlmCmpSessionProto$RlmCmpSession parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RlmCmpSessionProto$RlmCmpSession)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RlmCmpSessionProto$RlmCmpSession parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RlmCmpSessionProto$RlmCmpSession)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RlmCmpSessionProto$RlmCmpSession parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RlmCmpSessionProto$RlmCmpSession)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RlmCmpSessionProto$RlmCmpSession parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RlmCmpSessionProto$RlmCmpSession)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RlmCmpSessionProto$RlmCmpSession parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RlmCmpSessionProto$RlmCmpSession)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RlmCmpSessionProto$RlmCmpSession parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (RlmCmpSessionProto$RlmCmpSession)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RlmCmpSessionProto$RlmCmpSession parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RlmCmpSessionProto$RlmCmpSession)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RlmCmpSessionProto$RlmCmpSession parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return (RlmCmpSessionProto$RlmCmpSession)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RlmCmpSessionProto$RlmCmpSession parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RlmCmpSessionProto$RlmCmpSession)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RlmCmpSessionProto$RlmCmpSession parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RlmCmpSessionProto$RlmCmpSession)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RlmCmpSessionProto$RlmCmpSession parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RlmCmpSessionProto$RlmCmpSession)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private RlmCmpSessionProto$RlmCmpSession() {
        this.recordId_ = "";
        this.objectName_ = "";
        this.cmpName_ = "";
        this.actionName_ = "";
    }

    private void setRecordId(String value) {
        value.getClass();
        this.recordId_ = value;
    }

    private void clearRecordId() {
        this.recordId_ = getDefaultInstance().getRecordId();
    }

    private void setRecordIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.recordId_ = value.toStringUtf8();
    }

    private void setObjectName(String value) {
        value.getClass();
        this.objectName_ = value;
    }

    private void clearObjectName() {
        this.objectName_ = getDefaultInstance().getObjectName();
    }

    private void setObjectNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.objectName_ = value.toStringUtf8();
    }

    private void setCmpName(String value) {
        value.getClass();
        this.cmpName_ = value;
    }

    private void clearCmpName() {
        this.cmpName_ = getDefaultInstance().getCmpName();
    }

    private void setCmpNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.cmpName_ = value.toStringUtf8();
    }

    private void setActionName(String value) {
        value.getClass();
        this.actionName_ = value;
    }

    private void clearActionName() {
        this.actionName_ = getDefaultInstance().getActionName();
    }

    private void setActionNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.actionName_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
        case NEW_MUTABLE_INSTANCE:
            return new RlmCmpSessionProto$RlmCmpSession();
        case NEW_BUILDER:
            return new RlmCmpSessionProto$RlmCmpSession.RlmCmpSessionBuilder(0);
        case BUILD_MESSAGE_INFO:
            Object[] fieldNames = new Object[]{"recordId_", "objectName_", "cmpName_", "actionName_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", fieldNames);
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
                synchronized(RlmCmpSessionProto$RlmCmpSession.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = (Parser)parser;
                    }
                }
            }

            return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
        default:
            throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new RlmCmpSessionProto$RlmCmpSession();
        GeneratedMessageLite.registerDefaultInstance(RlmCmpSessionProto$RlmCmpSession.class, DEFAULT_INSTANCE);
    }

    public static final class RlmCmpSessionBuilder extends GeneratedMessageLite.Builder implements RlmCmpSessionProto$RlmCmpSessionOrBuilder {
        private RlmCmpSessionBuilder() {
            super(RlmCmpSessionProto$RlmCmpSession.getDefaultInstanceForBuilder());
        }

        public String getRecordId() {
            return ((RlmCmpSessionProto$RlmCmpSession)this.instance).getRecordId();
        }

        public ByteString getRecordIdBytes() {
            return ((RlmCmpSessionProto$RlmCmpSession)this.instance).getRecordIdBytes();
        }

        public String getObjectName() {
            return ((RlmCmpSessionProto$RlmCmpSession)this.instance).getObjectName();
        }

        public ByteString getObjectNameBytes() {
            return ((RlmCmpSessionProto$RlmCmpSession)this.instance).getObjectNameBytes();
        }

        public String getCmpName() {
            return ((RlmCmpSessionProto$RlmCmpSession)this.instance).getCmpName();
        }

        public ByteString getCmpNameBytes() {
            return ((RlmCmpSessionProto$RlmCmpSession)this.instance).getCmpNameBytes();
        }

        public String getActionName() {
            return ((RlmCmpSessionProto$RlmCmpSession)this.instance).getActionName();
        }

        public ByteString getActionNameBytes() {
            return ((RlmCmpSessionProto$RlmCmpSession)this.instance).getActionNameBytes();
        }

        public RlmCmpSessionBuilder(int unused) {
            this();
        }
    }
}
