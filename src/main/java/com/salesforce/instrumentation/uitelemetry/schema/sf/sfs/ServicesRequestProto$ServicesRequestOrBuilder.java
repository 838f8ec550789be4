package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. String getters never return null and
 * default to empty; statusCode defaults to zero, so an unset code cannot be told apart from an
 * explicit zero. Each bytes getter returns a fresh UTF-8 encoding of its string.
 */
public interface ServicesRequestProto$ServicesRequestOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * @return The endpoint.
     */
    java.lang.String getEndpoint();
    /**
     * @return The bytes for endpoint.
     */
    ByteString
    getEndpointBytes();

    /**
     * @return The queryParams.
     */
    java.lang.String getQueryParams();
    /**
     * @return The bytes for queryParams.
     */
    ByteString
    getQueryParamsBytes();

    /**
     * @return The request.
     */
    java.lang.String getRequest();
    /**
     * @return The bytes for request.
     */
    ByteString
    getRequestBytes();

    /**
     * @return The response.
     */
    java.lang.String getResponse();
    /**
     * @return The bytes for response.
     */
    ByteString
    getResponseBytes();

    /**
     * @return The contentType.
     */
    java.lang.String getContentType();
    /**
     * @return The bytes for contentType.
     */
    ByteString
    getContentTypeBytes();

    /**
     * @return The statusCode.
     */
    int getStatusCode();

    /**
     * @return The errorMessage.
     */
    java.lang.String getErrorMessage();
    /**
     * @return The bytes for errorMessage.
     */
    ByteString
    getErrorMessageBytes();
}
