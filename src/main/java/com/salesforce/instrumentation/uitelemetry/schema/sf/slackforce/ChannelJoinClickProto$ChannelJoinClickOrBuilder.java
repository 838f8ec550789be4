/*
 * Lets callers read the five string fields from either the message or its builder, since both
 * implement these accessors.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ChannelJoinClickProto$ChannelJoinClickOrBuilder extends MessageLiteOrBuilder {
    String getAction();

    /**
     * Each Bytes variant re-encodes the stored string as UTF-8 on every call.
     */
    ByteString getActionBytes();

    String getChnId();

    ByteString getChnIdBytes();

    String getElementName();

    ByteString getElementNameBytes();

    String getTeamId();

    ByteString getTeamIdBytes();

    String getUserId();

    ByteString getUserIdBytes();
}
