package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class ServicesRequestProto$ServicesRequest extends GeneratedMessageLite<ServicesRequestProto$ServicesRequest, ServicesRequestProto$ServicesRequest.ServicesRequestBuilder> implements ServicesRequestProto$ServicesRequestOrBuilder {
    private ServicesRequestProto$ServicesRequest() {
        String str = "";
        this.endpoint_ = str;
        this.queryParams_ = str;
        this.request_ = str;
        this.response_ = str;
        this.contentType_ = str;
        this.errorMessage_ = str;
    }

    public static final int ENDPOINT_FIELD_NUMBER = 1;
    private String endpoint_;
    public static final int QUERY_PARAMS_FIELD_NUMBER = 2;
    private String queryParams_;
    public static final int REQUEST_FIELD_NUMBER = 3;
    private String request_;
    public static final int RESPONSE_FIELD_NUMBER = 4;
    private String response_;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 5;
    private String contentType_;
    public static final int STATUS_CODE_FIELD_NUMBER = 6;
    private int statusCode_;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 7;
    private String errorMessage_;

    private static final com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest DEFAULT_INSTANCE;
    private static volatile Parser<com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest> PARSER;

    static {
        ServicesRequestProto$ServicesRequest defaultInstance = new ServicesRequestProto$ServicesRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ServicesRequestProto$ServicesRequest.class, defaultInstance);
    }

    // Gives the builder access to the default instance.
    public static ServicesRequestProto$ServicesRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ServicesRequestProto$ServicesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ServicesRequestProto$ServicesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public java.lang.String getEndpoint() {
        return endpoint_;
    }
    @Override
    public com.google.protobuf.ByteString getEndpointBytes() {
        return ByteString.copyFromUtf8(endpoint_);
    }
    private void setEndpoint(java.lang.String value) {
        value.getClass();

        endpoint_ = value;
    }
    private void setEndpointBytes(com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        endpoint_ = value.toStringUtf8();
    }
    private void clearEndpoint() {
        endpoint_ = getDefaultInstance().getEndpoint();
    }

    @Override
    public java.lang.String getQueryParams() {
        return queryParams_;
    }
    @Override
    public com.google.protobuf.ByteString getQueryParamsBytes() {
        return ByteString.copyFromUtf8(queryParams_);
    }
    private void setQueryParams(java.lang.String value) {
        value.getClass();

        queryParams_ = value;
    }
    private void setQueryParamsBytes(com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        queryParams_ = value.toStringUtf8();
    }
    private void clearQueryParams() {
        queryParams_ = getDefaultInstance().getQueryParams();
    }

    @Override
    public java.lang.String getRequest() {
        return request_;
    }
    @Override
    public com.google.protobuf.ByteString getRequestBytes() {
        return ByteString.copyFromUtf8(request_);
    }
    private void setRequest(java.lang.String value) {
        value.getClass();

        request_ = value;
    }
    private void setRequestBytes(com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        request_ = value.toStringUtf8();
    }
    private void clearRequest() {
        request_ = getDefaultInstance().getRequest();
    }

    @Override
    public java.lang.String getResponse() {
        return response_;
    }
    @Override
    public com.google.protobuf.ByteString getResponseBytes() {
        return ByteString.copyFromUtf8(response_);
    }
    private void setResponse(java.lang.String value) {
        value.getClass();

        response_ = value;
    }
    private void setResponseBytes(com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        response_ = value.toStringUtf8();
    }
    private void clearResponse() {
        response_ = getDefaultInstance().getResponse();
    }

    @Override
    public java.lang.String getContentType() {
        return contentType_;
    }
    @Override
    public com.google.protobuf.ByteString getContentTypeBytes() {
        return ByteString.copyFromUtf8(contentType_);
    }
    private void setContentType(java.lang.String value) {
        value.getClass();

        contentType_ = value;
    }
    private void setContentTypeBytes(com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        contentType_ = value.toStringUtf8();
    }
    private void clearContentType() {
        contentType_ = getDefaultInstance().getContentType();
    }

    @Override
    public int getStatusCode() {
        return statusCode_;
    }
    private void setStatusCode(int value) {

        statusCode_ = value;
    }
    private void clearStatusCode() {

        statusCode_ = 0;
    }

    @Override
    public java.lang.String getErrorMessage() {
        return errorMessage_;
    }
    @Override
    public com.google.protobuf.ByteString getErrorMessageBytes() {
        return ByteString.copyFromUtf8(errorMessage_);
    }
    private void setErrorMessage(java.lang.String value) {
        value.getClass();

        errorMessage_ = value;
    }
    private void setErrorMessageBytes(com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        errorMessage_ = value.toStringUtf8();
    }
    private void clearErrorMessage() {
        errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ServicesRequestProto$ServicesRequest.ServicesRequestBuilder newBuilder() {
        return (ServicesRequestProto$ServicesRequest.ServicesRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ServicesRequestProto$ServicesRequest.ServicesRequestBuilder newBuilder(com.salesforce.instrumentation.uitelemetry.schema.sf.sfs.ServicesRequestProto$ServicesRequest prototype) {
        return (ServicesRequestProto$ServicesRequest.ServicesRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ServicesRequestBuilder extends GeneratedMessageLite.Builder<ServicesRequestProto$ServicesRequest, ServicesRequestProto$ServicesRequest.ServicesRequestBuilder> implements ServicesRequestProto$ServicesRequestOrBuilder {
        // Entry point used by dynamicMethod; the argument is ignored.
        public ServicesRequestBuilder(int ignored) {
            this();
        }

        private ServicesRequestBuilder() {
            super(ServicesRequestProto$ServicesRequest.defaultInstance());
        }

        @Override
        public final java.lang.String getEndpoint() {
            return ((ServicesRequestProto$ServicesRequest) instance).getEndpoint();
        }
        @Override
        public final com.google.protobuf.ByteString getEndpointBytes() {
            return ((ServicesRequestProto$ServicesRequest) instance).getEndpointBytes();
        }

        @Override
        public final java.lang.String getQueryParams() {
            return ((ServicesRequestProto$ServicesRequest) instance).getQueryParams();
        }
        @Override
        public final com.google.protobuf.ByteString getQueryParamsBytes() {
            return ((ServicesRequestProto$ServicesRequest) instance).getQueryParamsBytes();
        }

        @Override
        public final java.lang.String getRequest() {
            return ((ServicesRequestProto$ServicesRequest) instance).getRequest();
        }
        @Override
        public final com.google.protobuf.ByteString getRequestBytes() {
            return ((ServicesRequestProto$ServicesRequest) instance).getRequestBytes();
        }

        @Override
        public final java.lang.String getResponse() {
            return ((ServicesRequestProto$ServicesRequest) instance).getResponse();
        }
        @Override
        public final com.google.protobuf.ByteString getResponseBytes() {
            return ((ServicesRequestProto$ServicesRequest) instance).getResponseBytes();
        }

        @Override
        public final java.lang.String getContentType() {
            return ((ServicesRequestProto$ServicesRequest) instance).getContentType();
        }
        @Override
        public final com.google.protobuf.ByteString getContentTypeBytes() {
            return ((ServicesRequestProto$ServicesRequest) instance).getContentTypeBytes();
        }

        @Override
        public final int getStatusCode() {
            return ((ServicesRequestProto$ServicesRequest) instance).getStatusCode();
        }

        @Override
        public final java.lang.String getErrorMessage() {
            return ((ServicesRequestProto$ServicesRequest) instance).getErrorMessage();
        }
        @Override
        public final com.google.protobuf.ByteString getErrorMessageBytes() {
            return ((ServicesRequestProto$ServicesRequest) instance).getErrorMessageBytes();
        }

    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ServicesRequestProto$ServicesRequest();
            }
            case NEW_BUILDER: {
                return new ServicesRequestProto$ServicesRequest.ServicesRequestBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                "endpoint_",
                "queryParams_",
                "request_",
                "response_",
                "contentType_",
                "statusCode_",
                "errorMessage_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                        "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ServicesRequestProto$ServicesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ServicesRequestProto$ServicesRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ServicesRequestProto$ServicesRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
        }
        throw null;
    }

}
