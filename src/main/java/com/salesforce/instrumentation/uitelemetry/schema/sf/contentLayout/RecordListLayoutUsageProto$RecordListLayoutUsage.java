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

public final class RecordListLayoutUsageProto$RecordListLayoutUsage extends GeneratedMessageLite<RecordListLayoutUsageProto$RecordListLayoutUsage, RecordListLayoutUsageProto$RecordListLayoutUsage.Builder> implements RecordListLayoutUsageProto$RecordListLayoutUsageOrBuilder {
    public static final int ACTION_NAME_FIELD_NUMBER = 9;
    private static final RecordListLayoutUsageProto$RecordListLayoutUsage DEFAULT_INSTANCE;
    public static final int DEST_OBJECT_API_NAME_FIELD_NUMBER = 6;
    public static final int DEST_RECORD_ID_FIELD_NUMBER = 5;
    public static final int FIELD_API_NAME_FIELD_NUMBER = 7;
    public static final int IS_ASCENDING_FIELD_NUMBER = 8;
    public static final int IS_HEADER_VISIBLE_FIELD_NUMBER = 11;
    public static final int IS_LIST_VIEW_PICKER_VISIBLE_FIELD_NUMBER = 12;
    public static final int LAYOUT_TYPE_FIELD_NUMBER = 10;
    public static final int LIST_VIEW_NAME_FIELD_NUMBER = 2;
    public static final int OBJECT_API_NAME_FIELD_NUMBER = 1;
    public static final int PAGE_SIZE_FIELD_NUMBER = 3;
    private static volatile Parser<RecordListLayoutUsageProto$RecordListLayoutUsage> PARSER = null;
    public static final int SEARCH_TERM_FIELD_NUMBER = 4;
    private String actionName_ = "";
    private String destObjectApiName_ = "";
    private String destRecordId_ = "";
    private String fieldApiName_ = "";
    private boolean isAscending_;
    private boolean isHeaderVisible_;
    private boolean isListViewPickerVisible_;
    private String layoutType_ = "";
    private String listViewName_ = "";
    private String objectApiName_ = "";
    private int pageSize_;
    private String searchTerm_ = "";

    private RecordListLayoutUsageProto$RecordListLayoutUsage() {
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RecordListLayoutUsageProto$RecordListLayoutUsage, com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout.RecordListLayoutUsageProto$RecordListLayoutUsage.Builder> implements RecordListLayoutUsageProto$RecordListLayoutUsageOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(RecordListLayoutUsageProto$RecordListLayoutUsage.defaultInstance());
        }

