package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class SearchImpressionProto$SearchImpression extends com.google.protobuf.GeneratedMessageLite<SearchImpressionProto$SearchImpression, SearchImpressionProto$SearchImpression.SearchImpressionBuilder> implements SearchImpressionProto$SearchImpressionOrBuilder {
    public static final int ANSWER_TYPE_FIELD_NUMBER = 10;
    public static final int EXPERIENCE_FIELD_NUMBER = 11;
    public static final int IS_FILTERED_FIELD_NUMBER = 15;
    public static final int IS_SPL_CORRECT_FIELD_NUMBER = 9;
    public static final int OBJ_API_NAME_FIELD_NUMBER = 5;
    public static final int OBJ_KEY_PREFIX_FIELD_NUMBER = 4;
    public static final int OBJ_POSITION_FIELD_NUMBER = 6;
    private static volatile Parser<SearchImpressionProto$SearchImpression> PARSER;
    public static final int QUERY_FIELD_NUMBER = 16;
    public static final int QUERY_ID_FIELD_NUMBER = 3;
    public static final int QUERY_LEN_FIELD_NUMBER = 8;
    public static final int RECORD_IDS_FIELD_NUMBER = 14;
    public static final int RESULTS_COUNT_FIELD_NUMBER = 7;
    public static final int RESULTS_TYPE_FIELD_NUMBER = 2;
    public static final int SRCH_SESSION_ID_FIELD_NUMBER = 1;
    private static final SearchImpressionProto$SearchImpression DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean isFiltered_;
    private boolean isSplCorrect_;
    private int objPosition_;
    private int queryLen_;
    private int resultsCount_;
    private String srchSessionId_ = "";
    private String resultsType_ = "";
    private String queryId_ = "";
    private String objKeyPrefix_ = "";
    private String objApiName_ = "";
    private String answerType_ = "";
    private String experience_ = "";
    private Internal.ProtobufList<String> recordIds_ = GeneratedMessageLite.emptyProtobufList();
    private String query_ = "";

    private SearchImpressionProto$SearchImpression() {
    }

    public static final class SearchImpressionBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<SearchImpressionProto$SearchImpression, SearchImpressionBuilder> implements SearchImpressionProto$SearchImpressionOrBuilder {
        public SearchImpressionBuilder(int unused) {
            this();
        }

        private SearchImpressionBuilder() {
            super(SearchImpressionProto$SearchImpression.defaultInstance());
        }

        public final String getSrchSessionId() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getSrchSessionId();
        }

        public final ByteString getSrchSessionIdBytes() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getSrchSessionIdBytes();
        }

        public final String getResultsType() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getResultsType();
        }

        public final ByteString getResultsTypeBytes() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getResultsTypeBytes();
        }

        public final String getQueryId() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getQueryId();
        }

        public final ByteString getQueryIdBytes() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getQueryIdBytes();
        }

        public final boolean hasObjKeyPrefix() {
            return ((SearchImpressionProto$SearchImpression) this.instance).hasObjKeyPrefix();
        }

        public final String getObjKeyPrefix() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getObjKeyPrefix();
        }

        public final ByteString getObjKeyPrefixBytes() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getObjKeyPrefixBytes();
        }

        public final boolean hasObjApiName() {
            return ((SearchImpressionProto$SearchImpression) this.instance).hasObjApiName();
        }

        public final String getObjApiName() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getObjApiName();
        }

        public final ByteString getObjApiNameBytes() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getObjApiNameBytes();
        }

        public final boolean hasObjPosition() {
            return ((SearchImpressionProto$SearchImpression) this.instance).hasObjPosition();
        }

        public final int getObjPosition() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getObjPosition();
        }

        public final int getResultsCount() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getResultsCount();
        }

        public final int getQueryLen() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getQueryLen();
        }

        public final boolean getIsSplCorrect() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getIsSplCorrect();
        }

        public final String getAnswerType() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getAnswerType();
        }

        public final ByteString getAnswerTypeBytes() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getAnswerTypeBytes();
        }

        public final String getExperience() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getExperience();
        }

        public final ByteString getExperienceBytes() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getExperienceBytes();
        }

        public final List<String> getRecordIdsList() {
            return Collections.unmodifiableList(((SearchImpressionProto$SearchImpression) this.instance).getRecordIdsList());
        }

        public final int getRecordIdsCount() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getRecordIdsCount();
        }

        public final String getRecordIds(int index) {
            return ((SearchImpressionProto$SearchImpression) this.instance).getRecordIds(index);
        }

        public final ByteString getRecordIdsBytes(int index) {
            return ((SearchImpressionProto$SearchImpression) this.instance).getRecordIdsBytes(index);
        }

        public final boolean getIsFiltered() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getIsFiltered();
        }

        public final String getQuery() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getQuery();
        }

        public final ByteString getQueryBytes() {
            return ((SearchImpressionProto$SearchImpression) this.instance).getQueryBytes();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchImpressionProto$SearchImpression();
            case NEW_BUILDER:
                return new SearchImpressionBuilder(0);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "srchSessionId_", "resultsType_", "queryId_", "objKeyPrefix_",
                        "objApiName_", "objPosition_", "resultsCount_", "queryLen_", "isSplCorrect_", "answerType_",
                        "experience_", "recordIds_", "isFiltered_", "query_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u000e\0\u0001\u0001\u0010\u000e\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1208\0\u0005\u1208\u0001\u0006\u100b\u0002\u0007\u000b\b\u000b\t\u0007\n\u0208\u000b\u0208\u000e\u021a\u000f\u0007\u0010\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SearchImpressionProto$SearchImpression> parser = PARSER;
                if (parser == null) {
                    Parser<SearchImpressionProto$SearchImpression> lockedParser;
                    synchronized (SearchImpressionProto$SearchImpression.class) {
                        lockedParser = PARSER;
                        if (lockedParser == null) {
                            lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<SearchImpressionProto$SearchImpression>(DEFAULT_INSTANCE);
                            PARSER = lockedParser;
                        }
                    }
                    return lockedParser;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static {
        SearchImpressionProto$SearchImpression searchImpressionProto$SearchImpression = new SearchImpressionProto$SearchImpression();
        DEFAULT_INSTANCE = searchImpressionProto$SearchImpression;
        GeneratedMessageLite.registerDefaultInstance(SearchImpressionProto$SearchImpression.class, searchImpressionProto$SearchImpression);
    }

    public static SearchImpressionProto$SearchImpression getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchImpressionProto$SearchImpression defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllRecordIds(Iterable<String> values) {
        ensureRecordIdsIsMutable();
        AbstractMessageLite.addAll(values, recordIds_);
    }

    private void addRecordIds(String value) {
        value.getClass();
        ensureRecordIdsIsMutable();
        recordIds_.add(value);
    }

    private void addRecordIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureRecordIdsIsMutable();
        recordIds_.add(value.toStringUtf8());
    }

    private void clearAnswerType() {
        answerType_ = getDefaultInstance().getAnswerType();
    }

    private void clearExperience() {
        experience_ = getDefaultInstance().getExperience();
    }

    private void clearIsFiltered() {
        isFiltered_ = false;
    }

    private void clearIsSplCorrect() {
        isSplCorrect_ = false;
    }

    private void clearObjApiName() {
        bitField0_ &= ~2;
        objApiName_ = getDefaultInstance().getObjApiName();
    }

    private void clearObjKeyPrefix() {
        bitField0_ &= ~1;
        objKeyPrefix_ = getDefaultInstance().getObjKeyPrefix();
    }

    private void clearObjPosition() {
        bitField0_ &= ~4;
        objPosition_ = 0;
    }

    private void clearQuery() {
        query_ = getDefaultInstance().getQuery();
    }

    private void clearQueryId() {
        queryId_ = getDefaultInstance().getQueryId();
    }

    private void clearQueryLen() {
        queryLen_ = 0;
    }

    private void clearRecordIds() {
        recordIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearResultsCount() {
        resultsCount_ = 0;
    }

    private void clearResultsType() {
        resultsType_ = getDefaultInstance().getResultsType();
    }

    private void clearSrchSessionId() {
        srchSessionId_ = getDefaultInstance().getSrchSessionId();
    }

    private void ensureRecordIdsIsMutable() {
        Internal.ProtobufList<String> current = this.recordIds_;
        if (!current.isModifiable()) {
            this.recordIds_ = GeneratedMessageLite.mutableCopy(current);
        }
    }

    private void setAnswerType(String value) {
        value.getClass();
        this.answerType_ = value;
    }

    private void setAnswerTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        answerType_ = value.toStringUtf8();
    }

    private void setExperience(String value) {
        value.getClass();
        this.experience_ = value;
    }

    private void setExperienceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        experience_ = value.toStringUtf8();
    }

    private void setIsFiltered(boolean value) {
        this.isFiltered_ = value;
    }

    private void setIsSplCorrect(boolean value) {
        this.isSplCorrect_ = value;
    }

    private void setObjApiName(String value) {
        value.getClass();
        bitField0_ |= 2;
        this.objApiName_ = value;
    }

    private void setObjApiNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        objApiName_ = value.toStringUtf8();
        bitField0_ |= 2;
    }

    private void setObjKeyPrefix(String value) {
        value.getClass();
        bitField0_ |= 1;
        this.objKeyPrefix_ = value;
    }

    private void setObjKeyPrefixBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        objKeyPrefix_ = value.toStringUtf8();
        bitField0_ |= 1;
    }

    private void setObjPosition(int value) {
        bitField0_ |= 4;
        this.objPosition_ = value;
    }

    private void setQuery(String value) {
        value.getClass();
        this.query_ = value;
    }

    private void setQueryBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        query_ = value.toStringUtf8();
    }

    private void setQueryId(String value) {
        value.getClass();
        this.queryId_ = value;
    }

    private void setQueryIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        queryId_ = value.toStringUtf8();
    }

    private void setQueryLen(int value) {
        this.queryLen_ = value;
    }

    private void setRecordIds(int index, String value) {
        value.getClass();
        ensureRecordIdsIsMutable();
        recordIds_.set(index, value);
    }

    private void setResultsCount(int value) {
        this.resultsCount_ = value;
    }

    private void setResultsType(String value) {
        value.getClass();
        this.resultsType_ = value;
    }

    private void setResultsTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        resultsType_ = value.toStringUtf8();
    }

    private void setSrchSessionId(String value) {
        value.getClass();
        this.srchSessionId_ = value;
    }

    private void setSrchSessionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        srchSessionId_ = value.toStringUtf8();
    }

    public final String getSrchSessionId() {
        return this.srchSessionId_;
    }

    public final ByteString getSrchSessionIdBytes() {
        return ByteString.copyFromUtf8(this.srchSessionId_);
    }

    public final String getResultsType() {
        return this.resultsType_;
    }

    public final ByteString getResultsTypeBytes() {
        return ByteString.copyFromUtf8(this.resultsType_);
    }

    public final String getQueryId() {
        return this.queryId_;
    }

    public final ByteString getQueryIdBytes() {
        return ByteString.copyFromUtf8(this.queryId_);
    }

    public final boolean hasObjKeyPrefix() {
        return (1 & this.bitField0_) != 0;
    }

    public final String getObjKeyPrefix() {
        return this.objKeyPrefix_;
    }

    public final ByteString getObjKeyPrefixBytes() {
        return ByteString.copyFromUtf8(this.objKeyPrefix_);
    }

    public final boolean hasObjApiName() {
        return (2 & this.bitField0_) != 0;
    }

    public final String getObjApiName() {
        return this.objApiName_;
    }

    public final ByteString getObjApiNameBytes() {
        return ByteString.copyFromUtf8(this.objApiName_);
    }

    public final boolean hasObjPosition() {
        return (4 & this.bitField0_) != 0;
    }

    public final int getObjPosition() {
        return this.objPosition_;
    }

    public final int getResultsCount() {
        return this.resultsCount_;
    }

    public final int getQueryLen() {
        return this.queryLen_;
    }

    public final boolean getIsSplCorrect() {
        return this.isSplCorrect_;
    }

    public final String getAnswerType() {
        return this.answerType_;
    }

    public final ByteString getAnswerTypeBytes() {
        return ByteString.copyFromUtf8(this.answerType_);
    }

    public final String getExperience() {
        return this.experience_;
    }

    public final ByteString getExperienceBytes() {
        return ByteString.copyFromUtf8(this.experience_);
    }

    public final List<String> getRecordIdsList() {
        return this.recordIds_;
    }

    public final int getRecordIdsCount() {
        return this.recordIds_.size();
    }

    public final String getRecordIds(int index) {
        return (String) this.recordIds_.get(index);
    }

    public final ByteString getRecordIdsBytes(int index) {
        return ByteString.copyFromUtf8((String) this.recordIds_.get(index));
    }

    public final boolean getIsFiltered() {
        return this.isFiltered_;
    }

    public final String getQuery() {
        return this.query_;
    }

    public final ByteString getQueryBytes() {
        return ByteString.copyFromUtf8(this.query_);
    }

    public static SearchImpressionProto$SearchImpression parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SearchImpressionProto$SearchImpression parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SearchImpressionProto$SearchImpression parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SearchImpressionProto$SearchImpression parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SearchImpressionProto$SearchImpression parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SearchImpressionProto$SearchImpression parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SearchImpressionProto$SearchImpression parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SearchImpressionProto$SearchImpression parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SearchImpressionProto$SearchImpression parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchImpressionProto$SearchImpression parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SearchImpressionProto$SearchImpression parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchImpressionProto$SearchImpression parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SearchImpressionBuilder newBuilder() {
        return (SearchImpressionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SearchImpressionBuilder newBuilder(SearchImpressionProto$SearchImpression searchImpressionProto$SearchImpression) {
        return (SearchImpressionBuilder) DEFAULT_INSTANCE.createBuilder(searchImpressionProto$SearchImpression);
    }

    public static Parser<SearchImpressionProto$SearchImpression> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }
}
