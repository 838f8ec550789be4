/*
 * Read-only view shared by the event-log message and its builder, exposing six string fields each
 * as a String and as UTF-8 ByteString; the builder answers by reading the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.energyUtilities;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EuEventLogProto$EuEventLogOrBuilder extends
    MessageLiteOrBuilder {

  String getName();
  /**
   * The message encodes its stored string on every call, so an unset field, which holds an empty
   * string, gives an empty ByteString.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  String getNamespace();
  com.google.protobuf.ByteString
      getNamespaceBytes();

  String getMethodName();
  com.google.protobuf.ByteString
      getMethodNameBytes();

  String getRecordId();
  com.google.protobuf.ByteString
      getRecordIdBytes();

  String getRecordType();
  com.google.protobuf.ByteString
      getRecordTypeBytes();

  String getActionName();
  com.google.protobuf.ByteString
      getActionNameBytes();
}
