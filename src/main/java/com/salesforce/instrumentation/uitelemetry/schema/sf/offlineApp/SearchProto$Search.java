package com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp;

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

public final class SearchProto$Search extends GeneratedMessageLite<SearchProto$Search, SearchProto$Search.SearchBuilder> implements SearchProto$SearchOrBuilder {
    public static final int OBJECTS_LIST_FIELD_NUMBER = 2;
    private static final SearchProto$Search DEFAULT_INSTANCE;
    private static volatile Parser<SearchProto$Search> PARSER = null;
    public static final int SEARCH_STRING_FIELD_NUMBER = 1;
    public static final int TOTAL_RECORDS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> objectsList_ = GeneratedMessageLite.emptyProtobufList();
    private String searchString_ = "";
    private int totalRecords_;

    public static final class SearchBuilder extends GeneratedMessageLite.Builder<SearchProto$Search, SearchBuilder> implements SearchProto$SearchOrBuilder {
        public SearchBuilder(int i) {
            this();
        }

        private SearchBuilder() {
            super(SearchProto$Search.accessDefaultInstance());
        }

        @Override
        public final String getObjectsList(int index) {
            return instance.getObjectsList(index);
        }

        @Override
        public final ByteString getObjectsListBytes(int index) {
            return instance.getObjectsListBytes(index);
        }

        @Override
        public final int getObjectsListCount() {
            return instance.getObjectsListCount();
        }

        @Override
        public final List<String> getObjectsListList() {
            return Collections.unmodifiableList(instance.getObjectsListList());
        }

        @Override
        public final String getSearchString() {
            return instance.getSearchString();
        }

        @Override
        public final ByteString getSearchStringBytes() {
            return instance.getSearchStringBytes();
        }

        @Override
        public final int getTotalRecords() {
            return instance.getTotalRecords();
        }

        public SearchBuilder setSearchString(String value) {
            copyOnWrite();
            ((SearchProto$Search) this.instance).setSearchString(value);
            return this;
        }

        public SearchBuilder setTotalRecords(int value) {
            copyOnWrite();
            ((SearchProto$Search) this.instance).setTotalRecords(value);
            return this;
        }

        public SearchBuilder addAllObjectsList(Iterable<String> values) {
            copyOnWrite();
            ((SearchProto$Search) this.instance).addAllObjectsList(values);
            return this;
        }
    }

    public static SearchBuilder newBuilder() {
        return (SearchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SearchBuilder newBuilder(SearchProto$Search search) {
        return (SearchBuilder) DEFAULT_INSTANCE.createBuilder(search);
    }

    public static SearchProto$Search parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static SearchProto$Search parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static SearchProto$Search parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static SearchProto$Search parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static SearchProto$Search parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static SearchProto$Search parseFrom(ByteString string, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, registry);
    }

    public static SearchProto$Search parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SearchProto$Search parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static SearchProto$Search parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static SearchProto$Search parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static SearchProto$Search parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchProto$Search parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    private SearchProto$Search() {}

    private void addAllObjectsList(Iterable<String> values) {
        ensureObjectsListIsMutable();
        AbstractMessageLite.addAll(values, objectsList_);
    }

    private void addObjectsList(String value) {
        value.getClass();
        ensureObjectsListIsMutable();
        objectsList_.add(value);
    }

    private void addObjectsListBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureObjectsListIsMutable();
        objectsList_.add(value.toStringUtf8());
    }

    private void clearObjectsList() {
        objectsList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSearchString() {
        searchString_ = getDefaultInstance().getSearchString();
    }

    private void clearTotalRecords() {
        totalRecords_ = 0;
    }

    // Static entry points that let code outside this class reach the private setters.
    public static void accessAddAllObjectsList(SearchProto$Search search, List list) {
        search.addAllObjectsList(list);
    }

    public static void accessSetSearchString(SearchProto$Search search, String value) {
        search.setSearchString(value);
    }

    public static SearchProto$Search getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void accessSetTotalRecords(SearchProto$Search search, int value) {
        search.setTotalRecords(value);
    }

    static SearchProto$Search accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setObjectsList(int index, String value) {
        value.getClass();
        ensureObjectsListIsMutable();
        objectsList_.set(index, value);
    }

    private void setSearchString(String searchString) {
        searchString.getClass();
        this.searchString_ = searchString;
    }

    private void setSearchStringBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        searchString_ = value.toStringUtf8();
    }

    private void setTotalRecords(int totalRecords) {
        this.totalRecords_ = totalRecords;
    }

    @Override
    public List<String> getObjectsListList() {
        return this.objectsList_;
    }

    @Override
    public int getObjectsListCount() {
        return this.objectsList_.size();
    }

    @Override
    public String getObjectsList(int index) {
        return this.objectsList_.get(index);
    }

    @Override
    public ByteString getObjectsListBytes(int index) {
        return ByteString.copyFromUtf8(this.objectsList_.get(index));
    }

    private void ensureObjectsListIsMutable() {
        if (!this.objectsList_.isModifiable()) {
            this.objectsList_ = GeneratedMessageLite.mutableCopy(this.objectsList_);
        }
    }

    @Override
    public String getSearchString() {
        return this.searchString_;
    }

    @Override
    public ByteString getSearchStringBytes() {
        return ByteString.copyFromUtf8(this.searchString_);
    }

    @Override
    public int getTotalRecords() {
        return this.totalRecords_;
    }

    public static Parser<SearchProto$Search> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchProto$Search();
            case NEW_BUILDER:
                return new SearchBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u021a\u0003\u000b", new Object[]{"searchString_", "objectsList_", "totalRecords_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SearchProto$Search> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchProto$Search.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        SearchProto$Search searchProto$Search = new SearchProto$Search();
        DEFAULT_INSTANCE = searchProto$Search;
        GeneratedMessageLite.registerDefaultInstance(SearchProto$Search.class, searchProto$Search);
    }
}
