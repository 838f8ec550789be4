package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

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
import java.util.Objects;

public final class SearchSuggestionProto$SearchSuggestion extends GeneratedMessageLite<SearchSuggestionProto$SearchSuggestion, SearchSuggestionProto$SearchSuggestion.Builder> implements SearchSuggestionProto$SearchSuggestionOrBuilder {
    public static final int CORRELATION_ID_FIELD_NUMBER = 3;
    private static final SearchSuggestionProto$SearchSuggestion DEFAULT_INSTANCE;
    public static final int EVENT_TYPE_FIELD_NUMBER = 2;
    private static volatile Parser<SearchSuggestionProto$SearchSuggestion> PARSER = null;
    public static final int SEARCH_TERM_FIELD_NUMBER = 4;
    public static final int SUGGESTIONS_COUNT_FIELD_NUMBER = 5;
    public static final int SUGGESTIONS_FIELD_NUMBER = 7;
    public static final int SUGGESTION_FIELD_NUMBER = 6;
    public static final int WEBSTORE_ID_FIELD_NUMBER = 1;
    private String correlationId_ = "";
    private String eventType_ = "";
    private Internal.ProtobufList<String> suggestions7_ = GeneratedMessageLite.emptyProtobufList();
    private String searchTerm_ = "";
    private String suggestion_ = "";
    private int suggestionsCount5_;
    private String webstoreId_ = "";

    static {
        SearchSuggestionProto$SearchSuggestion searchSuggestion = new SearchSuggestionProto$SearchSuggestion();
        DEFAULT_INSTANCE = searchSuggestion;
        GeneratedMessageLite.registerDefaultInstance(SearchSuggestionProto$SearchSuggestion.class, searchSuggestion);
    }

    private SearchSuggestionProto$SearchSuggestion() {
    }

    private void addAllSuggestions7(Iterable<String> values) {
        ensureSuggestions7IsMutable();
        AbstractMessageLite.addAll(values, this.suggestions7_);
    }

    private void addSuggestions7(String value) {
        Objects.requireNonNull(value);
        ensureSuggestions7IsMutable();
        this.suggestions7_.add(value);
    }