        @Override
        public final String getObjectApiName() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getObjectApiName();
        }

        @Override
        public final ByteString getObjectApiNameBytes() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getObjectApiNameBytes();
        }

        @Override
        public final String getListViewName() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getListViewName();
        }

        @Override
        public final ByteString getListViewNameBytes() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getListViewNameBytes();
        }

        @Override
        public final int getPageSize() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getPageSize();
        }

        @Override
        public final String getSearchTerm() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getSearchTerm();
        }

        @Override
        public final ByteString getSearchTermBytes() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getSearchTermBytes();
        }

        @Override
        public final String getDestRecordId() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getDestRecordId();
        }

        @Override
        public final ByteString getDestRecordIdBytes() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getDestRecordIdBytes();
        }

        @Override
        public final String getDestObjectApiName() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getDestObjectApiName();
        }

        @Override
        public final ByteString getDestObjectApiNameBytes() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getDestObjectApiNameBytes();
        }

        @Override
        public final String getFieldApiName() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getFieldApiName();
        }

        @Override
        public final ByteString getFieldApiNameBytes() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getFieldApiNameBytes();
        }

        @Override
        public final boolean getIsAscending() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getIsAscending();
        }

        @Override
        public final String getActionName() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getActionName();
        }

        @Override
        public final ByteString getActionNameBytes() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getActionNameBytes();
        }

        @Override
        public final String getLayoutType() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getLayoutType();
        }

        @Override
        public final ByteString getLayoutTypeBytes() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getLayoutTypeBytes();
        }

        @Override
        public final boolean getIsHeaderVisible() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getIsHeaderVisible();
        }

        @Override
        public final boolean getIsListViewPickerVisible() {
            return ((RecordListLayoutUsageProto$RecordListLayoutUsage) this.instance).getIsListViewPickerVisible();
        }
    }

    public static RecordListLayoutUsageProto$RecordListLayoutUsage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RecordListLayoutUsageProto$RecordListLayoutUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecordListLayoutUsageProto$RecordListLayoutUsage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RecordListLayoutUsageProto$RecordListLayoutUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecordListLayoutUsageProto$RecordListLayoutUsage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RecordListLayoutUsageProto$RecordListLayoutUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecordListLayoutUsageProto$RecordListLayoutUsage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RecordListLayoutUsageProto$RecordListLayoutUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecordListLayoutUsageProto$RecordListLayoutUsage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RecordListLayoutUsageProto$RecordListLayoutUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecordListLayoutUsageProto$RecordListLayoutUsage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RecordListLayoutUsageProto$RecordListLayoutUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecordListLayoutUsageProto$RecordListLayoutUsage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RecordListLayoutUsageProto$RecordListLayoutUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordListLayoutUsageProto$RecordListLayoutUsage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RecordListLayoutUsageProto$RecordListLayoutUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecordListLayoutUsageProto$RecordListLayoutUsage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RecordListLayoutUsageProto$RecordListLayoutUsage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordListLayoutUsageProto$RecordListLayoutUsage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RecordListLayoutUsageProto$RecordListLayoutUsage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecordListLayoutUsageProto$RecordListLayoutUsage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (RecordListLayoutUsageProto$RecordListLayoutUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecordListLayoutUsageProto$RecordListLayoutUsage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RecordListLayoutUsageProto$RecordListLayoutUsage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RecordListLayoutUsageProto$RecordListLayoutUsage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordListLayoutUsageProto$RecordListLayoutUsage();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\f\0\0\u0001\f\f\0\0\0\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0007\t\u0208\n\u0208\u000b\u0007\f\u0007", new Object[]{"objectApiName_", "listViewName_", "pageSize_", "searchTerm_", "destRecordId_", "destObjectApiName_", "fieldApiName_", "isAscending_", "actionName_", "layoutType_", "isHeaderVisible_", "isListViewPickerVisible_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RecordListLayoutUsageProto$RecordListLayoutUsage> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordListLayoutUsageProto$RecordListLayoutUsage.class) {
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

    static {
        DEFAULT_INSTANCE = new RecordListLayoutUsageProto$RecordListLayoutUsage();
        GeneratedMessageLite.registerDefaultInstance(RecordListLayoutUsageProto$RecordListLayoutUsage.class, DEFAULT_INSTANCE);
    }

    public static RecordListLayoutUsageProto$RecordListLayoutUsage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordListLayoutUsageProto$RecordListLayoutUsage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RecordListLayoutUsageProto$RecordListLayoutUsage> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getObjectApiName() {
        return this.objectApiName_;
    }

    @Override
    public ByteString getObjectApiNameBytes() {
        return ByteString.copyFromUtf8(this.objectApiName_);
    }

    private void setObjectApiName(String value) {
        if (value != null) {
            this.objectApiName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearObjectApiName() {
        this.objectApiName_ = getDefaultInstance().getObjectApiName();
    }

    private void setObjectApiNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.objectApiName_ = value.toStringUtf8();
    }

    @Override
    public String getListViewName() {
        return this.listViewName_;
    }

    @Override
    public ByteString getListViewNameBytes() {
        return ByteString.copyFromUtf8(this.listViewName_);
    }

    private void setListViewName(String value) {
        if (value != null) {
            this.listViewName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearListViewName() {
        this.listViewName_ = getDefaultInstance().getListViewName();
    }

    private void setListViewNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.listViewName_ = value.toStringUtf8();
    }

    @Override
    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    @Override
    public String getSearchTerm() {
        return this.searchTerm_;
    }

    @Override
    public ByteString getSearchTermBytes() {
        return ByteString.copyFromUtf8(this.searchTerm_);
    }

    private void setSearchTerm(String value) {
        if (value != null) {
            this.searchTerm_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSearchTerm() {
        this.searchTerm_ = getDefaultInstance().getSearchTerm();
    }

    private void setSearchTermBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.searchTerm_ = value.toStringUtf8();
    }

    @Override
    public String getDestRecordId() {
        return this.destRecordId_;
    }

    @Override
    public ByteString getDestRecordIdBytes() {
        return ByteString.copyFromUtf8(this.destRecordId_);
    }

    private void setDestRecordId(String value) {
        if (value != null) {
            this.destRecordId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDestRecordId() {
        this.destRecordId_ = getDefaultInstance().getDestRecordId();
    }

    private void setDestRecordIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.destRecordId_ = value.toStringUtf8();
    }

    @Override
    public String getDestObjectApiName() {
        return this.destObjectApiName_;
    }

    @Override
    public ByteString getDestObjectApiNameBytes() {
        return ByteString.copyFromUtf8(this.destObjectApiName_);
    }

    private void setDestObjectApiName(String value) {
        if (value != null) {
            this.destObjectApiName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDestObjectApiName() {
        this.destObjectApiName_ = getDefaultInstance().getDestObjectApiName();
    }

    private void setDestObjectApiNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.destObjectApiName_ = value.toStringUtf8();
    }

    @Override
    public String getFieldApiName() {
        return this.fieldApiName_;
    }

    @Override
    public ByteString getFieldApiNameBytes() {
        return ByteString.copyFromUtf8(this.fieldApiName_);
    }

    private void setFieldApiName(String value) {
        if (value != null) {
            this.fieldApiName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearFieldApiName() {
        this.fieldApiName_ = getDefaultInstance().getFieldApiName();
    }

    private void setFieldApiNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.fieldApiName_ = value.toStringUtf8();
    }

    @Override
    public boolean getIsAscending() {
        return this.isAscending_;
    }

    private void setIsAscending(boolean value) {
        this.isAscending_ = value;
    }

    private void clearIsAscending() {
        this.isAscending_ = false;
    }

    @Override
    public String getActionName() {
        return this.actionName_;
    }

    @Override
    public ByteString getActionNameBytes() {
        return ByteString.copyFromUtf8(this.actionName_);
    }

    private void setActionName(String value) {
        if (value != null) {
            this.actionName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearActionName() {
        this.actionName_ = getDefaultInstance().getActionName();
    }

    private void setActionNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.actionName_ = value.toStringUtf8();
    }

    @Override
    public String getLayoutType() {
        return this.layoutType_;
    }

    @Override
    public ByteString getLayoutTypeBytes() {
        return ByteString.copyFromUtf8(this.layoutType_);
    }

    private void setLayoutType(String value) {
        if (value != null) {
            this.layoutType_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearLayoutType() {
        this.layoutType_ = getDefaultInstance().getLayoutType();
    }

    private void setLayoutTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.layoutType_ = value.toStringUtf8();
    }

    @Override
    public boolean getIsHeaderVisible() {
        return this.isHeaderVisible_;
    }

    private void setIsHeaderVisible(boolean value) {
        this.isHeaderVisible_ = value;
    }

    private void clearIsHeaderVisible() {
        this.isHeaderVisible_ = false;
    }

    @Override
    public boolean getIsListViewPickerVisible() {
        return this.isListViewPickerVisible_;
    }

    private void setIsListViewPickerVisible(boolean value) {
        this.isListViewPickerVisible_ = value;
    }

    private void clearIsListViewPickerVisible() {
        this.isListViewPickerVisible_ = false;
    }
}
