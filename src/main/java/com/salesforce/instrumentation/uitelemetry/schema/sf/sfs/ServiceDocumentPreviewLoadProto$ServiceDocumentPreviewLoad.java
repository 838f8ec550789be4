package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad extends GeneratedMessageLite<ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad, ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad.ServiceDocumentPreviewLoadBuilder> implements ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoadOrBuilder {
    private ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad() {
        String str = "";
        this.mode_ = str;
        this.entityType_ = str;
    }

    public static final int MODE_FIELD_NUMBER = 1;
    private String mode_;
    public static final int ENTITY_TYPE_FIELD_NUMBER = 2;
    private String entityType_;

    private static final com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad DEFAULT_INSTANCE;
    private static volatile Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad> PARSER;

    static {
        ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad defaultInstance = new ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad.class, defaultInstance);
    }

    // Gives the builder access to the default instance.
    public static ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public java.lang.String getMode() {
        return mode_;
    }
    @Override
    public com.google.protobuf.ByteString getModeBytes() {
        return ByteString.copyFromUtf8(mode_);
    }
    private void setMode(java.lang.String value) {
        value.getClass();

        mode_ = value;
    }
    private void setModeBytes(com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        mode_ = value.toStringUtf8();
    }
    private void clearMode() {
        mode_ = getDefaultInstance().getMode();
    }

    @Override
    public java.lang.String getEntityType() {
        return entityType_;
    }
    @Override
    public com.google.protobuf.ByteString getEntityTypeBytes() {
        return ByteString.copyFromUtf8(entityType_);
    }
    private void setEntityType(java.lang.String value) {
        value.getClass();

        entityType_ = value;
    }
    private void setEntityTypeBytes(com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        entityType_ = value.toStringUtf8();
    }
    private void clearEntityType() {
        entityType_ = getDefaultInstance().getEntityType();
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad.ServiceDocumentPreviewLoadBuilder newBuilder() {
        return (ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad.ServiceDocumentPreviewLoadBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad.ServiceDocumentPreviewLoadBuilder newBuilder(com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad prototype) {
        return (ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad.ServiceDocumentPreviewLoadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ServiceDocumentPreviewLoadBuilder extends GeneratedMessageLite.Builder<ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad, ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad.ServiceDocumentPreviewLoadBuilder> implements ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoadOrBuilder {
        // Entry point used by dynamicMethod; the argument is ignored.
        public ServiceDocumentPreviewLoadBuilder(int ignored) {
            this();
        }

        private ServiceDocumentPreviewLoadBuilder() {
            super(ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad.defaultInstance());
        }

        @Override
        public final java.lang.String getMode() {
            return ((ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad) instance).getMode();
        }
        @Override
        public final com.google.protobuf.ByteString getModeBytes() {
            return ((ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad) instance).getModeBytes();
        }

        @Override
        public final java.lang.String getEntityType() {
            return ((ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad) instance).getEntityType();
        }
        @Override
        public final com.google.protobuf.ByteString getEntityTypeBytes() {
            return ((ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad) instance).getEntityTypeBytes();
        }

    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad();
            }
            case NEW_BUILDER: {
                return new ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad.ServiceDocumentPreviewLoadBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                "mode_",
                "entityType_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad> parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ServiceDocumentPreviewLoadProto$ServiceDocumentPreviewLoad>(DEFAULT_INSTANCE);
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

}
