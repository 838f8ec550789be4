package com.salesforce.instrumentation.uitelemetry.schema.spiff.analytics;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its builder, which reads the instance being built. Unset strings
 * return empty and all three flags false; Bytes getters re-encode UTF-8 on every call.
 */
public interface DesignerMessageEventProto$DesignerMessageEventOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * @return The name.
     */
    String getName();
    /**
     * @return The bytes for name.
     */
    ByteString getNameBytes();

    /**
     * @return The detail.
     */
    String getDetail();
    /**
     * @return The bytes for detail.
     */
    ByteString getDetailBytes();

    /**
     * @return The duration.
     */
    String getDuration();
    /**
     * @return The bytes for duration.
     */
    ByteString getDurationBytes();

    /**
     * @return The isStale.
     */
    boolean getIsStale();

    /**
     * @return The isError.
     */
    boolean getIsError();

    /**
     * @return The isMemTimeout.
     */
    boolean getIsMemTimeout();
}
