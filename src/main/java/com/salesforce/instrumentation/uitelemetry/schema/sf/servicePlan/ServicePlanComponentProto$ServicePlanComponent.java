package com.salesforce.instrumentation.uitelemetry.schema.sf.servicePlan;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ServicePlanComponentProto$ServicePlanComponent extends GeneratedMessageLite<ServicePlanComponentProto$ServicePlanComponent, ServicePlanComponentProto$ServicePlanComponent.Builder> implements ServicePlanComponentProto$ServicePlanComponentOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 1;
    private static final ServicePlanComponentProto$ServicePlanComponent DEFAULT_INSTANCE;
    private static volatile Parser<ServicePlanComponentProto$ServicePlanComponent> PARSER;
    private String action_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ServicePlanComponentProto$ServicePlanComponent, Builder> implements ServicePlanComponentProto$ServicePlanComponentOrBuilder {
        public Builder(int i) {
            this();
        }

        @Override
        public final String getAction() {
            return ((ServicePlanComponentProto$ServicePlanComponent) this.instance).getAction();
        }

        @Override
        public final ByteString getActionBytes() {
            return ((ServicePlanComponentProto$ServicePlanComponent) this.instance).getActionBytes();
        }

        private Builder() {
            super(ServicePlanComponentProto$ServicePlanComponent.getDefaultInstanceForBuilder());
        }
    }

    private ServicePlanComponentProto$ServicePlanComponent() {
    }

    @Override
    public String getAction() {
        return this.action_;
    }

    @Override
    public ByteString getActionBytes() {
        return ByteString.copyFromUtf8(this.action_);
    }

    private void setAction(String str) {
        str.getClass();
        this.action_ = str;
    }

    private void clearAction() {
        this.action_ = getDefaultInstance().getAction();
    }

    private void setActionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.action_ = byteString.toStringUtf8();
    }

    public static ServicePlanComponentProto$ServicePlanComponent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ServicePlanComponentProto$ServicePlanComponent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ServicePlanComponentProto$ServicePlanComponent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServicePlanComponentProto$ServicePlanComponent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ServicePlanComponentProto$ServicePlanComponent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ServicePlanComponentProto$ServicePlanComponent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ServicePlanComponentProto$ServicePlanComponent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServicePlanComponentProto$ServicePlanComponent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ServicePlanComponentProto$ServicePlanComponent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ServicePlanComponentProto$ServicePlanComponent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ServicePlanComponentProto$ServicePlanComponent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServicePlanComponentProto$ServicePlanComponent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ServicePlanComponentProto$ServicePlanComponent parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ServicePlanComponentProto$ServicePlanComponent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ServicePlanComponentProto$ServicePlanComponent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServicePlanComponentProto$ServicePlanComponent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ServicePlanComponentProto$ServicePlanComponent parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (ServicePlanComponentProto$ServicePlanComponent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ServicePlanComponentProto$ServicePlanComponent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServicePlanComponentProto$ServicePlanComponent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ServicePlanComponentProto$ServicePlanComponent parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ServicePlanComponentProto$ServicePlanComponent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ServicePlanComponentProto$ServicePlanComponent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServicePlanComponentProto$ServicePlanComponent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ServicePlanComponentProto$ServicePlanComponent servicePlanComponentProto$ServicePlanComponent) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(servicePlanComponentProto$ServicePlanComponent);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ServicePlanComponentProto$ServicePlanComponent();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"action_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ServicePlanComponentProto$ServicePlanComponent> parser = PARSER;
                if (parser == null) {
                    synchronized (ServicePlanComponentProto$ServicePlanComponent.class) {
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

    public static ServicePlanComponentProto$ServicePlanComponent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ServicePlanComponentProto$ServicePlanComponent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        ServicePlanComponentProto$ServicePlanComponent servicePlanComponentProto$ServicePlanComponent = new ServicePlanComponentProto$ServicePlanComponent();
        DEFAULT_INSTANCE = servicePlanComponentProto$ServicePlanComponent;
        GeneratedMessageLite.registerDefaultInstance(ServicePlanComponentProto$ServicePlanComponent.class, servicePlanComponentProto$ServicePlanComponent);
    }

    public static ServicePlanComponentProto$ServicePlanComponent getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
