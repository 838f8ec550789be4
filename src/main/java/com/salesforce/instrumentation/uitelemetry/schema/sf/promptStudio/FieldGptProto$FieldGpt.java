package com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FieldGptProto$FieldGpt extends GeneratedMessageLite implements FieldGptProto$FieldGptOrBuilder {
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 11;
    public static final int FIELD_API_ID_FIELD_NUMBER = 9;
    public static final int FIELD_ID_FIELD_NUMBER = 8;
    public static final int GATEWAY_RESPONSE_ID_FIELD_NUMBER = 5;
    public static final int GATEWAY_SESSION_ID_FIELD_NUMBER = 6;
    public static final int IS_CUSTOM_FIELD_NUMBER = 10;
    public static final int IS_WAITING_FOR_RESPONSE_FIELD_NUMBER = 7;
    public static final int JOB_SESSION_ID_FIELD_NUMBER = 2;
    private static volatile Parser<FieldGptProto$FieldGpt> PARSER = null;
    public static final int TASK_NAME_FIELD_NUMBER = 1;
    public static final int TEMPLATE_NAME_FIELD_NUMBER = 3;
    public static final int TEMPLATE_TYPE_FIELD_NUMBER = 4;
    private static final FieldGptProto$FieldGpt DEFAULT_INSTANCE = new FieldGptProto$FieldGpt();
    private boolean isCustom_;
    private boolean isWaitingForResponse_;
    private String taskName_ = "";
    private String jobSessionId_ = "";
    private String templateName_ = "";
    private String templateType_ = "";
    private String gatewayResponseId_ = "";
    private String gatewaySessionId_ = "";
    private String fieldId_ = "";
    private String fieldApiId_ = "";
    private String errorMessage_ = "";

    private FieldGptProto$FieldGpt() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FieldGptProto$FieldGpt();
            case NEW_BUILDER:
                return new FieldGptBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0007\b\u0208\t\u0208\n\u0007\u000b\u0208", new Object[]{"taskName_", "jobSessionId_", "templateName_", "templateType_", "gatewayResponseId_", "gatewaySessionId_", "isWaitingForResponse_", "fieldId_", "fieldApiId_", "isCustom_", "errorMessage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FieldGptProto$FieldGpt> parser = PARSER;
                if (parser == null) {
                    synchronized (FieldGptProto$FieldGpt.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(FieldGptProto$FieldGpt.class, DEFAULT_INSTANCE);
    }

    public static FieldGptBuilder newBuilder() {
        return (FieldGptBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FieldGptProto$FieldGpt defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FieldGptProto$FieldGpt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FieldGptProto$FieldGpt> parser() {
        return (Parser<FieldGptProto$FieldGpt>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public String getTaskName() {
        return this.taskName_;
    }

    private void setTaskName(String str) {
        str.getClass();
        this.taskName_ = str;
    }

    private void setTaskNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.taskName_ = byteString.toStringUtf8();
    }

    private void clearTaskName() {
        this.taskName_ = getDefaultInstance().getTaskName();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public ByteString getTaskNameBytes() {
        return ByteString.copyFromUtf8(this.taskName_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public String getJobSessionId() {
        return this.jobSessionId_;
    }

    private void setJobSessionId(String str) {
        str.getClass();
        this.jobSessionId_ = str;
    }

    private void setJobSessionIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.jobSessionId_ = byteString.toStringUtf8();
    }

    private void clearJobSessionId() {
        this.jobSessionId_ = getDefaultInstance().getJobSessionId();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public ByteString getJobSessionIdBytes() {
        return ByteString.copyFromUtf8(this.jobSessionId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public String getTemplateName() {
        return this.templateName_;
    }

    private void setTemplateName(String str) {
        str.getClass();
        this.templateName_ = str;
    }

    private void setTemplateNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.templateName_ = byteString.toStringUtf8();
    }

    private void clearTemplateName() {
        this.templateName_ = getDefaultInstance().getTemplateName();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public ByteString getTemplateNameBytes() {
        return ByteString.copyFromUtf8(this.templateName_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public String getTemplateType() {
        return this.templateType_;
    }

    private void setTemplateType(String str) {
        str.getClass();
        this.templateType_ = str;
    }

    private void setTemplateTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.templateType_ = byteString.toStringUtf8();
    }

    private void clearTemplateType() {
        this.templateType_ = getDefaultInstance().getTemplateType();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public ByteString getTemplateTypeBytes() {
        return ByteString.copyFromUtf8(this.templateType_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public String getGatewayResponseId() {
        return this.gatewayResponseId_;
    }

    private void setGatewayResponseId(String str) {
        str.getClass();
        this.gatewayResponseId_ = str;
    }

    private void setGatewayResponseIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gatewayResponseId_ = byteString.toStringUtf8();
    }

    private void clearGatewayResponseId() {
        this.gatewayResponseId_ = getDefaultInstance().getGatewayResponseId();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public ByteString getGatewayResponseIdBytes() {
        return ByteString.copyFromUtf8(this.gatewayResponseId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public String getGatewaySessionId() {
        return this.gatewaySessionId_;
    }

    private void setGatewaySessionId(String str) {
        str.getClass();
        this.gatewaySessionId_ = str;
    }

    private void setGatewaySessionIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gatewaySessionId_ = byteString.toStringUtf8();
    }

    private void clearGatewaySessionId() {
        this.gatewaySessionId_ = getDefaultInstance().getGatewaySessionId();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public ByteString getGatewaySessionIdBytes() {
        return ByteString.copyFromUtf8(this.gatewaySessionId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public boolean getIsWaitingForResponse() {
        return this.isWaitingForResponse_;
    }

    private void setIsWaitingForResponse(boolean z) {
        this.isWaitingForResponse_ = z;
    }

    private void clearIsWaitingForResponse() {
        this.isWaitingForResponse_ = false;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public String getFieldId() {
        return this.fieldId_;
    }

    private void setFieldId(String str) {
        str.getClass();
        this.fieldId_ = str;
    }

    private void setFieldIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fieldId_ = byteString.toStringUtf8();
    }

    private void clearFieldId() {
        this.fieldId_ = getDefaultInstance().getFieldId();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public ByteString getFieldIdBytes() {
        return ByteString.copyFromUtf8(this.fieldId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public String getFieldApiId() {
        return this.fieldApiId_;
    }

    private void setFieldApiId(String str) {
        str.getClass();
        this.fieldApiId_ = str;
    }

    private void setFieldApiIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fieldApiId_ = byteString.toStringUtf8();
    }

    private void clearFieldApiId() {
        this.fieldApiId_ = getDefaultInstance().getFieldApiId();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public ByteString getFieldApiIdBytes() {
        return ByteString.copyFromUtf8(this.fieldApiId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public boolean getIsCustom() {
        return this.isCustom_;
    }

    private void setIsCustom(boolean z) {
        this.isCustom_ = z;
    }

    private void clearIsCustom() {
        this.isCustom_ = false;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public String getErrorMessage() {
        return this.errorMessage_;
    }

    private void setErrorMessage(String str) {
        str.getClass();
        this.errorMessage_ = str;
    }

    private void setErrorMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.errorMessage_ = byteString.toStringUtf8();
    }

    private void clearErrorMessage() {
        this.errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(this.errorMessage_);
    }

    public static final class FieldGptBuilder extends GeneratedMessageLite.Builder implements FieldGptProto$FieldGptOrBuilder {
        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final String getErrorMessage() {
            return ((FieldGptProto$FieldGpt) this.instance).getErrorMessage();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final ByteString getErrorMessageBytes() {
            return ((FieldGptProto$FieldGpt) this.instance).getErrorMessageBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final String getFieldApiId() {
            return ((FieldGptProto$FieldGpt) this.instance).getFieldApiId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final ByteString getFieldApiIdBytes() {
            return ((FieldGptProto$FieldGpt) this.instance).getFieldApiIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final String getFieldId() {
            return ((FieldGptProto$FieldGpt) this.instance).getFieldId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final ByteString getFieldIdBytes() {
            return ((FieldGptProto$FieldGpt) this.instance).getFieldIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final String getGatewayResponseId() {
            return ((FieldGptProto$FieldGpt) this.instance).getGatewayResponseId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final ByteString getGatewayResponseIdBytes() {
            return ((FieldGptProto$FieldGpt) this.instance).getGatewayResponseIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final String getGatewaySessionId() {
            return ((FieldGptProto$FieldGpt) this.instance).getGatewaySessionId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final ByteString getGatewaySessionIdBytes() {
            return ((FieldGptProto$FieldGpt) this.instance).getGatewaySessionIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final boolean getIsCustom() {
            return ((FieldGptProto$FieldGpt) this.instance).getIsCustom();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final boolean getIsWaitingForResponse() {
            return ((FieldGptProto$FieldGpt) this.instance).getIsWaitingForResponse();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final String getJobSessionId() {
            return ((FieldGptProto$FieldGpt) this.instance).getJobSessionId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final ByteString getJobSessionIdBytes() {
            return ((FieldGptProto$FieldGpt) this.instance).getJobSessionIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final String getTaskName() {
            return ((FieldGptProto$FieldGpt) this.instance).getTaskName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final ByteString getTaskNameBytes() {
            return ((FieldGptProto$FieldGpt) this.instance).getTaskNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final String getTemplateName() {
            return ((FieldGptProto$FieldGpt) this.instance).getTemplateName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final ByteString getTemplateNameBytes() {
            return ((FieldGptProto$FieldGpt) this.instance).getTemplateNameBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final String getTemplateType() {
            return ((FieldGptProto$FieldGpt) this.instance).getTemplateType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.promptStudio.FieldGptProto$FieldGptOrBuilder
        public final ByteString getTemplateTypeBytes() {
            return ((FieldGptProto$FieldGpt) this.instance).getTemplateTypeBytes();
        }

        public FieldGptBuilder(int i) {
            this();
        }

        private FieldGptBuilder() {
            super(FieldGptProto$FieldGpt.defaultInstance());
        }
    }

    public static FieldGptProto$FieldGpt parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (FieldGptProto$FieldGpt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FieldGptProto$FieldGpt parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (FieldGptProto$FieldGpt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FieldGptBuilder newBuilder(FieldGptProto$FieldGpt fieldGptProto$FieldGpt) {
        return (FieldGptBuilder) DEFAULT_INSTANCE.createBuilder(fieldGptProto$FieldGpt);
    }

    public static FieldGptProto$FieldGpt parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (FieldGptProto$FieldGpt) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FieldGptProto$FieldGpt parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (FieldGptProto$FieldGpt) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FieldGptProto$FieldGpt parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (FieldGptProto$FieldGpt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FieldGptProto$FieldGpt parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (FieldGptProto$FieldGpt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static FieldGptProto$FieldGpt parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (FieldGptProto$FieldGpt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FieldGptProto$FieldGpt parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (FieldGptProto$FieldGpt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static FieldGptProto$FieldGpt parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (FieldGptProto$FieldGpt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static FieldGptProto$FieldGpt parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (FieldGptProto$FieldGpt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static FieldGptProto$FieldGpt parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (FieldGptProto$FieldGpt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FieldGptProto$FieldGpt parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (FieldGptProto$FieldGpt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
