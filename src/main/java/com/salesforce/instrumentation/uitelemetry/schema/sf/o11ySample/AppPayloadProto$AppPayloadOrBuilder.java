package com.salesforce.instrumentation.uitelemetry.schema.sf.o11ySample;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its builder. When unset, language reads as an empty string and frame
 * rate as 0.0.
 */
public interface AppPayloadProto$AppPayloadOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string language = 1;</code>
     * @return The language.
     */
    String getLanguage();
    /**
     * <code>string language = 1;</code>
     * @return The bytes for language.
     */
    ByteString
            getLanguageBytes();

    /**
     * <code>double frame_rate = 2;</code>
     * @return The frameRate.
     */
    double getFrameRate();
}
