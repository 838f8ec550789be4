package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningOut;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can read fields without knowing
 * which it holds. Each string field has a getter returning the text and a Bytes variant returning
 * its UTF-8 encoding; unset strings read as empty.
 */
public interface LightningOutUmaContainerLoadProto$LightningOutUmaContainerLoadOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string embeddedCmpName = 1;</code>
   */
  String getEmbeddedCmpName();
  /**
   * <code>string embeddedCmpName = 1;</code>
   */
  ByteString
      getEmbeddedCmpNameBytes();

  /**
   * <code>string iframeSrc = 2;</code>
   */
  String getIframeSrc();
  /**
   * <code>string iframeSrc = 2;</code>
   */
  ByteString
      getIframeSrcBytes();

  /**
   * <code>string hostDomain = 3;</code>
   */
  String getHostDomain();
  /**
   * <code>string hostDomain = 3;</code>
   */
  ByteString
      getHostDomainBytes();
}
