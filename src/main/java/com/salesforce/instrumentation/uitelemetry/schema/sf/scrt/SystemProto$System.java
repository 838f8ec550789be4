package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

public final class SystemProto$System extends com.google.protobuf.GeneratedMessageLite<SystemProto$System, SystemProto$System.Builder> implements SystemProto$SystemOrBuilder {
    public static final int CONTEXT_FIELD_NUMBER = 2;
    private static final SystemProto$System DEFAULT_INSTANCE = new SystemProto$System();
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<SystemProto$System> PARSER;
    private String name_ = "";
    private String context_ = "";

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SystemProto$System.class, DEFAULT_INSTANCE);
    }

    private SystemProto$System() {
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public com.google.protobuf.ByteString getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String str) {
        if (str != null) {
            this.name_ = str;
            return;
        }
        throw null;
    }

    private void setNameBytes(com.google.protobuf.ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.name_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    @Override
    public String getContext() {
        return this.context_;
    }

    @Override
    public com.google.protobuf.ByteString getContextBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.context_);
    }

    private void setContext(String str) {
        if (str != null) {
            this.context_ = str;
            return;
        }
        throw null;
    }

    private void setContextBytes(com.google.protobuf.ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.context_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearContext() {
        this.context_ = getDefaultInstance().getContext();
    }

    public static SystemProto$System parseFrom(java.nio.ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SystemProto$System) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SystemProto$System parseFrom(java.nio.ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SystemProto$System) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SystemProto$System parseFrom(com.google.protobuf.ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SystemProto$System) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SystemProto$System parseFrom(com.google.protobuf.ByteString byteString, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SystemProto$System) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SystemProto$System parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SystemProto$System) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SystemProto$System parseFrom(byte[] bArr, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SystemProto$System) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static SystemProto$System parseFrom(java.io.InputStream inputStream) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SystemProto$System) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SystemProto$System parseFrom(java.io.InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SystemProto$System) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SystemProto$System parseDelimitedFrom(java.io.InputStream inputStream) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SystemProto$System) com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SystemProto$System parseDelimitedFrom(java.io.InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SystemProto$System) com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SystemProto$System parseFrom(com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SystemProto$System) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SystemProto$System parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SystemProto$System) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SystemProto$System.Builder newBuilder() {
        return (SystemProto$System.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SystemProto$System, SystemProto$System.Builder> implements SystemProto$SystemOrBuilder {
        // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(SystemProto$System.defaultInstance());
        }

        @Override
        public final String getName() {
            return ((SystemProto$System) this.instance).getName();
        }

        @Override
        public final com.google.protobuf.ByteString getNameBytes() {
            return ((SystemProto$System) this.instance).getNameBytes();
        }

        @Override
        public final String getContext() {
            return ((SystemProto$System) this.instance).getContext();
        }

        @Override
        public final com.google.protobuf.ByteString getContextBytes() {
            return ((SystemProto$System) this.instance).getContextBytes();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SystemProto$System();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new java.lang.Object[]{"name_", "context_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<SystemProto$System> parser = PARSER;
                if (parser == null) {
                    synchronized (SystemProto$System.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static SystemProto$System getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SystemProto$System> parser() {
        return (com.google.protobuf.Parser<SystemProto$System>) DEFAULT_INSTANCE.getParserForType();
    }

    public static SystemProto$System defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SystemProto$System.Builder newBuilder(SystemProto$System systemProto$System) {
        return (SystemProto$System.Builder) DEFAULT_INSTANCE.createBuilder(systemProto$System);
    }
}
