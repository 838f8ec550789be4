/*
 * Read accessors implemented by both the message and its builder, so either can be queried the
 * same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GnrSeoTitleTileProto$GnrSeoTitleTileOrBuilder extends
    MessageLiteOrBuilder {

  int getProductCount();

  String getWebstoreId();
  /**
   * Same webstore id, returned as UTF-8 encoded bytes.
   */
  ByteString
      getWebstoreIdBytes();
}
