/*
 * Read-only view of six string fields, each as a String and as UTF-8 bytes, implemented by both
 * the message and its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.slackforce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LobSalesHomeProto$LobSalesHomeOrBuilder extends MessageLiteOrBuilder {
    String getAction();

    ByteString getActionBytes();

    String getChnId();

    ByteString getChnIdBytes();

    String getElementName();

    ByteString getElementNameBytes();

    String getMessageTs();

    ByteString getMessageTsBytes();

    String getTeamId();

    ByteString getTeamIdBytes();

    String getUserId();

    ByteString getUserIdBytes();

    /**
     * Only messageTs tracks presence; the other fields just read as empty strings when unset.
     */
    boolean hasMessageTs();
}
