package com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 * Summary of number of mapping ids.
 * </pre>
 */
public interface MappingRequestCountProto$MappingRequestCountOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The app url page of a given request.
   * </pre>
   *
   * <code>string app_url = 1;</code>
   * @return The appUrl.
   */
  String getAppUrl();
  /**
   * <pre>
   * The app url page of a given request.
   * </pre>
   *
   * <code>string app_url = 1;</code>
   * @return The bytes for appUrl.
   */
  ByteString
      getAppUrlBytes();

  /**
   * <pre>
   * The count of mapping ids.
   * </pre>
   *
   * <code>int32 mapping_count = 2;</code>
   * @return The mappingCount.
   */
  int getMappingCount();
}
