package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SearchResultHoverProto$SearchResultHover extends GeneratedMessageLite implements
        SearchResultHoverProto$SearchResultHoverOrBuilder {
    public static final int ANSWER_TYPE_FIELD_NUMBER = 13;
    private static final SearchResultHoverProto$SearchResultHover DEFAULT_INSTANCE;
    public static final int EXPERIENCE_FIELD_NUMBER = 14;
    public static final int HOVER_DURATION_FIELD_NUMBER = 12;
    public static final int IS_SPL_CORRECT_FIELD_NUMBER = 9;
    public static final int OBJ_API_NAME_FIELD_NUMBER = 4;
    public static final int OBJ_KEY_PREFIX_FIELD_NUMBER = 3;
    public static final int OBJ_POSITION_FIELD_NUMBER = 5;
    private static volatile Parser<SearchResultHoverProto$SearchResultHover> PARSER;
    public static final int QUERY_ID_FIELD_NUMBER = 6;
    public static final int QUERY_LEN_FIELD_NUMBER = 7;
    public static final int RECORD_ID_FIELD_NUMBER = 10;
    public static final int RECORD_POSITION_FIELD_NUMBER = 11;
    public static final int RESULTS_COUNT_FIELD_NUMBER = 8;
    public static final int RESULTS_TYPE_FIELD_NUMBER = 2;
    public static final int SRCH_SESSION_ID_FIELD_NUMBER = 1;

    private int bitField0_;
    private double hoverDuration_;
    private boolean isSplCorrect_;
    private int objPosition_;
    private int queryLen_;
    private int recordPosition_;
    private int resultsCount_;
    private String srchSessionId_ = "";
    private String resultsType_ = "";
    private String objKeyPrefix_ = "";
    private String objApiName_ = "";
    private String queryId_ = "";
    private String recordId_ = "";
    private String answerType_ = "";
    private String experience_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder implements
            SearchResultHoverProto$SearchResultHoverOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(SearchResultHoverProto$SearchResultHover.defaultInstance());
        }

        @Override
        public final String getAnswerType() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getAnswerType();
        }

        @Override
        public final ByteString getAnswerTypeBytes() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getAnswerTypeBytes();
        }

        @Override
        public final String getExperience() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getExperience();
        }

        @Override
        public final ByteString getExperienceBytes() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getExperienceBytes();
        }

        @Override
        public final double getHoverDuration() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getHoverDuration();
        }

        @Override
        public final boolean getIsSplCorrect() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getIsSplCorrect();
        }

        @Override
        public final String getObjApiName() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getObjApiName();
        }

        @Override
        public final ByteString getObjApiNameBytes() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getObjApiNameBytes();
        }

        @Override
        public final String getObjKeyPrefix() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getObjKeyPrefix();
        }

        @Override
        public final ByteString getObjKeyPrefixBytes() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getObjKeyPrefixBytes();
        }

        @Override
        public final int getObjPosition() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getObjPosition();
        }

        @Override
        public final String getQueryId() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getQueryId();
        }

        @Override
        public final ByteString getQueryIdBytes() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getQueryIdBytes();
        }

        @Override
        public final int getQueryLen() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getQueryLen();
        }

        @Override
        public final String getRecordId() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getRecordId();
        }

        @Override
        public final ByteString getRecordIdBytes() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getRecordIdBytes();
        }

        @Override
        public final int getRecordPosition() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getRecordPosition();
        }

        @Override
        public final int getResultsCount() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getResultsCount();
        }

        @Override
        public final String getResultsType() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getResultsType();
        }

        @Override
        public final ByteString getResultsTypeBytes() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getResultsTypeBytes();
        }

        @Override
        public final String getSrchSessionId() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getSrchSessionId();
        }

        @Override
        public final ByteString getSrchSessionIdBytes() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).getSrchSessionIdBytes();
        }

        @Override
        public final boolean hasObjPosition() {
            return ((SearchResultHoverProto$SearchResultHover) this.instance).hasObjPosition();
        }
    }

    static {
        SearchResultHoverProto$SearchResultHover SearchResultHoverProto_SearchResultHover = new SearchResultHoverProto$SearchResultHover();
        DEFAULT_INSTANCE = SearchResultHoverProto_SearchResultHover;
        GeneratedMessageLite.registerDefaultInstance(
                SearchResultHoverProto$SearchResultHover.class,
                SearchResultHoverProto_SearchResultHover);
    }

    private SearchResultHoverProto$SearchResultHover() {
    }

    private void clearAnswerType() {
        this.answerType_ = getDefaultInstance().getAnswerType();
    }

    private void clearExperience() {
        this.experience_ = getDefaultInstance().getExperience();
    }

    private void clearHoverDuration() {
        this.hoverDuration_ = 0.0d;
    }

    private void clearIsSplCorrect() {
        this.isSplCorrect_ = false;
    }

    private void clearObjApiName() {
        this.objApiName_ = getDefaultInstance().getObjApiName();
    }

    private void clearObjKeyPrefix() {
        this.objKeyPrefix_ = getDefaultInstance().getObjKeyPrefix();
    }

    private void clearObjPosition() {
        this.bitField0_ &= -2;
        this.objPosition_ = 0;
    }

    private void clearQueryId() {
        this.queryId_ = getDefaultInstance().getQueryId();
    }

    private void clearQueryLen() {
        this.queryLen_ = 0;
    }

    private void clearRecordId() {
        this.recordId_ = getDefaultInstance().getRecordId();
    }

    private void clearRecordPosition() {
        this.recordPosition_ = 0;
    }

    private void clearResultsCount() {
        this.resultsCount_ = 0;
    }

    private void clearResultsType() {
        this.resultsType_ = getDefaultInstance().getResultsType();
    }

    private void clearSrchSessionId() {
        this.srchSessionId_ = getDefaultInstance().getSrchSessionId();
    }

    public static SearchResultHoverProto$SearchResultHover defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchResultHoverProto$SearchResultHover getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SearchResultHoverProto$SearchResultHover searchResultHoverProto$SearchResultHover) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(searchResultHoverProto$SearchResultHover);
    }

    public static SearchResultHoverProto$SearchResultHover parseDelimitedFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return (SearchResultHoverProto$SearchResultHover) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchResultHoverProto$SearchResultHover parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchResultHoverProto$SearchResultHover) GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE,
                inputStream,
                extensionRegistry);
    }

    public static SearchResultHoverProto$SearchResultHover parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return (SearchResultHoverProto$SearchResultHover) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                byteBuffer);
    }

    public static SearchResultHoverProto$SearchResultHover parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchResultHoverProto$SearchResultHover) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                byteBuffer,
                extensionRegistry);
    }

    public static SearchResultHoverProto$SearchResultHover parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return (SearchResultHoverProto$SearchResultHover) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                byteString);
    }

    public static SearchResultHoverProto$SearchResultHover parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchResultHoverProto$SearchResultHover) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                byteString,
                extensionRegistry);
    }

    public static SearchResultHoverProto$SearchResultHover parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return (SearchResultHoverProto$SearchResultHover) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                bytes);
    }

    public static SearchResultHoverProto$SearchResultHover parseFrom(byte[] bytes,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchResultHoverProto$SearchResultHover) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                bytes,
                extensionRegistry);
    }

    public static SearchResultHoverProto$SearchResultHover parseFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return (SearchResultHoverProto$SearchResultHover) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                inputStream);
    }

    public static SearchResultHoverProto$SearchResultHover parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchResultHoverProto$SearchResultHover) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                inputStream,
                extensionRegistry);
    }

    public static SearchResultHoverProto$SearchResultHover parseFrom(CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return (SearchResultHoverProto$SearchResultHover) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                codedInputStream);
    }

    public static SearchResultHoverProto$SearchResultHover parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchResultHoverProto$SearchResultHover) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                codedInputStream,
                extensionRegistry);
    }

    public static Parser<SearchResultHoverProto$SearchResultHover> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setAnswerType(String str) {
        str.getClass();
        this.answerType_ = str;
    }

    private void setAnswerTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.answerType_ = byteString.toStringUtf8();
    }

    private void setExperience(String str) {
        str.getClass();
        this.experience_ = str;
    }

    private void setExperienceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.experience_ = byteString.toStringUtf8();
    }

    private void setHoverDuration(double d) {
        this.hoverDuration_ = d;
    }

    private void setIsSplCorrect(boolean z) {
        this.isSplCorrect_ = z;
    }

    private void setObjApiName(String str) {
        str.getClass();
        this.objApiName_ = str;
    }

    private void setObjApiNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.objApiName_ = byteString.toStringUtf8();
    }

    private void setObjKeyPrefix(String str) {
        str.getClass();
        this.objKeyPrefix_ = str;
    }

    private void setObjKeyPrefixBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.objKeyPrefix_ = byteString.toStringUtf8();
    }

    private void setObjPosition(int i) {
        this.bitField0_ |= 1;
        this.objPosition_ = i;
    }

    private void setQueryId(String str) {
        str.getClass();
        this.queryId_ = str;
    }

    private void setQueryIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.queryId_ = byteString.toStringUtf8();
    }

    private void setQueryLen(int i) {
        this.queryLen_ = i;
    }

    private void setRecordId(String str) {
        str.getClass();
        this.recordId_ = str;
    }

    private void setRecordIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.recordId_ = byteString.toStringUtf8();
    }

    private void setRecordPosition(int i) {
        this.recordPosition_ = i;
    }

    private void setResultsCount(int i) {
        this.resultsCount_ = i;
    }

    private void setResultsType(String str) {
        str.getClass();
        this.resultsType_ = str;
    }

    private void setResultsTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.resultsType_ = byteString.toStringUtf8();
    }

    private void setSrchSessionId(String str) {
        str.getClass();
        this.srchSessionId_ = str;
    }

    private void setSrchSessionIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.srchSessionId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchResultHoverProto$SearchResultHover();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf runtime
                Object newMessageInfo = GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u000e\0\u0001\u0001\u000e\u000e\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u100b\0\u0006\u0208\u0007\u000b\b\u000b\t\u0007\n\u0208\u000b\u000b\f\0\r\u0208\u000e\u0208", new Object[]{"bitField0_","srchSessionId_","resultsType_","objKeyPrefix_","objApiName_","objPosition_","queryId_","queryLen_","resultsCount_","isSplCorrect_","recordId_","recordPosition_","hoverDuration_","answerType_","experience_"});
                return newMessageInfo;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SearchResultHoverProto$SearchResultHover> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Parser createdParser;
                synchronized (SearchResultHoverProto$SearchResultHover.class) {
                    createdParser = PARSER;
                    if (createdParser == null) {
                        createdParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = createdParser;
                    }
                }
                return createdParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    @Override
    public String getAnswerType() {
        return this.answerType_;
    }

    @Override
    public ByteString getAnswerTypeBytes() {
        return ByteString.copyFromUtf8(this.answerType_);
    }

    @Override
    public String getExperience() {
        return this.experience_;
    }

    @Override
    public ByteString getExperienceBytes() {
        return ByteString.copyFromUtf8(this.experience_);
    }

    @Override
    public double getHoverDuration() {
        return this.hoverDuration_;
    }

    @Override
    public boolean getIsSplCorrect() {
        return this.isSplCorrect_;
    }

    @Override
    public String getObjApiName() {
        return this.objApiName_;
    }

    @Override
    public ByteString getObjApiNameBytes() {
        return ByteString.copyFromUtf8(this.objApiName_);
    }

    @Override
    public String getObjKeyPrefix() {
        return this.objKeyPrefix_;
    }

    @Override
    public ByteString getObjKeyPrefixBytes() {
        return ByteString.copyFromUtf8(this.objKeyPrefix_);
    }

    @Override
    public int getObjPosition() {
        return this.objPosition_;
    }

    @Override
    public String getQueryId() {
        return this.queryId_;
    }

    @Override
    public ByteString getQueryIdBytes() {
        return ByteString.copyFromUtf8(this.queryId_);
    }

    @Override
    public int getQueryLen() {
        return this.queryLen_;
    }

    @Override
    public String getRecordId() {
        return this.recordId_;
    }

    @Override
    public ByteString getRecordIdBytes() {
        return ByteString.copyFromUtf8(this.recordId_);
    }

    @Override
    public int getRecordPosition() {
        return this.recordPosition_;
    }

    @Override
    public int getResultsCount() {
        return this.resultsCount_;
    }

    @Override
    public String getResultsType() {
        return this.resultsType_;
    }

    @Override
    public ByteString getResultsTypeBytes() {
        return ByteString.copyFromUtf8(this.resultsType_);
    }

    @Override
    public String getSrchSessionId() {
        return this.srchSessionId_;
    }

    @Override
    public ByteString getSrchSessionIdBytes() {
        return ByteString.copyFromUtf8(this.srchSessionId_);
    }

    @Override
    public boolean hasObjPosition() {
        return (this.bitField0_ & 1) != 0;
    }
}
