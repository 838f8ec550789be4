/*
 * Read-only view shared by the message and its builder: three text fields, each readable as a
 * String or as UTF-8 bytes, plus one boolean flag.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.searchui;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GenerativeAnswerPerfProto$GenerativeAnswerPerfOrBuilder extends MessageLiteOrBuilder {

    String getQueryId();

    ByteString getQueryIdBytes();

    String getSrchSessionId();

    ByteString getSrchSessionIdBytes();

    String getState();

    ByteString getStateBytes();

    boolean getWasAbandoned();
}
