/*
 * Read-only accessors shared by the message and its Builder; the Builder's getters delegate to its
 * wrapped instance, so both return the same values.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MsgSubmittedMentionsProto$MsgSubmittedMentionsOrBuilder extends MessageLiteOrBuilder {

    String getChnId();

    /**
     * The shown implementations re-encode the stored string to UTF-8 on each call.
     */
    ByteString getChnIdBytes();

    int getChnPrivType();

    String getChnType();

    ByteString getChnTypeBytes();

    int getMentionsCount();

    String getTeamId();

    ByteString getTeamIdBytes();

    String getUserId();

    ByteString getUserIdBytes();
}
