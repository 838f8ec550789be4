package com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class McfProto$Mcf extends GeneratedMessageLite implements McfProto$McfOrBuilder {
    public static final int CACHE_POLICY_FIELD_NUMBER = 8;
    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    public static final int HAS_VIEW_MORE_FIELD_NUMBER = 4;
    public static final int IS_FIRST_LOAD_FIELD_NUMBER = 5;
    public static final int IS_FORCED_REFRESH_FIELD_NUMBER = 10;
    public static final int IS_FROM_CACHE_FIELD_NUMBER = 9;
    public static final int IS_SUCCESS_FIELD_NUMBER = 6;
    public static final int NUMBER_OF_ITEMS_FIELD_NUMBER = 3;
    private static volatile Parser<McfProto$Mcf> PARSER = null;
    public static final int STATUS_MESSAGE_FIELD_NUMBER = 7;
    public static final int TYPE_FIELD_NUMBER = 2;
    private static final McfProto$Mcf DEFAULT_INSTANCE = new McfProto$Mcf();
    private boolean hasViewMore_;
    private boolean isFirstLoad_;
    private boolean isForcedRefresh_;
    private boolean isFromCache_;
    private boolean isSuccess_;
    private int numberOfItems_;
    private String dataType_ = "";
    private String type_ = "";
    private String statusMessage_ = "";
    private String cachePolicy_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(McfProto$Mcf.class, DEFAULT_INSTANCE);
    }

    private McfProto$Mcf() {
    }

    private void clearCachePolicy() {
        this.cachePolicy_ = getDefaultInstance().getCachePolicy();
    }

    private void clearDataType() {
        this.dataType_ = getDefaultInstance().getDataType();
    }

    private void clearHasViewMore() {
        this.hasViewMore_ = false;
    }

    private void clearIsFirstLoad() {
        this.isFirstLoad_ = false;
    }

    private void clearIsForcedRefresh() {
        this.isForcedRefresh_ = false;
    }

    private void clearIsFromCache() {
        this.isFromCache_ = false;
    }

    private void clearIsSuccess() {
        this.isSuccess_ = false;
    }

    private void clearNumberOfItems() {
        this.numberOfItems_ = 0;
    }

    private void clearStatusMessage() {
        this.statusMessage_ = getDefaultInstance().getStatusMessage();
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    // Static entry points to the private setters.
    public static void applyCachePolicy(McfProto$Mcf mcf, String s) {
        mcf.setCachePolicy(s);
    }

    public static void applyDataType(McfProto$Mcf mcf, String s) {
        mcf.setDataType(s);
    }

    public static McfProto$Mcf getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyHasViewMore(McfProto$Mcf mcf, boolean z) {
        mcf.setHasViewMore(z);
    }

    public static void applyIsFirstLoad(McfProto$Mcf mcf, boolean z) {
        mcf.setIsFirstLoad(z);
    }

    public static void applyIsForcedRefresh(McfProto$Mcf mcf, boolean z) {
        mcf.setIsForcedRefresh(z);
    }

    public static void applyIsFromCache(McfProto$Mcf mcf, boolean z) {
        mcf.setIsFromCache(z);
    }

    public static void applyIsSuccess(McfProto$Mcf mcf, boolean z) {
        mcf.setIsSuccess(z);
    }

    public static void applyNumberOfItems(McfProto$Mcf mcf, int i) {
        mcf.setNumberOfItems(i);
    }

    public static void applyStatusMessage(McfProto$Mcf mcf, String s) {
        mcf.setStatusMessage(s);
    }

    public static void applyType(McfProto$Mcf mcf, String s) {
        mcf.setType(s);
    }

    public static McfProto$Mcf defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(McfProto$Mcf mcfProto$Mcf) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(mcfProto$Mcf);
    }

    public static McfProto$Mcf parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (McfProto$Mcf) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static McfProto$Mcf parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (McfProto$Mcf) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static McfProto$Mcf parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (McfProto$Mcf) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static McfProto$Mcf parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (McfProto$Mcf) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static McfProto$Mcf parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (McfProto$Mcf) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static McfProto$Mcf parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (McfProto$Mcf) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static McfProto$Mcf parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (McfProto$Mcf) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static McfProto$Mcf parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (McfProto$Mcf) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static McfProto$Mcf parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (McfProto$Mcf) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static McfProto$Mcf parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (McfProto$Mcf) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static McfProto$Mcf parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (McfProto$Mcf) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static McfProto$Mcf parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (McfProto$Mcf) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<McfProto$Mcf> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setCachePolicy(String str) {
        if (str != null) {
            this.cachePolicy_ = str;
            return;
        }
        throw null;
    }

    private void setCachePolicyBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.cachePolicy_ = byteString.toStringUtf8();
    }

    private void setDataType(String str) {
        if (str != null) {
            this.dataType_ = str;
            return;
        }
        throw null;
    }

    private void setDataTypeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.dataType_ = byteString.toStringUtf8();
    }

    private void setHasViewMore(boolean z) {
        this.hasViewMore_ = z;
    }

    private void setIsFirstLoad(boolean z) {
        this.isFirstLoad_ = z;
    }

    private void setIsForcedRefresh(boolean z) {
        this.isForcedRefresh_ = z;
    }

    private void setIsFromCache(boolean z) {
        this.isFromCache_ = z;
    }

    private void setIsSuccess(boolean z) {
        this.isSuccess_ = z;
    }

    private void setNumberOfItems(int i2) {
        this.numberOfItems_ = i2;
    }

    private void setStatusMessage(String str) {
        if (str != null) {
            this.statusMessage_ = str;
            return;
        }
        throw null;
    }

    private void setStatusMessageBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.statusMessage_ = byteString.toStringUtf8();
    }

    private void setType(String str) {
        if (str != null) {
            this.type_ = str;
            return;
        }
        throw null;
    }

    private void setTypeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.type_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new McfProto$Mcf();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\0\u0001\n\n\0\0\0\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0208\b\u0208\t\u0007\n\u0007", new Object[]{"dataType_", "type_", "numberOfItems_", "hasViewMore_", "isFirstLoad_", "isSuccess_", "statusMessage_", "cachePolicy_", "isFromCache_", "isForcedRefresh_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<McfProto$Mcf> parser = PARSER;
                if (parser == null) {
                    synchronized (McfProto$Mcf.class) {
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
    public String getCachePolicy() {
        return this.cachePolicy_;
    }

    @Override
    public ByteString getCachePolicyBytes() {
        return ByteString.copyFromUtf8(this.cachePolicy_);
    }

    @Override
    public String getDataType() {
        return this.dataType_;
    }

    @Override
    public ByteString getDataTypeBytes() {
        return ByteString.copyFromUtf8(this.dataType_);
    }

    @Override
    public boolean getHasViewMore() {
        return this.hasViewMore_;
    }

    @Override
    public boolean getIsFirstLoad() {
        return this.isFirstLoad_;
    }

    @Override
    public boolean getIsForcedRefresh() {
        return this.isForcedRefresh_;
    }

    @Override
    public boolean getIsFromCache() {
        return this.isFromCache_;
    }

    @Override
    public boolean getIsSuccess() {
        return this.isSuccess_;
    }

    @Override
    public int getNumberOfItems() {
        return this.numberOfItems_;
    }

    @Override
    public String getStatusMessage() {
        return this.statusMessage_;
    }

    @Override
    public ByteString getStatusMessageBytes() {
        return ByteString.copyFromUtf8(this.statusMessage_);
    }

    @Override
    public String getType() {
        return this.type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements McfProto$McfOrBuilder {
        // The argument is ignored; this constructor only forwards to the private one.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(McfProto$Mcf.defaultInstance());
        }

        @Override
        public final String getCachePolicy() {
            return ((McfProto$Mcf) this.instance).getCachePolicy();
        }

        @Override
        public final ByteString getCachePolicyBytes() {
            return ((McfProto$Mcf) this.instance).getCachePolicyBytes();
        }

        @Override
        public final String getDataType() {
            return ((McfProto$Mcf) this.instance).getDataType();
        }

        @Override
        public final ByteString getDataTypeBytes() {
            return ((McfProto$Mcf) this.instance).getDataTypeBytes();
        }

        @Override
        public final boolean getHasViewMore() {
            return ((McfProto$Mcf) this.instance).getHasViewMore();
        }

        @Override
        public final boolean getIsFirstLoad() {
            return ((McfProto$Mcf) this.instance).getIsFirstLoad();
        }

        @Override
        public final boolean getIsForcedRefresh() {
            return ((McfProto$Mcf) this.instance).getIsForcedRefresh();
        }

        @Override
        public final boolean getIsFromCache() {
            return ((McfProto$Mcf) this.instance).getIsFromCache();
        }

        @Override
        public final boolean getIsSuccess() {
            return ((McfProto$Mcf) this.instance).getIsSuccess();
        }

        @Override
        public final int getNumberOfItems() {
            return ((McfProto$Mcf) this.instance).getNumberOfItems();
        }

        @Override
        public final String getStatusMessage() {
            return ((McfProto$Mcf) this.instance).getStatusMessage();
        }

        @Override
        public final ByteString getStatusMessageBytes() {
            return ((McfProto$Mcf) this.instance).getStatusMessageBytes();
        }

        @Override
        public final String getType() {
            return ((McfProto$Mcf) this.instance).getType();
        }

        @Override
        public final ByteString getTypeBytes() {
            return ((McfProto$Mcf) this.instance).getTypeBytes();
        }

        public Builder setDataType(String value) {
            copyOnWrite();
            ((McfProto$Mcf) this.instance).setDataType(value);
            return this;
        }

        public Builder setType(String value) {
            copyOnWrite();
            ((McfProto$Mcf) this.instance).setType(value);
            return this;
        }

        public Builder setNumberOfItems(int value) {
            copyOnWrite();
            ((McfProto$Mcf) this.instance).setNumberOfItems(value);
            return this;
        }

        public Builder setHasViewMore(boolean value) {
            copyOnWrite();
            ((McfProto$Mcf) this.instance).setHasViewMore(value);
            return this;
        }

        public Builder setIsFirstLoad(boolean value) {
            copyOnWrite();
            ((McfProto$Mcf) this.instance).setIsFirstLoad(value);
            return this;
        }

        public Builder setIsSuccess(boolean value) {
            copyOnWrite();
            ((McfProto$Mcf) this.instance).setIsSuccess(value);
            return this;
        }

        public Builder setStatusMessage(String value) {
            copyOnWrite();
            ((McfProto$Mcf) this.instance).setStatusMessage(value);
            return this;
        }

        public Builder setCachePolicy(String value) {
            copyOnWrite();
            ((McfProto$Mcf) this.instance).setCachePolicy(value);
            return this;
        }

        public Builder setIsFromCache(boolean value) {
            copyOnWrite();
            ((McfProto$Mcf) this.instance).setIsFromCache(value);
            return this;
        }

        public Builder setIsForcedRefresh(boolean value) {
            copyOnWrite();
            ((McfProto$Mcf) this.instance).setIsForcedRefresh(value);
            return this;
        }
    }
}
