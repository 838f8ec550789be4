package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view implemented by both the message and its builder. Unset strings read as empty and both
 * int32 counts read as 0; setters reject null strings. Each bytes getter returns a new UTF-8
 * encoding of the stored string.
 */
public interface PaymentPciManifestGenerationProto$PaymentPciManifestGenerationOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string baseUrl = 1;</code>
     * @return The baseUrl.
     */
    String getBaseUrl();
    /**
     * <code>string baseUrl = 1;</code>
     * @return The bytes for baseUrl.
     */
    ByteString
            getBaseUrlBytes();

    /**
     * <code>int32 scriptsToHash = 2;</code>
     * @return The scriptsToHash.
     */
    int getScriptsToHash();

    /**
     * <code>int32 scriptsHashed = 3;</code>
     * @return The scriptsHashed.
     */
    int getScriptsHashed();

    /**
     * <code>string apiResponseTime = 4;</code>
     * @return The apiResponseTime.
     */
    String getApiResponseTime();
    /**
     * <code>string apiResponseTime = 4;</code>
     * @return The bytes for apiResponseTime.
     */
    ByteString
            getApiResponseTimeBytes();

    /**
     * <code>string errors = 5;</code>
     * @return The errors.
     */
    String getErrors();
    /**
     * <code>string errors = 5;</code>
     * @return The bytes for errors.
     */
    ByteString
            getErrorsBytes();
}
