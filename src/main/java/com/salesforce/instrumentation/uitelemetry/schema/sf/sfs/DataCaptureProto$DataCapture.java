package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DataCaptureProto$DataCapture extends GeneratedMessageLite<DataCaptureProto$DataCapture, DataCaptureProto$DataCapture.DataCaptureBuilder> implements DataCaptureProto$DataCaptureOrBuilder {
    public static final int ERROR_CODE_FIELD_NUMBER = 5;
    public static final int FLOW_API_NAME_FIELD_NUMBER = 6;
    public static final int ISSUE_TYPE_FIELD_NUMBER = 7;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    private static volatile Parser<DataCaptureProto$DataCapture> PARSER;
    public static final int PROCESS_TYPE_FIELD_NUMBER = 2;
    public static final int RECORD_ID_FIELD_NUMBER = 8;
    public static final int STACK_FIELD_NUMBER = 4;
    public static final int TRACE_ID_FIELD_NUMBER = 1;
    private static final DataCaptureProto$DataCapture DEFAULT_INSTANCE = new DataCaptureProto$DataCapture();
    private String traceId_ = "";
    private String processType_ = "";
    private String message_ = "";
    private String stack_ = "";
    private String errorCode_ = "";
    private String flowApiName_ = "";
    private String issueType_ = "";
    private String recordId_ = "";

    public static final class DataCaptureBuilder extends GeneratedMessageLite.Builder<DataCaptureProto$DataCapture, DataCaptureProto$DataCapture.DataCaptureBuilder> implements DataCaptureProto$DataCaptureOrBuilder {
        public DataCaptureBuilder(int i) {
            this();
        }

        private DataCaptureBuilder() {
            super(DataCaptureProto$DataCapture.defaultInstance());
        }

        @Override
        public final String getErrorCode() {
            return instance.getErrorCode();
        }

        @Override
        public final ByteString getErrorCodeBytes() {
            return instance.getErrorCodeBytes();
        }

        @Override
        public final String getFlowApiName() {
            return instance.getFlowApiName();
        }

        @Override
        public final ByteString getFlowApiNameBytes() {
            return instance.getFlowApiNameBytes();
        }

        @Override
        public final String getIssueType() {
            return instance.getIssueType();
        }

        @Override
        public final ByteString getIssueTypeBytes() {
            return instance.getIssueTypeBytes();
        }

        @Override
        public final String getMessage() {
            return instance.getMessage();
        }

        @Override
        public final ByteString getMessageBytes() {
            return instance.getMessageBytes();
        }

        @Override
        public final String getProcessType() {
            return instance.getProcessType();
        }

        @Override
        public final ByteString getProcessTypeBytes() {
            return instance.getProcessTypeBytes();
        }

        @Override
        public final String getRecordId() {
            return instance.getRecordId();
        }

        @Override
        public final ByteString getRecordIdBytes() {
            return instance.getRecordIdBytes();
        }

        @Override
        public final String getStack() {
            return instance.getStack();
        }

        @Override
        public final ByteString getStackBytes() {
            return instance.getStackBytes();
        }

        @Override
        public final String getTraceId() {
            return instance.getTraceId();
        }

        @Override
        public final ByteString getTraceIdBytes() {
            return instance.getTraceIdBytes();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DataCaptureProto$DataCapture.class, DEFAULT_INSTANCE);
    }

    public static DataCaptureProto$DataCapture.DataCaptureBuilder newBuilder() {
        return (DataCaptureProto$DataCapture.DataCaptureBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataCaptureProto$DataCapture parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataCaptureProto$DataCapture parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DataCaptureBuilder newBuilder(DataCaptureProto$DataCapture dataCaptureProto$DataCapture) {
        return (DataCaptureProto$DataCapture.DataCaptureBuilder) DEFAULT_INSTANCE.createBuilder(dataCaptureProto$DataCapture);
    }

    public static DataCaptureProto$DataCapture parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DataCaptureProto$DataCapture parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DataCaptureProto$DataCapture parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DataCaptureProto$DataCapture parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DataCaptureProto$DataCapture parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DataCaptureProto$DataCapture parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static DataCaptureProto$DataCapture parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataCaptureProto$DataCapture parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DataCaptureProto$DataCapture parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DataCaptureProto$DataCapture parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private DataCaptureProto$DataCapture() {
    }

    private void clearErrorCode() {
        this.errorCode_ = getDefaultInstance().getErrorCode();
    }

    private void clearFlowApiName() {
        this.flowApiName_ = getDefaultInstance().getFlowApiName();
    }

    private void clearIssueType() {
        this.issueType_ = getDefaultInstance().getIssueType();
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearProcessType() {
        this.processType_ = getDefaultInstance().getProcessType();
    }

    private void clearRecordId() {
        this.recordId_ = getDefaultInstance().getRecordId();
    }

    private void clearStack() {
        this.stack_ = getDefaultInstance().getStack();
    }

    private void clearTraceId() {
        this.traceId_ = getDefaultInstance().getTraceId();
    }

    public static DataCaptureProto$DataCapture defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataCaptureProto$DataCapture getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataCaptureProto$DataCapture> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setErrorCode(String str) {
        str.getClass();
        this.errorCode_ = str;
    }

    private void setErrorCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.errorCode_ = byteString.toStringUtf8();
    }

    private void setFlowApiName(String str) {
        str.getClass();
        this.flowApiName_ = str;
    }

    private void setFlowApiNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.flowApiName_ = byteString.toStringUtf8();
    }

    private void setIssueType(String str) {
        str.getClass();
        this.issueType_ = str;
    }

    private void setIssueTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.issueType_ = byteString.toStringUtf8();
    }

    private void setMessage(String str) {
        str.getClass();
        this.message_ = str;
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
    }

    private void setProcessType(String str) {
        str.getClass();
        this.processType_ = str;
    }

    private void setProcessTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.processType_ = byteString.toStringUtf8();
    }

    private void setRecordId(String str) {
        str.getClass();
        this.recordId_ = str;
    }

    private void setRecordIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.recordId_ = byteString.toStringUtf8();
    }

    private void setStack(String str) {
        str.getClass();
        this.stack_ = str;
    }

    private void setStackBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.stack_ = byteString.toStringUtf8();
    }

    private void setTraceId(String str) {
        str.getClass();
        this.traceId_ = str;
    }

    private void setTraceIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.traceId_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<DataCaptureProto$DataCapture> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DataCaptureProto$DataCapture();
            case NEW_BUILDER:
                return new DataCaptureProto$DataCapture.DataCaptureBuilder(0);
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208", new Object[]{"traceId_", "processType_", "message_", "stack_", "errorCode_", "flowApiName_", "issueType_", "recordId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DataCaptureProto$DataCapture> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (DataCaptureProto$DataCapture.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override
    public String getErrorCode() {
        return this.errorCode_;
    }

    @Override
    public ByteString getErrorCodeBytes() {
        return ByteString.copyFromUtf8(this.errorCode_);
    }

    @Override
    public String getFlowApiName() {
        return this.flowApiName_;
    }

    @Override
    public ByteString getFlowApiNameBytes() {
        return ByteString.copyFromUtf8(this.flowApiName_);
    }

    @Override
    public String getIssueType() {
        return this.issueType_;
    }

    @Override
    public ByteString getIssueTypeBytes() {
        return ByteString.copyFromUtf8(this.issueType_);
    }

    @Override
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    @Override
    public String getProcessType() {
        return this.processType_;
    }

    @Override
    public ByteString getProcessTypeBytes() {
        return ByteString.copyFromUtf8(this.processType_);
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
    public String getStack() {
        return this.stack_;
    }

    @Override
    public ByteString getStackBytes() {
        return ByteString.copyFromUtf8(this.stack_);
    }

    @Override
    public String getTraceId() {
        return this.traceId_;
    }

    @Override
    public ByteString getTraceIdBytes() {
        return ByteString.copyFromUtf8(this.traceId_);
    }
}
