/*
 * Read-only accessors shared by the message and its builder; the builder's getters read from the
 * message instance it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PagePayloadProto$PagePayloadOrBuilder
    extends
    MessageLiteOrBuilder {

  String getApiName();
  /**
   * Copies the text into new UTF-8 bytes on each call.
   */
  ByteString
      getApiNameBytes();

  String getPanel();
  ByteString
      getPanelBytes();

  String getContext();
  ByteString
      getContextBytes();

  String getPluginName();
  ByteString
      getPluginNameBytes();
}
