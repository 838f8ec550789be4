package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SearchResultClickProto$SearchResultClick extends GeneratedMessageLite implements SearchResultClickProto$SearchResultClickOrBuilder {
    public static final int ANSWER_TYPE_FIELD_NUMBER = 17;
    public static final int DEST_RECORD_ID_FIELD_NUMBER = 14;
    public static final int EXPERIENCE_FIELD_NUMBER = 18;
    private static final SearchResultClickProto$SearchResultClick DEFAULT_INSTANCE;
    public static final int IS_FILTERED_FIELD_NUMBER = 16;
    public static final int IS_SORTED_FIELD_NUMBER = 15;
    public static final int IS_SPL_CORRECT_FIELD_NUMBER = 9;
    public static final int OBJ_API_NAME_FIELD_NUMBER = 4;
    public static final int OBJ_KEY_PREFIX_FIELD_NUMBER = 3;
    public static final int OBJ_POSITION_FIELD_NUMBER = 5;
    public static final int PAGE_NUMBER_FIELD_NUMBER = 12;
    public static final int PAGE_SIZE_FIELD_NUMBER = 13;
    private static volatile Parser<SearchResultClickProto$SearchResultClick> PARSER = null;
    public static final int QUERY_ID_FIELD_NUMBER = 6;
    public static final int QUERY_LEN_FIELD_NUMBER = 7;
    public static final int RECORD_ID_FIELD_NUMBER = 10;
    public static final int RECORD_POSITION_FIELD_NUMBER = 11;
    public static final int RESULTS_COUNT_FIELD_NUMBER = 8;
    public static final int RESULTS_TYPE_FIELD_NUMBER = 2;
    public static final int SRCH_SESSION_ID_FIELD_NUMBER = 1;
    private int bitField0_;
    private String srchSessionId_ = "";
    private String resultsType_ = "";
    private String objKeyPrefix_ = "";
    private String objApiName_ = "";
    private int objPosition_;
    private String queryId_ = "";
    private int queryLen_;
    private int resultsCount_;
    private boolean isSplCorrect_;
    private String recordId_ = "";
    private int recordPosition_;
    private int pageNumber_;
    private int pageSize_;
    private String destRecordId_ = "";
    private boolean isSorted_;
    private boolean isFiltered_;
    private String answerType_ = "";
    private String experience_ = "";

    private SearchResultClickProto$SearchResultClick() {
    }

    public String getSrchSessionId() {
        return this.srchSessionId_;
    }

    public ByteString getSrchSessionIdBytes() {
        return ByteString.copyFromUtf8(this.srchSessionId_);
    }

    private void setSrchSessionId(String value) {
        if (value != null) {
            this.srchSessionId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSrchSessionIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.srchSessionId_ = value.toStringUtf8();
    }

    private void clearSrchSessionId() {
        this.srchSessionId_ = getDefaultInstance().getSrchSessionId();
    }

    public String getResultsType() {
        return this.resultsType_;
    }

    public ByteString getResultsTypeBytes() {
        return ByteString.copyFromUtf8(this.resultsType_);
    }

    private void setResultsType(String value) {
        if (value != null) {
            this.resultsType_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setResultsTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.resultsType_ = value.toStringUtf8();
    }

    private void clearResultsType() {
        this.resultsType_ = getDefaultInstance().getResultsType();
    }

    public boolean hasObjKeyPrefix() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getObjKeyPrefix() {
        return this.objKeyPrefix_;
    }

    public ByteString getObjKeyPrefixBytes() {
        return ByteString.copyFromUtf8(this.objKeyPrefix_);
    }

    private void setObjKeyPrefix(String value) {
        if (value != null) {
            this.bitField0_ |= 1;
            this.objKeyPrefix_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setObjKeyPrefixBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.objKeyPrefix_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void clearObjKeyPrefix() {
        this.bitField0_ &= -2;
        this.objKeyPrefix_ = getDefaultInstance().getObjKeyPrefix();
    }

    public boolean hasObjApiName() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getObjApiName() {
        return this.objApiName_;
    }

    public ByteString getObjApiNameBytes() {
        return ByteString.copyFromUtf8(this.objApiName_);
    }

    private void setObjApiName(String value) {
        if (value != null) {
            this.bitField0_ |= 2;
            this.objApiName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setObjApiNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.objApiName_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void clearObjApiName() {
        this.bitField0_ &= -3;
        this.objApiName_ = getDefaultInstance().getObjApiName();
    }

    public boolean hasObjPosition() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getObjPosition() {
        return this.objPosition_;
    }

    private void setObjPosition(int value) {
        this.bitField0_ |= 4;
        this.objPosition_ = value;
    }

    private void clearObjPosition() {
        this.bitField0_ &= -5;
        this.objPosition_ = 0;
    }

    public String getQueryId() {
        return this.queryId_;
    }

    public ByteString getQueryIdBytes() {
        return ByteString.copyFromUtf8(this.queryId_);
    }

    private void setQueryId(String value) {
        if (value != null) {
            this.queryId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setQueryIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.queryId_ = value.toStringUtf8();
    }

    private void clearQueryId() {
        this.queryId_ = getDefaultInstance().getQueryId();
    }

    public int getQueryLen() {
        return this.queryLen_;
    }

    private void setQueryLen(int value) {
        this.queryLen_ = value;
    }

    private void clearQueryLen() {
        this.queryLen_ = 0;
    }

    public int getResultsCount() {
        return this.resultsCount_;
    }

    private void setResultsCount(int value) {
        this.resultsCount_ = value;
    }

    private void clearResultsCount() {
        this.resultsCount_ = 0;
    }

    public boolean getIsSplCorrect() {
        return this.isSplCorrect_;
    }

    private void setIsSplCorrect(boolean value) {
        this.isSplCorrect_ = value;
    }

    private void clearIsSplCorrect() {
        this.isSplCorrect_ = false;
    }

    public String getRecordId() {
        return this.recordId_;
    }

    public ByteString getRecordIdBytes() {
        return ByteString.copyFromUtf8(this.recordId_);
    }

    private void setRecordId(String value) {
        if (value != null) {
            this.recordId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setRecordIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.recordId_ = value.toStringUtf8();
    }

    private void clearRecordId() {
        this.recordId_ = getDefaultInstance().getRecordId();
    }

    public int getRecordPosition() {
        return this.recordPosition_;
    }

    private void setRecordPosition(int value) {
        this.recordPosition_ = value;
    }

    private void clearRecordPosition() {
        this.recordPosition_ = 0;
    }

    public int getPageNumber() {
        return this.pageNumber_;
    }

    private void setPageNumber(int value) {
        this.pageNumber_ = value;
    }

    private void clearPageNumber() {
        this.pageNumber_ = 0;
    }

    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    public String getDestRecordId() {
        return this.destRecordId_;
    }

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

    private void setDestRecordIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.destRecordId_ = value.toStringUtf8();
    }

    private void clearDestRecordId() {
        this.destRecordId_ = getDefaultInstance().getDestRecordId();
    }

    public boolean getIsSorted() {
        return this.isSorted_;
    }

    private void setIsSorted(boolean value) {
        this.isSorted_ = value;
    }

    private void clearIsSorted() {
        this.isSorted_ = false;
    }

    public boolean getIsFiltered() {
        return this.isFiltered_;
    }

    private void setIsFiltered(boolean value) {
        this.isFiltered_ = value;
    }

    private void clearIsFiltered() {
        this.isFiltered_ = false;
    }

    public String getAnswerType() {
        return this.answerType_;
    }

    public ByteString getAnswerTypeBytes() {
        return ByteString.copyFromUtf8(this.answerType_);
    }

    private void setAnswerType(String value) {
        if (value != null) {
            this.answerType_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setAnswerTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.answerType_ = value.toStringUtf8();
    }

    private void clearAnswerType() {
        this.answerType_ = getDefaultInstance().getAnswerType();
    }

    public String getExperience() {
        return this.experience_;
    }

    public ByteString getExperienceBytes() {
        return ByteString.copyFromUtf8(this.experience_);
    }

    private void setExperience(String value) {
        if (value != null) {
            this.experience_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setExperienceBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.experience_ = value.toStringUtf8();
    }

    private void clearExperience() {
        this.experience_ = getDefaultInstance().getExperience();
    }

    public static SearchResultClickProto$SearchResultClick parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SearchResultClickProto$SearchResultClick) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchResultClickProto$SearchResultClick parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchResultClickProto$SearchResultClick) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchResultClickProto$SearchResultClick parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SearchResultClickProto$SearchResultClick) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchResultClickProto$SearchResultClick parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchResultClickProto$SearchResultClick) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchResultClickProto$SearchResultClick parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SearchResultClickProto$SearchResultClick) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchResultClickProto$SearchResultClick parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchResultClickProto$SearchResultClick) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchResultClickProto$SearchResultClick parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SearchResultClickProto$SearchResultClick) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchResultClickProto$SearchResultClick parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchResultClickProto$SearchResultClick) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchResultClickProto$SearchResultClick parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SearchResultClickProto$SearchResultClick) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchResultClickProto$SearchResultClick parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchResultClickProto$SearchResultClick) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchResultClickProto$SearchResultClick parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SearchResultClickProto$SearchResultClick) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchResultClickProto$SearchResultClick parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchResultClickProto$SearchResultClick) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchResultClickProto$SearchResultClick.Builder newBuilder() {
        return (SearchResultClickProto$SearchResultClick.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SearchResultClickProto$SearchResultClick.Builder newBuilder(SearchResultClickProto$SearchResultClick prototype) {
        return (SearchResultClickProto$SearchResultClick.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchResultClickProto$SearchResultClick();
            case NEW_BUILDER:
                return new SearchResultClickProto$SearchResultClick.Builder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "srchSessionId_", "resultsType_", "objKeyPrefix_", "objApiName_",
                        "objPosition_", "queryId_", "queryLen_", "resultsCount_", "isSplCorrect_", "recordId_",
                        "recordPosition_", "pageNumber_", "pageSize_", "destRecordId_", "isSorted_", "isFiltered_",
                        "answerType_", "experience_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0012\0\u0001\u0001\u0012\u0012\0\0\0\u0001\u0208\u0002\u0208\u0003\u1208\0\u0004\u1208\u0001\u0005\u100b\u0002\u0006\u0208\u0007\u000b\b\u000b\t\u0007\n\u0208\u000b\u000b\f\u000b\r\u000b\u000e\u0208\u000f\u0007\u0010\u0007\u0011\u0208\u0012\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (SearchResultClickProto$SearchResultClick.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements SearchResultClickProto$SearchResultClickOrBuilder {
        private Builder() {
            super(SearchResultClickProto$SearchResultClick.defaultInstance());
        }

        public Builder(int i) {
            this();
        }

        @Override
        public final String getAnswerType() {
            return ((SearchResultClickProto$SearchResultClick) instance).getAnswerType();
        }

        @Override
        public final ByteString getAnswerTypeBytes() {
            return ((SearchResultClickProto$SearchResultClick) instance).getAnswerTypeBytes();
        }

        @Override
        public final String getDestRecordId() {
            return ((SearchResultClickProto$SearchResultClick) instance).getDestRecordId();
        }

        @Override
        public final ByteString getDestRecordIdBytes() {
            return ((SearchResultClickProto$SearchResultClick) instance).getDestRecordIdBytes();
        }

        @Override
        public final String getExperience() {
            return ((SearchResultClickProto$SearchResultClick) instance).getExperience();
        }

        @Override
        public final ByteString getExperienceBytes() {
            return ((SearchResultClickProto$SearchResultClick) instance).getExperienceBytes();
        }

        @Override
        public final boolean getIsFiltered() {
            return ((SearchResultClickProto$SearchResultClick) instance).getIsFiltered();
        }

        @Override
        public final boolean getIsSorted() {
            return ((SearchResultClickProto$SearchResultClick) instance).getIsSorted();
        }

        @Override
        public final boolean getIsSplCorrect() {
            return ((SearchResultClickProto$SearchResultClick) instance).getIsSplCorrect();
        }

        @Override
        public final String getObjApiName() {
            return ((SearchResultClickProto$SearchResultClick) instance).getObjApiName();
        }

        @Override
        public final ByteString getObjApiNameBytes() {
            return ((SearchResultClickProto$SearchResultClick) instance).getObjApiNameBytes();
        }

        @Override
        public final String getObjKeyPrefix() {
            return ((SearchResultClickProto$SearchResultClick) instance).getObjKeyPrefix();
        }

        @Override
        public final ByteString getObjKeyPrefixBytes() {
            return ((SearchResultClickProto$SearchResultClick) instance).getObjKeyPrefixBytes();
        }

        @Override
        public final int getObjPosition() {
            return ((SearchResultClickProto$SearchResultClick) instance).getObjPosition();
        }

        @Override
        public final int getPageNumber() {
            return ((SearchResultClickProto$SearchResultClick) instance).getPageNumber();
        }

        @Override
        public final int getPageSize() {
            return ((SearchResultClickProto$SearchResultClick) instance).getPageSize();
        }

        @Override
        public final String getQueryId() {
            return ((SearchResultClickProto$SearchResultClick) instance).getQueryId();
        }

        @Override
        public final ByteString getQueryIdBytes() {
            return ((SearchResultClickProto$SearchResultClick) instance).getQueryIdBytes();
        }

        @Override
        public final int getQueryLen() {
            return ((SearchResultClickProto$SearchResultClick) instance).getQueryLen();
        }

        @Override
        public final String getRecordId() {
            return ((SearchResultClickProto$SearchResultClick) instance).getRecordId();
        }

        @Override
        public final ByteString getRecordIdBytes() {
            return ((SearchResultClickProto$SearchResultClick) instance).getRecordIdBytes();
        }

        @Override
        public final int getRecordPosition() {
            return ((SearchResultClickProto$SearchResultClick) instance).getRecordPosition();
        }

        @Override
        public final int getResultsCount() {
            return ((SearchResultClickProto$SearchResultClick) instance).getResultsCount();
        }

        @Override
        public final String getResultsType() {
            return ((SearchResultClickProto$SearchResultClick) instance).getResultsType();
        }

        @Override
        public final ByteString getResultsTypeBytes() {
            return ((SearchResultClickProto$SearchResultClick) instance).getResultsTypeBytes();
        }

        @Override
        public final String getSrchSessionId() {
            return ((SearchResultClickProto$SearchResultClick) instance).getSrchSessionId();
        }

        @Override
        public final ByteString getSrchSessionIdBytes() {
            return ((SearchResultClickProto$SearchResultClick) instance).getSrchSessionIdBytes();
        }

        @Override
        public final boolean hasObjApiName() {
            return ((SearchResultClickProto$SearchResultClick) instance).hasObjApiName();
        }

        @Override
        public final boolean hasObjKeyPrefix() {
            return ((SearchResultClickProto$SearchResultClick) instance).hasObjKeyPrefix();
        }

        @Override
        public final boolean hasObjPosition() {
            return ((SearchResultClickProto$SearchResultClick) instance).hasObjPosition();
        }
    }

    static {
        SearchResultClickProto$SearchResultClick searchResultClickProto$SearchResultClick = new SearchResultClickProto$SearchResultClick();
        DEFAULT_INSTANCE = searchResultClickProto$SearchResultClick;
        GeneratedMessageLite.registerDefaultInstance(SearchResultClickProto$SearchResultClick.class, searchResultClickProto$SearchResultClick);
    }

    public static SearchResultClickProto$SearchResultClick defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchResultClickProto$SearchResultClick getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SearchResultClickProto$SearchResultClick> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }
}
