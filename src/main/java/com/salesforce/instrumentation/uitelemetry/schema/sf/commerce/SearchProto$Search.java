package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class SearchProto$Search extends GeneratedMessageLite
        implements
            SearchProto$SearchOrBuilder {
    public static final int CATEGORY_ID_FIELD_NUMBER = 102;
    public static final int CHANNEL_TYPE_FIELD_NUMBER = 6;
    public static final int CORRELATION_ID_FIELD_NUMBER = 5;
    public static final int EVENT_NAME_FIELD_NUMBER = 1;
    public static final int ORIGINAL_SEARCH_QUERY_FIELD_NUMBER = 116;
    public static final int RESULTS_REQUESTED_FIELD_NUMBER = 113;
    public static final int RESULTS_RETURNED_QUANTITY_FIELD_NUMBER = 117;
    public static final int RESULT_PAGE_OFFSET_FIELD_NUMBER = 114;
    public static final int SEARCH_ACTION_FIELD_NUMBER = 103;
    public static final int SEARCH_ENGINE_NAME_FIELD_NUMBER = 118;
    public static final int SEARCH_FACET_LIST_FIELD_NUMBER = 111;
    public static final int SEARCH_QUERY_FIELD_NUMBER = 101;
    public static final int SEARCH_RESULT_PAGE_NUMBER_FIELD_NUMBER = 105;
    public static final int SEARCH_RESULT_POSITION_FIELD_NUMBER = 104;
    public static final int SEARCH_RESULT_POSITION_IN_PAGE_FIELD_NUMBER = 106;
    public static final int SEARCH_RESULT_TITLE_FIELD_NUMBER = 119;
    public static final int SEARCH_SUGGESTIONS_TYPE_FIELD_NUMBER = 108;
    public static final int SEARCH_SUGGESTION_ID_FIELD_NUMBER = 107;
    public static final int SEARCH_SUGGESTION_TITLE_FIELD_NUMBER = 109;
    public static final int SEARCH_TYPE_FIELD_NUMBER = 112;
    public static final int SORT_TYPE_FIELD_NUMBER = 115;
    public static final int SOURCE_CHANNEL_FIELD_NUMBER = 4;
    public static final int SUGGESTION_RESULT_POSITION_FIELD_NUMBER = 110;
    public static final int VISITOR_ID_FIELD_NUMBER = 3;
    public static final int WEBSTORE_ID_FIELD_NUMBER = 2;
    private static final SearchProto$Search DEFAULT_INSTANCE;
    private static volatile Parser<SearchProto$Search> PARSER;
    private int resultPageOffset_;
    private int resultsRequested_;
    private int resultsReturnedQuantity_;
    private int searchResultPageNumber_;
    private int searchResultPositionInPage_;
    private int searchResultPosition_;
    private int suggestionResultPosition_;
    private String eventName_ = "";
    private String webstoreId_ = "";
    private String visitorId_ = "";
    private String sourceChannel_ = "";
    private String correlationId_ = "";
    private String channelType_ = "";
    private String searchQuery_ = "";
    private String categoryId_ = "";
    private String searchAction_ = "";
    private String searchSuggestionId_ = "";
    private String searchSuggestionsType_ = "";
    private String searchSuggestionTitle_ = "";
    private Internal.ProtobufList<String> searchFacetList_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<String> searchType_ = GeneratedMessageLite.emptyProtobufList();
    private String sortType_ = "";
    private String originalSearchQuery_ = "";
    private String searchEngineName_ = "";
    private String searchResultTitle_ = "";

    private SearchProto$Search() {}

    private void addAllSearchFacetList(Iterable<String> values) {
        ensureSearchFacetListIsMutable();
        AbstractMessageLite.addAll(values, this.searchFacetList_);
    }

    private void addAllSearchType(Iterable<String> values) {
        ensureSearchTypeIsMutable();
        AbstractMessageLite.addAll(values, this.searchType_);
    }

    private void addSearchFacetList(String value) {
        value.getClass();
        ensureSearchFacetListIsMutable();
        this.searchFacetList_.add(value);
    }

    private void addSearchFacetListBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureSearchFacetListIsMutable();
        this.searchFacetList_.add(((ByteString) value).toStringUtf8());
    }

    private void addSearchType(String value) {
        value.getClass();
        ensureSearchTypeIsMutable();
        this.searchType_.add(value);
    }

    private void addSearchTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureSearchTypeIsMutable();
        this.searchType_.add(((ByteString) value).toStringUtf8());
    }

    private void clearCategoryId() {
        this.categoryId_ = getDefaultInstance().getCategoryId();
    }

    private void clearChannelType() {
        this.channelType_ = getDefaultInstance().getChannelType();
    }

    private void clearCorrelationId() {
        this.correlationId_ = getDefaultInstance().getCorrelationId();
    }

    private void clearEventName() {
        this.eventName_ = getDefaultInstance().getEventName();
    }

    private void clearOriginalSearchQuery() {
        this.originalSearchQuery_ = getDefaultInstance().getOriginalSearchQuery();
    }

    private void clearResultPageOffset() {
        this.resultPageOffset_ = 0;
    }

    private void clearResultsRequested() {
        this.resultsRequested_ = 0;
    }

    private void clearResultsReturnedQuantity() {
        this.resultsReturnedQuantity_ = 0;
    }

    private void clearSearchAction() {
        this.searchAction_ = getDefaultInstance().getSearchAction();
    }

    private void clearSearchEngineName() {
        this.searchEngineName_ = getDefaultInstance().getSearchEngineName();
    }

    private void clearSearchFacetList() {
        this.searchFacetList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSearchQuery() {
        this.searchQuery_ = getDefaultInstance().getSearchQuery();
    }

    private void clearSearchResultPageNumber() {
        this.searchResultPageNumber_ = 0;
    }

    private void clearSearchResultPosition() {
        this.searchResultPosition_ = 0;
    }

    private void clearSearchResultPositionInPage() {
        this.searchResultPositionInPage_ = 0;
    }

    private void clearSearchResultTitle() {
        this.searchResultTitle_ = getDefaultInstance().getSearchResultTitle();
    }

    private void clearSearchSuggestionId() {
        this.searchSuggestionId_ = getDefaultInstance().getSearchSuggestionId();
    }

    private void clearSearchSuggestionTitle() {
        this.searchSuggestionTitle_ = getDefaultInstance().getSearchSuggestionTitle();
    }

    private void clearSearchSuggestionsType() {
        this.searchSuggestionsType_ = getDefaultInstance().getSearchSuggestionsType();
    }

    private void clearSearchType() {
        this.searchType_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSortType() {
        this.sortType_ = getDefaultInstance().getSortType();
    }

    private void clearSourceChannel() {
        this.sourceChannel_ = getDefaultInstance().getSourceChannel();
    }

    private void clearSuggestionResultPosition() {
        this.suggestionResultPosition_ = 0;
    }

    private void clearVisitorId() {
        this.visitorId_ = getDefaultInstance().getVisitorId();
    }

    private void clearWebstoreId() {
        this.webstoreId_ = getDefaultInstance().getWebstoreId();
    }

    private void ensureSearchFacetListIsMutable() {
        Internal.ProtobufList<String> tmp = this.searchFacetList_;
        if (!tmp.isModifiable()) {
            this.searchFacetList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureSearchTypeIsMutable() {
        Internal.ProtobufList<String> tmp = this.searchType_;
        if (!tmp.isModifiable()) {
            this.searchType_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static SearchProto$Search defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchProto$Search getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchProto$Search.Builder newBuilder() {
        return (SearchProto$Search.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SearchProto$Search.Builder newBuilder(SearchProto$Search prototype) {
        return (SearchProto$Search.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SearchProto$Search parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SearchProto$Search) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchProto$Search parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchProto$Search) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchProto$Search parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SearchProto$Search) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchProto$Search parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchProto$Search) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchProto$Search parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SearchProto$Search) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchProto$Search parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchProto$Search) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchProto$Search parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SearchProto$Search) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchProto$Search parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchProto$Search) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchProto$Search parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SearchProto$Search) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchProto$Search parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchProto$Search) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchProto$Search parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SearchProto$Search) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchProto$Search parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchProto$Search) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SearchProto$Search> parser() {
        return (Parser<SearchProto$Search>) (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setCategoryId(String value) {
        value.getClass();
        this.categoryId_ = value;
    }

    private void setCategoryIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.categoryId_ = ((ByteString) value).toStringUtf8();
    }

    private void setChannelType(String value) {
        value.getClass();
        this.channelType_ = value;
    }

    private void setChannelTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.channelType_ = ((ByteString) value).toStringUtf8();
    }

    private void setCorrelationId(String value) {
        value.getClass();
        this.correlationId_ = value;
    }

    private void setCorrelationIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.correlationId_ = ((ByteString) value).toStringUtf8();
    }

    private void setEventName(String value) {
        value.getClass();
        this.eventName_ = value;
    }

    private void setEventNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventName_ = ((ByteString) value).toStringUtf8();
    }

    private void setOriginalSearchQuery(String value) {
        value.getClass();
        this.originalSearchQuery_ = value;
    }

    private void setOriginalSearchQueryBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.originalSearchQuery_ = ((ByteString) value).toStringUtf8();
    }

    private void setResultPageOffset(int value) {
        this.resultPageOffset_ = value;
    }

    private void setResultsRequested(int value) {
        this.resultsRequested_ = value;
    }

    private void setResultsReturnedQuantity(int value) {
        this.resultsReturnedQuantity_ = value;
    }

    private void setSearchAction(String value) {
        value.getClass();
        this.searchAction_ = value;
    }

    private void setSearchActionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.searchAction_ = ((ByteString) value).toStringUtf8();
    }

    private void setSearchEngineName(String value) {
        value.getClass();
        this.searchEngineName_ = value;
    }

    private void setSearchEngineNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.searchEngineName_ = ((ByteString) value).toStringUtf8();
    }

    private void setSearchFacetList(int index, String value) {
        value.getClass();
        ensureSearchFacetListIsMutable();
        this.searchFacetList_.set(index, value);
    }

    private void setSearchQuery(String value) {
        value.getClass();
        this.searchQuery_ = value;
    }

    private void setSearchQueryBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.searchQuery_ = ((ByteString) value).toStringUtf8();
    }

    private void setSearchResultPageNumber(int value) {
        this.searchResultPageNumber_ = value;
    }

    private void setSearchResultPosition(int value) {
        this.searchResultPosition_ = value;
    }

    private void setSearchResultPositionInPage(int value) {
        this.searchResultPositionInPage_ = value;
    }

    private void setSearchResultTitle(String value) {
        value.getClass();
        this.searchResultTitle_ = value;
    }

    private void setSearchResultTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.searchResultTitle_ = ((ByteString) value).toStringUtf8();
    }

    private void setSearchSuggestionId(String value) {
        value.getClass();
        this.searchSuggestionId_ = value;
    }

    private void setSearchSuggestionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.searchSuggestionId_ = ((ByteString) value).toStringUtf8();
    }

    private void setSearchSuggestionTitle(String value) {
        value.getClass();
        this.searchSuggestionTitle_ = value;
    }

    private void setSearchSuggestionTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.searchSuggestionTitle_ = ((ByteString) value).toStringUtf8();
    }

    private void setSearchSuggestionsType(String value) {
        value.getClass();
        this.searchSuggestionsType_ = value;
    }

    private void setSearchSuggestionsTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.searchSuggestionsType_ = ((ByteString) value).toStringUtf8();
    }

    private void setSearchType(int index, String value) {
        value.getClass();
        ensureSearchTypeIsMutable();
        this.searchType_.set(index, value);
    }

    private void setSortType(String value) {
        value.getClass();
        this.sortType_ = value;
    }

    private void setSortTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sortType_ = ((ByteString) value).toStringUtf8();
    }

    private void setSourceChannel(String value) {
        value.getClass();
        this.sourceChannel_ = value;
    }

    private void setSourceChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sourceChannel_ = ((ByteString) value).toStringUtf8();
    }

    private void setSuggestionResultPosition(int value) {
        this.suggestionResultPosition_ = value;
    }

    private void setVisitorId(String value) {
        value.getClass();
        this.visitorId_ = value;
    }

    private void setVisitorIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.visitorId_ = ((ByteString) value).toStringUtf8();
    }

    private void setWebstoreId(String value) {
        value.getClass();
        this.webstoreId_ = value;
    }

    private void setWebstoreIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.webstoreId_ = ((ByteString) value).toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchProto$Search();
            case NEW_BUILDER:
                return new SearchProto$Search.Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"eventName_", "webstoreId_", "visitorId_", "sourceChannel_", "correlationId_", "channelType_", "searchQuery_", "categoryId_", "searchAction_", "searchResultPosition_", "searchResultPageNumber_", "searchResultPositionInPage_", "searchSuggestionId_", "searchSuggestionsType_", "searchSuggestionTitle_", "suggestionResultPosition_", "searchFacetList_", "searchType_", "resultsRequested_", "resultPageOffset_", "sortType_", "originalSearchQuery_", "resultsReturnedQuantity_", "searchEngineName_", "searchResultTitle_"};
                String info = "\u0000\u0019\u0000\u0000\u0001w\u0019\u0000\u0002\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉe\u0208f\u0208g\u0208h\u000bi\u000bj\u000bk\u0208l\u0208m\u0208n\u000bo\u021ap\u021aq\u000br\u000bs\u0208t\u0208u\u000bv\u0208w\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, (Object[]) objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SearchProto$Search> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchProto$Search.class) {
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
    public final String getCategoryId() {
        return this.categoryId_;
    }

    @Override
    public final ByteString getCategoryIdBytes() {
        return ByteString.copyFromUtf8(this.categoryId_);
    }

    @Override
    public final String getChannelType() {
        return this.channelType_;
    }

    @Override
    public final ByteString getChannelTypeBytes() {
        return ByteString.copyFromUtf8(this.channelType_);
    }

    @Override
    public final String getCorrelationId() {
        return this.correlationId_;
    }

    @Override
    public final ByteString getCorrelationIdBytes() {
        return ByteString.copyFromUtf8(this.correlationId_);
    }

    @Override
    public final String getEventName() {
        return this.eventName_;
    }

    @Override
    public final ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    @Override
    public final String getOriginalSearchQuery() {
        return this.originalSearchQuery_;
    }

    @Override
    public final ByteString getOriginalSearchQueryBytes() {
        return ByteString.copyFromUtf8(this.originalSearchQuery_);
    }

    @Override
    public final int getResultPageOffset() {
        return this.resultPageOffset_;
    }

    @Override
    public final int getResultsRequested() {
        return this.resultsRequested_;
    }

    @Override
    public final int getResultsReturnedQuantity() {
        return this.resultsReturnedQuantity_;
    }

    @Override
    public final String getSearchAction() {
        return this.searchAction_;
    }

    @Override
    public final ByteString getSearchActionBytes() {
        return ByteString.copyFromUtf8(this.searchAction_);
    }

    @Override
    public final String getSearchEngineName() {
        return this.searchEngineName_;
    }

    @Override
    public final ByteString getSearchEngineNameBytes() {
        return ByteString.copyFromUtf8(this.searchEngineName_);
    }

    @Override
    public final String getSearchFacetList(int index) {
        return (String) this.searchFacetList_.get(index);
    }

    @Override
    public final ByteString getSearchFacetListBytes(int index) {
        return ByteString.copyFromUtf8((String) this.searchFacetList_.get(index));
    }

    @Override
    public final int getSearchFacetListCount() {
        return this.searchFacetList_.size();
    }

    @Override
    public final List<String> getSearchFacetListList() {
        return this.searchFacetList_;
    }

    @Override
    public final String getSearchQuery() {
        return this.searchQuery_;
    }

    @Override
    public final ByteString getSearchQueryBytes() {
        return ByteString.copyFromUtf8(this.searchQuery_);
    }

    @Override
    public final int getSearchResultPageNumber() {
        return this.searchResultPageNumber_;
    }

    @Override
    public final int getSearchResultPosition() {
        return this.searchResultPosition_;
    }

    @Override
    public final int getSearchResultPositionInPage() {
        return this.searchResultPositionInPage_;
    }

    @Override
    public final String getSearchResultTitle() {
        return this.searchResultTitle_;
    }

    @Override
    public final ByteString getSearchResultTitleBytes() {
        return ByteString.copyFromUtf8(this.searchResultTitle_);
    }

    @Override
    public final String getSearchSuggestionId() {
        return this.searchSuggestionId_;
    }

    @Override
    public final ByteString getSearchSuggestionIdBytes() {
        return ByteString.copyFromUtf8(this.searchSuggestionId_);
    }

    @Override
    public final String getSearchSuggestionTitle() {
        return this.searchSuggestionTitle_;
    }

    @Override
    public final ByteString getSearchSuggestionTitleBytes() {
        return ByteString.copyFromUtf8(this.searchSuggestionTitle_);
    }

    @Override
    public final String getSearchSuggestionsType() {
        return this.searchSuggestionsType_;
    }

    @Override
    public final ByteString getSearchSuggestionsTypeBytes() {
        return ByteString.copyFromUtf8(this.searchSuggestionsType_);
    }

    @Override
    public final String getSearchType(int index) {
        return (String) this.searchType_.get(index);
    }

    @Override
    public final ByteString getSearchTypeBytes(int index) {
        return ByteString.copyFromUtf8((String) this.searchType_.get(index));
    }

    @Override
    public final int getSearchTypeCount() {
        return this.searchType_.size();
    }

    @Override
    public final List<String> getSearchTypeList() {
        return this.searchType_;
    }

    @Override
    public final String getSortType() {
        return this.sortType_;
    }

    @Override
    public final ByteString getSortTypeBytes() {
        return ByteString.copyFromUtf8(this.sortType_);
    }

    @Override
    public final String getSourceChannel() {
        return this.sourceChannel_;
    }

    @Override
    public final ByteString getSourceChannelBytes() {
        return ByteString.copyFromUtf8(this.sourceChannel_);
    }

    @Override
    public final int getSuggestionResultPosition() {
        return this.suggestionResultPosition_;
    }

    @Override
    public final String getVisitorId() {
        return this.visitorId_;
    }

    @Override
    public final ByteString getVisitorIdBytes() {
        return ByteString.copyFromUtf8(this.visitorId_);
    }

    @Override
    public final String getWebstoreId() {
        return this.webstoreId_;
    }

    @Override
    public final ByteString getWebstoreIdBytes() {
        return ByteString.copyFromUtf8(this.webstoreId_);
    }

    static {
        SearchProto$Search searchProto$Search = new SearchProto$Search();
        DEFAULT_INSTANCE = searchProto$Search;
        GeneratedMessageLite.registerDefaultInstance(SearchProto$Search.class, searchProto$Search);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements SearchProto$SearchOrBuilder {
        @Override
        public final int getSearchResultPosition() {
            return ((SearchProto$Search) this.instance).getSearchResultPosition();
        }

        @Override
        public final int getSuggestionResultPosition() {
            return ((SearchProto$Search) this.instance).getSuggestionResultPosition();
        }

        @Override
        public final List<String> getSearchFacetListList() {
            return Collections.unmodifiableList(((SearchProto$Search) this.instance).getSearchFacetListList());
        }

        @Override
        public final int getSearchFacetListCount() {
            return ((SearchProto$Search) this.instance).getSearchFacetListCount();
        }

        @Override
        public final String getSearchFacetList(int index) {
            return ((SearchProto$Search) this.instance).getSearchFacetList(index);
        }

        @Override
        public final ByteString getSearchFacetListBytes(int index) {
            return ((SearchProto$Search) this.instance).getSearchFacetListBytes(index);
        }

        @Override
        public final List<String> getSearchTypeList() {
            return Collections.unmodifiableList(((SearchProto$Search) this.instance).getSearchTypeList());
        }

        @Override
        public final int getSearchTypeCount() {
            return ((SearchProto$Search) this.instance).getSearchTypeCount();
        }

        @Override
        public final String getSearchType(int index) {
            return ((SearchProto$Search) this.instance).getSearchType(index);
        }

        @Override
        public final ByteString getSearchTypeBytes(int index) {
            return ((SearchProto$Search) this.instance).getSearchTypeBytes(index);
        }

        @Override
        public final String getSearchResultTitle() {
            return ((SearchProto$Search) this.instance).getSearchResultTitle();
        }

        @Override
        public final ByteString getSearchResultTitleBytes() {
            return ((SearchProto$Search) this.instance).getSearchResultTitleBytes();
        }

        @Override
        public final String getEventName() {
            return ((SearchProto$Search) this.instance).getEventName();
        }

        @Override
        public final ByteString getEventNameBytes() {
            return ((SearchProto$Search) this.instance).getEventNameBytes();
        }

        @Override
        public final String getWebstoreId() {
            return ((SearchProto$Search) this.instance).getWebstoreId();
        }

        @Override
        public final ByteString getWebstoreIdBytes() {
            return ((SearchProto$Search) this.instance).getWebstoreIdBytes();
        }

        @Override
        public final String getVisitorId() {
            return ((SearchProto$Search) this.instance).getVisitorId();
        }

        @Override
        public final ByteString getVisitorIdBytes() {
            return ((SearchProto$Search) this.instance).getVisitorIdBytes();
        }

        @Override
        public final String getSourceChannel() {
            return ((SearchProto$Search) this.instance).getSourceChannel();
        }

        @Override
        public final ByteString getSourceChannelBytes() {
            return ((SearchProto$Search) this.instance).getSourceChannelBytes();
        }

        @Override
        public final String getCorrelationId() {
            return ((SearchProto$Search) this.instance).getCorrelationId();
        }

        @Override
        public final ByteString getCorrelationIdBytes() {
            return ((SearchProto$Search) this.instance).getCorrelationIdBytes();
        }

        @Override
        public final String getChannelType() {
            return ((SearchProto$Search) this.instance).getChannelType();
        }

        @Override
        public final ByteString getChannelTypeBytes() {
            return ((SearchProto$Search) this.instance).getChannelTypeBytes();
        }

        @Override
        public final String getSearchQuery() {
            return ((SearchProto$Search) this.instance).getSearchQuery();
        }

        @Override
        public final ByteString getSearchQueryBytes() {
            return ((SearchProto$Search) this.instance).getSearchQueryBytes();
        }

        @Override
        public final String getCategoryId() {
            return ((SearchProto$Search) this.instance).getCategoryId();
        }

        @Override
        public final ByteString getCategoryIdBytes() {
            return ((SearchProto$Search) this.instance).getCategoryIdBytes();
        }

        @Override
        public final String getSearchAction() {
            return ((SearchProto$Search) this.instance).getSearchAction();
        }

        @Override
        public final ByteString getSearchActionBytes() {
            return ((SearchProto$Search) this.instance).getSearchActionBytes();
        }

        @Override
        public final int getSearchResultPageNumber() {
            return ((SearchProto$Search) this.instance).getSearchResultPageNumber();
        }

        @Override
        public final int getSearchResultPositionInPage() {
            return ((SearchProto$Search) this.instance).getSearchResultPositionInPage();
        }

        @Override
        public final String getSearchSuggestionId() {
            return ((SearchProto$Search) this.instance).getSearchSuggestionId();
        }

        @Override
        public final ByteString getSearchSuggestionIdBytes() {
            return ((SearchProto$Search) this.instance).getSearchSuggestionIdBytes();
        }

        @Override
        public final String getSearchSuggestionsType() {
            return ((SearchProto$Search) this.instance).getSearchSuggestionsType();
        }

        @Override
        public final ByteString getSearchSuggestionsTypeBytes() {
            return ((SearchProto$Search) this.instance).getSearchSuggestionsTypeBytes();
        }

        @Override
        public final String getSearchSuggestionTitle() {
            return ((SearchProto$Search) this.instance).getSearchSuggestionTitle();
        }

        @Override
        public final ByteString getSearchSuggestionTitleBytes() {
            return ((SearchProto$Search) this.instance).getSearchSuggestionTitleBytes();
        }

        @Override
        public final int getResultsRequested() {
            return ((SearchProto$Search) this.instance).getResultsRequested();
        }

        @Override
        public final int getResultPageOffset() {
            return ((SearchProto$Search) this.instance).getResultPageOffset();
        }

        @Override
        public final String getSortType() {
            return ((SearchProto$Search) this.instance).getSortType();
        }

        @Override
        public final ByteString getSortTypeBytes() {
            return ((SearchProto$Search) this.instance).getSortTypeBytes();
        }

        @Override
        public final String getOriginalSearchQuery() {
            return ((SearchProto$Search) this.instance).getOriginalSearchQuery();
        }

        @Override
        public final ByteString getOriginalSearchQueryBytes() {
            return ((SearchProto$Search) this.instance).getOriginalSearchQueryBytes();
        }

        @Override
        public final int getResultsReturnedQuantity() {
            return ((SearchProto$Search) this.instance).getResultsReturnedQuantity();
        }

        @Override
        public final String getSearchEngineName() {
            return ((SearchProto$Search) this.instance).getSearchEngineName();
        }

        @Override
        public final ByteString getSearchEngineNameBytes() {
            return ((SearchProto$Search) this.instance).getSearchEngineNameBytes();
        }

        public Builder(int x0) {
            this();
        }

        private Builder() {
            super(SearchProto$Search.defaultInstance());
        }
    }
}
