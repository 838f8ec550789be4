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

public final class SearchAnswerFeedbackProto$SearchAnswerFeedback extends GeneratedMessageLite implements SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder {
    private static final SearchAnswerFeedbackProto$SearchAnswerFeedback DEFAULT_INSTANCE;
    public static final int EXPERIENCE_FIELD_NUMBER = 6;
    public static final int FEEDBACK_VALUES_FIELD_NUMBER = 4;
    private static volatile Parser<SearchAnswerFeedbackProto$SearchAnswerFeedback> PARSER = null;
    public static final int QUERY_ID_FIELD_NUMBER = 2;
    public static final int QUERY_LEN_FIELD_NUMBER = 3;
    public static final int SRCH_SESSION_ID_FIELD_NUMBER = 1;
    public static final int TEXT_FEEDBACK_FIELD_NUMBER = 5;
    private String experience_;
    private Internal.ProtobufList<String> feedbackValues_;
    private String queryId_;
    private int queryLen_;
    private String srchSessionId_;
    private String textFeedback_;

    static {
        SearchAnswerFeedbackProto$SearchAnswerFeedback searchAnswerFeedbackProto$SearchAnswerFeedback = new SearchAnswerFeedbackProto$SearchAnswerFeedback();
        DEFAULT_INSTANCE = searchAnswerFeedbackProto$SearchAnswerFeedback;
        GeneratedMessageLite.registerDefaultInstance(SearchAnswerFeedbackProto$SearchAnswerFeedback.class, searchAnswerFeedbackProto$SearchAnswerFeedback);
    }

    private SearchAnswerFeedbackProto$SearchAnswerFeedback() {
        this.srchSessionId_ = "";
        this.queryId_ = "";
        this.feedbackValues_ = GeneratedMessageLite.emptyProtobufList();
        this.textFeedback_ = "";
        this.experience_ = "";
    }

    private void addAllFeedbackValues(Iterable<String> iterable) {
        this.ensureFeedbackValuesIsMutable();
        AbstractMessageLite.addAll(iterable, this.feedbackValues_);
    }

    private void addFeedbackValues(String s) {
        s.getClass();
        this.ensureFeedbackValuesIsMutable();
        this.feedbackValues_.add(s);
    }

