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

public final class McfLoadProto$McfLoad extends GeneratedMessageLite implements McfLoadProto$McfLoadOrBuilder {
    private static final McfLoadProto$McfLoad DEFAULT_INSTANCE;
    public static final int CACHE_POLICY_FIELD_NUMBER = 8;
    private String cachePolicy_ = "";
    public static final int CSTM_FILTER_COUNT_FIELD_NUMBER = 13;
    private int cstmFilterCount_;
    public static final int DATA_TYPE_FIELD_NUMBER = 1;
    private String dataType_ = "";
    public static final int HAS_VIEW_MORE_FIELD_NUMBER = 4;
    private boolean hasViewMore_;
    public static final int IS_FIRST_LOAD_FIELD_NUMBER = 5;
    private boolean isFirstLoad_;
    public static final int IS_FORCED_LOAD_FIELD_NUMBER = 10;
    private boolean isForcedLoad_;
    public static final int IS_FROM_CACHE_FIELD_NUMBER = 9;
    private boolean isFromCache_;
    public static final int IS_GEN_AI_FIELD_NUMBER = 16;
    private boolean isGenAi_;
    public static final int IS_SCOPED_SEARCH_FIELD_NUMBER = 15;
    private boolean isScopedSearch_;
    public static final int IS_SUCCESS_FIELD_NUMBER = 6;
    private boolean isSuccess_;
    private static volatile Parser<McfLoadProto$McfLoad> PARSER = null;
    public static final int QUICK_FILTER_FIELD_NUMBER = 12;
    private String quickFilter_ = "";
    public static final int SESSION_ID_FIELD_NUMBER = 11;
    private String sessionId_ = "";
    public static final int SORT_ORDER_FIELD_NUMBER = 14;
    private String sortOrder_ = "";
    public static final int STATUS_MESSAGE_FIELD_NUMBER = 7;
    private String statusMessage_ = "";
    public static final int TOTAL_ITEMS_FIELD_NUMBER = 3;
    private int totalItems_;
    public static final int TYPE_FIELD_NUMBER = 2;
    private String type_ = "";

    private McfLoadProto$McfLoad() {}

