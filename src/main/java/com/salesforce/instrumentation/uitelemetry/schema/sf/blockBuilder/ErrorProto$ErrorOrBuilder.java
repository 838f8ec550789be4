package com.salesforce.instrumentation.uitelemetry.schema.sf.blockBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the Error message and its builder, so callers can read the four string
 * fields from either. Each field is exposed both as a Java String and as its UTF-8 encoded
 * ByteString; unset fields read as the empty string.
 */
public interface ErrorProto$ErrorOrBuilder
    extends MessageLiteOrBuilder {

  /**
   * @return The contentTypeFqn.
   */
  String getContentTypeFqn();
  /**
   * @return The bytes for contentTypeFqn.
   */
  ByteString
      getContentTypeFqnBytes();

  /**
   * @return The mode.
   */
  String getMode();
  /**
   * @return The bytes for mode.
   */
  ByteString
      getModeBytes();

  /**
   * @return The wsOrFolderId.
   */
  String getWsOrFolderId();
  /**
   * @return The bytes for wsOrFolderId.
   */
  ByteString
      getWsOrFolderIdBytes();

  /**
   * @return The variantId.
   */
  String getVariantId();
  /**
   * @return The bytes for variantId.
   */
  ByteString
      getVariantIdBytes();
}