    private void addFeedbackValuesBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.ensureFeedbackValuesIsMutable();
        this.feedbackValues_.add(bytes.toStringUtf8());
    }

    private void clearExperience() {
        this.experience_ = SearchAnswerFeedbackProto$SearchAnswerFeedback.getDefaultInstance().getExperience();
    }

    private void clearFeedbackValues() {
        this.feedbackValues_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearQueryId() {
        this.queryId_ = SearchAnswerFeedbackProto$SearchAnswerFeedback.getDefaultInstance().getQueryId();
    }

    private void clearQueryLen() {
        this.queryLen_ = 0;
    }

    private void clearSrchSessionId() {
        this.srchSessionId_ = SearchAnswerFeedbackProto$SearchAnswerFeedback.getDefaultInstance().getSrchSessionId();
    }

    private void clearTextFeedback() {
        this.textFeedback_ = SearchAnswerFeedbackProto$SearchAnswerFeedback.getDefaultInstance().getTextFeedback();
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SearchAnswerFeedbackProto$SearchAnswerFeedback();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u000B\u0004\u021A\u0005\u0208\u0006\u0208", new Object[]{"srchSessionId_", "queryId_", "queryLen_", "feedbackValues_", "textFeedback_", "experience_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = SearchAnswerFeedbackProto$SearchAnswerFeedback.PARSER;
                if(parser == null) {
                    synchronized(SearchAnswerFeedbackProto$SearchAnswerFeedback.class) {
                        parser = SearchAnswerFeedbackProto$SearchAnswerFeedback.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE);
                            SearchAnswerFeedbackProto$SearchAnswerFeedback.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    private void ensureFeedbackValuesIsMutable() {
        Internal.ProtobufList<String> list = this.feedbackValues_;
        if(!list.isModifiable()) {
            this.feedbackValues_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    // Default instance handed to the builder's constructor.
    public static SearchAnswerFeedbackProto$SearchAnswerFeedback defaultInstance() {
        return SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE;
    }

    public static SearchAnswerFeedbackProto$SearchAnswerFeedback getDefaultInstance() {
        return SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SearchAnswerFeedbackProto$SearchAnswerFeedback prototype) {
        return (Builder)SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SearchAnswerFeedbackProto$SearchAnswerFeedback parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SearchAnswerFeedbackProto$SearchAnswerFeedback)GeneratedMessageLite.parseDelimitedFrom(SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE, input);
    }

    public static SearchAnswerFeedbackProto$SearchAnswerFeedback parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchAnswerFeedbackProto$SearchAnswerFeedback)GeneratedMessageLite.parseDelimitedFrom(SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchAnswerFeedbackProto$SearchAnswerFeedback parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return (SearchAnswerFeedbackProto$SearchAnswerFeedback)GeneratedMessageLite.parseFrom(SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE, buffer);
    }

    public static SearchAnswerFeedbackProto$SearchAnswerFeedback parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchAnswerFeedbackProto$SearchAnswerFeedback)GeneratedMessageLite.parseFrom(SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static SearchAnswerFeedbackProto$SearchAnswerFeedback parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (SearchAnswerFeedbackProto$SearchAnswerFeedback)GeneratedMessageLite.parseFrom(SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE, bytes);
    }

    public static SearchAnswerFeedbackProto$SearchAnswerFeedback parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchAnswerFeedbackProto$SearchAnswerFeedback)GeneratedMessageLite.parseFrom(SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static SearchAnswerFeedbackProto$SearchAnswerFeedback parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SearchAnswerFeedbackProto$SearchAnswerFeedback)GeneratedMessageLite.parseFrom(SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE, input);
    }

    public static SearchAnswerFeedbackProto$SearchAnswerFeedback parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchAnswerFeedbackProto$SearchAnswerFeedback)GeneratedMessageLite.parseFrom(SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchAnswerFeedbackProto$SearchAnswerFeedback parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SearchAnswerFeedbackProto$SearchAnswerFeedback)GeneratedMessageLite.parseFrom(SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE, input);
    }

    public static SearchAnswerFeedbackProto$SearchAnswerFeedback parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchAnswerFeedbackProto$SearchAnswerFeedback)GeneratedMessageLite.parseFrom(SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchAnswerFeedbackProto$SearchAnswerFeedback parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SearchAnswerFeedbackProto$SearchAnswerFeedback)GeneratedMessageLite.parseFrom(SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE, data);
    }

    public static SearchAnswerFeedbackProto$SearchAnswerFeedback parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchAnswerFeedbackProto$SearchAnswerFeedback)GeneratedMessageLite.parseFrom(SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SearchAnswerFeedbackProto$SearchAnswerFeedback> parser() {
        return (Parser<SearchAnswerFeedbackProto$SearchAnswerFeedback>)(Parser)SearchAnswerFeedbackProto$SearchAnswerFeedback.DEFAULT_INSTANCE.getParserForType();
    }

    private void setExperience(String s) {
        s.getClass();
        this.experience_ = s;
    }

    private void setExperienceBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.experience_ = bytes.toStringUtf8();
    }

    private void setFeedbackValues(int index, String s) {
        s.getClass();
        this.ensureFeedbackValuesIsMutable();
        this.feedbackValues_.set(index, s);
    }

    private void setQueryId(String s) {
        s.getClass();
        this.queryId_ = s;
    }

    private void setQueryIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.queryId_ = bytes.toStringUtf8();
    }

    private void setQueryLen(int value) {
        this.queryLen_ = value;
    }

    private void setSrchSessionId(String s) {
        s.getClass();
        this.srchSessionId_ = s;
    }

    private void setSrchSessionIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.srchSessionId_ = bytes.toStringUtf8();
    }

    private void setTextFeedback(String s) {
        s.getClass();
        this.textFeedback_ = s;
    }

    private void setTextFeedbackBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.textFeedback_ = bytes.toStringUtf8();
    }

    @Override  // com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder
    public String getExperience() {
        return this.experience_;
    }

    @Override  // com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder
    public ByteString getExperienceBytes() {
        return ByteString.copyFromUtf8(this.experience_);
    }

    @Override  // com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder
    public String getFeedbackValues(int index) {
        return (String)this.feedbackValues_.get(index);
    }

    @Override  // com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder
    public ByteString getFeedbackValuesBytes(int index) {
        return ByteString.copyFromUtf8(((String)this.feedbackValues_.get(index)));
    }

    @Override  // com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder
    public int getFeedbackValuesCount() {
        return this.feedbackValues_.size();
    }

    @Override  // com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder
    public List<String> getFeedbackValuesList() {
        return this.feedbackValues_;
    }

    @Override  // com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder
    public String getQueryId() {
        return this.queryId_;
    }

    @Override  // com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder
    public ByteString getQueryIdBytes() {
        return ByteString.copyFromUtf8(this.queryId_);
    }

    @Override  // com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder
    public int getQueryLen() {
        return this.queryLen_;
    }

    @Override  // com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder
    public String getSrchSessionId() {
        return this.srchSessionId_;
    }

    @Override  // com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder
    public ByteString getSrchSessionIdBytes() {
        return ByteString.copyFromUtf8(this.srchSessionId_);
    }

    @Override  // com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder
    public String getTextFeedback() {
        return this.textFeedback_;
    }

    @Override  // com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder
    public ByteString getTextFeedbackBytes() {
        return ByteString.copyFromUtf8(this.textFeedback_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements SearchAnswerFeedbackProto$SearchAnswerFeedbackOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(SearchAnswerFeedbackProto$SearchAnswerFeedback.defaultInstance());
        }

        @Override
        public final String getExperience() {
            return ((SearchAnswerFeedbackProto$SearchAnswerFeedback) instance).getExperience();
        }

        @Override
        public final ByteString getExperienceBytes() {
            return ((SearchAnswerFeedbackProto$SearchAnswerFeedback) instance).getExperienceBytes();
        }

        @Override
        public final String getFeedbackValues(int index) {
            return ((SearchAnswerFeedbackProto$SearchAnswerFeedback) instance).getFeedbackValues(index);
        }

        @Override
        public final ByteString getFeedbackValuesBytes(int index) {
            return ((SearchAnswerFeedbackProto$SearchAnswerFeedback) instance).getFeedbackValuesBytes(index);
        }

        @Override
        public final int getFeedbackValuesCount() {
            return ((SearchAnswerFeedbackProto$SearchAnswerFeedback) instance).getFeedbackValuesCount();
        }

        @Override
        public final List<String> getFeedbackValuesList() {
            return Collections.unmodifiableList(((SearchAnswerFeedbackProto$SearchAnswerFeedback) instance)
                    .getFeedbackValuesList());
        }

        @Override
        public final String getQueryId() {
            return ((SearchAnswerFeedbackProto$SearchAnswerFeedback) instance).getQueryId();
        }

        @Override
        public final ByteString getQueryIdBytes() {
            return ((SearchAnswerFeedbackProto$SearchAnswerFeedback) instance).getQueryIdBytes();
        }

        @Override
        public final int getQueryLen() {
            return ((SearchAnswerFeedbackProto$SearchAnswerFeedback) instance).getQueryLen();
        }

        @Override
        public final String getSrchSessionId() {
            return ((SearchAnswerFeedbackProto$SearchAnswerFeedback) instance).getSrchSessionId();
        }

        @Override
        public final ByteString getSrchSessionIdBytes() {
            return ((SearchAnswerFeedbackProto$SearchAnswerFeedback) instance).getSrchSessionIdBytes();
        }

        @Override
        public final String getTextFeedback() {
            return ((SearchAnswerFeedbackProto$SearchAnswerFeedback) instance).getTextFeedback();
        }

        @Override
        public final ByteString getTextFeedbackBytes() {
            return ((SearchAnswerFeedbackProto$SearchAnswerFeedback) instance).getTextFeedbackBytes();
        }
    }
}
