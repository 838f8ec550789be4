package com.salesforce.instrumentation.uitelemetry.schema.spiff.analytics;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its builder, so callers can read either. Unset strings return empty
 * and isInContext false; each Bytes getter encodes its string as UTF-8 anew.
 */
public interface BasicEventProto$BasicEventOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * @return The origin.
     */
    String getOrigin();
    /**
     * @return The bytes for origin.
     */
    ByteString getOriginBytes();

    /**
     * @return The type.
     */
    String getType();
    /**
     * @return The bytes for type.
     */
    ByteString getTypeBytes();

    /**
     * @return The result.
     */
    String getResult();
    /**
     * @return The bytes for result.
     */
    ByteString getResultBytes();

    /**
     * @return The name.
     */
    String getName();
    /**
     * @return The bytes for name.
     */
    ByteString getNameBytes();

    /**
     * @return The isInContext.
     */
    boolean getIsInContext();
}
