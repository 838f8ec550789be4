package com.salesforce.instrumentation.uitelemetry.schema.sf.testAiltnPageview;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder; getters never return null, since unset
 * string fields hold the empty string and the Bytes getters encode it as UTF-8.
 */
public interface PerfTest0422Schema3Proto$PerfTest0422Schema3OrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string event_source = 1;</code>
   */
  String getEventSource();
  /**
   * <code>string event_source = 1;</code>
   */
  ByteString
      getEventSourceBytes();

  /**
   * <code>string event_type = 2;</code>
   */
  String getEventType();
  /**
   * <code>string event_type = 2;</code>
   */
  ByteString
      getEventTypeBytes();

  /**
   * <code>string library = 3;</code>
   */
  String getLibrary();
  /**
   * <code>string library = 3;</code>
   */
  ByteString
      getLibraryBytes();
}
