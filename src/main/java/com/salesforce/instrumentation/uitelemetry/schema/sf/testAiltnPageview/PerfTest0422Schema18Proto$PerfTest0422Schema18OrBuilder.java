package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its Builder; an unset client_type or event reads as "",
 * never null.
 */
public interface PerfTest0422Schema18Proto$PerfTest0422Schema18OrBuilder extends
    MessageLiteOrBuilder {

  /**
   * string client_type = 1;
   * @return The clientType.
   */
  String getClientType();
  /**
   * string client_type = 1;
   * @return The bytes for clientType.
   */
  ByteString
      getClientTypeBytes();

  /**
   * string event = 2;
   * @return The event.
   */
  String getEvent();
  /**
   * string event = 2;
   * @return The bytes for event.
   */
  ByteString
      getEventBytes();
}
