/*
 * Read-only view of an upload-success telemetry event, implemented by both the message and its
 * builder, so either can be read through one type.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FileCompleteUploadSuccessProto$FileCompleteUploadSuccessOrBuilder extends MessageLiteOrBuilder {
    int getDuration();

    int getFileCount();

    boolean getHasUploadMsg();

    int getRetryCount();

    String getTeamId();

    /**
     * The message builds a fresh UTF-8 ByteString from the stored string on each call.
     */
    ByteString getTeamIdBytes();

    int getType();

    int getUploadSize();

    String getUserId();

    ByteString getUserIdBytes();
}
