package com.salesforce.instrumentation.uitelemetry.schema.sf.siteSearch;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ResultsLayoutImpressionProto$ResultsLayoutImpression extends GeneratedMessageLite implements ResultsLayoutImpressionProto$ResultsLayoutImpressionOrBuilder {
    private static volatile Parser<ResultsLayoutImpressionProto$ResultsLayoutImpression> PARSER = null;
    public static final int RESULTS_SOURCE_FIELD_NUMBER = 1;
    private static final ResultsLayoutImpressionProto$ResultsLayoutImpression DEFAULT_INSTANCE = new ResultsLayoutImpressionProto$ResultsLayoutImpression();
    private String resultsSource_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ResultsLayoutImpressionProto$ResultsLayoutImpression.class, DEFAULT_INSTANCE);
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression.ResultsLayoutImpressionBuilder newBuilder() {
        return (ResultsLayoutImpressionProto$ResultsLayoutImpression.ResultsLayoutImpressionBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression.ResultsLayoutImpressionBuilder newBuilder(ResultsLayoutImpressionProto$ResultsLayoutImpression prototype) {
        return (ResultsLayoutImpressionProto$ResultsLayoutImpression.ResultsLayoutImpressionBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private ResultsLayoutImpressionProto$ResultsLayoutImpression() {
        super();
    }

    private void clearResultsSource() {
        this.resultsSource_ = ResultsLayoutImpressionProto$ResultsLayoutImpression.getDefaultInstance().getResultsSource();
    }

    // Same instance as getDefaultInstance(); used by the builder.
    public static ResultsLayoutImpressionProto$ResultsLayoutImpression defaultInstance() {
        return ResultsLayoutImpressionProto$ResultsLayoutImpression.DEFAULT_INSTANCE;
    }

    public static ResultsLayoutImpressionProto$ResultsLayoutImpression getDefaultInstance() {
        return ResultsLayoutImpressionProto$ResultsLayoutImpression.DEFAULT_INSTANCE;
    }

    public static Parser<ResultsLayoutImpressionProto$ResultsLayoutImpression> parser() {
        return ResultsLayoutImpressionProto$ResultsLayoutImpression.DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg2, Object arg3) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:  {
                return new ResultsLayoutImpressionProto$ResultsLayoutImpression();
            }
            case NEW_BUILDER:  {
                return new ResultsLayoutImpressionProto$ResultsLayoutImpression.ResultsLayoutImpressionBuilder(0);
            }
            case BUILD_MESSAGE_INFO:  {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"resultsSource_"});
            }
            case GET_DEFAULT_INSTANCE:  {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER:  {
                Parser<ResultsLayoutImpressionProto$ResultsLayoutImpression> parser = ResultsLayoutImpressionProto$ResultsLayoutImpression.PARSER;
                if(parser == null) {
                    synchronized(ResultsLayoutImpressionProto$ResultsLayoutImpression.class) {
                        parser = ResultsLayoutImpressionProto$ResultsLayoutImpression.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ResultsLayoutImpressionProto$ResultsLayoutImpression.DEFAULT_INSTANCE);
                            ResultsLayoutImpressionProto$ResultsLayoutImpression.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:  {
                return Byte.valueOf((byte) 1);
            }
            default:
                throw null;
        }
    }

    @Override
    public String getResultsSource() {
        return this.resultsSource_;
    }

    @Override
    public ByteString getResultsSourceBytes() {
        return ByteString.copyFromUtf8(this.resultsSource_);
    }

    private void setResultsSource(String value) {
        value.getClass();
        this.resultsSource_ = value;
    }

    private void setResultsSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.resultsSource_ = value.toStringUtf8();
    }

    public static final class ResultsLayoutImpressionBuilder extends GeneratedMessageLite.Builder implements ResultsLayoutImpressionProto$ResultsLayoutImpressionOrBuilder {
        public ResultsLayoutImpressionBuilder(int ignored) {
            this();
        }

        private ResultsLayoutImpressionBuilder() {
            super(ResultsLayoutImpressionProto$ResultsLayoutImpression.defaultInstance());
        }

        @Override
        public final String getResultsSource() {
            return ((ResultsLayoutImpressionProto$ResultsLayoutImpression) instance).getResultsSource();
        }

        @Override
        public final ByteString getResultsSourceBytes() {
            return ((ResultsLayoutImpressionProto$ResultsLayoutImpression) instance).getResultsSourceBytes();
        }
    }
}
