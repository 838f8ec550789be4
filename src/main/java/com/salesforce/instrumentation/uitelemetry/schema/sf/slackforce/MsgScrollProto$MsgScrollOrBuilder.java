/*
 * Read-only accessors shared by the scroll message and its Builder, which forwards each getter to
 * the message being built.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MsgScrollProto$MsgScrollOrBuilder extends MessageLiteOrBuilder {
    /**
     * An unset field reads as an empty string, the message's starting value.
     */
    String getAction();

    ByteString getActionBytes();

    String getChnId();

    ByteString getChnIdBytes();

    String getCmpName();

    ByteString getCmpNameBytes();

    String getCmpVariant();

    ByteString getCmpVariantBytes();

    String getTeamId();

    ByteString getTeamIdBytes();

    String getUserId();

    ByteString getUserIdBytes();
}
