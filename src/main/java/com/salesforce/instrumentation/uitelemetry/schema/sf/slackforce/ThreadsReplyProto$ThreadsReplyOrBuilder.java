/*
 * Read-only accessors for eight reply fields, implemented by the message and its Builder so either
 * can be read alike; each of the six text fields also has a UTF-8 bytes form.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ThreadsReplyProto$ThreadsReplyOrBuilder extends MessageLiteOrBuilder {
    String getChnId();

    /**
     * The message encodes this from the stored string on each call.
     */
    ByteString getChnIdBytes();

    int getChnPrivType();

    String getChnType();

    ByteString getChnTypeBytes();

    String getMessageTs();

    ByteString getMessageTsBytes();

    int getMsgsCount();

    String getParentMessageId();

    ByteString getParentMessageIdBytes();

    String getTeamId();

    ByteString getTeamIdBytes();

    String getUserId();

    ByteString getUserIdBytes();
}
