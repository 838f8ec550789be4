/*
 * Declares read access to six string fields, each as a String and as UTF-8 bytes; both the message
 * and its Builder implement it, so callers can read either one.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RimetoHoverCardViewProto$RimetoHoverCardViewOrBuilder extends MessageLiteOrBuilder {
    String getAction();

    /**
     * The message answers each Bytes getter by encoding its stored string with
     * ByteString.copyFromUtf8 on every call.
     */
    ByteString getActionBytes();

    String getChnId();

    ByteString getChnIdBytes();

    String getCmpName();

    ByteString getCmpNameBytes();

    String getProfileId();

    ByteString getProfileIdBytes();

    String getTeamId();

    ByteString getTeamIdBytes();

    String getUserId();

    ByteString getUserIdBytes();
}
