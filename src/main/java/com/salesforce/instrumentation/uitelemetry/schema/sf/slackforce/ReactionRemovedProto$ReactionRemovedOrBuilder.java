/*
 * Read accessors shared by the message and its Builder, so either can be read the same way; each
 * text field comes both as a String and as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ReactionRemovedProto$ReactionRemovedOrBuilder extends MessageLiteOrBuilder {
    String getChnId();

    ByteString getChnIdBytes();

    /**
     * The only numeric field; it reads 0 until set.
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
