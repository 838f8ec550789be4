package com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ComponentUsageProto$ComponentUsage extends GeneratedMessageLite<ComponentUsageProto$ComponentUsage, ComponentUsageProto$ComponentUsage.Builder> implements ComponentUsageProto$ComponentUsageOrBuilder {
    public static final int HAS_BNDG_FIELD_NUMBER = 3;
    public static final int HAS_IMG_FIELD_NUMBER = 4;
    public static final int IMG_TYPE_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 1;
    private static final ComponentUsageProto$ComponentUsage DEFAULT_INSTANCE;
    private static volatile Parser<ComponentUsageProto$ComponentUsage> PARSER;
    private boolean hasBndg_;
    private boolean hasImg_;
    private String name_ = "";
    private String imgType_ = "";

    static {
        ComponentUsageProto$ComponentUsage componentUsage = new ComponentUsageProto$ComponentUsage();
        DEFAULT_INSTANCE = componentUsage;
        GeneratedMessageLite.registerDefaultInstance(ComponentUsageProto$ComponentUsage.class, componentUsage);
    }

    private ComponentUsageProto$ComponentUsage() {
    }

    private void clearHasBndg() {
        this.hasBndg_ = false;
    }

    private void clearHasImg() {
        this.hasImg_ = false;
    }

    private void clearImgType() {
        this.imgType_ = getDefaultInstance().getImgType();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public static ComponentUsageProto$ComponentUsage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ComponentUsageProto$ComponentUsage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ComponentUsageProto$ComponentUsage componentUsage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(componentUsage);
    }

    public static ComponentUsageProto$ComponentUsage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ComponentUsageProto$ComponentUsage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ComponentUsageProto$ComponentUsage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ComponentUsageProto$ComponentUsage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ComponentUsageProto$ComponentUsage parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (ComponentUsageProto$ComponentUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ComponentUsageProto$ComponentUsage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ComponentUsageProto$ComponentUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ComponentUsageProto$ComponentUsage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ComponentUsageProto$ComponentUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ComponentUsageProto$ComponentUsage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ComponentUsageProto$ComponentUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ComponentUsageProto$ComponentUsage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ComponentUsageProto$ComponentUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ComponentUsageProto$ComponentUsage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ComponentUsageProto$ComponentUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ComponentUsageProto$ComponentUsage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ComponentUsageProto$ComponentUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ComponentUsageProto$ComponentUsage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ComponentUsageProto$ComponentUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ComponentUsageProto$ComponentUsage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ComponentUsageProto$ComponentUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ComponentUsageProto$ComponentUsage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ComponentUsageProto$ComponentUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<ComponentUsageProto$ComponentUsage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setHasBndg(boolean z) {
        this.hasBndg_ = z;
    }

    private void setHasImg(boolean z) {
        this.hasImg_ = z;
    }

    private void setImgType(String str) {
        str.getClass();
        this.imgType_ = str;
    }

    private void setImgTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.imgType_ = byteString.toStringUtf8();
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ComponentUsageProto$ComponentUsage();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"name_", "hasBndg_", "hasImg_", "imgType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0005\u0004\0\0\0\u0001\u0208\u0003\u0007\u0004\u0007\u0005\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ComponentUsageProto$ComponentUsage> parser = PARSER;
                Parser<ComponentUsageProto$ComponentUsage> parser2 = parser;
                if (parser == null) {
                    synchronized (ComponentUsageProto$ComponentUsage.class) {
                        Parser<ComponentUsageProto$ComponentUsage> parser3 = PARSER;
                        Parser<ComponentUsageProto$ComponentUsage> parser4 = parser3;
                        if (parser3 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser4 = defaultInstanceBasedParser;
                        }
                        parser2 = parser4;
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout.ComponentUsageProto$ComponentUsageOrBuilder
    public boolean getHasBndg() {
        return this.hasBndg_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout.ComponentUsageProto$ComponentUsageOrBuilder
    public boolean getHasImg() {
        return this.hasImg_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout.ComponentUsageProto$ComponentUsageOrBuilder
    public String getImgType() {
        return this.imgType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout.ComponentUsageProto$ComponentUsageOrBuilder
    public ByteString getImgTypeBytes() {
        return ByteString.copyFromUtf8(this.imgType_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout.ComponentUsageProto$ComponentUsageOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout.ComponentUsageProto$ComponentUsageOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ComponentUsageProto$ComponentUsage, Builder> implements ComponentUsageProto$ComponentUsageOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(ComponentUsageProto$ComponentUsage.defaultInstance());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout.ComponentUsageProto$ComponentUsageOrBuilder
        public final boolean getHasBndg() {
            return ((ComponentUsageProto$ComponentUsage) this.instance).getHasBndg();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout.ComponentUsageProto$ComponentUsageOrBuilder
        public final boolean getHasImg() {
            return ((ComponentUsageProto$ComponentUsage) this.instance).getHasImg();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout.ComponentUsageProto$ComponentUsageOrBuilder
        public final String getImgType() {
            return ((ComponentUsageProto$ComponentUsage) this.instance).getImgType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout.ComponentUsageProto$ComponentUsageOrBuilder
        public final ByteString getImgTypeBytes() {
            return ((ComponentUsageProto$ComponentUsage) this.instance).getImgTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout.ComponentUsageProto$ComponentUsageOrBuilder
        public final String getName() {
            return ((ComponentUsageProto$ComponentUsage) this.instance).getName();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout.ComponentUsageProto$ComponentUsageOrBuilder
        public final ByteString getNameBytes() {
            return ((ComponentUsageProto$ComponentUsage) this.instance).getNameBytes();
        }
    }
}
