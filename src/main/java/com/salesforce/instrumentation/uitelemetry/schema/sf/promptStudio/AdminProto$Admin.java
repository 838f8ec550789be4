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

public final class AdminProto$Admin extends GeneratedMessageLite implements AdminProto$AdminOrBuilder {
    private static final AdminProto$Admin DEFAULT_INSTANCE;
    private static volatile Parser<AdminProto$Admin> PARSER;
    public static final int CLONED_TEMPLATE_NAME_FIELD_NUMBER = 9;
    private String clonedTemplateName_;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 10;
    private String errorMessage_;
    public static final int GATEWAY_RESPONSE_ID_FIELD_NUMBER = 4;
    private String gatewayResponseId_;
    public static final int GATEWAY_SESSION_ID_FIELD_NUMBER = 5;
    private String gatewaySessionId_;
    public static final int IS_ACTIVATED_FIELD_NUMBER = 6;
    private boolean isActivated_;
    public static final int IS_CUSTOM_FIELD_NUMBER = 8;
    private boolean isCustom_;
    public static final int TASK_NAME_FIELD_NUMBER = 1;
    private String taskName_;
    public static final int TEMPLATE_NAME_FIELD_NUMBER = 2;
    private String templateName_;
    public static final int TEMPLATE_TYPE_FIELD_NUMBER = 3;
    private String templateType_;
    public static final int USER_ROLE_FIELD_NUMBER = 7;
    private String userRole_;
    public static final int VERSION_ID_FIELD_NUMBER = 11;
    private String versionId_;

    public static final class AdminBuilder extends GeneratedMessageLite.Builder implements AdminProto$AdminOrBuilder {

        private AdminBuilder() {
            super(AdminProto$Admin.defaultInstance());
        }

        public AdminBuilder(int i) {
            this();
        }

        @Override
        public final String getClonedTemplateName() {
            return ((AdminProto$Admin) this.instance).getClonedTemplateName();
        }

        @Override
        public final ByteString getClonedTemplateNameBytes() {
            return ((AdminProto$Admin) this.instance).getClonedTemplateNameBytes();
        }

        @Override
        public final String getErrorMessage() {
            return ((AdminProto$Admin) this.instance).getErrorMessage();
        }

        @Override
        public final ByteString getErrorMessageBytes() {
            return ((AdminProto$Admin) this.instance).getErrorMessageBytes();
        }

        @Override
        public final String getGatewayResponseId() {
            return ((AdminProto$Admin) this.instance).getGatewayResponseId();
        }

        @Override
        public final ByteString getGatewayResponseIdBytes() {
            return ((AdminProto$Admin) this.instance).getGatewayResponseIdBytes();
        }

        @Override
        public final String getGatewaySessionId() {
            return ((AdminProto$Admin) this.instance).getGatewaySessionId();
        }

        @Override
        public final ByteString getGatewaySessionIdBytes() {
            return ((AdminProto$Admin) this.instance).getGatewaySessionIdBytes();
        }

        @Override
        public final boolean getIsActivated() {
            return ((AdminProto$Admin) this.instance).getIsActivated();
        }

        @Override
        public final boolean getIsCustom() {
            return ((AdminProto$Admin) this.instance).getIsCustom();
        }

        @Override
        public final String getTaskName() {
            return ((AdminProto$Admin) this.instance).getTaskName();
        }

        @Override
        public final ByteString getTaskNameBytes() {
            return ((AdminProto$Admin) this.instance).getTaskNameBytes();
        }

        @Override
        public final String getTemplateName() {
            return ((AdminProto$Admin) this.instance).getTemplateName();
        }

        @Override
        public final ByteString getTemplateNameBytes() {
            return ((AdminProto$Admin) this.instance).getTemplateNameBytes();
        }

        @Override
        public final String getTemplateType() {
            return ((AdminProto$Admin) this.instance).getTemplateType();
        }

        @Override
        public final ByteString getTemplateTypeBytes() {
            return ((AdminProto$Admin) this.instance).getTemplateTypeBytes();
        }

        @Override
        public final String getUserRole() {
            return ((AdminProto$Admin) this.instance).getUserRole();
        }

        @Override
        public final ByteString getUserRoleBytes() {
            return ((AdminProto$Admin) this.instance).getUserRoleBytes();
        }

        @Override
        public final String getVersionId() {
            return ((AdminProto$Admin) this.instance).getVersionId();
        }

        @Override
        public final ByteString getVersionIdBytes() {
            return ((AdminProto$Admin) this.instance).getVersionIdBytes();
        }
    }

