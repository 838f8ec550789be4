package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by message and builder; a uint32 count above 2147483647 reads negative.
 */
public interface CustomActionCountProto$CustomActionCountOrBuilder extends MessageLiteOrBuilder {

  /**
   * <code>uint32 count = 1;</code>
   * @return The count.
   */
  int getCount();
}
