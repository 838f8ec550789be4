/*
 * Read-only accessors implemented by both the MsgDelete message and its builder, so callers read
 * fields from either; each text field has String and UTF-8 ByteString forms.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MsgDeleteProto$MsgDeleteOrBuilder extends MessageLiteOrBuilder {
    String getChnId();

    ByteString getChnIdBytes();

    /**
     * The only numeric field, with no bytes form.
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