    static {
        AdminProto$Admin defaultInstance = new AdminProto$Admin();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AdminProto$Admin.class, defaultInstance);
    }

    private AdminProto$Admin() {
        String str = "";
        this.taskName_ = str;
        this.templateName_ = str;
        this.templateType_ = str;
        this.gatewayResponseId_ = str;
        this.gatewaySessionId_ = str;
        this.userRole_ = str;
        this.clonedTemplateName_ = str;
        this.errorMessage_ = str;
        this.versionId_ = str;
    }

    private void clearClonedTemplateName() {
        this.clonedTemplateName_ = getDefaultInstance().getClonedTemplateName();
    }

    private void clearErrorMessage() {
        this.errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    private void clearGatewayResponseId() {
        this.gatewayResponseId_ = getDefaultInstance().getGatewayResponseId();
    }

    private void clearGatewaySessionId() {
        this.gatewaySessionId_ = getDefaultInstance().getGatewaySessionId();
    }

    private void clearIsActivated() {
        this.isActivated_ = false;
    }

    private void clearIsCustom() {
        this.isCustom_ = false;
    }

    private void clearTaskName() {
        this.taskName_ = getDefaultInstance().getTaskName();
    }

    private void clearTemplateName() {
        this.templateName_ = getDefaultInstance().getTemplateName();
    }

    private void clearTemplateType() {
        this.templateType_ = getDefaultInstance().getTemplateType();
    }

    private void clearUserRole() {
        this.userRole_ = getDefaultInstance().getUserRole();
    }

    private void clearVersionId() {
        this.versionId_ = getDefaultInstance().getVersionId();
    }

    public static AdminProto$Admin defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdminProto$Admin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdminProto$Admin.AdminBuilder newBuilder() {
        return (AdminProto$Admin.AdminBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdminProto$Admin parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (AdminProto$Admin) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AdminProto$Admin parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AdminProto$Admin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setClonedTemplateName(String str) {
        str.getClass();
        this.clonedTemplateName_ = str;
    }

    private void setClonedTemplateNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.clonedTemplateName_ = byteString.toStringUtf8();
    }

    private void setErrorMessage(String str) {
        str.getClass();
        this.errorMessage_ = str;
    }

    private void setErrorMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.errorMessage_ = byteString.toStringUtf8();
    }

    private void setGatewayResponseId(String str) {
        str.getClass();
        this.gatewayResponseId_ = str;
    }

    private void setGatewayResponseIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gatewayResponseId_ = byteString.toStringUtf8();
    }

    private void setGatewaySessionId(String str) {
        str.getClass();
        this.gatewaySessionId_ = str;
    }

    private void setGatewaySessionIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.gatewaySessionId_ = byteString.toStringUtf8();
    }

    private void setIsActivated(boolean value) {
        this.isActivated_ = value;
    }

    private void setIsCustom(boolean value) {
        this.isCustom_ = value;
    }

    private void setTaskName(String str) {
        str.getClass();
        this.taskName_ = str;
    }

    private void setTaskNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.taskName_ = byteString.toStringUtf8();
    }

    private void setTemplateName(String str) {
        str.getClass();
        this.templateName_ = str;
    }

    private void setTemplateNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.templateName_ = byteString.toStringUtf8();
    }

    private void setTemplateType(String str) {
        str.getClass();
        this.templateType_ = str;
    }

    private void setTemplateTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.templateType_ = byteString.toStringUtf8();
    }

    private void setUserRole(String str) {
        str.getClass();
        this.userRole_ = str;
    }

    private void setUserRoleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userRole_ = byteString.toStringUtf8();
    }

    private void setVersionId(String str) {
        str.getClass();
        this.versionId_ = str;
    }

    private void setVersionIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.versionId_ = byteString.toStringUtf8();
    }

    public static AdminProto$Admin.AdminBuilder newBuilder(AdminProto$Admin prototype) {
        return (AdminProto$Admin.AdminBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AdminProto$Admin parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AdminProto$Admin) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AdminProto$Admin parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AdminProto$Admin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AdminProto$Admin parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (AdminProto$Admin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AdminProto$Admin parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AdminProto$Admin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AdminProto$Admin parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (AdminProto$Admin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AdminProto$Admin parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AdminProto$Admin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static AdminProto$Admin parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (AdminProto$Admin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AdminProto$Admin parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AdminProto$Admin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AdminProto$Admin parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (AdminProto$Admin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AdminProto$Admin parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AdminProto$Admin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdminProto$Admin();
            case NEW_BUILDER:
                return new AdminProto$Admin.AdminBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u0007\u0007Ȉ\b\u0007\tȈ\nȈ\u000bȈ", new Object[]{"taskName_", "templateName_", "templateType_", "gatewayResponseId_", "gatewaySessionId_", "isActivated_", "userRole_", "isCustom_", "clonedTemplateName_", "errorMessage_", "versionId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AdminProto$Admin> parser = PARSER;
                if (parser == null) {
                    synchronized (AdminProto$Admin.class) {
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

    @Override
    public String getClonedTemplateName() {
        return this.clonedTemplateName_;
    }

    @Override
    public ByteString getClonedTemplateNameBytes() {
        return ByteString.copyFromUtf8(this.clonedTemplateName_);
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage_;
    }

    @Override
    public ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(this.errorMessage_);
    }

    @Override
    public String getGatewayResponseId() {
        return this.gatewayResponseId_;
    }

    @Override
    public ByteString getGatewayResponseIdBytes() {
        return ByteString.copyFromUtf8(this.gatewayResponseId_);
    }

    @Override
    public String getGatewaySessionId() {
        return this.gatewaySessionId_;
    }

    @Override
    public ByteString getGatewaySessionIdBytes() {
        return ByteString.copyFromUtf8(this.gatewaySessionId_);
    }

    @Override
    public boolean getIsActivated() {
        return this.isActivated_;
    }

    @Override
    public boolean getIsCustom() {
        return this.isCustom_;
    }

    @Override
    public String getTaskName() {
        return this.taskName_;
    }

    @Override
    public ByteString getTaskNameBytes() {
        return ByteString.copyFromUtf8(this.taskName_);
    }

    @Override
    public String getTemplateName() {
        return this.templateName_;
    }

    @Override
    public ByteString getTemplateNameBytes() {
        return ByteString.copyFromUtf8(this.templateName_);
    }

    @Override
    public String getTemplateType() {
        return this.templateType_;
    }

    @Override
    public ByteString getTemplateTypeBytes() {
        return ByteString.copyFromUtf8(this.templateType_);
    }

    @Override
    public String getUserRole() {
        return this.userRole_;
    }

    @Override
    public ByteString getUserRoleBytes() {
        return ByteString.copyFromUtf8(this.userRole_);
    }

    @Override
    public String getVersionId() {
        return this.versionId_;
    }

    @Override
    public ByteString getVersionIdBytes() {
        return ByteString.copyFromUtf8(this.versionId_);
    }

    public static Parser<AdminProto$Admin> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