    public static final class Builder extends GeneratedMessageLite.Builder implements McfLoadProto$McfLoadOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(McfLoadProto$McfLoad.defaultInstanceForBuilder());
        }

        public String getDataType() {
            return ((McfLoadProto$McfLoad) this.instance).getDataType();
        }

        public ByteString getDataTypeBytes() {
            return ((McfLoadProto$McfLoad) this.instance).getDataTypeBytes();
        }

        public String getType() {
            return ((McfLoadProto$McfLoad) this.instance).getType();
        }

        public ByteString getTypeBytes() {
            return ((McfLoadProto$McfLoad) this.instance).getTypeBytes();
        }

        public int getTotalItems() {
            return ((McfLoadProto$McfLoad) this.instance).getTotalItems();
        }

        public boolean getHasViewMore() {
            return ((McfLoadProto$McfLoad) this.instance).getHasViewMore();
        }

        public boolean getIsFirstLoad() {
            return ((McfLoadProto$McfLoad) this.instance).getIsFirstLoad();
        }

        public boolean getIsSuccess() {
            return ((McfLoadProto$McfLoad) this.instance).getIsSuccess();
        }

        public String getStatusMessage() {
            return ((McfLoadProto$McfLoad) this.instance).getStatusMessage();
        }

        public ByteString getStatusMessageBytes() {
            return ((McfLoadProto$McfLoad) this.instance).getStatusMessageBytes();
        }

        public String getCachePolicy() {
            return ((McfLoadProto$McfLoad) this.instance).getCachePolicy();
        }

        public ByteString getCachePolicyBytes() {
            return ((McfLoadProto$McfLoad) this.instance).getCachePolicyBytes();
        }

        public boolean getIsFromCache() {
            return ((McfLoadProto$McfLoad) this.instance).getIsFromCache();
        }

        public boolean getIsForcedLoad() {
            return ((McfLoadProto$McfLoad) this.instance).getIsForcedLoad();
        }

        public String getSessionId() {
            return ((McfLoadProto$McfLoad) this.instance).getSessionId();
        }

        public ByteString getSessionIdBytes() {
            return ((McfLoadProto$McfLoad) this.instance).getSessionIdBytes();
        }

        public String getQuickFilter() {
            return ((McfLoadProto$McfLoad) this.instance).getQuickFilter();
        }

        public ByteString getQuickFilterBytes() {
            return ((McfLoadProto$McfLoad) this.instance).getQuickFilterBytes();
        }

        public int getCstmFilterCount() {
            return ((McfLoadProto$McfLoad) this.instance).getCstmFilterCount();
        }

        public String getSortOrder() {
            return ((McfLoadProto$McfLoad) this.instance).getSortOrder();
        }

        public ByteString getSortOrderBytes() {
            return ((McfLoadProto$McfLoad) this.instance).getSortOrderBytes();
        }

        public boolean getIsScopedSearch() {
            return ((McfLoadProto$McfLoad) this.instance).getIsScopedSearch();
        }

        public boolean getIsGenAi() {
            return ((McfLoadProto$McfLoad) this.instance).getIsGenAi();
        }

        public Builder setDataType(String value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setDataType(value);
            return this;
        }

        public Builder setType(String value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setType(value);
            return this;
        }

        public Builder setTotalItems(int value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setTotalItems(value);
            return this;
        }

        public Builder setHasViewMore(boolean value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setHasViewMore(value);
            return this;
        }

        public Builder setIsFirstLoad(boolean value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setIsFirstLoad(value);
            return this;
        }

        public Builder setIsSuccess(boolean value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setIsSuccess(value);
            return this;
        }

        public Builder setStatusMessage(String value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setStatusMessage(value);
            return this;
        }

        public Builder setCachePolicy(String value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setCachePolicy(value);
            return this;
        }

        public Builder setIsFromCache(boolean value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setIsFromCache(value);
            return this;
        }

        public Builder setIsForcedLoad(boolean value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setIsForcedLoad(value);
            return this;
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setSessionId(value);
            return this;
        }

        public Builder setQuickFilter(String value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setQuickFilter(value);
            return this;
        }

        public Builder setCstmFilterCount(int value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setCstmFilterCount(value);
            return this;
        }

        public Builder setSortOrder(String value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setSortOrder(value);
            return this;
        }

        public Builder setIsScopedSearch(boolean value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setIsScopedSearch(value);
            return this;
        }

        public Builder setIsGenAi(boolean value) {
            copyOnWrite();
            ((McfLoadProto$McfLoad) this.instance).setIsGenAi(value);
            return this;
        }
    }

    public static void assignCachePolicy(McfLoadProto$McfLoad instance, String cachePolicy) {
        instance.setCachePolicy(cachePolicy);
    }

    public static void assignCstmFilterCount(McfLoadProto$McfLoad instance, int cstmFilterCount) {
        instance.setCstmFilterCount(cstmFilterCount);
    }

    public static void assignDataType(McfLoadProto$McfLoad instance, String DataType) {
        instance.setDataType(DataType);
    }

    public static void assignHasViewMore(McfLoadProto$McfLoad instance, boolean HasViewMore) {
        instance.setHasViewMore(HasViewMore);
    }

    public static void assignIsFirstLoad(McfLoadProto$McfLoad instance, boolean isFirstLoad) {
        instance.setIsFirstLoad(isFirstLoad);
    }

    public static void assignIsForcedLoad(McfLoadProto$McfLoad instance, boolean isForcedLoad) {
        instance.setIsForcedLoad(isForcedLoad);
    }

    public static void assignIsFromCache(McfLoadProto$McfLoad instance, boolean isFromCache) {
        instance.setIsFromCache(isFromCache);
    }

    public static void assignIsScopedSearch(McfLoadProto$McfLoad instance, boolean isScopedSearch) {
        instance.setIsScopedSearch(isScopedSearch);
    }

    public static void assignIsSuccess(McfLoadProto$McfLoad instance, boolean issuccess) {
        instance.setIsSuccess(issuccess);
    }

    public static void assignQuickFilter(McfLoadProto$McfLoad instance, String quickFilter) {
        instance.setQuickFilter(quickFilter);
    }

    public static void assignSessionId(McfLoadProto$McfLoad instance, String sessionId) {
        instance.setSessionId(sessionId);
    }

    public static void assignSortOrder(McfLoadProto$McfLoad instance, String sortOrder) {
        instance.setSortOrder(sortOrder);
    }

    public static void assignStatusMessage(McfLoadProto$McfLoad instance, String statusMessage) {
        instance.setStatusMessage(statusMessage);
    }

    public static void assignTotalItems(McfLoadProto$McfLoad instance, int totalItems) {
        instance.setTotalItems(totalItems);
    }

    public static void assignType(McfLoadProto$McfLoad instance, String type) {
        instance.setType(type);
    }

    // Default instance handed to the builder's constructor.
    public static McfLoadProto$McfLoad defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void setDataType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.dataType_ = value;
    }

    private void setDataTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.dataType_ = value.toStringUtf8();
    }

    private void clearDataType() {
        this.dataType_ = getDefaultInstance().getDataType();
    }

    private void setType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.type_ = value;
    }

    private void setTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    private void setTotalItems(int value) {
        this.totalItems_ = value;
    }

    private void clearTotalItems() {
        this.totalItems_ = 0;
    }

    private void setHasViewMore(boolean value) {
        this.hasViewMore_ = value;
    }

    private void clearHasViewMore() {
        this.hasViewMore_ = false;
    }

    private void setIsFirstLoad(boolean value) {
        this.isFirstLoad_ = value;
    }

    private void clearIsFirstLoad() {
        this.isFirstLoad_ = false;
    }

    private void setIsSuccess(boolean value) {
        this.isSuccess_ = value;
    }

    private void clearIsSuccess() {
        this.isSuccess_ = false;
    }

    private void setStatusMessage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.statusMessage_ = value;
    }

    private void setStatusMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.statusMessage_ = value.toStringUtf8();
    }

    private void clearStatusMessage() {
        this.statusMessage_ = getDefaultInstance().getStatusMessage();
    }

    private void setCachePolicy(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.cachePolicy_ = value;
    }

    private void setCachePolicyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cachePolicy_ = value.toStringUtf8();
    }

    private void clearCachePolicy() {
        this.cachePolicy_ = getDefaultInstance().getCachePolicy();
    }

    private void setIsFromCache(boolean value) {
        this.isFromCache_ = value;
    }

    private void clearIsFromCache() {
        this.isFromCache_ = false;
    }

    private void setIsForcedLoad(boolean value) {
        this.isForcedLoad_ = value;
    }

    private void clearIsForcedLoad() {
        this.isForcedLoad_ = false;
    }

    private void setSessionId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sessionId_ = value;
    }

    private void setSessionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sessionId_ = value.toStringUtf8();
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    private void setQuickFilter(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.quickFilter_ = value;
    }

    private void setQuickFilterBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.quickFilter_ = value.toStringUtf8();
    }

    private void clearQuickFilter() {
        this.quickFilter_ = getDefaultInstance().getQuickFilter();
    }

    private void setCstmFilterCount(int value) {
        this.cstmFilterCount_ = value;
    }

    private void clearCstmFilterCount() {
        this.cstmFilterCount_ = 0;
    }

    private void setSortOrder(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sortOrder_ = value;
    }

    private void setSortOrderBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sortOrder_ = value.toStringUtf8();
    }

    private void clearSortOrder() {
        this.sortOrder_ = getDefaultInstance().getSortOrder();
    }

    private void setIsScopedSearch(boolean value) {
        this.isScopedSearch_ = value;
    }

    private void clearIsScopedSearch() {
        this.isScopedSearch_ = false;
    }

    private void setIsGenAi(boolean value) {
        this.isGenAi_ = value;
    }

    private void clearIsGenAi() {
        this.isGenAi_ = false;
    }

    public static McfLoadProto$McfLoad getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<McfLoadProto$McfLoad> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(McfLoadProto$McfLoad prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        McfLoadProto$McfLoad defaultInstance = new McfLoadProto$McfLoad();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(McfLoadProto$McfLoad.class, defaultInstance);
    }

    public static McfLoadProto$McfLoad parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (McfLoadProto$McfLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static McfLoadProto$McfLoad parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (McfLoadProto$McfLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static McfLoadProto$McfLoad parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (McfLoadProto$McfLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static McfLoadProto$McfLoad parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (McfLoadProto$McfLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static McfLoadProto$McfLoad parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (McfLoadProto$McfLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static McfLoadProto$McfLoad parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (McfLoadProto$McfLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static McfLoadProto$McfLoad parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (McfLoadProto$McfLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static McfLoadProto$McfLoad parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (McfLoadProto$McfLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static McfLoadProto$McfLoad parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (McfLoadProto$McfLoad) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static McfLoadProto$McfLoad parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (McfLoadProto$McfLoad) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static McfLoadProto$McfLoad parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (McfLoadProto$McfLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static McfLoadProto$McfLoad parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (McfLoadProto$McfLoad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new McfLoadProto$McfLoad();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004\u0007\u0005\u0007\u0006\u0007\u0007Ȉ\bȈ\t\u0007\n\u0007\u000bȈ\fȈ\r\u000b\u000eȈ\u000f\u0007\u0010\u0007", new Object[]{"dataType_", "type_", "totalItems_", "hasViewMore_", "isFirstLoad_", "isSuccess_", "statusMessage_", "cachePolicy_", "isFromCache_", "isForcedLoad_", "sessionId_", "quickFilter_", "cstmFilterCount_", "sortOrder_", "isScopedSearch_", "isGenAi_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<McfLoadProto$McfLoad> parser = PARSER;
                if (parser == null) {
                    Parser parser2;
                    synchronized (McfLoadProto$McfLoad.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                    parser = parser2;
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public String getDataType() {
        return this.dataType_;
    }

    public ByteString getDataTypeBytes() {
        return ByteString.copyFromUtf8(this.dataType_);
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public int getTotalItems() {
        return this.totalItems_;
    }

    public boolean getHasViewMore() {
        return this.hasViewMore_;
    }

    public boolean getIsFirstLoad() {
        return this.isFirstLoad_;
    }

    public boolean getIsSuccess() {
        return this.isSuccess_;
    }

    public String getStatusMessage() {
        return this.statusMessage_;
    }

    public ByteString getStatusMessageBytes() {
        return ByteString.copyFromUtf8(this.statusMessage_);
    }

    public String getCachePolicy() {
        return this.cachePolicy_;
    }

    public ByteString getCachePolicyBytes() {
        return ByteString.copyFromUtf8(this.cachePolicy_);
    }

    public boolean getIsFromCache() {
        return this.isFromCache_;
    }

    public boolean getIsForcedLoad() {
        return this.isForcedLoad_;
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    public String getQuickFilter() {
        return this.quickFilter_;
    }

    public ByteString getQuickFilterBytes() {
        return ByteString.copyFromUtf8(this.quickFilter_);
    }

    public int getCstmFilterCount() {
        return this.cstmFilterCount_;
    }

    public String getSortOrder() {
        return this.sortOrder_;
    }

    public ByteString getSortOrderBytes() {
        return ByteString.copyFromUtf8(this.sortOrder_);
    }

    public boolean getIsScopedSearch() {
        return this.isScopedSearch_;
    }

    public boolean getIsGenAi() {
        return this.isGenAi_;
    }
}
