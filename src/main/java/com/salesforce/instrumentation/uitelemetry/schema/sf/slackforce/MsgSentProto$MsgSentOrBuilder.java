/*
 * Read-only accessors shared by the sent-message record and its Builder, which forwards each
 * getter to the message being built.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MsgSentProto$MsgSentOrBuilder extends MessageLiteOrBuilder {
    String getChnId();

    ByteString getChnIdBytes();

    /**
     * The one integer field, with no bytes form; it reads 0 until set.
     */
    int getChnPrivType();

    String getChnType();

    ByteString getChnTypeBytes();

    String getMessageTs();

    ByteString getMessageTsBytes();

    String getTeamId();

    ByteString getTeamIdBytes();

    String getUserId();

    ByteString getUserIdBytes();
}
