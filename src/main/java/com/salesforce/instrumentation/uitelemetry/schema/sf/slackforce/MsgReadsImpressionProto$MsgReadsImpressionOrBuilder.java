/*
 * Declares the read-only accessors that the impression message and its builder share, so callers
 * can read its eight text fields, each as a String or as UTF-8 bytes, plus one boolean flag.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MsgReadsImpressionProto$MsgReadsImpressionOrBuilder extends MessageLiteOrBuilder {
    String getAction();

    /**
     * In the message class shown, each bytes form encodes the String field as UTF-8 on every call.
     */
    ByteString getActionBytes();

    String getAuthorUserId();

    ByteString getAuthorUserIdBytes();

    String getChnId();

    ByteString getChnIdBytes();

    String getCmpName();

    ByteString getCmpNameBytes();

    String getCmpVariant();

    ByteString getCmpVariantBytes();

    /**
     * This is the only field with no bytes form, and it reads false when unset.
     */
    boolean getIsUnreadMsg();

    String getMessageTs();

    ByteString getMessageTsBytes();

    String getTeamId();

    ByteString getTeamIdBytes();

    String getUserId();

    ByteString getUserIdBytes();
}
