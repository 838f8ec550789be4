package com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog extends GeneratedMessageLite
        implements IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder {
    public static final int ACTION_NAME_FIELD_NUMBER = 6;
    public static final int METHOD_NAME_FIELD_NUMBER = 3;
    public static final int NAMESPACE_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int RECORD_ID_FIELD_NUMBER = 4;
    public static final int RECORD_TYPE_FIELD_NUMBER = 5;
    private static final IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog DEFAULT_INSTANCE = new IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog();
    private static volatile Parser<IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog> PARSER;
    private String actionName_ = "";
    private String methodName_ = "";
    private String name_ = "";
    private String namespace_ = "";
    private String recordId_ = "";
    private String recordType_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog.class, DEFAULT_INSTANCE);
    }

    private IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog() {
    }

    private void clearActionName() {
        this.actionName_ = getDefaultInstance().getActionName();
    }

    private void clearMethodName() {
        this.methodName_ = getDefaultInstance().getMethodName();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearNamespace() {
        this.namespace_ = getDefaultInstance().getNamespace();
    }

    private void clearRecordId() {
        this.recordId_ = getDefaultInstance().getRecordId();
    }

    private void clearRecordType() {
        this.recordType_ = getDefaultInstance().getRecordType();
    }

    public static IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void setActionName(String value) {
        value.getClass();
        this.actionName_ = value;
    }

    private void setActionNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.actionName_ = value.toStringUtf8();
    }

    private void setMethodName(String value) {
        value.getClass();
        this.methodName_ = value;
    }

    private void setMethodNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.methodName_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setNamespace(String value) {
        value.getClass();
        this.namespace_ = value;
    }

    private void setNamespaceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.namespace_ = value.toStringUtf8();
    }

    private void setRecordId(String value) {
        value.getClass();
        this.recordId_ = value;
    }

    private void setRecordIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.recordId_ = value.toStringUtf8();
    }

    private void setRecordType(String value) {
        value.getClass();
        this.recordType_ = value;
    }

    private void setRecordTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.recordType_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"name_", "namespace_", "methodName_", "recordId_", "recordType_", "actionName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog> parser = PARSER;
                if (parser == null) {
                    synchronized (IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
    public String getNamespace() {
        return this.namespace_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
    public ByteString getNamespaceBytes() {
        return ByteString.copyFromUtf8(this.namespace_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
    public String getMethodName() {
        return this.methodName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
    public ByteString getMethodNameBytes() {
        return ByteString.copyFromUtf8(this.methodName_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
    public String getRecordId() {
        return this.recordId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
    public ByteString getRecordIdBytes() {
        return ByteString.copyFromUtf8(this.recordId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
    public String getRecordType() {
        return this.recordType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
    public ByteString getRecordTypeBytes() {
        return ByteString.copyFromUtf8(this.recordType_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
    public String getActionName() {
        return this.actionName_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
    public ByteString getActionNameBytes() {
        return ByteString.copyFromUtf8(this.actionName_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
        public String getName() {
            return ((IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) this.instance).getName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
        public ByteString getNameBytes() {
            return ((IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) this.instance).getNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
        public String getNamespace() {
            return ((IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) this.instance).getNamespace();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
        public ByteString getNamespaceBytes() {
            return ((IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) this.instance).getNamespaceBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
        public String getMethodName() {
            return ((IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) this.instance).getMethodName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
        public ByteString getMethodNameBytes() {
            return ((IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) this.instance).getMethodNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
        public String getRecordId() {
            return ((IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) this.instance).getRecordId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
        public ByteString getRecordIdBytes() {
            return ((IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) this.instance).getRecordIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
        public String getRecordType() {
            return ((IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) this.instance).getRecordType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
        public ByteString getRecordTypeBytes() {
            return ((IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) this.instance).getRecordTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
        public String getActionName() {
            return ((IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) this.instance).getActionName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.ifsTimeSheets.IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLogOrBuilder
        public ByteString getActionNameBytes() {
            return ((IfsTimeSheetsEventLogProto$IfsTimeSheetsEventLog) this.instance).getActionNameBytes();
        }
    }
}
