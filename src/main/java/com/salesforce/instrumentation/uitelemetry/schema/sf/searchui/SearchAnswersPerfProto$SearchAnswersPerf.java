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

public final class SearchAnswersPerfProto$SearchAnswersPerf extends GeneratedMessageLite<SearchAnswersPerfProto$SearchAnswersPerf, SearchAnswersPerfProto$SearchAnswersPerf.Builder>
        implements SearchAnswersPerfProto$SearchAnswersPerfOrBuilder {
    public static final int ANSWER_TYPE_FIELD_NUMBER = 1;
    private static final SearchAnswersPerfProto$SearchAnswersPerf DEFAULT_INSTANCE = new SearchAnswersPerfProto$SearchAnswersPerf();
    public static final int EXPERIENCE_FIELD_NUMBER = 2;
    private static volatile Parser<SearchAnswersPerfProto$SearchAnswersPerf> PARSER = null;
    public static final int QUERY_ID_FIELD_NUMBER = 6;
    public static final int SCOPE_FIELD_NUMBER = 3;
    public static final int SRCH_SESSION_ID_FIELD_NUMBER = 5;
    public static final int STATE_FIELD_NUMBER = 4;
    public static final int WAS_ABANDONED_FIELD_NUMBER = 7;
    private int bitField0_;
    private String answerType_ = "";
    private String experience_ = "";
    private String scope_ = "";
    private String state_ = "";
    private String srchSessionId_ = "";
    private String queryId_ = "";
    private boolean wasAbandoned_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SearchAnswersPerfProto$SearchAnswersPerf.class, DEFAULT_INSTANCE);
    }

    private SearchAnswersPerfProto$SearchAnswersPerf() {
    }

    private void clearAnswerType() {
        this.answerType_ = getDefaultInstance().getAnswerType();
    }

    private void clearExperience() {
        this.experience_ = getDefaultInstance().getExperience();
    }

    private void clearQueryId() {
        this.bitField0_ &= -3;
        this.queryId_ = getDefaultInstance().getQueryId();
    }

    private void clearScope() {
        this.scope_ = getDefaultInstance().getScope();
    }

    private void clearSrchSessionId() {
        this.bitField0_ &= -2;
        this.srchSessionId_ = getDefaultInstance().getSrchSessionId();
    }

    private void clearState() {
        this.state_ = getDefaultInstance().getState();
    }

    private void clearWasAbandoned() {
        this.bitField0_ &= -5;
        this.wasAbandoned_ = false;
    }

    public static SearchAnswersPerfProto$SearchAnswersPerf defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchAnswersPerfProto$SearchAnswersPerf getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SearchAnswersPerfProto$SearchAnswersPerf prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SearchAnswersPerfProto$SearchAnswersPerf parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SearchAnswersPerfProto$SearchAnswersPerf) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchAnswersPerfProto$SearchAnswersPerf parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SearchAnswersPerfProto$SearchAnswersPerf) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SearchAnswersPerfProto$SearchAnswersPerf parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SearchAnswersPerfProto$SearchAnswersPerf) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SearchAnswersPerfProto$SearchAnswersPerf parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SearchAnswersPerfProto$SearchAnswersPerf) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SearchAnswersPerfProto$SearchAnswersPerf parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SearchAnswersPerfProto$SearchAnswersPerf) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SearchAnswersPerfProto$SearchAnswersPerf parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SearchAnswersPerfProto$SearchAnswersPerf) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SearchAnswersPerfProto$SearchAnswersPerf parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (SearchAnswersPerfProto$SearchAnswersPerf) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SearchAnswersPerfProto$SearchAnswersPerf parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SearchAnswersPerfProto$SearchAnswersPerf) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SearchAnswersPerfProto$SearchAnswersPerf parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SearchAnswersPerfProto$SearchAnswersPerf) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchAnswersPerfProto$SearchAnswersPerf parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SearchAnswersPerfProto$SearchAnswersPerf) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SearchAnswersPerfProto$SearchAnswersPerf parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SearchAnswersPerfProto$SearchAnswersPerf) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchAnswersPerfProto$SearchAnswersPerf parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SearchAnswersPerfProto$SearchAnswersPerf) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<SearchAnswersPerfProto$SearchAnswersPerf> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAnswerType(String value) {
        value.getClass();
        this.answerType_ = value;
    }

    private void setAnswerTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.answerType_ = byteString.toStringUtf8();
    }

    private void setExperience(String value) {
        value.getClass();
        this.experience_ = value;
    }

    private void setExperienceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.experience_ = byteString.toStringUtf8();
    }

    private void setQueryId(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.queryId_ = value;
    }

    private void setQueryIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.queryId_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setScope(String value) {
        value.getClass();
        this.scope_ = value;
    }

    private void setScopeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.scope_ = byteString.toStringUtf8();
    }

    private void setSrchSessionId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.srchSessionId_ = value;
    }

    private void setSrchSessionIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.srchSessionId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setState(String value) {
        value.getClass();
        this.state_ = value;
    }

    private void setStateBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.state_ = byteString.toStringUtf8();
    }

    private void setWasAbandoned(boolean value) {
        this.bitField0_ |= 4;
        this.wasAbandoned_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchAnswersPerfProto$SearchAnswersPerf();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\0\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u1208\0\u0006\u1208\u0001\u0007\u1007\u0002", new Object[]{"bitField0_", "answerType_", "experience_", "scope_", "state_", "srchSessionId_", "queryId_", "wasAbandoned_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SearchAnswersPerfProto$SearchAnswersPerf> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchAnswersPerfProto$SearchAnswersPerf.class) {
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
    public String getQueryId() {
        return this.queryId_;
    }

    @Override
    public ByteString getQueryIdBytes() {
        return ByteString.copyFromUtf8(this.queryId_);
    }

    @Override
    public String getScope() {
        return this.scope_;
    }

    @Override
    public ByteString getScopeBytes() {
        return ByteString.copyFromUtf8(this.scope_);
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
    public String getState() {
        return this.state_;
    }

    @Override
    public ByteString getStateBytes() {
        return ByteString.copyFromUtf8(this.state_);
    }

    @Override
    public boolean getWasAbandoned() {
        return this.wasAbandoned_;
    }

    @Override
    public boolean hasQueryId() {
        if ((this.bitField0_ & 2) == 0) {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasSrchSessionId() {
        if ((this.bitField0_ & 1) == 0) {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasWasAbandoned() {
        if ((this.bitField0_ & 4) == 0) {
            return false;
        }
        return true;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SearchAnswersPerfProto$SearchAnswersPerf, Builder> implements SearchAnswersPerfProto$SearchAnswersPerfOrBuilder {
        private Builder() {
            super(SearchAnswersPerfProto$SearchAnswersPerf.defaultInstance());
        }

        @Override
        public final String getAnswerType() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).getAnswerType();
        }

        @Override
        public final ByteString getAnswerTypeBytes() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).getAnswerTypeBytes();
        }

        @Override
        public final String getExperience() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).getExperience();
        }

        @Override
        public final ByteString getExperienceBytes() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).getExperienceBytes();
        }

        @Override
        public final String getQueryId() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).getQueryId();
        }

        @Override
        public final ByteString getQueryIdBytes() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).getQueryIdBytes();
        }

        @Override
        public final String getScope() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).getScope();
        }

        @Override
        public final ByteString getScopeBytes() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).getScopeBytes();
        }

        @Override
        public final String getSrchSessionId() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).getSrchSessionId();
        }

        @Override
        public final ByteString getSrchSessionIdBytes() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).getSrchSessionIdBytes();
        }

        @Override
        public final String getState() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).getState();
        }

        @Override
        public final ByteString getStateBytes() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).getStateBytes();
        }

        @Override
        public final boolean getWasAbandoned() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).getWasAbandoned();
        }

        @Override
        public final boolean hasQueryId() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).hasQueryId();
        }

        @Override
        public final boolean hasSrchSessionId() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).hasSrchSessionId();
        }

        @Override
        public final boolean hasWasAbandoned() {
            return ((SearchAnswersPerfProto$SearchAnswersPerf) this.instance).hasWasAbandoned();
        }

        public Builder(int ignored) {
            this();
        }
    }
}
