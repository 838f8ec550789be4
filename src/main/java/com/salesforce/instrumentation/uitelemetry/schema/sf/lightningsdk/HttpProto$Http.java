package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HttpProto$Http extends
        GeneratedMessageLite<
                HttpProto$Http, HttpProto$Http.HttpBuilder> implements
        HttpProto$HttpOrBuilder {
    private HttpProto$Http() {
        url_ = "";
        method_ = "";
    }
    public static final int URL_FIELD_NUMBER = 1;
    private String url_;
    /**
     * <pre>
     * Url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    @Override
    public String getUrl() {
        return url_;
    }
    /**
     * <pre>
     * Url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    @Override
    public ByteString
            getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     * Url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void setUrl(
            String value) {
        value.getClass();

        url_ = value;
    }
    /**
     * <pre>
     * Url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     * Url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void setUrlBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();
    }

    public static final int METHOD_FIELD_NUMBER = 2;
    private String method_;
    /**
     * <pre>
     * method
     * </pre>
     *
     * <code>string method = 2;</code>
     */
    @Override
    public String getMethod() {
        return method_;
    }
    /**
     * <pre>
     * method
     * </pre>
     *
     * <code>string method = 2;</code>
     */
    @Override
    public ByteString
            getMethodBytes() {
        return ByteString.copyFromUtf8(method_);
    }
    /**
     * <pre>
     * method
     * </pre>
     *
     * <code>string method = 2;</code>
     */
    private void setMethod(
            String value) {
        value.getClass();

        method_ = value;
    }
    /**
     * <pre>
     * method
     * </pre>
     *
     * <code>string method = 2;</code>
     */
    private void clearMethod() {

        method_ = getDefaultInstance().getMethod();
    }
    /**
     * <pre>
     * method
     * </pre>
     *
     * <code>string method = 2;</code>
     */
    private void setMethodBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        method_ = value.toStringUtf8();
    }

    public static final int REQ_SIZE_FIELD_NUMBER = 3;
    private long reqSize_;
    /**
     * <pre>
     * Request size
     * </pre>
     *
     * <code>int64 req_size = 3;</code>
     */
    @Override
    public long getReqSize() {
        return reqSize_;
    }
    /**
     * <pre>
     * Request size
     * </pre>
     *
     * <code>int64 req_size = 3;</code>
     */
    private void setReqSize(long value) {

        reqSize_ = value;
    }
    /**
     * <pre>
     * Request size
     * </pre>
     *
     * <code>int64 req_size = 3;</code>
     */
    private void clearReqSize() {

        reqSize_ = 0L;
    }

    public static final int STATUS_CODE_FIELD_NUMBER = 4;
    private int statusCode_;
    /**
     * <pre>
     * Http status code
     * </pre>
     *
     * <code>uint32 status_code = 4;</code>
     */
    @Override
    public int getStatusCode() {
        return statusCode_;
    }
    /**
     * <pre>
     * Http status code
     * </pre>
     *
     * <code>uint32 status_code = 4;</code>
     */
    private void setStatusCode(int value) {

        statusCode_ = value;
    }
    /**
     * <pre>
     * Http status code
     * </pre>
     *
     * <code>uint32 status_code = 4;</code>
     */
    private void clearStatusCode() {

        statusCode_ = 0;
    }

    public static final int RESP_SIZE_FIELD_NUMBER = 5;
    private long respSize_;
    /**
     * <pre>
     * Response size
     * </pre>
     *
     * <code>int64 resp_size = 5;</code>
     */
    @Override
    public long getRespSize() {
        return respSize_;
    }
    /**
     * <pre>
     * Response size
     * </pre>
     *
     * <code>int64 resp_size = 5;</code>
     */
    private void setRespSize(long value) {

        respSize_ = value;
    }
    /**
     * <pre>
     * Response size
     * </pre>
     *
     * <code>int64 resp_size = 5;</code>
     */
    private void clearRespSize() {

        respSize_ = 0L;
    }

    public static final int QUERYSTRING_LENGTH_FIELD_NUMBER = 6;
    private int querystringLength_;
    /**
     * <pre>
     * Length of the query-string
     * </pre>
     *
     * <code>uint32 querystring_length = 6;</code>
     */
    @Override
    public int getQuerystringLength() {
        return querystringLength_;
    }
    /**
     * <pre>
     * Length of the query-string
     * </pre>
     *
     * <code>uint32 querystring_length = 6;</code>
     */
    private void setQuerystringLength(int value) {

        querystringLength_ = value;
    }
    /**
     * <pre>
     * Length of the query-string
     * </pre>
     *
     * <code>uint32 querystring_length = 6;</code>
     */
    private void clearQuerystringLength() {

        querystringLength_ = 0;
    }

    public static HttpProto$Http parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HttpProto$Http parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HttpProto$Http parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HttpProto$Http parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HttpProto$Http parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HttpProto$Http parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HttpProto$Http parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HttpProto$Http parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HttpProto$Http parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HttpProto$Http parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HttpProto$Http parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static HttpProto$Http parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HttpBuilder newBuilder() {
        return (HttpBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HttpBuilder newBuilder(HttpProto$Http prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Static entry points that forward to the private setters of the given message.
    public static void setMethodOf(HttpProto$Http http, String value) {
        http.setMethod(value);
    }

    public static void setQuerystringLengthOf(HttpProto$Http http, int value) {
        http.setQuerystringLength(value);
    }

    public static void setRespSizeOf(HttpProto$Http http, long value) {
        http.setRespSize(value);
    }

    public static void setStatusCodeOf(HttpProto$Http http, int value) {
        http.setStatusCode(value);
    }

    public static void setUrlOf(HttpProto$Http http, String value) {
        http.setUrl(value);
    }

    public static final class HttpBuilder extends
            GeneratedMessageLite.Builder<
                    HttpProto$Http, HttpBuilder> implements
            HttpProto$HttpOrBuilder {
        private HttpBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * Url
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        @Override
        public String getUrl() {
            return instance.getUrl();
        }
        /**
         * <pre>
         * Url
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        @Override
        public ByteString
                getUrlBytes() {
            return instance.getUrlBytes();
        }

        /**
         * <pre>
         * method
         * </pre>
         *
         * <code>string method = 2;</code>
         */
        @Override
        public String getMethod() {
            return instance.getMethod();
        }
        /**
         * <pre>
         * method
         * </pre>
         *
         * <code>string method = 2;</code>
         */
        @Override
        public ByteString
                getMethodBytes() {
            return instance.getMethodBytes();
        }

        /**
         * <pre>
         * Request size
         * </pre>
         *
         * <code>int64 req_size = 3;</code>
         */
        @Override
        public long getReqSize() {
            return instance.getReqSize();
        }

        /**
         * <pre>
         * Http status code
         * </pre>
         *
         * <code>uint32 status_code = 4;</code>
         */
        @Override
        public int getStatusCode() {
            return instance.getStatusCode();
        }

        /**
         * <pre>
         * Response size
         * </pre>
         *
         * <code>int64 resp_size = 5;</code>
         */
        @Override
        public long getRespSize() {
            return instance.getRespSize();
        }

        /**
         * <pre>
         * Length of the query-string
         * </pre>
         *
         * <code>uint32 querystring_length = 6;</code>
         */
        @Override
        public int getQuerystringLength() {
            return instance.getQuerystringLength();
        }

        public HttpBuilder setUrl(String value) {
            copyOnWrite();
            HttpProto$Http.setUrlOf((HttpProto$Http) instance, value);
            return this;
        }

        public HttpBuilder setMethod(String value) {
            copyOnWrite();
            HttpProto$Http.setMethodOf((HttpProto$Http) instance, value);
            return this;
        }

        public HttpBuilder setQuerystringLength(int value) {
            copyOnWrite();
            ((HttpProto$Http) instance).setQuerystringLength(value);
            return this;
        }

        public HttpBuilder setStatusCode(int value) {
            copyOnWrite();
            ((HttpProto$Http) instance).setStatusCode(value);
            return this;
        }

        public HttpBuilder setRespSize(long value) {
            copyOnWrite();
            ((HttpProto$Http) instance).setRespSize(value);
            return this;
        }

        public HttpBuilder setReqSize(long value) {
            copyOnWrite();
            ((HttpProto$Http) instance).setReqSize(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HttpProto$Http();
            }
            case NEW_BUILDER: {
                return new HttpBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "url_",
                        "method_",
                        "reqSize_",
                        "statusCode_",
                        "respSize_",
                        "querystringLength_",
                };
                String info =
                        "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0003\u0004\u000b\u0005\u0003\u0006\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<HttpProto$Http> parser = PARSER;
                if (parser == null) {
                    synchronized (HttpProto$Http.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final HttpProto$Http DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new HttpProto$Http();
        GeneratedMessageLite.registerDefaultInstance(
                HttpProto$Http.class, DEFAULT_INSTANCE);
    }

    public static HttpProto$Http getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HttpProto$Http> PARSER;

    public static Parser<HttpProto$Http> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
