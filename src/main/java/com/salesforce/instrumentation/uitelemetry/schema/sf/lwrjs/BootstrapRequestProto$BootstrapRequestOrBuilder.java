package com.salesforce.instrumentation.uitelemetry.schema.sf.lwrjs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 * Request object for bootstrap requests.
 * </pre>
 */
public interface BootstrapRequestProto$BootstrapRequestOrBuilder extends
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
}
