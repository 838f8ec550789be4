/*
 * Read-only accessors shared by the message and its builder, whose getters read the message being
 * built; each string field also has a UTF-8 ByteString form.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ReactionAddedProto$ReactionAddedOrBuilder extends MessageLiteOrBuilder {

    String getChnId();

    ByteString getChnIdBytes();

    /**
     * The only numeric field; an unset value reads as 0.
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
