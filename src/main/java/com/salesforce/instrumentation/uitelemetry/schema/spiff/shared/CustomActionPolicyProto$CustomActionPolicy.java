package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class CustomActionPolicyProto$CustomActionPolicy extends GeneratedMessageLite<CustomActionPolicyProto$CustomActionPolicy, CustomActionPolicyProto$CustomActionPolicy.Builder> implements CustomActionPolicyProto$CustomActionPolicyOrBuilder {
    private static final CustomActionPolicyProto$CustomActionPolicy DEFAULT_INSTANCE;
    public static final int IS_STRICT_MODE_FIELD_NUMBER = 6;
    public static final int IS_V1_FIELD_NUMBER = 8;
    public static final int IS_V2_FIELD_NUMBER = 9;
    public static final int MISMATCHED_FIELD_NUMBER = 1;
    private static volatile Parser<CustomActionPolicyProto$CustomActionPolicy> PARSER = null;
    public static final int PERMISO_FEATURE_FIELD_NUMBER = 2;
    public static final int PERMISO_HANDLER_FIELD_NUMBER = 3;
    public static final int ROLE_UUID_FIELD_NUMBER = 4;
    public static final int SPIFF_SDK_FIELD_NUMBER = 5;
    public static final int USER_ROLE_FIELD_NUMBER = 7;
    private boolean isStrictMode_;
    private boolean isV1_;
    private boolean isV2_;
    private String mismatched_ = "";
    private String permisoFeature_ = "";
    private String permisoHandler_ = "";
    private String roleUuid_ = "";
    private String spiffSdk_ = "";
    private String userRole_ = "";

    private CustomActionPolicyProto$CustomActionPolicy() {
    }

    @Override
    public boolean getIsStrictMode() {
        return this.isStrictMode_;
    }

    private void setIsStrictMode(boolean value) {
        this.isStrictMode_ = value;
    }

    private void clearIsStrictMode() {
        this.isStrictMode_ = false;
    }

    @Override
    public String getUserRole() {
        return this.userRole_;
    }

    @Override
    public ByteString getUserRoleBytes() {
        return ByteString.copyFromUtf8(this.userRole_);
    }

    private void setUserRole(String value) {
        Objects.requireNonNull(value);
        this.userRole_ = value;
    }

    private void clearUserRole() {
        this.userRole_ = getDefaultInstance().getUserRole();
    }

    private void setUserRoleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userRole_ = value.toStringUtf8();
    }

    @Override
    public boolean getIsV1() {
        return this.isV1_;
    }

    private void setIsV1(boolean value) {
        this.isV1_ = value;
    }

    private void clearIsV1() {
        this.isV1_ = false;
    }

    @Override
    public boolean getIsV2() {
        return this.isV2_;
    }

    private void setIsV2(boolean value) {
        this.isV2_ = value;
    }

    private void clearIsV2() {
        this.isV2_ = false;
    }

    @Override
    public String getMismatched() {
        return this.mismatched_;
    }

    @Override
    public ByteString getMismatchedBytes() {
        return ByteString.copyFromUtf8(this.mismatched_);
    }

    private void setMismatched(String value) {
        Objects.requireNonNull(value);
        this.mismatched_ = value;
    }

    private void clearMismatched() {
        this.mismatched_ = getDefaultInstance().getMismatched();
    }

    private void setMismatchedBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.mismatched_ = value.toStringUtf8();
    }

    @Override
    public String getPermisoFeature() {
        return this.permisoFeature_;
    }

    @Override
    public ByteString getPermisoFeatureBytes() {
        return ByteString.copyFromUtf8(this.permisoFeature_);
    }

    private void setPermisoFeature(String value) {
        Objects.requireNonNull(value);
        this.permisoFeature_ = value;
    }

    private void clearPermisoFeature() {
        this.permisoFeature_ = getDefaultInstance().getPermisoFeature();
    }

    private void setPermisoFeatureBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.permisoFeature_ = value.toStringUtf8();
    }

    @Override
    public String getPermisoHandler() {
        return this.permisoHandler_;
    }

    @Override
    public ByteString getPermisoHandlerBytes() {
        return ByteString.copyFromUtf8(this.permisoHandler_);
    }

    private void setPermisoHandler(String value) {
        Objects.requireNonNull(value);
        this.permisoHandler_ = value;
    }

    private void clearPermisoHandler() {
        this.permisoHandler_ = getDefaultInstance().getPermisoHandler();
    }

    private void setPermisoHandlerBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.permisoHandler_ = value.toStringUtf8();
    }

    @Override
    public String getRoleUuid() {
        return this.roleUuid_;
    }

    @Override
    public ByteString getRoleUuidBytes() {
        return ByteString.copyFromUtf8(this.roleUuid_);
    }

    private void setRoleUuid(String value) {
        Objects.requireNonNull(value);
        this.roleUuid_ = value;
    }

    private void clearRoleUuid() {
        this.roleUuid_ = getDefaultInstance().getRoleUuid();
    }

    private void setRoleUuidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.roleUuid_ = value.toStringUtf8();
    }

    @Override
    public String getSpiffSdk() {
        return this.spiffSdk_;
    }

    @Override
    public ByteString getSpiffSdkBytes() {
        return ByteString.copyFromUtf8(this.spiffSdk_);
    }

    private void setSpiffSdk(String value) {
        Objects.requireNonNull(value);
        this.spiffSdk_ = value;
    }

    private void clearSpiffSdk() {
        this.spiffSdk_ = getDefaultInstance().getSpiffSdk();
    }

    private void setSpiffSdkBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.spiffSdk_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CustomActionPolicyProto$CustomActionPolicy();
            case NEW_BUILDER:
                return new CustomActionPolicyProto$CustomActionPolicy.Builder(0);
            case BUILD_MESSAGE_INFO:
                // Encoded field layout, followed by the backing field names in field-number order.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u0007\u0007Ȉ\b\u0007\t\u0007", new Object[]{"mismatched_", "permisoFeature_", "permisoHandler_", "roleUuid_", "spiffSdk_", "isStrictMode_", "userRole_", "isV1_", "isV2_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CustomActionPolicyProto$CustomActionPolicy> parser = PARSER;
                if (parser == null) {
                    synchronized (CustomActionPolicyProto$CustomActionPolicy.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<CustomActionPolicyProto$CustomActionPolicy, Builder> implements CustomActionPolicyProto$CustomActionPolicyOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(CustomActionPolicyProto$CustomActionPolicy.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final boolean getIsStrictMode() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getIsStrictMode();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final String getUserRole() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getUserRole();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final ByteString getUserRoleBytes() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getUserRoleBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final boolean getIsV1() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getIsV1();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final boolean getIsV2() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getIsV2();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final String getMismatched() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getMismatched();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final ByteString getMismatchedBytes() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getMismatchedBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final String getPermisoFeature() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getPermisoFeature();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final ByteString getPermisoFeatureBytes() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getPermisoFeatureBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final String getPermisoHandler() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getPermisoHandler();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final ByteString getPermisoHandlerBytes() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getPermisoHandlerBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final String getRoleUuid() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getRoleUuid();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final ByteString getRoleUuidBytes() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getRoleUuidBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final String getSpiffSdk() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getSpiffSdk();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.spiff.shared.CustomActionPolicyProto$CustomActionPolicyOrBuilder
        public final ByteString getSpiffSdkBytes() {
            return ((CustomActionPolicyProto$CustomActionPolicy) this.instance).getSpiffSdkBytes();
        }
    }

    public static CustomActionPolicyProto$CustomActionPolicy defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        CustomActionPolicyProto$CustomActionPolicy customActionPolicyProto$CustomActionPolicy = new CustomActionPolicyProto$CustomActionPolicy();
        DEFAULT_INSTANCE = customActionPolicyProto$CustomActionPolicy;
        GeneratedMessageLite.registerDefaultInstance(CustomActionPolicyProto$CustomActionPolicy.class, customActionPolicyProto$CustomActionPolicy);
    }

    public static CustomActionPolicyProto$CustomActionPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CustomActionPolicyProto$CustomActionPolicy> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CustomActionPolicyProto$CustomActionPolicy prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CustomActionPolicyProto$CustomActionPolicy parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomActionPolicyProto$CustomActionPolicy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomActionPolicyProto$CustomActionPolicy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomActionPolicyProto$CustomActionPolicy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomActionPolicyProto$CustomActionPolicy parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomActionPolicyProto$CustomActionPolicy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomActionPolicyProto$CustomActionPolicy parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CustomActionPolicyProto$CustomActionPolicy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CustomActionPolicyProto$CustomActionPolicy parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomActionPolicyProto$CustomActionPolicy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CustomActionPolicyProto$CustomActionPolicy parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CustomActionPolicyProto$CustomActionPolicy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
