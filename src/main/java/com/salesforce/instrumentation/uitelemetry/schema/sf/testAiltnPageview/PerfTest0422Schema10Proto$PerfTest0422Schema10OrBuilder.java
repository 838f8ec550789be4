/*
 * Getters shared by the message class and its Builder; the Builder answers each by forwarding to
 * the message it holds.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PerfTest0422Schema10Proto$PerfTest0422Schema10OrBuilder extends
    MessageLiteOrBuilder {

  boolean getVisibilityStateEnd();

  boolean getVisibilityStateStart();

  double getElapsed();

  double getSize();

  String getEventSource();
  /**
   * Returns the event source string encoded as UTF-8 bytes.
   */
  ByteString
      getEventSourceBytes();

  String getEventType();
  ByteString
      getEventTypeBytes();

  /**
   * Defaults to 0 when unset.
   */
  int getCount();
}
