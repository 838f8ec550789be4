/*
 * Read-only accessors shared by the custom component log message and its builder, covering its
 * three string fields.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sfcore.customCmp;

import com.google.protobuf.ByteString;

public interface CustomComponentLogProto$CustomComponentLogOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  public String getComponentName();
  /**
   * The byte form is the UTF-8 encoding of the same string.
   */
  public ByteString
      getComponentNameBytes();

  public String getMessage();
  public ByteString
      getMessageBytes();

  public String getMethodName();
  public ByteString
      getMethodNameBytes();
}
