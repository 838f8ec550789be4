/*
 * Read access to six string fields, shared by the message and its builder so either can be read
 * the same way; the builder's getters forward to its current message instance.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface InviteChannelProto$InviteChannelOrBuilder extends MessageLiteOrBuilder {
    String getAction();

    /**
     * In the message, each Bytes getter returns a new UTF-8 encoding of the matching String field.
     */
    ByteString getActionBytes();

    String getChnId();

    ByteString getChnIdBytes();

    String getElementName();

    ByteString getElementNameBytes();

    String getStep();

    ByteString getStepBytes();

    String getTeamId();

    ByteString getTeamIdBytes();

    String getUserId();

    ByteString getUserIdBytes();
}
