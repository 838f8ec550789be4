/*
 * Read-only accessors for a log message record, implemented both by the message and by its
 * builder, so code can read fields from either one.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CoreEnvelopeProto$LogMessageOrBuilder extends
    MessageLiteOrBuilder {

  double getTimestamp();

  ByteString getData();

  double getAge();

  String getRootId();
  /**
   * In the shown implementation, the bytes are a fresh UTF-8 encoding of getRootId.
   */
  ByteString
      getRootIdBytes();

  int getSeq();

  String getLoggerName();
  ByteString
      getLoggerNameBytes();

  /**
   * The getter returns a default payload when unset, so check this flag to tell an absent payload
   * from an empty one.
   */
  boolean hasPagePayload();
  PayloadProto$Payload getPagePayload();

  String getLoggerAppName();
  ByteString
      getLoggerAppNameBytes();

  String getConnectionType();
  ByteString
      getConnectionTypeBytes();

  boolean hasAppPayload();
  PayloadProto$Payload getAppPayload();

  int getSseq();

  String getCsId();
  ByteString
      getCsIdBytes();

  String getRecCsId();
  ByteString
      getRecCsIdBytes();

  String getRecRootId();
  ByteString
      getRecRootIdBytes();
}