    private void addSuggestions7Bytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureSuggestions7IsMutable();
        this.suggestions7_.add(value.toStringUtf8());
    }

    private void clearCorrelationId() {
        this.correlationId_ = getDefaultInstance().getCorrelationId();
    }

    private void clearEventType() {
        this.eventType_ = getDefaultInstance().getEventType();
    }

    private void clearSearchTerm() {
        this.searchTerm_ = getDefaultInstance().getSearchTerm();
    }

    private void clearSuggestion() {
        this.suggestion_ = getDefaultInstance().getSuggestion();
    }

    private void clearSuggestions7() {
        this.suggestions7_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSuggestionsCount5() {
        this.suggestionsCount5_ = 0;
    }

    private void clearWebstoreId() {
        this.webstoreId_ = getDefaultInstance().getWebstoreId();
    }

    private void ensureSuggestions7IsMutable() {
        Internal.ProtobufList<String> tmp = this.suggestions7_;
        if (!tmp.isModifiable()) {
            this.suggestions7_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static SearchSuggestionProto$SearchSuggestion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchSuggestionProto$SearchSuggestion.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SearchSuggestionProto$SearchSuggestion.Builder newBuilder(SearchSuggestionProto$SearchSuggestion prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SearchSuggestionProto$SearchSuggestion parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchSuggestionProto$SearchSuggestion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchSuggestionProto$SearchSuggestion parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchSuggestionProto$SearchSuggestion parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchSuggestionProto$SearchSuggestion parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchSuggestionProto$SearchSuggestion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchSuggestionProto$SearchSuggestion parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchSuggestionProto$SearchSuggestion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchSuggestionProto$SearchSuggestion parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchSuggestionProto$SearchSuggestion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchSuggestionProto$SearchSuggestion parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchSuggestionProto$SearchSuggestion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SearchSuggestionProto$SearchSuggestion> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCorrelationId(String value) {
        Objects.requireNonNull(value);
        this.correlationId_ = value;
    }

    private void setCorrelationIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.correlationId_ = value.toStringUtf8();
    }

    private void setEventType(String value) {
        Objects.requireNonNull(value);
        this.eventType_ = value;
    }

    private void setEventTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.eventType_ = value.toStringUtf8();
    }

    private void setSearchTerm(String value) {
        Objects.requireNonNull(value);
        this.searchTerm_ = value;
    }

    private void setSearchTermBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.searchTerm_ = value.toStringUtf8();
    }

    private void setSuggestion(String value) {
        Objects.requireNonNull(value);
        this.suggestion_ = value;
    }

    private void setSuggestionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.suggestion_ = value.toStringUtf8();
    }

    private void setSuggestions7(int index, String value) {
        Objects.requireNonNull(value);
        ensureSuggestions7IsMutable();
        this.suggestions7_.set(index, value);
    }

    private void setSuggestionsCount5(int value) {
        this.suggestionsCount5_ = value;
    }

    private void setWebstoreId(String value) {
        Objects.requireNonNull(value);
        this.webstoreId_ = value;
    }

    private void setWebstoreIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.webstoreId_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchSuggestionProto$SearchSuggestion();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u000b\u0006\u0208\u0007\u021a",
                        new Object[]{
                                "webstoreId_",
                                "eventType_",
                                "correlationId_",
                                "searchTerm_",
                                "suggestionsCount5_",
                                "suggestion_",
                                "suggestions7_",
                        });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case GET_PARSER:
                Parser<SearchSuggestionProto$SearchSuggestion> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchSuggestionProto$SearchSuggestion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public String getCorrelationId() {
        return this.correlationId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public ByteString getCorrelationIdBytes() {
        return ByteString.copyFromUtf8(this.correlationId_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public String getEventType() {
        return this.eventType_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public ByteString getEventTypeBytes() {
        return ByteString.copyFromUtf8(this.eventType_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public String getSearchTerm() {
        return this.searchTerm_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public ByteString getSearchTermBytes() {
        return ByteString.copyFromUtf8(this.searchTerm_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public String getSuggestion() {
        return this.suggestion_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public ByteString getSuggestionBytes() {
        return ByteString.copyFromUtf8(this.suggestion_);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public String getSuggestions7(int index) {
        return this.suggestions7_.get(index);
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public ByteString getSuggestions7Bytes(int index) {
        return ByteString.copyFromUtf8(this.suggestions7_.get(index));
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public int getSuggestions7Count() {
        return this.suggestions7_.size();
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public List<String> getSuggestions7List() {
        return this.suggestions7_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public int getSuggestionsCount5() {
        return this.suggestionsCount5_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public String getWebstoreId() {
        return this.webstoreId_;
    }

    @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
    public ByteString getWebstoreIdBytes() {
        return ByteString.copyFromUtf8(this.webstoreId_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SearchSuggestionProto$SearchSuggestion, SearchSuggestionProto$SearchSuggestion.Builder> implements SearchSuggestionProto$SearchSuggestionOrBuilder {
        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final String getCorrelationId() {
            return instance.getCorrelationId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final ByteString getCorrelationIdBytes() {
            return instance.getCorrelationIdBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final String getEventType() {
            return instance.getEventType();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final ByteString getEventTypeBytes() {
            return instance.getEventTypeBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final String getSearchTerm() {
            return instance.getSearchTerm();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final ByteString getSearchTermBytes() {
            return instance.getSearchTermBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final String getSuggestion() {
            return instance.getSuggestion();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final ByteString getSuggestionBytes() {
            return instance.getSuggestionBytes();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final String getSuggestions7(int index) {
            return instance.getSuggestions7(index);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final ByteString getSuggestions7Bytes(int index) {
            return instance.getSuggestions7Bytes(index);
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final int getSuggestions7Count() {
            return instance.getSuggestions7Count();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final List<String> getSuggestions7List() {
            return Collections.unmodifiableList(instance.getSuggestions7List());
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final int getSuggestionsCount5() {
            return instance.getSuggestionsCount5();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final String getWebstoreId() {
            return instance.getWebstoreId();
        }

        @Override // com.salesforce.instrumentation.uitelemetry.schema.sf.commerce.SearchSuggestionProto$SearchSuggestionOrBuilder
        public final ByteString getWebstoreIdBytes() {
            return instance.getWebstoreIdBytes();
        }

        private Builder() {
            super(SearchSuggestionProto$SearchSuggestion.DEFAULT_INSTANCE);
        }

        // The argument is ignored.
        public Builder(int unused) {
            this();
        }
    }
}
