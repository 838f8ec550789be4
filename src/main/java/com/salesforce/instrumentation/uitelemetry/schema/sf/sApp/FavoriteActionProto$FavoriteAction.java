package com.salesforce.instrumentation.uitelemetry.schema.sf.sApp;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FavoriteActionProto$FavoriteAction extends GeneratedMessageLite implements FavoriteActionProto$FavoriteActionOrBuilder {
    public static final int ENTITY_TYPE_FIELD_NUMBER = 1;
    private static final FavoriteActionProto$FavoriteAction DEFAULT_INSTANCE = new FavoriteActionProto$FavoriteAction();
    private static volatile Parser<FavoriteActionProto$FavoriteAction> PARSER = null;
    public static final int TARGET_TYPE_FIELD_NUMBER = 2;
    private String entityType_;
    private String targetType_;

    public static final class Builder extends GeneratedMessageLite.Builder implements FavoriteActionProto$FavoriteActionOrBuilder {
        // The int argument is unused; it only gives the outer class a public way to construct a builder.
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(FavoriteActionProto$FavoriteAction.defaultInstance());
        }

        @Override
        public final String getEntityType() {
            return ((FavoriteActionProto$FavoriteAction) this.instance).getEntityType();
        }

        @Override
        public final ByteString getEntityTypeBytes() {
            return ((FavoriteActionProto$FavoriteAction) this.instance).getEntityTypeBytes();
        }

        @Override
        public final String getTargetType() {
            return ((FavoriteActionProto$FavoriteAction) this.instance).getTargetType();
        }

        @Override
        public final ByteString getTargetTypeBytes() {
            return ((FavoriteActionProto$FavoriteAction) this.instance).getTargetTypeBytes();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FavoriteActionProto$FavoriteAction.class, DEFAULT_INSTANCE);
    }

    private FavoriteActionProto$FavoriteAction() {
        this.entityType_ = "";
        this.targetType_ = "";
    }

    private void clearEntityType() {
        this.entityType_ = getDefaultInstance().getEntityType();
    }

    private void clearTargetType() {
        this.targetType_ = getDefaultInstance().getTargetType();
    }

    public static FavoriteActionProto$FavoriteAction defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FavoriteActionProto$FavoriteAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FavoriteActionProto$FavoriteAction action) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(action);
    }

    public static FavoriteActionProto$FavoriteAction parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (FavoriteActionProto$FavoriteAction) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FavoriteActionProto$FavoriteAction parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FavoriteActionProto$FavoriteAction) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FavoriteActionProto$FavoriteAction parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (FavoriteActionProto$FavoriteAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FavoriteActionProto$FavoriteAction parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FavoriteActionProto$FavoriteAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FavoriteActionProto$FavoriteAction parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (FavoriteActionProto$FavoriteAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FavoriteActionProto$FavoriteAction parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FavoriteActionProto$FavoriteAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static FavoriteActionProto$FavoriteAction parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (FavoriteActionProto$FavoriteAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FavoriteActionProto$FavoriteAction parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FavoriteActionProto$FavoriteAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static FavoriteActionProto$FavoriteAction parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (FavoriteActionProto$FavoriteAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FavoriteActionProto$FavoriteAction parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FavoriteActionProto$FavoriteAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FavoriteActionProto$FavoriteAction parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (FavoriteActionProto$FavoriteAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static FavoriteActionProto$FavoriteAction parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FavoriteActionProto$FavoriteAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Parser<FavoriteActionProto$FavoriteAction> parser() {
        return (Parser<FavoriteActionProto$FavoriteAction>) DEFAULT_INSTANCE.getParserForType();
    }

    private void setEntityType(String str) {
        str.getClass();
        this.entityType_ = str;
    }

    private void setEntityTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.entityType_ = byteString.toStringUtf8();
    }

    private void setTargetType(String str) {
        str.getClass();
        this.targetType_ = str;
    }

    private void setTargetTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.targetType_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object[] objArr;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FavoriteActionProto$FavoriteAction();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                objArr = new Object[]{"entityType_", "targetType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FavoriteActionProto$FavoriteAction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    @Override
    public String getEntityType() {
        return this.entityType_;
    }

    @Override
    public ByteString getEntityTypeBytes() {
        return ByteString.copyFromUtf8(this.entityType_);
    }

    @Override
    public String getTargetType() {
        return this.targetType_;
    }

    @Override
    public ByteString getTargetTypeBytes() {
        return ByteString.copyFromUtf8(this.targetType_);
    }
}
