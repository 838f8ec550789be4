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

public final class GenerativeAnswerPerfProto$GenerativeAnswerPerf extends
        GeneratedMessageLite<GenerativeAnswerPerfProto$GenerativeAnswerPerf, GenerativeAnswerPerfProto$GenerativeAnswerPerf.GenerativeAnswerPerfBuilder>
        implements GenerativeAnswerPerfProto$GenerativeAnswerPerfOrBuilder {
    private static final GenerativeAnswerPerfProto$GenerativeAnswerPerf DEFAULT_INSTANCE;
    public static final int QUERY_ID_FIELD_NUMBER = 3;
    public static final int SRCH_SESSION_ID_FIELD_NUMBER = 2;
    public static final int STATE_FIELD_NUMBER = 1;
    public static final int WAS_ABANDONED_FIELD_NUMBER = 4;
    private static volatile Parser<GenerativeAnswerPerfProto$GenerativeAnswerPerf> PARSER;
    private String state_ = "";
    private String srchSessionId_ = "";
    private String queryId_ = "";
    private boolean wasAbandoned_;

    static {
        GenerativeAnswerPerfProto$GenerativeAnswerPerf instance = new GenerativeAnswerPerfProto$GenerativeAnswerPerf();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GenerativeAnswerPerfProto$GenerativeAnswerPerf.class, instance);
    }

    private GenerativeAnswerPerfProto$GenerativeAnswerPerf() {}

    public static GenerativeAnswerPerfProto$GenerativeAnswerPerf parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GenerativeAnswerPerfProto$GenerativeAnswerPerf parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GenerativeAnswerPerfProto$GenerativeAnswerPerf parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GenerativeAnswerPerfProto$GenerativeAnswerPerf parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GenerativeAnswerPerfProto$GenerativeAnswerPerf parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GenerativeAnswerPerfProto$GenerativeAnswerPerf parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GenerativeAnswerPerfProto$GenerativeAnswerPerf parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GenerativeAnswerPerfProto$GenerativeAnswerPerf parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GenerativeAnswerPerfProto$GenerativeAnswerPerf parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GenerativeAnswerPerfProto$GenerativeAnswerPerf parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GenerativeAnswerPerfProto$GenerativeAnswerPerf parseFrom(CodedInputStream codedInput)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static GenerativeAnswerPerfProto$GenerativeAnswerPerf parseFrom(CodedInputStream codedInput,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static Parser<GenerativeAnswerPerfProto$GenerativeAnswerPerf> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearQueryId() {
        this.queryId_ = getDefaultInstance().getQueryId();
    }

    private void clearSrchSessionId() {
        this.srchSessionId_ = getDefaultInstance().getSrchSessionId();
    }

    private void clearState() {
        this.state_ = getDefaultInstance().getState();
    }

    private void clearWasAbandoned() {
        this.wasAbandoned_ = false;
    }

    public static GenerativeAnswerPerfProto$GenerativeAnswerPerf defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GenerativeAnswerPerfProto$GenerativeAnswerPerf getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GenerativeAnswerPerfBuilder newBuilder() {
        return (GenerativeAnswerPerfBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GenerativeAnswerPerfBuilder newBuilder(GenerativeAnswerPerfProto$GenerativeAnswerPerf prototype) {
        return (GenerativeAnswerPerfBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void setQueryId(String value) {
        value.getClass();
        this.queryId_ = value;
    }

    private void setQueryIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.queryId_ = value.toStringUtf8();
    }

    private void setSrchSessionId(String value) {
        value.getClass();
        this.srchSessionId_ = value;
    }

    private void setSrchSessionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.srchSessionId_ = value.toStringUtf8();
    }

    private void setState(String value) {
        value.getClass();
        this.state_ = value;
    }

    private void setStateBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.state_ = value.toStringUtf8();
    }

    private void setWasAbandoned(boolean value) {
        this.wasAbandoned_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"state_", "srchSessionId_", "queryId_", "wasAbandoned_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0007", objects);
            case NEW_MUTABLE_INSTANCE:
                return new GenerativeAnswerPerfProto$GenerativeAnswerPerf();
            case NEW_BUILDER:
                return new GenerativeAnswerPerfBuilder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GenerativeAnswerPerfProto$GenerativeAnswerPerf> parser = PARSER;
                if (parser == null) {
                    Parser<GenerativeAnswerPerfProto$GenerativeAnswerPerf> lockedParser;
                    synchronized (GenerativeAnswerPerfProto$GenerativeAnswerPerf.class) {
                        lockedParser = PARSER;
                        if (lockedParser == null) {
                            lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = lockedParser;
                        }
                    }
                    return lockedParser;
                } else {
                    return parser;
                }
            default:
                throw null;
        }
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

    public static final class GenerativeAnswerPerfBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.GenerativeAnswerPerfProto$GenerativeAnswerPerf, com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.GenerativeAnswerPerfProto$GenerativeAnswerPerf.GenerativeAnswerPerfBuilder> implements com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.GenerativeAnswerPerfProto$GenerativeAnswerPerfOrBuilder {
        // Used by dynamicMethod when a new builder is requested.
        public GenerativeAnswerPerfBuilder(int unused) {
            this();
        }

        private GenerativeAnswerPerfBuilder() {
            super(com.salesforce.instrumentation.uitelemetry.schema.sf.searchui.GenerativeAnswerPerfProto$GenerativeAnswerPerf.defaultInstance());
        }

        @Override
        public final String getQueryId() {
            return ((GenerativeAnswerPerfProto$GenerativeAnswerPerf) instance).getQueryId();
        }

        @Override
        public final ByteString getQueryIdBytes() {
            return ((GenerativeAnswerPerfProto$GenerativeAnswerPerf) instance).getQueryIdBytes();
        }

        @Override
        public final String getSrchSessionId() {
            return ((GenerativeAnswerPerfProto$GenerativeAnswerPerf) instance).getSrchSessionId();
        }

        @Override
        public final ByteString getSrchSessionIdBytes() {
            return ((GenerativeAnswerPerfProto$GenerativeAnswerPerf) instance).getSrchSessionIdBytes();
        }

        @Override
        public final String getState() {
            return ((GenerativeAnswerPerfProto$GenerativeAnswerPerf) instance).getState();
        }

        @Override
        public final ByteString getStateBytes() {
            return ((GenerativeAnswerPerfProto$GenerativeAnswerPerf) instance).getStateBytes();
        }

        @Override
        public final boolean getWasAbandoned() {
            return ((GenerativeAnswerPerfProto$GenerativeAnswerPerf) instance).getWasAbandoned();
        }
    }

}
